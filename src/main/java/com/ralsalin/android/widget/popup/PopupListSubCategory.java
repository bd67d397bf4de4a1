/*
 * A popup panel that inflates a layout holding a search field and a list. It forwards each edit of
 * the search text to a listener and shows whatever adapter the caller supplies. Construction
 * inflates the layout and wires the search field. The caller then calls initValue to attach the
 * adapter and setListener to receive search text. Text typed before a listener is set is never
 * reported later.
 */
package com.ralsalin.android.widget.popup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.ui.category.simplecategories.SimpleSubCategoriesAdapter;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.widget.MyTextWatcher;
import com.xw.repo.XEditText;

public class PopupListSubCategory extends RelativeLayout {

    private RecyclerView recyclerView;
    private XEditText search;
    /**
     * Stays null until setListener is called; the text watcher checks for null, so edits made
     * before then are dropped.
     */
    private PopupListCity.PopupListCityListener listener;
    private RelativeLayout rlRootView;

    public PopupListSubCategory(Context context) {
        this(context, null);
    }

    public PopupListSubCategory(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupListSubCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With a non-null root, the inflated layout is attached to this view and the root is
        // returned, so the lookups below search this view's children.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_list_sub_category, this);
        rlRootView = view.findViewById(R.id.rl_root_view);
        KeyboardUtils.setupKeyBoard(rlRootView);
        recyclerView = view.findViewById(R.id.recycler_view);
        search = view.findViewById(R.id.et_search);
        search.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    // Called on every change, deletions included, with the full current text
                    // rather than only the changed part.
                    listener.onSearchChange(s.toString());
                }
            }
        });
    }

    public void initValue(Context context, SimpleSubCategoriesAdapter adapter) {
        // Lists items vertically in one column; each call replaces both the layout manager and the
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void setListener(PopupListCity.PopupListCityListener listener) {
        this.listener = listener;
    }

    public interface PopupListSubCategoryListener {
        void onSearchChange(String search);
    }
}
