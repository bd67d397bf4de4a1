/*
 * Shows one tab per order date, and each tab holds an order list that loads lazily. Injection
 * supplies the interactor, and view setup then creates a presenter that requests the dates and
 * calls back into initUI and the progress methods. onDestroy cancels the request through the same
 * interactor. An optional callback hears about empty results and progress.
 */
package com.ralsalin.android.ui.myorder.orderdate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentOrderDateBinding;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.myorder.MyOrderCallBack;
import com.ralsalin.android.ui.myorder.orderlist.OrderListFragment;
import com.ralsalin.android.ui.myorder.orderlist.OrderListFragment_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;
import com.transitionseverywhere.TransitionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.fragment_order_date)
public class OrderDateFragment extends BaseFragment implements OrderDateContract.View {

	@BindingObject
	FragmentOrderDateBinding binding;
	@FragmentArg
	boolean isBuying;

	@FragmentArg
	int orderState;

	@Inject
	OrderDateContract.Interactor interactor;

	/**
	 * Optional and set by setCallBack, so every use checks for null.
	 */
	private MyOrderCallBack callBack;

	/**
	 * Shared by reference with the pager adapter, so refilling this list changes what the adapter
	 * serves.
	 */
	private List<OrderListFragment> dateFragments = new ArrayList<>();

	@AfterInject
	void afterInject() {
		// Fills the interactor field; this must run before afterView, which passes the interactor
		// to the presenter.
		RalsalinApp_.getInstance().applicationComponent.inject(this);
	}

	@Override
	public void afterView() {
		new OrderDatePresenter().onCreate(this, interactor, context, isBuying, orderState);
	}

	@Override
	public void initUI(List<String> days, int position) {
		initFragments(days);

		OrdersPagerAdapter adapter = new OrdersPagerAdapter(getChildFragmentManager(), dateFragments);
		binding.vpOrders.setAdapter(adapter);
		// Keeps every page except the current one alive, so switching tabs does not rebuild the
		// lists; with 5 dates the limit is 4.
		binding.vpOrders.setOffscreenPageLimit(adapter.getCount() - 1);
		binding.tlDateOrder.setupWithViewPager(binding.vpOrders);
		// Index 0 is already the pager default, and an index outside the list is ignored: with 3
		// dates, position 2 selects the last tab and position 3 is skipped.
		if (position > 0 && position <= days.size() - 1) {
			binding.vpOrders.setCurrentItem(position);
		}
		if (callBack != null) {
			// Lets the host show its empty view when no dates came back.
			callBack.showEmptyView(CollectionUtils.isEmpty(days));
		}
	}

	private void initFragments(List<String> days) {
		dateFragments.clear();
		if (!CollectionUtils.isEmpty(days)) {
			for (String day : days) {
				dateFragments.add(OrderListFragment_.builder()
						.isBuying(isBuying)
						.orderState(orderState)
						.orderDate(day)
						.lazyLoad(true)
						.build());
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels a date request still in flight, so it does not call back into a destroyed
		// fragment.
		interactor.onStop();
	}

	@Override
	public void showTbProgress() {
		// Hides the tab row while the dates load and tells the host that loading has started.
		binding.tlDateOrder.setVisibility(android.view.View.GONE);
		TransitionManager.beginDelayedTransition(binding.rootView);
		if (callBack != null) {
			callBack.isInProgress(true);
		}
	}

	@Override
	public void dismissTbProgress() {
		binding.tlDateOrder.setVisibility(android.view.View.VISIBLE);
		TransitionManager.beginDelayedTransition(binding.rootView);
		if (callBack != null) {
			callBack.isInProgress(false);
		}
	}

	public OrderDateFragment setCallBack(MyOrderCallBack callBack) {
		this.callBack = callBack;
		return this;
	}

	private class OrdersPagerAdapter extends FragmentStatePagerAdapter {
		private List<OrderListFragment> fragments;

		OrdersPagerAdapter(FragmentManager fm, List<OrderListFragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return DateUtils.getMinimodTime(((OrderListFragment)getItem(position)).getDate());
		}
	}
}
