/*
 * Pairs list layout modes with a type code and a header icon resource; the static getType turns a
 * stored code back into a mode.
 */
package com.ralsalin.android.enums;

import com.ralsalin.android.R;

public enum  LayoutView {
    two(0,R.drawable.ic_header_list),
    one_normal(1,R.drawable.ic_header_list_round),
    one_small(2,R.drawable.ic_header_grid);

    private int type;
    private int res;

    LayoutView(int type, int res){
        this.type = type;
        this.res = res;
    }
    /**
     * Codes 0, 1 and 2 map to two, one_normal and one_small; any other code, such as 5, falls back
     * to two.
     */
    public static LayoutView getType(int position){
        for(LayoutView layoutViewType: LayoutView.values()){
            if(layoutViewType.type == position) return layoutViewType;
        }
        return two;
    }

    public int getType() {
        return type;
    }
    public int getRes() {
        return res;
    }
}
