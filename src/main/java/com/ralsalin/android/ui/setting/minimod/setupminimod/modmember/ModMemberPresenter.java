/*
 * Drives the member list for one reservation. onCreate hands the view an empty list and loads
 * members. When that load ends in any way, it also loads owner-verify members and appends them to
 * the same list. Accept and reject send a status update, and when the update ends the whole list
 * reloads in refresh mode, which skips the full-screen loading view. Tapping a row that has a user
 * opens that user's profile.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modmember;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.user.UserProfileActivity_;

import java.util.ArrayList;
import java.util.List;

public class ModMemberPresenter extends BaseFragmentPresenter
        implements ModMemberContract.Presenter, ModMembersAdapter.MinimodMemberListener {

    private ModMemberContract.Interactor interactor;
    private ModMemberContract.View view;
    private int position;
    private Category category;
    private MiniModReservation reservation;

    /**
     * Shared with the adapter, which reads it on every redraw; it is only changed in place with
     * clear and addAll, never reassigned, so the adapter always sees the current contents.
     */
    private List<Member> members;

    @Override
    public void onCreate(@NonNull ModMemberContract.View view,
                         ModMemberContract.Interactor interactor, @NonNull Context context,
                         MiniModReservation reservation, Category category, int position) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.position = position;
        this.category = category;
        this.reservation = reservation;
        this.members = new ArrayList<>();
        // initUI runs before the first load so the view's adapter exists when notifyDataAll is
        // first called.
        view.initUI(this.category, reservation, this.members);
        executeGetMembers(false);
    }

    @Override
    public void onUserMemberClick(Member member) {
        // Rows with no nested user have no profile to open and are ignored.
        if (member == null || member.getMember() == null) return;
        UserProfileActivity_.intent(context).user(member.getMember()).start();
    }

    @Override
    public void onAcceptClick(Member member) {
        exeUpdateJoinMod(member, "1");
    }

    @Override
    public void onRejectClick(Member member) {
        exeUpdateJoinMod(member, "2");
    }

    void exeUpdateJoinMod(Member member, String status) {
        interactor.onJoinMod(member, status, new OnStatusApiView<Member>() {
            @Override
            public void resultSuccess(Member response) {

            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.loading);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
                // The reload starts from dismissProgress rather than resultSuccess, so the list
                // also refreshes after a failed update, behind the failure popup.
                executeGetMembers(true);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.popupFailure(errorMessage);
            }
        });
    }

    private void executeGetMembers(boolean isRefresh) {
        interactor.getMembers(reservation, new OnStatusApiView<Member>() {
            // Set only on success; dismissProgress uses it to tell a failed load, which empties
            // the list, from a successful one.
            private boolean loaded;

            @Override
            public void resultSuccess(Member response) {
                loaded = true;
                // Example: with 3 members on screen and a response of 5, the list ends with those
                // 5, before any owner-verify members are appended.
                members.clear();
                members.addAll(response.getMembers());
                view.notifyDataAll();
            }

            @Override
            public void showProgress() {
                // A refresh after accept or reject keeps the current rows visible instead of
                // covering them with the loading view.
                if (!isRefresh) view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
                if (!loaded) {
                    members.clear();
                    view.notifyDataAll();
                }
                // Chained from dismiss so its append follows the clear above. It runs even when
                // the first request fails, after the list is cleared here.
                executeGetOwnerVerifyMembers();
            }
        });
    }

    private void executeGetOwnerVerifyMembers() {
        interactor.getOwnerVerifyMembers(reservation, new OnStatusApiView<Member>() {
            @Override
            public void resultSuccess(Member response) {
                // Appends without clearing; the clearing is done in the preceding load's
                // callbacks.
                members.addAll(response.getMembers());
                view.notifyDataAll();
            }

            @Override
            public void showProgress() {

            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }
        });
    }
}
