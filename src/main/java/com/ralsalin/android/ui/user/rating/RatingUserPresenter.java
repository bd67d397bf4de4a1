/*
 * Holds the ratings list shown for one user and drives loading and rating through the interactor.
 * onCreate must be called first: it stores the collaborators, hands the list to view.initUI, then
 * starts the first load. Every later load clears and refills that same list in place and notifies
 * the view, so the view's reference stays valid. A successful rating copies the new totals into
 * the user and then reloads the list.
 */
package com.ralsalin.android.ui.user.rating;

import android.content.Context;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Rating;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter class
 */
public class RatingUserPresenter extends BaseActivityPresenter
        implements RatingUserContract.Presenter {
    private RatingUserContract.Interactor interactor;
    private RatingUserContract.View view;
    private List<Rating> ratings;
    private User user;

    @Override
    public void onCreate(RatingUserContract.View view,
                         RatingUserContract.Interactor interactor,
                         Context context,
                         User user) {

        this.context = context;
        this.interactor = interactor;
        // The view keeps this instance after initUI, so it is never replaced, only cleared and
        // refilled.
        this.ratings = new ArrayList<>();
        this.view = view;
        this.user = user;

        view.initUI(ratings);
        executeGetUsersRating();
    }

    @Override
    public void onRefresh() {
        executeGetUsersRating();
    }

    @Override
    public void onRateUser(float rate,
                           String comment) {
        executeRateUser(rate, comment, user);
    }

    private void executeRateUser(float rate,
                                 String comment,
                                 User user) {
        interactor.rateUser(rate, comment, user, new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User response) {
                // user is the field passed in from onRateUser, so these updates change the
                // presenter's user and the object the activity received.
                user.setOverallRating(response.getUserRating().getOverallRating());
                user.setRated(response.getUserRating().getRated());
                user.setRating(rate);
                // The reload is asynchronous; the notify below redraws at once with the updated
                // user, and the list changes appear when the reload finishes.
                executeGetUsersRating();
                view.notifyDataSetChanged();
                // The cast truncates the value, so a rate of 4.7 is shown as 4.
                view.toast(context.getString(R.string.rated_success, (int) rate));
                view.cleanTextField();
            }

            @Override
            public void showProgress() {
                // Rating blocks input with a dialog, while list loads use the lighter loading view
                // below.
                view.showLoadingDialog(R.string.updating);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String error) {
                view.popupFailure(error);
            }
        });
    }

    private void executeGetUsersRating() {
        interactor.getUsersRating(user, new OnStatusApiView<Rating>() {
            @Override
            public void resultSuccess(Rating response) {
                ratings.clear();
                ratings.addAll(response.getRatings());
                view.notifyDataSetChanged();
            }

            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }
        });
    }
}
