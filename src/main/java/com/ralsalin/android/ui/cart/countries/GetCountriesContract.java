/*
 * Declares the picker's three roles: an interactor that fetches countries, a presenter started
 * with view, interactor and context, and a view that builds the list once with initUI and redraws
 * it with notifyData.
 */
package com.ralsalin.android.ui.cart.countries;

import android.content.Context;

import com.ralsalin.android.dto.Country;
import com.ralsalin.android.services.api.OnSingleApiListener;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface GetCountriesContract {
    interface Interactor extends BaseActivityContract.Interactor {
        void getCountries(OnSingleApiListener<Country> onSingleApiListener);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(View view, Interactor interactor, Context context);
    }

    interface View extends BaseActivityContract.View {
        void initUI(List<Country> countries);

        void notifyData();
    }
}
