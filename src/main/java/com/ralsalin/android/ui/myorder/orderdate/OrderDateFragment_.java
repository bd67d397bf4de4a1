/*
 * Subclass that drives OrderDateFragment's lifecycle. In onCreate it reads the fragment arguments
 * and runs injection, and in onCreateView it inflates the data-bound layout. Once the view exists,
 * it hands the binding to the base class. A notifier owned by each instance links onViewCreated to
 * onViewChanged, and a builder packs the arguments that onCreate later reads back.
 */
package com.ralsalin.android.ui.myorder.orderdate;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentOrderDateBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDateFragment_ extends OrderDateFragment
	implements HasViews, OnViewChangedListener
{

	public final static String IS_BUYING_ARG = "isBuying";
	public final static String LAZY_LOAD_ARG = "lazyLoad";
	public final static String ORDER_STATE_ARG = "orderState";
	private View contentView_;
	private ViewDataBinding viewDataBinding_;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Installs this fragment's notifier as the current one, so the listener registered in
		// init_ attaches to it; the previous notifier is restored afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		// Runs before super.onCreate, so the arguments and the injected interactor are in place
		// first.
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Returns null until onCreateView has stored a root view, and again after onDestroyView.
		if (contentView_ == null) {
			return null;
		}
		return ((T) contentView_.findViewById(id));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView_ = super.onCreateView(inflater, container, savedInstanceState);
		if (contentView_ == null) {
			// Used when the base class supplies no view; the layout is not attached to the
			// container because the fragment manager adds the returned root itself.
			viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_order_date, container, false);
			contentView_ = viewDataBinding_.getRoot();
		}
		return contentView_;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		contentView_ = null;
		// Releases the binding so it does not keep holding the destroyed view.
		viewDataBinding_.unbind();
		viewDataBinding_ = null;
	}

	private void init_(Bundle savedInstanceState) {
		// Offset in pixels, equal to the header bar height.
		swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.header_bar_height);
		injectFragmentArguments_();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		afterInject();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	public static OrderDateFragment_.FragmentBuilder_ builder() {
		return new OrderDateFragment_.FragmentBuilder_();
	}

	private void injectFragmentArguments_() {
		Bundle args_ = getArguments();
		// An absent key leaves its field at the default: false for the flags and 0 for orderState.
		if (args_!= null) {
			if (args_.containsKey(LAZY_LOAD_ARG)) {
				lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
			}
			if (args_.containsKey(IS_BUYING_ARG)) {
				isBuying = args_.getBoolean(IS_BUYING_ARG);
			}
			if (args_.containsKey(ORDER_STATE_ARG)) {
				orderState = args_.getInt(ORDER_STATE_ARG);
			}
		}
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Fires from onViewCreated, so binding is set only after the layout exists; initViews then
		// runs with it.
		binding = ((FragmentOrderDateBinding) viewDataBinding_);
		initViews();
	}

	public static class FragmentBuilder_
		extends FragmentBuilder<OrderDateFragment_.FragmentBuilder_, OrderDateFragment>
	{

		@Override
		public OrderDateFragment build() {
			OrderDateFragment_ fragment_ = new OrderDateFragment_();
			fragment_.setArguments(args);
			return fragment_;
		}

		public OrderDateFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
			args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
			return this;
		}

		public OrderDateFragment_.FragmentBuilder_ isBuying(boolean isBuying) {
			args.putBoolean(IS_BUYING_ARG, isBuying);
			return this;
		}

		public OrderDateFragment_.FragmentBuilder_ orderState(int orderState) {
			args.putInt(ORDER_STATE_ARG, orderState);
			return this;
		}

	}

}
