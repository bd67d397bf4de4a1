/*
 * Concrete subclass of BoroughFragment that is the class actually created. It reads lazyLoad and
 * fromCategory from the arguments, and sets the inherited swipeProgressViewOffset from a dimension
 * resource. It inflates dialog_cities with data binding and wires the back button and search field
 * to the parent's handlers. As in the dialog version, onCreate registers with a private notifier,
 * onViewCreated fires it, and onViewChanged attaches listeners, stores the binding and then calls
 * initViews.
 */
package com.ralsalin.android.ui.home.filterhome.location.borough;

import android.content.res.Resources;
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

public final class BoroughFragment_ extends BoroughFragment
        implements HasViews, OnViewChangedListener {

    public static final String FROM_CATEGORY_ARG = "fromCategory";
    /**
     * Key for the inherited lazyLoad field. It is read in injectFragmentArguments_ and written by
     * the builder.
     */
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one while init_ registers with it, then
        // restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before the view is created or after it is destroyed, so each lookup below is
        // null-checked.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates here only when the base class supplied no view. This is where viewDataBinding_
        // gets its value.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_cities, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the root view so later lookups return null.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity is non-null here because Android calls onCreate only after the fragment is
        // attached.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getDimensionPixelSize converts the header bar height to whole pixels for the inherited
        // offset field.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        // Runs after the arguments are read, so Dagger injection sees a fully configured fragment.
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewChanged runs only once the view hierarchy exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BoroughFragment_.FragmentBuilder_ builder() {
        return new BoroughFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View backView = hasViews.internalFindViewById(R.id.btn_back);
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BoroughFragment_.this.onClick();
                }
            });
        }
        // onTextChanged reruns the filter on every edit. The other two callbacks are empty.
        TextView searchView = (TextView) hasViews.internalFindViewById(R.id.et_search);
        if (searchView != null) {
            searchView.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    BoroughFragment_.this.onSearchingChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
        // Assigned before initViews, so view setup started there can read binding.
        binding = ((DialogCitiesBinding) (viewDataBinding_));
        initViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Each key is read only if present. Absent keys leave lazyLoad and fromCategory at
            // their current values.
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(FROM_CATEGORY_ARG)) {
                fromCategory = args.getBoolean(FROM_CATEGORY_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, BoroughFragment> {

        @Override
        public BoroughFragment build() {
            BoroughFragment_ fragment_ = new BoroughFragment_();
            // Arguments are attached to the fragment, so Android restores them when the fragment
            // is recreated.
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stores the lazyLoad flag that injectFragmentArguments_ copies into the inherited field.
         */
        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ fromCategory(boolean fromCategory) {
            args.putBoolean(FROM_CATEGORY_ARG, fromCategory);
            return this;
        }
    }
}
