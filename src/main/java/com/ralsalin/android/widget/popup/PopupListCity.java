/*
 * Builds a city picker from the popup_list_city layout: a vertical list whose adapter the caller
 * supplies through initValue, and a search box that sends every text change to the listener as a
 * string. The listener does the filtering.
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
import com.ralsalin.android.ui.user.getcity.CityAdapter;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.widget.MyTextWatcher;
import com.xw.repo.XEditText;

public class PopupListCity extends RelativeLayout {

    private PopupListCityListener listener;
    private RelativeLayout rlRootView;
    private RecyclerView recyclerView;
    /**
     * Search box whose text goes to the listener unchanged, including an empty string when it is
     * cleared.
     */
    private XEditText search;

    public PopupListCity(Context context) {
        this(context, null);
    }

    public PopupListCity(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupListCity(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View baseView = LayoutInflater.from(context).inflate(R.layout.popup_list_city, this);
        rlRootView = baseView.findViewById(R.id.rl_root_view);
        KeyboardUtils.setupKeyBoard(rlRootView);
        recyclerView = baseView.findViewById(R.id.recycler_view);
        search = baseView.findViewById(R.id.et_search);

        search.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener is read on each change, so text typed before setListener is called
                // is not reported.
                if (PopupListCity.this.listener != null) {
                    PopupListCity.this.listener.onSearchChange(s.toString());
                }

            }
        });
    }

    public void initValue(Context context, CityAdapter cityAdapter) {
        // A new LinearLayoutManager is created on each call, so calling this again replaces both
        // the layout manager and the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(cityAdapter);
    }

    public void setListener(PopupListCityListener l) {
        this.listener = l;
    }

    public interface PopupListCityListener {

        void onSearchChange(String str);
    }

}
