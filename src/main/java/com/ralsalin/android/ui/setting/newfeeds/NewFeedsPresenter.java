/*
 * onCreate stores the context, builds a NewFeedsInteractor with it, keeps the view, and at once
 * asks the view to draw itself. Nothing else is handled here.
 */
package com.ralsalin.android.ui.setting.newfeeds;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.ui.base.BaseActivityPresenter;

public class NewFeedsPresenter extends BaseActivityPresenter implements NewFeedsContract.Presenter {
    private NewFeedsContract.Interactor interactor;
    private NewFeedsContract.View view;

    @Override
    public void onCreate(@NonNull NewFeedsContract.View view, @NonNull Context context) {
        this.context = context;
        interactor = new NewFeedsInteractor(context);
        this.view = view;
        view.initUI();
    }
}
