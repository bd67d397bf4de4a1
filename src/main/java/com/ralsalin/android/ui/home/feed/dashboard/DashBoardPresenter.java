/*
 * Runs the dashboard for the minimods the signed-in user owns. onCreate takes the list from the
 * cached user when it has any, and otherwise fetches it through the interactor. Either path copies
 * one minimod into the shared category object, fetches that minimod's details and builds the view
 * pager. Pager and button callbacks then index into miniMods to fetch details or to open other
 * screens. Each later load copies new data into the same category instance and calls notifyChange,
 * so the object the view got in initUI stays current. The date range is only kept here, for the
 * picker and for onReturnFirstPageInfo.
 */
package com.ralsalin.android.ui.home.feed.dashboard;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MinimodModel;
import com.ralsalin.android.dto.OwnerMiniMod;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.home.feed.dashboard.minimoddashboard.MinimodsDashboardFragment;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DashBoardPresenter extends BaseFragmentPresenter implements DashBoardContract.Presenter,MinimodsDashboardFragment.CallBack {

    private DashBoardContract.View view;
    private DashBoardContract.Interactor interactor;
    /**
     * Owner minimods in pager order; a pager position is an index into this list. The same list
     * instance is handed to the view and is cleared and refilled in place on each successful
     * fetch.
     */
    private List<Category> miniMods;
    /**
     * Created once in onCreate and never reassigned; loads copy into it, so screens opened with it
     * and the bound UI share one object.
     */
    private Category category;
    /**
     * Both dates start as the moment the presenter is built, so onReturnFirstPageInfo scrolls back
     * until onCustomPageRange sets a range spanning different days.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();


    @Override
    public void onCreate(@NonNull DashBoardContract.View view,@NonNull Context context,DashBoardContract.Interactor interactor) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        miniMods = new ArrayList<>();
        category = new Category();
        // initUI gets the empty category before any load, because every later load fills that same
        // object in place.
        view.initUI(category);

        User user = AppUserHelper.getInstance().getUser(context);
        if (!CollectionUtils.isEmpty(user.getOwnerMinimods())) {
            for (Category category : user.getOwnerMinimods()) {
                this.miniMods.add(category);
            }
            // The cached path shows page 0 and fetches only that minimod's details; the list
            // itself is not requested from the network.
            this.category.copy(miniMods.get(0));
            this.category.notifyChange();
            executeGetReservation(category.getId());
            view.initViewPager(miniMods, 0);
        } else {
            // Not a refresh, so showProgress shows the full loading view; position 0 selects the
            // first minimod.
            executeGetMinimods(false, 0);
        }
    }

    @Override
    public void onOpenOrder() {
        view.openOrderModScreen(category);
    }

    @Override
    public void onOpenReservation() {
        view.openReservationScreen(category);
    }

    @Override
    public void onChangedPage(int position) {
        // Only positions up to size - 1 are loaded: with 3 minimods, position 3 is ignored.
        if(!CollectionUtils.isEmpty(miniMods) && miniMods.size() - 1 >= position){
            executeGetReservation(miniMods.get(position).getId());
        }
    }

    @Override
    public void onPageClick(int position) {
        if(!CollectionUtils.isEmpty(miniMods) && position < miniMods.size()){
            // A card tap opens analytics on sub position 0.
            view.onOpenMiniModeAnalyticsScreen(category,position,0, miniMods);
        }
    }

    @Override
    public void onChangedPageHasSubPosition(int page, int subPosition, int position) {
        view.onOpenMiniModeAnalyticsScreen(category,position,subPosition,miniMods);
    }

    @Override
    public void onRefresh() {
        // A refresh skips the loading view and returns to the first minimod once the list reloads.
        executeGetMinimods(true,0);
    }
    @Override
    public void onRefresh(int position) {
        executeGetMinimods(true,position);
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
            view.openLikedPostsScreen(category);
    }

    @Override
    public void onShared() {
        view.openShareMinimodScreen(category);
    }

    @Override
    public void onOpenDatesRangePicker() {
        view.onOpenDatesRange(startDate,endDate);
    }

    @Override
    public void onSettingMinimod(int position) {
        // Past the end of the list, the current category is used instead: with 2 minimods,
        // position 2 opens settings for category.
        if(position <= miniMods.size() - 1){
            view.onOpenMiniModSettingScreen(miniMods.get(position));
        }else{
            view.onOpenMiniModSettingScreen(category);
        }
    }

    @Override
    public void onCustomPageRange(Calendar startDate, Calendar endDate) {
        // Keeps the caller's Calendar objects as given; later changes to them show up here.
        this.startDate = startDate;
        this.endDate = endDate;

    }

    @Override
    public void onReturnFirstPageInfo() {
        // The info page scrolls back to 0 only when DateUtils.isDateSame reports that the start
        // and end are the same date.
        if(DateUtils.isDateSame(startDate,endDate)){
            view.onScrollInfoPage(0);
        }
    }

    /**
     * isRefresh suppresses the full loading view, and position picks the page shown once the list
     * arrives.
     */
    private void executeGetMinimods(final boolean isRefresh, final int position) {
        interactor.getMiniMods(new OnStatusApiView<OwnerMiniMod>() {
            @Override
            public void showProgress() {
                if(!isRefresh){
                    view.showLoadingView();
                }
            }

            @Override
            public void resultSuccess(OwnerMiniMod value) {
                // The old list is dropped before the response is read, so an empty response leaves
                // miniMods empty and sends the user home.
                miniMods.clear();
                // The minimods are nested under getUserMinimod in the response, and they are read
                // with the context-taking getOwnerMinimods.
                if (value.getUserMinimod() != null) {
                    OwnerMiniMod ownerMiniMod = value.getUserMinimod();
                    if (!CollectionUtils.isEmpty(ownerMiniMod.getOwnerMinimods())) {
                        miniMods.addAll(ownerMiniMod.getOwnerMinimods(context));
                    }
                }
                if (!CollectionUtils.isEmpty(miniMods)) {
                    // The caller's position, capped at the last minimod, picks the page shown after
                    // the load; a refresh with 0 goes back to the first minimod.
                    int page = Math.min(position, miniMods.size() - 1);
                    category.copy(miniMods.get(page));
                    category.notifyChange();
                    executeGetReservation(category.getId());
                    view.initViewPager(miniMods, page);
                } else {
                    view.returnHome();
                }
            }

            @Override
            public void dismissProgress() {
                // The no-connection popup is raised here rather than in onFailure, and the loading
                // view is dismissed in either case.
                if (!NetworkError.isOnline()) {
                    view.popupFailure(context.getString(R.string.no_internet_connection));
                }
                view.dismissLoadingView();
            }

            @Override
            public void onFailure(String errorMessage) {
                // Offline, dismissProgress has already shown the no-connection message.
                if (NetworkError.isOnline()) {
                    view.popupFailure(errorMessage);
                }
            }
        });
    }

    /**
     * Fetches one minimod's details by id. Only success is handled here, and it updates both the
     * shared category and that minimod's entry in miniMods.
     */
    private void executeGetReservation(String minimodId) {
        interactor.getMiniModsDetails(minimodId, new OnStatusApiView<MinimodModel>() {
            @Override
            public void resultSuccess(MinimodModel value) {
                // The result is copied into category whatever page is showing now, and then the
                // page is redrawn with it.
                category.copy(value.minimods);
                category.notifyChange();
                view.onUpdatePage(category);
                // Keep the cached mini mod in the list in sync with the loaded details
                for (Category data : miniMods) {
                    if (data.getId().equals(value.minimods.getId())) {
                        data.copy(value.minimods);
                    }
                }
            }
        });
    }
}
