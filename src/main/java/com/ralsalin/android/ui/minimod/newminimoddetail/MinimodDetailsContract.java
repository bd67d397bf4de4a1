/*
 * Presenter.onCreate receives the View, a context, the category and the Interactor, so one
 * presenter holds all of them for the screen's lifetime. The View methods are the rendering and
 * navigation calls available through that reference. The Presenter methods mirror user actions on
 * the screen, plus onActivityResult and the isResultLoadMinimod query. Every Interactor call
 * returns void and delivers its result later through an OnStatusApiView typed by the result:
 * Category, BaseModel, Member, MiniModReservation, String or User.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Banner;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

/**
 * Screen contract for a minimod (shop) page: banners, sub-category tabs, members, shop info,
 * follow, messages, reservation and the lists of likes, follows and shares.
 */
public interface MinimodDetailsContract {
    interface View extends BaseActivityContract.View {

        void initUI(Category category, List<Category> childCategories, List<Member> members);

        /**
         * Takes the MiniModReservation type that getMiniModeDetails delivers.
         */
        void updateInfoMiniMod(MiniModReservation reservation);

        void initViewPager(Category category, List<Category> childCategories);

        void setTextSearchHint(Category category);

        /**
         * The flag decides whether the business owner screen offers a join button.
         */
        void onOpenBusinessOwnerScreen(Category clickedCategory, boolean isShowJoinButton);

        void openReservationScreen(Category category);

        void openNewPostScreen(String path);

        void finishAllActivity(Booking booking);

        void showBanner(List<Banner> list);

        void showMinimodsMembers(List<Member> list);

        void openQrCodeScreen(Category currentCategory);

        void openLoginScreen();

        void openLikedPostsScreen(Category category);

        void openFollowerMinimodScreen(Category category);

        void openShareMinimodScreen(Category category);

        void onOpenConversationScreen(User user);

        void onOpenMinimodDetailsScreen(List<Category> categories);

        void onShowDialogMember(List<Member> members);

        void onOpenUserDetailsScreen(User user);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * Must run before any other presenter call; the interactor is the one the activity
         * received by injection.
         */
        void onCreate(@NonNull View view, @NonNull Context context, @NonNull Category category, Interactor interactor);

        /**
         * Takes the same arguments as an activity result, for results the screen receives.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onOpenQRCode();

        void onPhotoClicked();

        void onFollowMiniMod();

        void onOpenMessage();

        void onAddingMinimod();

        void onOpenLikeList();

        void onOpenFollowList();

        void onOpenShareList();

        /**
         * True when the minimod was followed or changed here, so the caller reloads its list.
         */
        boolean isResultLoadMinimod();

        void onInfoMinimodClicked();

        void onMembers();

        void onPhoneCall();

        void onLocationClicked();

        void onOpenReservation();
    }

    interface Interactor extends BaseActivityContract.Interactor {

        /**
         * Delivers a Category for the given id through the callback.
         */
        void getCategoryDetail(String categoryId, OnStatusApiView<Category> statusView);

        void getBanner(String categoryId, OnStatusApiView<BaseModel> statusView);

        /**
         * Needs a MiniModReservation as input, the type getMiniModeDetails delivers, so that
         * result has to be in hand first.
         */
        void getMiniModMembers(MiniModReservation miniModReservation, OnStatusApiView<Member> statusView);

        void getMiniModeDetails(String categoryId, OnStatusApiView<MiniModReservation> statusView);

        /**
         * Also takes the MiniModReservation from getMiniModeDetails; its result comes back as a
         * String.
         */
        void followMinimod(MiniModReservation miniModReservation, OnStatusApiView<String> statusView);

        /**
         * Reports its result as a User, not as a Category.
         */
        void updateMinimod(String categoryId, OnStatusApiView<User> statusView);
    }
}
