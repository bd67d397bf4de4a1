/*
 * Declares the three roles of the mini-mod screen. The interactor fetches data, the presenter
 * reacts to lifecycle, refresh and activity results, and the view renders the list.
 * Presenter.onCreate is where the view and interactor are handed over, so it must run before
 * onRefresh or onActivityResult.
 */
package com.ralsalin.android.ui.setting.minimod;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.OwnerMiniMod;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface MiniModContract {
    interface Interactor extends BaseActivityContract.Interactor {
        void getMiniMods(OnStatusApiView<OwnerMiniMod> onStatusApiView);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(@NonNull View view, @NonNull Interactor interactor, @NonNull Context context);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onRefresh();
    }

    interface View extends BaseActivityContract.View {
        /**
         * Shared request code: the activity starts the setup screen with it, and the presenter
         * reloads when a result carrying it arrives.
         */
        int RESULT_UPDATE_MINIMOD = 100;

        void initUI(List<Category> miniMods);

        void notifyDataSetChanged();

        void showEmptyLayout  (List<Category> miniMods);

        void openSettingMiniModeScreen(Category category);
    }
}
