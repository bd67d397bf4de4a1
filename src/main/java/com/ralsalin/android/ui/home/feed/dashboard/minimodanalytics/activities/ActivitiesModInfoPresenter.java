/*
 * Drives one mini-mod activities page. It keeps a category and an ActivitiesMod that the view is
 * bound to. Through the interactor it fetches mini-mod details and activity figures for a date
 * range. Results are copied into those shared objects, and notifyChange lets bound views refresh.
 * onCreate must run first, because it sets the interactor, view and category that every other
 * method uses. A generation counter lets only the most recent activities request apply its result.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.ActivitiesMod;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MinimodModel;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.DateUtils;

import java.util.Calendar;

public class ActivitiesModInfoPresenter extends BaseFragmentPresenter implements
        ActivitiesModInfoContract.Presenter {

    private ActivitiesModInfoContract.Interactor interactor;
    private ActivitiesModInfoContract.View view;
    private int position;
    private Category category;
    /**
     * Raised by each activities request. A reply whose captured value no longer matches is
     * dropped. Example: if request 1 answers after request 2 has started, 1 != 2 and that reply is
     * ignored.
     */
    private int requestGeneration;
    private Calendar startDate = Calendar.getInstance();
    /**
     * Both dates default to the moment the presenter is built. Until updateDates runs, the range
     * ends then, and it starts then too unless onCreate receives a start date.
     */
    private Calendar endDate = Calendar.getInstance();
    private ActivitiesMod activitiesMod;

    @Override
    public void onCreate(@NonNull ActivitiesModInfoContract.View view, @NonNull Context context, ActivitiesModInfoContract.Interactor interactor, Category category, int position, Calendar startDate) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.position = position;
        this.category = category;
        // The view binds to this instance. Later results are copied into it rather than replacing
        // it, so the binding keeps pointing at live data.
        this.activitiesMod = new ActivitiesMod();
        this.view.initUI(this.category, this.activitiesMod);
        if(startDate != null)
            this.startDate = (Calendar) startDate.clone();

        executeGetReservation(this.category.getId());
        executeGetActivitiesMod(this.category.getId());
    }

    @Override
    public void updateDates(int position, Calendar startDate, Calendar endDate) {
        // Unlike in onCreate, these Calendars are stored without cloning, so later changes by the
        // caller to the same objects alter the next request's range.
        this.startDate = startDate;
        this.endDate = endDate;
        executeGetActivitiesMod(this.category.getId());
    }

    @Override
    public void updateCategoryBySwipingPage(Category category) {
        // The new category is copied into the existing object so the bound view updates in place.
        // Both requests then use the new id.
        this.category.copy(category);
        executeGetReservation(category.getId());
        executeGetActivitiesMod(category.getId());
    }

    @Override
    public void updateCategoryBySwipingPage() {
        executeGetActivitiesMod(this.category.getId());
    }

    @Override
    public void onFollowers() {
        view.openFollowerMinimodScreen(category);
    }

    @Override
    public void onFollowings() {

    }

    @Override
    public void onLikes() {
        view.openLikedPostsScreen(this.category);
    }
    @Override
    public void onShared() {
        view.openShareMinimodScreen(this.category);
    }

    private void executeGetReservation(String categoryId){
        interactor.getMiniModsDetails(categoryId, new OnStatusApiView<MinimodModel>() {
            @Override
            public void resultSuccess(MinimodModel result) {
                // The fetched minimods are copied into the shared category, and notifyChange tells
                // its bound views to refresh.
                category.copy(result.minimods);
                category.notifyChange();
            }
        });
    }

    private void executeGetActivitiesMod(String categoryId){
        // The pre-increment gives this request its own number. Any request started later raises
        // the field past it.
        final int generation = ++requestGeneration;
        String sStartDate = DateUtils.getDateTime(startDate.getTime());
        String sEndDate = DateUtils.getDateTime(endDate.getTime());
        interactor.getActivitiesMod(categoryId, sStartDate, sEndDate, new OnStatusApiView<ActivitiesMod>() {
            @Override
            public void resultSuccess(ActivitiesMod result) {
                if (generation != requestGeneration) return;
                // A null result keeps the figures already shown.
                if(result != null) {
                    activitiesMod.copy(result);
                    activitiesMod.notifyChange();
                }
            }
        });
    }
}
