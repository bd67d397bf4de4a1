/*
 * Groups the three roles of the blocked-users screen. The view shows a list and redraws it, the
 * presenter handles creation and pull-to-refresh, and the interactor loads blocked users or
 * unblocks one. The interactor reports back through an OnStatusApiView callback.
 */
package com.ralsalin.android.ui.setting.blockedusers;

import android.content.Context;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Block;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface BlockedUsersContract {

    interface View extends BaseActivityContract.View {
        void initUI(List<Block> blocks);

        void notifyDataSetChanged();
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onRefresh();
        void onCreate(View view, Interactor interactor, Context context);

    }

    interface Interactor extends BaseActivityContract.Interactor {
        void getUsers(OnStatusApiView<BaseModel> apiView);
        void getUnblockUsers(Block block, OnStatusApiView<BaseModel> apiView);
    }
}
