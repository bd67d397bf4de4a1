/*
 * Defines the three roles of the city picker: the interactor loads cities through a status
 * callback, the view shows and redraws a list, and the presenter is started with both and handles
 * refresh.
 */
package com.ralsalin.android.ui.user.getcity;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.City;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface GetCityContract {

    interface Interactor extends BaseActivityContract.Interactor {
        void getCities(OnStatusApiView<City> onSuccess);
    }

    interface View extends BaseActivityContract.View {

        /**
         * Key of the extra that carries the chosen City in the result intent.
         */
        String ARG_CITY = "arg_city";

        void initUI(List<City> cities);
        void notifyDataSetChanged();
    }

    interface Presenter extends BaseActivityContract.Presenter {

        void onCreate(@NonNull View view, @NonNull Context context, Interactor interactor);

        void onRefresh();

    }
}
