/*
 * Declares the interactor, presenter and view roles for adding, renaming and deleting sub
 * categories under a mini mod reservation. AddMod is the server reply type used for every
 * interactor call.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;
import java.util.Map;

public interface AddChildModContract {
    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * In the implementation, isAdd true creates one sub category under the reservation, and
         * false creates or renames the children of the given category.
         */
        void updateMiniModManager(boolean isAdd, MiniModReservation reservation, Category category, OnStatusApiView<AddMod> onStatusApiView);

        /**
         * The caller's params map must already hold the id to delete, and the implementation adds
         * parent_id and is_delete to it.
         */
        void deleteMiniMod(Category category, Map<String, String> params, OnStatusApiView<AddMod> onStatusApiView);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        /**
         * Must be called before the other presenter methods, because it stores the collaborators
         * they use.
         */
        void onCreate(View view, Interactor interactor, Context context, MiniModReservation reservation, FragmentManager fragmentManager);

        void onCreateSubCategories(Category category);

        void onUpdateSubCategories(Category category, List<Category> categories);

        void onDeleteSubCategory(Category parentCategory, Category deletedCategory);
    }

    interface View extends BaseFragmentContract.View {
        void initUI(MiniModReservation reservation, List<Category> categories);

        void onCreatedModLv2(Category category);
    }
}
