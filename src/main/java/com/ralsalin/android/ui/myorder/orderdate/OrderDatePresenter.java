/*
 * Loads the order dates once on creation and picks the tab to open first. onCreate stores the view
 * and interactor, then requests the dates. On success it keeps the buyer or seller list and passes
 * it to initUI, together with the index of the date nearest to now.
 */
package com.ralsalin.android.ui.myorder.orderdate;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Day;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class OrderDatePresenter extends BaseFragmentPresenter implements OrderDateContract.Presenter {
	private OrderDateContract.View view;
	private OrderDateContract.Interactor interactor;
	/**
	 * Reused for every result and handed to the view as the same list, so it is cleared before
	 * each fill.
	 */
	private List<String> days;
	private boolean isBuying;
	private int orderStatus;

	@Override
	public void onCreate(@NonNull OrderDateContract.View view, @NonNull OrderDateContract.Interactor interactor,
	                     @NonNull Context context, boolean isBuying, int orderStatus) {
		this.view = view;
		this.context = context;
		this.interactor = interactor;
		this.isBuying = isBuying;
		this.orderStatus = orderStatus;
		this.days = new ArrayList<>();
		executeOrderDates();
	}

	private void executeOrderDates() {
		interactor.getDateOrder(isBuying, orderStatus, new OnStatusApiView<Day>() {
			@Override
			public void resultSuccess(Day resultFromAPI) {
				days.clear();
				// A missing or empty list leaves days empty, so initUI receives no dates and
				// position 0.
				if (isBuying) {
					if (!CollectionUtils.isEmpty(resultFromAPI.getDateOrders())) {
						days.addAll(resultFromAPI.getDateOrders());
					}
				} else {
					if (!CollectionUtils.isEmpty(resultFromAPI.getDateSellers())) {
						days.addAll(resultFromAPI.getDateSellers());
					}
				}
				view.initUI(days, getClosestDatePosition(days));
			}

			@Override
			public void showProgress() {
				view.showTbProgress();
			}

			@Override
			public void dismissProgress() {
				view.dismissTbProgress();
			}
		});
	}

	private int getClosestDatePosition(List<String> dates) {
		if (CollectionUtils.isEmpty(dates))
			return 0;
		long now = System.currentTimeMillis();

		List<Date> dateTime = new ArrayList<>();
		for (String date : dates) {
			dateTime.add(DateUtils.convertDate(date));
		}

		// Distance is absolute, so past and future dates compete: at distances of 48, 12 and 100
		// hours, the second date wins.
		Date closest = Collections.min(dateTime,
				(d1, d2) -> Long.compare(Math.abs(d1.getTime() - now), Math.abs(d2.getTime() - now)));
		int index = 0;
		// Formats the winner back to a string and looks for its first match in the input; if
		// formatting does not reproduce any input string, index stays 0.
		String closetDate = DateUtils.convertDate(closest);
		for (int i = 0; i < dates.size(); i++) {
			if (closetDate.equals(dates.get(i))) {
				index = i;
				break;
			}
		}

		return index;
	}
}
