package com.ralsalin.android.ui.user.rating;

import android.content.Context;

import com.ralsalin.android.dto.Rating;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

/**
 * MVP contract class
 */
public interface RatingUserContract {
    /**
     * Each call signals showProgress before the request and dismissProgress before it reports
     * success or failure. user must be non-null, because its id is read.
     */
    interface Interactor extends BaseActivityContract.Interactor {
        /**
         * Get ratings of an user
         *
         * @param user                user whose ratings are loaded
         * @param onStatusApiListener listener
         */
        void getUsersRating(User user,
                            OnStatusApiView<Rating> onStatusApiListener);

        /**
         * Rate a user
         *
         * @param rate                rate
         * @param comment             review
         * @param user                user to rate
         * @param onStatusApiListener listener
         */
        void rateUser(float rate,
                      String comment,
                      User user,
                      OnStatusApiView<User> onStatusApiListener);
    }

    /**
     * onCreate must be called before onRefresh or onRateUser, because it sets the view, interactor
     * and user those calls use.
     */
    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * Set up the presenter
         *
         * @param view       view
         * @param interactor interactor
         * @param context    context
         * @param user       user to rate
         */
        void onCreate(View view,
                      Interactor interactor,
                      Context context,
                      User user);

        /**
         * Refresh the data
         */
        void onRefresh();

        /**
         * Process Rate user
         *
         * @param rate    rating value
         * @param comment review
         */
        void onRateUser(float rate,
                        String comment);
    }

    /**
     * initUI receives the list the presenter keeps. Later loads refill that same list in place, so
     * notifyDataSetChanged is enough to show them.
     */
    interface View extends BaseActivityContract.View {
        /**
         * Initialize the ui
         *
         * @param ratings current ratings
         */
        void initUI(List<Rating> ratings);

        /**
         * Update the view
         */
        void notifyDataSetChanged();

        /**
         * Open other user's profile
         *
         * @param user other user
         */
        void openUserProfileScreen(User user);

        /**
         * Cleanup the textfields
         */
        void cleanTextField();

    }
}
