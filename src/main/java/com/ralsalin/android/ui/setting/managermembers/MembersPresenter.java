/*
 * Loads a minimod's members into a list it owns and reacts to clicks on the member rows. onCreate
 * stores its collaborators, hands the still-empty list to the view through initUI, and starts the
 * first load. Each later load clears and refills that same list, then calls notifyDataAll.
 * Accepting or rejecting sends a join status and, on success, reloads the whole list. The first
 * load shows the full loading view. Reloads skip it, while the join request itself shows a loading
 * dialog.
 */
package com.ralsalin.android.ui.setting.managermembers;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMembersAdapter;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Also the rows' click listener; the fragment casts it to that type.
 */
public class MembersPresenter extends BaseFragmentPresenter
        implements MembersContract.Presenter, ModMembersAdapter.MinimodMemberListener {

    private MembersContract.View view;
    private MembersContract.Interactor interactor;
    private Category category;
    /**
     * Created once in onCreate and only cleared and refilled after that, because the view received
     * this same object in initUI.
     */
    private List<Member> members;

    @Override
    public void onCreate(@NonNull MembersContract.View view, MembersContract.Interactor interactor,
                         @NonNull Context context, Category category) {
        this.view = view;
        this.interactor = interactor;
        // context is an inherited field; it is used to start the profile screen.
        this.context = context;
        this.category = category;
        this.members = new ArrayList<>();
        // The view gets the list before any load can call notifyDataAll.
        view.initUI(category, members);
        executeGetMembers(false);
    }

    @Override
    public void onUserMemberClick(Member member) {
        // Rows with no member, or with a member that has no nested user, do nothing.
        if (member == null || member.getMember() == null) return;
        UserProfileActivity_.intent(context).user(member.getMember()).start();
    }

    @Override
    public void onAcceptClick(Member member) {
        // "1" is the accept status sent to the join endpoint.
        executeUpdateJoin(member, "1");
    }

    @Override
    public void onRejectClick(Member member) {
        // "2" is the reject status.
        executeUpdateJoin(member, "2");
    }

    private void executeUpdateJoin(Member member, String status) {
        interactor.onJoinMod(member, status, new OnStatusApiView<Member>() {
            @Override
            public void resultSuccess(Member response) {
                // Reloads with isRefresh true, so only the loading dialog from the join request is
                // shown, not the full loading view.
                executeGetMembers(true);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.popupFailure(errorMessage);
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.loading);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }
        });
    }

    private void executeGetMembers(boolean isRefresh) {
        interactor.getMembers(category, new OnStatusApiView<Member>() {
            @Override
            public void resultSuccess(Member response) {
                // The list is cleared first. A response whose members are null or empty therefore
                // leaves it empty, and notifyDataAll shows the empty view.
                members.clear();
                if (!CollectionUtils.isEmpty(response.getMembers())) {
                    members.addAll(response.getMembers());
                }
                view.notifyDataAll();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.popupFailure(errorMessage);
            }

            @Override
            public void showProgress() {
                // isRefresh is false only for the first load from onCreate; dismissProgress below
                // hides the loading view in either case.
                if (!isRefresh) view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }
        });
    }
}
