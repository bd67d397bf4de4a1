/*
 * Declares the three roles of the neighborhood picker. The interactor fetches the neighborhoods of
 * one borough id and reports through a status callback. The presenter is started once with its
 * view, interactor, context, borough and fromCategory flag. The view receives the list to display,
 * a signal that the list contents changed, and the neighborhood the user picked.
 */
package com.ralsalin.android.ui.home.filterhome.location.neighborhoods;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface NeighborhoodContract {

    interface Interactor extends BaseFragmentContract.Interactor {

        void getNeighborhoods(String boroughId, OnStatusApiView<Neighborhood> listener);
    }

    interface Presenter extends BaseFragmentContract.Presenter {

        void onCreate(@NonNull NeighborhoodContract.View view, @NonNull Interactor interactor, @NonNull Context context, Borough borough, boolean fromCategory);
    }

    interface View extends BaseFragmentContract.View {

        void initUI(List<Neighborhood> neighborhoods);

        void notifyDataSetChanged();

        void onItemClicked(Neighborhood neighborhood);
    }
}
