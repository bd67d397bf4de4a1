/*
 * Runs the invitation screen. onCreate hands the view an empty users list and loads local
 * contacts. Their numbers are then sent to the server, and users is rebuilt as the server's
 * registered users followed by contacts the server did not return. users is the same object the
 * adapter holds, so it is only cleared and refilled, and each change ends with notifyDataChanged.
 * Tapping a row opens an SMS invitation. Tapping follow flips the user's flag at once and flips it
 * back if the request fails.
 */
package com.ralsalin.android.ui.setting.invitationcontact;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.mukesh.countrypicker.Country;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Contact;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class InvitationContactPresenter extends BaseActivityPresenter implements InvitationContactContract.Presenter, InvitationContactAdapter.ActionListener {

    private InvitationContactContract.View view;
    private InvitationContactContract.Interactor interactor;
    /**
     * True between a follow request's showProgress and dismissProgress, which blocks another
     * follow toggle in the meantime.
     */
    private boolean isLoading;
    private List<User> users;
    private List<Contact> contacts;

    @Override
    public void onCreate(InvitationContactContract.View view, InvitationContactContract.Interactor interactor, Context context) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        users = new ArrayList<>();
        contacts = new ArrayList<>();
        // users is handed over empty and filled in place later.
        view.initUI(users);
        getPhoneContact();
    }

    @Override
    public void onItemSelected(@NonNull User user) {
        view.showLoadingView();
        // One second later, on the calling thread's looper, the row is marked selected and the
        // loading view closes, whether or not the SMS screen opened.
        new Handler().postDelayed(() -> {
            user.setSelected(true);
            user.notifyChange();
            view.dismissLoadingView();
        }, 1000);
        // The SMS screen is started straight away, before the delayed block runs.
        sendSMS(context.getString(R.string.content_sms_invitation), user.getPhoneNumber());
    }

    @Override
    public void onFollowSelected(@NonNull User user) {
        executeFollowUser(user);
    }

    private void getPhoneContact() {
        Country currentCountry = Utils.getCountryCodeSim(context);
        interactor.getLocalContact(context, currentCountry, new OnStatusApiView<List<Contact>>() {
            @Override
            public void resultSuccess(List<Contact> contactList) {
                // Appends to the stored list. This runs before dismissProgress, which reads it.
                contacts.addAll(contactList);
            }

            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                // With no contacts, the server call is skipped and the view refreshes to show its
                // empty state. Otherwise the loading view stays up until the sync request
                // finishes.
                if (CollectionUtils.isEmpty(contacts)) {
                    view.dismissLoadingView();
                    view.notifyDataChanged();
                } else executeGetSyncUsers();
            }
        });
    }

    private void executeGetSyncUsers() {
        // Builds a bracketed list of quoted numbers: numbers a and b give ["a","b"]. Contacts is
        // never empty here because dismissProgress checks it first.
        StringBuilder phoneBuilder = new StringBuilder("[");
        for (int i = 0; i < contacts.size(); i++) {
            phoneBuilder.append(i == 0 ? "" : ",");
            phoneBuilder.append("\"");
            phoneBuilder.append(contacts.get(i).getContactphone());
            phoneBuilder.append("\"");
        }
        phoneBuilder.append("]");
        interactor.getUser(phoneBuilder.toString(), new OnStatusApiView<BaseModel>() {
            @Override
            public void resultSuccess(BaseModel baseModel) {
                // Cleared and refilled in place so the adapter's reference stays valid.
                users.clear();
                users.addAll(baseModel.users);
                // Removes every contact whose phone equals a returned user's number. j-- re-checks
                // the slot the removal shifted into, so all duplicates go: contacts [a, b, b] with
                // a user numbered b leave [a].
                for (int i = 0; i < users.size(); i++)
                    for (int j = 0; j < contacts.size(); j++)
                        if (users.get(i).getPhoneNumber().equals(contacts.get(j).getContactphone())) {
                            contacts.remove(j--);
                        }
                // The remaining contacts become users with only phone and name set, appended after
                // the server's users.
                for (int x = 0; x < contacts.size(); x++) {
                    User userPhone = new User();
                    userPhone.setPhoneNumber(contacts.get(x).getContactphone());
                    userPhone.setFullName(contacts.get(x).getContactname());
                    users.add(userPhone);
                }
                view.notifyDataChanged();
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

    private void executeFollowUser(User user) {
        // Taps are ignored while a follow request is in flight.
        if (isLoading) return;
        // The flag flips and the row updates before the request is sent, and the interactor reads
        // the new flag to choose the action.
        user.setFollowed(!user.isFollowed());
        user.notifyChange();
        interactor.followUser(user, new OnStatusApiView<Followed>() {
            @Override
            public void resultSuccess(Followed followed) {

            }

            @Override
            public void onFailure(String errorMessage) {
                // Restores the state from before the tap and shows the error.
                user.setFollowed(!user.isFollowed());
                user.notifyChange();
                view.toast(errorMessage);
            }

            @Override
            public void showProgress() {
                isLoading = true;
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
                view.dismissLoadingView();
            }
        });
    }

    private void sendSMS(String contentSms, String phoneNumber) {
        try {
            // Opens a messaging screen with the body and recipient set as extras. Any exception
            // from startActivity is caught and printed, and nothing else changes.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.putExtra("sms_body", contentSms);
            i.setType("vnd.android-dir/mms-sms");
            i.putExtra("address", phoneNumber);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
