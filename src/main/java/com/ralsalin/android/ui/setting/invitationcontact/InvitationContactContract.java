/*
 * Splits the contact-invitation screen into three roles. The View shows a list and is told when to
 * refresh. The Presenter is started once with a view, an interactor and a context. The Interactor
 * loads device contacts, matches phone numbers against the server and follows or unfollows users,
 * reporting each result through an OnStatusApiView callback.
 */
package com.ralsalin.android.ui.setting.invitationcontact;

import android.content.Context;

import com.mukesh.countrypicker.Country;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Contact;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface InvitationContactContract {
    interface View extends BaseFragmentContract.View {
        /**
         * The list passed here is kept by the adapter and filled in place later, so
         * notifyDataChanged must follow each change to it.
         */
        void initUI(List<User> users);

        void notifyDataChanged();
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(View view, Interactor interactor, Context context);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * phones is a JSON-style array string of quoted numbers, as the presenter builds it.
         */
        void getUser(String phones, OnStatusApiView<BaseModel> statusView);

        void getLocalContact(Context context, Country country, OnStatusApiView<List<Contact>> statusView);

        void followUser(User user, OnStatusApiView<Followed> statusView);
    }
}
