/*
 * Defines the three roles of the profile screen. The presenter receives user actions and lifecycle
 * events, calls the interactor for data such as a user's categories, following, blocking and QR
 * scans, and drives the view through its init, open and update methods.
 */
package com.ralsalin.android.ui.user;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Block;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.ArrayList;

public interface UserProfileContract {
    interface View extends BaseActivityContract.View {
        /**
         * Request codes for screens started for a result; the view passes their results on to
         * Presenter.onActivityResult.
         */
        int RESULT_SETTING = 100;
        int RESULT_RESERVATION = 101;
        int RESULT_RATING = 102;

        /**
         * Binds the header for the given user; the activity returns at once when the user is null.
         */
        void initUI(User user, Category category);

        void initViewPagerCategories(ArrayList<Category> categories);

        void openMessageScreen(User user);

        void openUserPhoto(User user);

        void openLikedPostsScreen(User user);

        void openSharedPostScreen(User user);
        
        void openQrCodeView(User user);

        void openLoginScreen();

        void openSettingScreen();

        void openReservationScreen(Category category);

        /**
         * The activity opens nothing when the user owns no minimods, their details when there is
         * exactly one, and a list when there are more.
         */
        void openOwnerMinimods(User user);

        void updateButtonSetting(Category category, User user);

        void finishAllActivity(Booking booking);

        void showEmptyView();

        void openRatingScreen(User user);
    }

    interface Interactor extends BaseActivityContract.Interactor {
        void getCategoriesOfUser(String userId, OnStatusApiView<Category> callBack);

        void followUser(User user, OnStatusApiView<Followed> callBack);

        void blockUser(User user, Block block, String reason, OnStatusApiView<BaseModel> callBack);

        void getMiniModReservation(String userId, OnStatusApiView<Category> callBack);

        void scanQr(String id);

        void getUser(User user, OnStatusApiView<User> callback);

        void onStop();
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onOpenMessage();

        void onOpenUserPhoto();

        void onOpenLikedPost();

        void onOpenSharedPost();

        void onOpenQrCode();

        void onFollowUser();

        void onOpenSetting();

        void onOpenRating();

        /**
         * Must be called before any other presenter method, since it is where the presenter gets
         * its view, interactor, context and user.
         */
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context, @NonNull User user, FragmentManager fragmentManager);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void blockThisUser();

        /**
         * The activity calls this from initUI when it was started with requestQRCode set to true.
         */
        void onRequestQrCode(User user);

        void onStop();
    }
}
