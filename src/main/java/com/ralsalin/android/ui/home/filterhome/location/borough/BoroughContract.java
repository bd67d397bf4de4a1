/*
 * MVP contract for picking a borough. The view gets the list to show and reacts to item and
 * neighborhood requests. The presenter is started with the view, the interactor, the context and a
 * fromCategory flag. The interactor loads boroughs and reports back through an OnStatusApiView
 * callback.
 */
package com.ralsalin.android.ui.home.filterhome.location.borough;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface BoroughContract {
    interface View extends BaseFragmentContract.View {
        void initUI(List<Borough> boroughs);

        void notifyDataSetChanged();

        void onItemClicked(Borough borough);

        void onOpenNeighborhoodDialog(Borough borough);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context, boolean fromCategory);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        void getBoroughs(OnStatusApiView<Borough> statusApiView);
    }
}
