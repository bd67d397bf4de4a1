/*
 * Declares the three roles of the category settings screen. The view shows a reservation and its
 * categories, and the presenter takes user actions: title edits, adding a category and save. The
 * interactor sends the update along with the category list and reports back through an
 * OnStatusApiView callback.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;
import java.util.Map;

public interface ModSettingsContract {
    interface Interactor extends BaseFragmentContract.Interactor {

        void updateMiniMod(boolean isUpdate, MiniModReservation reservation, Map<String, String> params,
                           List<Category> categories, OnStatusApiView<MiniModReservation> result);
    }

    interface Presenter extends BaseFragmentContract.Presenter {

        /**
         * Receives all inputs at once, including a FragmentManager the presenter can use for child
         * fragments.
         */
        void onCreate(View view, Interactor interactor, Context context,
                      MiniModReservation reservation, Category category, int position, FragmentManager fragmentManager);

        void addNewCategory();

        void onTitleChanged(String string);

        void onSaveClick();

    }

    interface View extends BaseFragmentContract.View {
        void initUI(Category category, MiniModReservation reservation, List<Category> categories);

        void notifyDataChange();

        /**
         * Lets the view pass a saved reservation on to whoever hosts it.
         */
        void onMiniModUpdated(MiniModReservation reservation);
    }
}
