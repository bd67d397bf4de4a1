/*
 * Subclass of NeighborhoodFragment that performs what its annotations request. In onCreate it
 * reads the borough and fromCategory arguments and runs afterInject. It then inflates
 * dialog_cities through data binding, and in onViewCreated it finds the back button and the search
 * field and connects them to onClick and onSearchingChanged. The nested builder stores the
 * arguments in a Bundle and returns this subclass, because only this type carries the wiring;
 * onDestroyView drops the view and unbinds the binding.
 */
package com.ralsalin.android.ui.home.filterhome.location.neighborhoods;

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
import com.ralsalin.android.dto.Borough;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NeighborhoodFragment_ extends NeighborhoodFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Keys shared by the builder and injectFragmentArguments_. A mismatch leaves borough null and
     * fromCategory false.
     */
    public final static String FROM_CATEGORY_ARG = "fromCategory";
    public final static String BOROUGH_ARG = "borough";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    /**
     * Each fragment has its own notifier, so only this instance's onViewChanged runs when its view
     * is created.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shared current notifier is set to this fragment's own for the length of init_, so
        // the listener registration lands on it. The earlier notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null whenever no view is present, and the null checks in onViewChanged rely on
        // that.
        return ((contentView_) == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Only when the superclass returns no view is the layout inflated here and
        // viewDataBinding_ set.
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
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments come before afterInject and super.onCreate, so later lifecycle code already
        // sees borough and fromCategory.
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called once the view exists, which lets onViewChanged find its views; before this point
        // the bindings and listeners are absent.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static NeighborhoodFragment_ .FragmentBuilder_ builder() {
        return new NeighborhoodFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NeighborhoodFragment_ .this.onClick();
                }

            }
            );
        }
        // Every text change, including text set from code, runs onSearchingChanged and starts
        // another filter pass.
        TextView textView_et_search = ((TextView) hasViews.internalFindViewById(R.id.et_search));
        if (textView_et_search!= null) {
            textView_et_search.addTextChangedListener(new TextWatcher() {


                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    NeighborhoodFragment_ .this.onSearchingChanged();
                }

            }
            );
        }
        // binding is set only here, so it is null until the view has been created.
        binding = ((DialogCitiesBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(BOROUGH_ARG)) {
                borough = ((Borough) args_.getParcelable(BOROUGH_ARG));
            }
            if (args_.containsKey(FROM_CATEGORY_ARG)) {
                fromCategory = args_.getBoolean(FROM_CATEGORY_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, NeighborhoodFragment>
    {


        @Override
        public NeighborhoodFragment build() {
            // Returns the subclass instead of NeighborhoodFragment so the wiring above takes
            // effect. The Bundle attached here is read in onCreate.
            NeighborhoodFragment_ fragment_ = new NeighborhoodFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public NeighborhoodFragment_ .FragmentBuilder_ borough(Borough borough) {
            args.putParcelable(BOROUGH_ARG, borough);
            return this;
        }

        public NeighborhoodFragment_ .FragmentBuilder_ fromCategory(boolean fromCategory) {
            // A value set here overrides the boolean default of false once onCreate reads the
            // arguments.
            args.putBoolean(FROM_CATEGORY_ARG, fromCategory);
            return this;
        }

    }

}
