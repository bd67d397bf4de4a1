/*
 * Defines the three roles of the home screen. The activity implements View, HomePresenter drives
 * it through Presenter, and HomeInteractor does the network work through Interactor. Calls flow
 * from view to presenter to interactor. Each interactor result comes back through an
 * OnStatusApiView callback, which the presenter turns into View updates such as
 * onUpdateSlideNavigate or loadIntroductions.
 */
package com.ralsalin.android.ui.home.mainhome;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Introduction;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.dto.UpdateVersion;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

/**
 * MVP contract of the home screen: the drawer header, unread badges, introductions, the app-update
 * reminder and sign-out.
 */
public interface HomeContract {

    interface View extends BaseActivityContract.View {
        void initUI();

        void setBadgeCard(int countCard);

        void onUpdateUnreadCount(Unread unread);

        void onUpdateSlideNavigate(User user);

        void showReminderAppUpdateDialog(UpdateVersion updateVersion);

        void loadIntroductions(List<Introduction> list);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * The activity passes itself as both view and context.
         */
        void onCreate(@NonNull View view, @NonNull Context context, Interactor interactor);

        void getUnreadBadge();

        void getUserInfo();

        void onLoadIntroduction();

        void onUpdateVersion();

        void onSignOut();
    }

    /**
     * Results go to the OnStatusApiView callback.
     */
    interface Interactor extends BaseActivityContract.Interactor {
        void getUnread(OnStatusApiView<Unread> onStatusApiView);

        void getUserInfo(OnStatusApiView<User> onStatusApiView);

        /**
         * The callback gets one Introduction wrapper, and the presenter reads the list from its
         * getIntroductions().
         */
        void getIntroductions(OnStatusApiView<Introduction> onStatusApiView);

        /**
         * The result is a wrapper whose getUpdateVersion() holds the version details, which may be
         * null.
         */
        void getVersion(OnStatusApiView<UpdateVersion> onStatusApiView);

        void signOut(OnStatusApiView<String> onStatusApiView);
    }
}
