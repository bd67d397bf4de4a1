package com.ralsalin.android.ui.setting.managermembers;

import android.content.Context;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

/**
 * The member management screen of one minimod: its members and join requests, which the owner
 * accepts or rejects.
 */
public interface MembersContract {
    interface View extends BaseFragmentContract.View {
        /**
         * members is the presenter's own list; reloads refill it in place, then call notifyDataAll.
         */
        void initUI(Category category, List<Member> members);

        void notifyDataAll();
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(View view, Interactor interactor, Context context, Category category);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        void getMembers(Category category, OnStatusApiView<Member> listener);

        /**
         * status is sent as given: "1" accepts and "2" rejects.
         */
        void onJoinMod(Member member, String status, OnStatusApiView<Member> listener);
    }
}
