/*
 * Subclass of CitiesDialog that supplies its lifecycle wiring: reading arguments, running
 * injection, inflating the data-bound layout and attaching the click and text-change handlers.
 * onCreate registers it with its own OnViewChangedNotifier, onCreateView inflates the layout, and
 * onViewCreated fires onViewChanged, which finds the views, sets binding and calls
 * initViewBaseFragment. FragmentBuilder_ creates instances with the fromCategory argument stored
 * in their bundle.
 */
package com.ralsalin.android.ui.home.filterhome.cities;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogCitiesBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CitiesDialog_ extends CitiesDialog
        implements HasViews, OnViewChangedListener {

    public static final String FROM_CATEGORY_ARG = "fromCategory";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ so that registerOnViewChangedListener
        // attaches this fragment to its own notifier; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created or after it is destroyed, so lookups in
        // onViewChanged then yield null and are skipped.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is used as is; only when it returns null is dialog_cities
        // inflated through data binding, the path that sets viewDataBinding_.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_cities, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Unbinding releases the binding's hold on the views before both references are dropped.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read before afterInject, so fromCategory is already set when injection and
        // later afterView run.
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so internalFindViewById can find btn_back and et_search.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CitiesDialog_.this.onClick();
                }
            });
        }
        TextView view_et_search = hasViews.internalFindViewById(R.id.et_search);
        if (view_et_search != null) {
            view_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only onTextChanged is forwarded; the other two watcher methods do nothing.
                    CitiesDialog_.this.onSearchingChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // binding is assigned only here, after the layout exists, and initViewBaseFragment runs
        // after both handlers are attached.
        binding = ((DialogCitiesBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Without the key, fromCategory keeps its current value, which is false for a new
            // instance.
            if (args.containsKey(FROM_CATEGORY_ARG)) {
                fromCategory = args.getBoolean(FROM_CATEGORY_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CitiesDialog> {

        @Override
        public CitiesDialog build() {
            CitiesDialog_ fragment_ = new CitiesDialog_();
            // The builder's bundle becomes the arguments that injectFragmentArguments_ reads
            // during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ fromCategory(boolean fromCategory) {
            args.putBoolean(FROM_CATEGORY_ARG, fromCategory);
            return this;
        }

    }
}
