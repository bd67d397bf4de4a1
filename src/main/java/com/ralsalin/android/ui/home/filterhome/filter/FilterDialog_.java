/*
 * Subclass of FilterDialog that supplies the view lifecycle behind its annotations. It inflates
 * layout_filter_search through data binding when the base class returns no view, attaches click
 * listeners for the four @Click methods, and assigns binding. onCreate registers this object with
 * a notifier that is active only for that call, and onViewCreated fires it, which runs
 * onViewChanged and then initViewBaseFragment. Instances come from builder(), which passes its
 * arguments to the fragment.
 */
package com.ralsalin.android.ui.home.filterhome.filter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.LayoutFilterSearchBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FilterDialog_
        extends FilterDialog
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes the registration in init_ land on it; the
        // previous notifier is restored after super.onCreate, so registrations made elsewhere are
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView; onViewChanged's null checks
        // then skip wiring those views.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only when the base class supplies no view; otherwise viewDataBinding_ stays
        // unset.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_filter_search, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Releases the binding's hold on the destroyed views.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the base setup, running onViewChanged against the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FilterDialog_.FragmentBuilder_ builder() {
        return new FilterDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        View view_ll_categories = hasViews.internalFindViewById(R.id.ll_categories);
        View view_rl_cities = hasViews.internalFindViewById(R.id.rl_cities);
        View view_btn_apply = hasViews.internalFindViewById(R.id.btn_apply);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FilterDialog_.this.onDismissDialog();
                }

            });
        }
        if (view_ll_categories!= null) {
            view_ll_categories.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FilterDialog_.this.onOpenCategoriesClicked();
                }

            });
        }
        if (view_rl_cities!= null) {
            view_rl_cities.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FilterDialog_.this.onOpenCitiesClicked();
                }

            });
        }
        if (view_btn_apply!= null) {
            view_btn_apply.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FilterDialog_.this.onApplyClicked();
                }

            });
        }
        // Set after the clicks are wired and before initViewBaseFragment, so code run from there
        // can already use binding.
        binding = ((LayoutFilterSearchBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FilterDialog_.FragmentBuilder_, FilterDialog>
    {


        @Override
        public FilterDialog build() {
            // Building FilterDialog_ rather than FilterDialog is what brings in the lifecycle
            // overrides above.
            FilterDialog_ fragment_ = new FilterDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
