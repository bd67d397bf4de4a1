/*
 * Declares the view, interactor and presenter roles for the city picker dialog. The presenter
 * receives the view and the interactor in onCreate, asks the interactor for cities, and pushes
 * results to the view through initUI and notifyDataSetChanged.
 */
package com.ralsalin.android.ui.home.filterhome.cities;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.City;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface CitiesDialogContract {

    interface View extends BaseFragmentContract.View {

        void initUI(List<City> data);

        void notifyDataSetChanged();

        void onItemClicked(City item);

    }

    interface Interactor extends BaseFragmentContract.Interactor {

        /**
         * Reports progress and the outcome through the listener instead of returning a value.
         */
        void getCities(OnStatusApiView<City> listener);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(@NonNull CitiesDialogContract.View view, @NonNull Context context
                , CitiesDialogContract.Interactor interactor, boolean fromCategory);
    }

}
