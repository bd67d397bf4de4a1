/*
 * Defines the three roles of the members info page. The View shows a category with its member list
 * and refreshes on request. The Presenter is started with the view, context, interactor, category
 * and page index, and can be moved to another category. The Interactor fetches a category's
 * members through a status callback.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes;

import android.content.Context;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface MembersModInfoContract {
    interface View extends BaseFragmentContract.View {
        void initUI(Category category, List<Member> members);

        void notifyDataChange();
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(MembersModInfoContract.View view, Context context, Interactor interactor, Category category, int position);

        void updateCategoryBySwipingPage(Category category);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        void getMiniModMembers(Category category, OnStatusApiView<Member> listener);
    }
}
