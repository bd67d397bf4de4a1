/*
 * Supplies the invitation screen's data in three ways. It reads the device contact book in a
 * background AsyncTask, sends phone numbers to the server to find registered users, and follows or
 * unfollows a user. Network calls go through UserSubscriptions and are added to the
 * CompositeSubscription inherited from BaseInteractor. Results and errors reach the caller through
 * OnStatusApiView, and showProgress is called before each request starts.
 */
package com.ralsalin.android.ui.setting.invitationcontact;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.mukesh.countrypicker.Country;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Contact;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class InvitationContactInteractor extends BaseInteractor implements InvitationContactContract.Interactor {

    public InvitationContactInteractor(SskApiServices apiServices) {
        // Each instance gets its own composite, and every request's subscription is added to it so
        // they can be cleared together.
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getUser(String phones, OnStatusApiView<BaseModel> statusView) {
        statusView.showProgress();
        // On both success and failure the outcome is delivered before progress is dismissed, the
        // opposite order to followUser.
        Subscription subscription = new UserSubscriptions(apiServices).getSyncContactUsers(phones, new OnApiListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                statusView.resultSuccess(model);
                statusView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.onFailure(error.getAppErrorMessage());
                statusView.dismissProgress();
            }
        });
        this.subscription.add(subscription);
    }

    @Override
    public void getLocalContact(Context baseContext, Country currentCountry, OnStatusApiView<List<Contact>> statusView) {
        statusView.showProgress();
        // A local class, so the background work reads baseContext, currentCountry and statusView
        // directly.
        class GetContact extends AsyncTask<Void, Void, List<Contact>> {
            @Override
            protected List<Contact> doInBackground(Void... voids) {
                List<Contact> contacts = new ArrayList<>();
                ContentResolver contentResolver = baseContext.getContentResolver();
                // The null arguments request every column of every contact, unsorted.
                Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                // A null cursor counts as zero rows and skips the loop entirely.
                if ((cursor != null ? cursor.getCount() : 0) > 0) {
                    while (cursor != null && cursor.moveToNext()) {
                        String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                        // Only contacts flagged as having a phone number get a second query. Each
                        // number found becomes its own Contact, so a person with two numbers
                        // appears twice.
                        if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                            Cursor pCur = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                            while (pCur.moveToNext()) {
                                String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                // Every hyphen is removed first. For example, "090-123" becomes
                                // "090123", then becomes the dial code plus "-90123". A number
                                // that contains "+" only loses its hyphens.
                                phoneNo = phoneNo.replace("-", "");
                                // Local numbers: drop the leading trunk zero and prefix the dial code
                                if (!phoneNo.contains("+"))
                                    phoneNo = currentCountry.getDialCode() + "-" + phoneNo.replaceFirst("^0", "");
                                // Every entry is tagged with the SIM country code, even one that
                                // already carried its own "+" prefix.
                                Contact contact = new Contact(name, phoneNo, currentCountry.getCode());
                                contacts.add(contact);
                            }
                            // Each phone cursor is closed before moving on to the next contact.
                            pCur.close();
                        }
                    }
                }

                if (cursor != null) {
                    cursor.close();
                }

                // Sorted by name ignoring case, so the phone list sent to the server and any
                // unmatched contacts come out alphabetical. getContactname must be non-null for
                // every entry.
                Collections.sort(contacts, (lhs, rhs) -> lhs.getContactname().compareToIgnoreCase(rhs.getContactname()));
                return contacts;
            }

            @Override
            protected void onPostExecute(List<Contact> contacts) {
                super.onPostExecute(contacts);
                // resultSuccess comes before dismissProgress so that the caller has stored the
                // contacts by the time its dismissProgress decides what to do next.
                statusView.resultSuccess(contacts);
                statusView.dismissProgress();
            }
        }

        new GetContact().execute();

    }

    @Override
    public void followUser(User user, OnStatusApiView<Followed> statusView) {
        // The presenter flips isFollowed before this call, so the flag already holds the wanted
        // state: true sends "follow" and false sends "unfollow".
        String action = user.isFollowed() ? "follow" : "unfollow";
        statusView.showProgress();
        Subscription subscription = new UserSubscriptions(apiServices).followUser(action, user.getId(), new OnApiListener<Followed>() {
            @Override
            public void onSuccess(Followed followed) {
                // Here progress is dismissed before the result or error is passed on.
                statusView.dismissProgress();
                statusView.resultSuccess(followed);
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.dismissProgress();
                statusView.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }
}
