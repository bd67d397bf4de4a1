/*
 * Declares the three roles of the minimod analytics screen. The View builds the tab UI and the
 * minimod pager. The Interactor fetches the owner's minimods through a status callback. The
 * Presenter starts from the view, context, starting category, interactor, minimod list and start
 * position, and is told when a minimod page is selected.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.OwnerMiniMod;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.ArrayList;
import java.util.List;

public interface MiniModAnalyticsContract {
    interface View extends BaseActivityContract.View {
        void initUI(Category category);
        void initViewPager(List<Category> miniMods);
    }
    interface Interactor extends BaseActivityContract.Interactor{
        void getMiniMods(OnStatusApiView<OwnerMiniMod> ownerMiniModOnStatusApiView);
    }
    interface Presenter extends BaseActivityContract.Presenter{
        /**
         * position is an index into miniMods, the same value the activity uses for the card
         * pager's first item.
         */
        void onCreate(@NonNull View view, @NonNull Context context,Category category,Interactor interactor,ArrayList<Category> miniMods,int position);
        void onPageMinimodSelected(int position);
    }
}
