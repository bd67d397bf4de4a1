/*
 * A concrete subclass of RangerDatesDialog that carries out its annotations. It copies the
 * startDate, endDate and quantity arguments into fields, inflates the data-bound range layout,
 * hooks the close and done text views to onCloseClick and onOkClick, and fills binding. The steps
 * follow the lifecycle: onCreate registers this with a private notifier and injects the arguments,
 * onCreateView builds the view, and onViewCreated fires the notifier, which calls onViewChanged.
 * builder() is the path shown here for setting the three arguments.
 */
package com.ralsalin.android.ui.dialogs;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogRangeDatesBinding;

import java.util.Calendar;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RangerDatesDialog_ extends RangerDatesDialog
        implements HasViews, OnViewChangedListener {

    public final static String END_DATE_ARG = "endDate";

    public final static String QUANTITY_ARG = "quantity";

    public final static String START_DATE_ARG = "startDate";

    private View contentView_;

    private ViewDataBinding viewDataBinding_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier slot points at this instance's notifier only for init_, so the
        // registration goes there. The slot is then put back as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null outside the span between onCreateView and onDestroyView.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The parent class may supply the view. The data-binding inflation below is used only when
        // it returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_range_dates, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // unbind detaches the binding from the destroyed view tree, and the next onCreateView
        // inflates a fresh one.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_tv_close = hasViews.internalFindViewById(R.id.tv_close);
        View view_tv_done = hasViews.internalFindViewById(R.id.tv_done);
        if (view_tv_close != null) {
            view_tv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RangerDatesDialog_.this.onCloseClick();
                }
            });
        }
        if (view_tv_done != null) {
            view_tv_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RangerDatesDialog_.this.onOkClick();
                }
            });
        }
        // The cast fills binding with the range layout's binding. initViewBaseFragment is called
        // only after binding and both click handlers are in place.
        this.binding = (DialogRangeDatesBinding) viewDataBinding_;
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(START_DATE_ARG)) {
                // Calendars travel as Serializable values. A missing key leaves the field null on
                // a fresh instance.
                startDate = ((Calendar) args.getSerializable(START_DATE_ARG));
            }
            if (args.containsKey(END_DATE_ARG)) {
                endDate = ((Calendar) args.getSerializable(END_DATE_ARG));
            }
            if (args.containsKey(QUANTITY_ARG)) {
                // An absent key leaves quantity at 0 on a fresh instance.
                quantity = args.getInt(QUANTITY_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, RangerDatesDialog> {

        @Override
        public RangerDatesDialog build() {
            RangerDatesDialog_ fragment_ = new RangerDatesDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ startDate(Calendar startDate) {
            // Stores the Calendar under the same key that injectFragmentArguments_ reads.
            args.putSerializable(START_DATE_ARG, startDate);
            return this;
        }

        public FragmentBuilder_ endDate(Calendar endDate) {
            args.putSerializable(END_DATE_ARG, endDate);
            return this;
        }

        public FragmentBuilder_ quantity(int quantity) {
            args.putInt(QUANTITY_ARG, quantity);
            return this;
        }
    }
}
