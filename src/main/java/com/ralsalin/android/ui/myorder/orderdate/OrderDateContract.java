/*
 * Defines the three roles of the order-date screen: the presenter wires a view to an interactor,
 * the interactor fetches the dates, and the view shows them as tabs.
 */
package com.ralsalin.android.ui.myorder.orderdate;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Day;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface OrderDateContract {
	interface Presenter extends BaseFragmentContract.Presenter {
		void onCreate(@NonNull OrderDateContract.View view, @NonNull OrderDateContract.Interactor interactor,
		              @NonNull Context context, boolean isBuying, int orderStatus);
	}

	interface View extends BaseFragmentContract.View {
		/**
		 * Position is the index of the tab to open first; the list may be empty.
		 */
		void initUI(List<String> days, int position);

		void showTbProgress();

		void dismissTbProgress();
	}

	interface Interactor extends BaseFragmentContract.Interactor {
		void getDateOrder(boolean isBuying, int orderStatus, OnStatusApiView<Day> view);

		void onStop();
	}
}
