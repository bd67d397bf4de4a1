/*
 * Decides where the introduction pages come from: a non-empty list read through AppUserHelper is
 * shown directly, otherwise the interactor requests them and the result's list is passed to the
 * view's pager.
 */
package com.ralsalin.android.ui.home.introduction;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Introduction;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.List;

public class IntroductionPresenter extends BaseActivityPresenter implements IntroductionContract.Presenter {

    private IntroductionContract.Interactor interactor;

    private IntroductionContract.View view;

    @Override
    public void onCreate(@NonNull IntroductionContract.View view, @NonNull IntroductionContract.Interactor interactor, @NonNull Context context) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.view.initUI();
        List<Introduction> introductions = AppUserHelper.getInstance().getIntroduction(context);
        // Reading the stored list first means no request is made when it already holds entries.
        if (!CollectionUtils.isEmpty(introductions)) {
            view.loadPager(introductions);
        } else {
            executeGetIntroductions();
        }
    }

    /**
     * get introductions from the api.
     */
    private void executeGetIntroductions() {
        // Only resultSuccess is overridden; the progress and failure callbacks keep whatever
        // OnStatusApiView defines.
        interactor.getIntroductions(new OnStatusApiView<Introduction>() {
            @Override
            public void resultSuccess(Introduction introduction) {
                view.loadPager(introduction.getIntroductions());
            }
        });
    }
}
