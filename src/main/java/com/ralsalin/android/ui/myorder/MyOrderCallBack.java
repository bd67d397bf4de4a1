/*
 * Lets an order list report its empty state and busy state to its host.
 */
package com.ralsalin.android.ui.myorder;

public interface MyOrderCallBack {
    void showEmptyView(boolean isShow);

    void isInProgress(boolean isProgress);
}
