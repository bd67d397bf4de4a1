/*
 * Loads the members of a category for a mini-mod analytics page and shows them through one list
 * that the presenter owns. onCreate must run first: it stores the collaborators, hands the empty
 * list to view.initUI and starts the first fetch. A later category change reuses the same Category
 * object and list, then fetches again. Each fetch increases requestGeneration, so only the newest
 * response refills the list before view.notifyDataChange. Clicking a member opens that user's
 * profile.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MembersModInfoPresenter extends BaseFragmentPresenter implements MembersModInfoContract.Presenter, MembersModInfoAdapter.ActionListener {

    private MembersModInfoContract.Interactor interactor;
    private MembersModInfoContract.View view;
    private Category category;
    private List<Member> members;
    private int position;
    /**
     * Counts the fetches issued; a response is applied only if its captured number still equals
     * this. For example, two quick swipes issue fetches 1 and 2; if fetch 1 answers last, 1 != 2
     * and it is ignored.
     */
    private int requestGeneration;

    @Override
    public void onCreate(@NonNull MembersModInfoContract.View view,
                         @NonNull Context context, MembersModInfoContract.Interactor interactor
            , Category category, int position) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.position = position;
        this.category = category;
        // The view keeps this list instance for its whole life, so responses clear and refill it
        // in place rather than replacing it.
        members = new ArrayList<>();
        view.initUI(this.category, members);
        executeGetMiniModMember(category);
    }

    @Override
    public void updateCategoryBySwipingPage(Category category) {
        this.category.copy(category);
        this.category.notifyChange();
        executeGetMiniModMember(this.category);
    }

    @Override
    public void onUserClicked(Member member) {
        if (member == null || member.getMember() == null) return;
        UserProfileActivity_.intent(context).user(member.getMember()).start();
    }

    private void executeGetMiniModMember(Category category) {
        final int generation = ++requestGeneration;
        interactor.getMiniModMembers(category, new OnStatusApiView<Member>() {
            @Override
            public void resultSuccess(Member result) {
                if (generation != requestGeneration) return;
                members.clear();
                if (!CollectionUtils.isEmpty(result.getMembers()))
                    members.addAll(result.getMembers());
                view.notifyDataChange();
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
