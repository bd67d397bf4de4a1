/*
 * Builds a two-level category picker from the popup_list_category layout: a parent category list
 * with sticky headers and a search box, plus a sub-category panel with its own list and search
 * box. The panel is shown only while a back icon is set through setDrawableBack. Typing in either
 * search box and tapping back are reported to a single listener. Adapters are supplied from
 * outside through the two init methods, so filtering and navigation are left to the caller.
 */
package com.ralsalin.android.widget.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.ui.category.simplecategories.SimpleCategoriesAdapter;
import com.ralsalin.android.ui.category.simplecategories.SimpleSubCategoriesAdapter;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.ralsalin.android.widget.MyTextWatcher;
import com.xw.repo.XEditText;

public class PopupListCategory extends RelativeLayout {

    private PopupListCategoryListener listener;
    private RelativeLayout rlRootView;
    private RecyclerView recyclerView;
    private RecyclerView recyclerViewSub;
    private TextView tvHeader;
    private ImageView btnBack;
    private XEditText etSearch;
    private XEditText etSearchSub;
    private LinearLayout llSub;

    public PopupListCategory(Context context) {
        this(context, null);
    }

    public PopupListCategory(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupListCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View baseView = LayoutInflater.from(context).inflate(R.layout.popup_list_category, this);
        rlRootView = baseView.findViewById(R.id.rl_root_view);
        KeyboardUtils.setupKeyBoard(rlRootView);
        recyclerView = baseView.findViewById(R.id.recycler_view);
        recyclerViewSub = baseView.findViewById(R.id.recycler_view_sub);
        tvHeader = baseView.findViewById(R.id.tv_header);
        btnBack = baseView.findViewById(R.id.btn_back);
        etSearch = baseView.findViewById(R.id.et_search);
        etSearchSub = baseView.findViewById(R.id.et_search_sub);
        llSub = baseView.findViewById(R.id.ll_sub);

        // The popup starts with the header text and no back icon; the sub panel's visibility is
        // left to the layout until setDrawableBack is called.
        tvHeader.setText(R.string.select);
        btnBack.setImageDrawable(null);

        btnBack.setOnClickListener(v -> {
            // The listener is checked on every event, so it can be set or replaced at any time
            // after construction; events before that are dropped.
            if (listener != null) {
                listener.onClickBack();
            }
        });

        etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PopupListCategory.this.listener != null) {
                    PopupListCategory.this.listener.onSearchParentChange(s.toString());
                }

            }
        });
        etSearchSub.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PopupListCategory.this.listener != null) {
                    PopupListCategory.this.listener.onSearchSubChange(s.toString());
                }

            }
        });
    }

    public void setDrawableBack(Drawable drawable) {
        btnBack.setImageDrawable(drawable);
        // A null drawable hides the sub-category panel and any other value shows it, so the back
        // icon and the sub panel change together.
        llSub.setVisibility(drawable == null ? View.GONE : View.VISIBLE);

    }

    public void setListener(PopupListCategoryListener l) {
        this.listener = l;
    }

    public interface PopupListCategoryListener {

        void onClickBack();

        void onSearchParentChange(String str);

        void onSearchSubChange(String str);
    }

    public void initParentCategories(Context context, SimpleCategoriesAdapter adapterRecycler) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapterRecycler);

        // Each call adds another decoration to the list without removing earlier ones.
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapterRecycler);
        recyclerView.addItemDecoration(headersDecoration);
        // Posted so the headers are invalidated on a later pass of the UI thread, after the
        // adapter and decoration are attached.
        recyclerView.post(() -> headersDecoration.invalidateHeaders());
    }

    public void initSubCategories(Context context, SimpleSubCategoriesAdapter adapterRecycler) {
        // The sub list gets only a plain vertical layout, with no sticky headers.
        recyclerViewSub.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewSub.setAdapter(adapterRecycler);
    }

}
