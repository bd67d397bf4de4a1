/*
 * Wires ModArFragment into the fragment lifecycle. onCreate reads the arguments and runs
 * afterInject, and onCreateView inflates the data-bound layout. onViewCreated then triggers
 * onViewChanged, which attaches the save click listener, assigns the binding and calls initViews.
 * A nested builder packs category, reservation, position and lazyLoad into the arguments bundle
 * under the same keys that injectFragmentArguments_ reads back. The inflated binding lives from
 * onCreateView until onDestroyView, where it is unbound and cleared.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modar;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentModArBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ModArFragment_
    extends ModArFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * These bundle keys are shared by the builder's setters and injectFragmentArguments_; renaming
     * only one side would leave the field at its default.
     */
    public final static String CATEGORY_ARG = "category";
    public final static String POSITION_ARG = "position";
    public final static String LAZY_LOAD_ARG = "lazyLoad";
    public final static String RESERVATION_ARG = "reservation";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier while init_ runs, so registerOnViewChangedListener
        // attaches to it, then restores the previous notifier afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has set the root view or after onDestroyView has
        // cleared it, so callers such as onViewChanged check for null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may already supply a root view; the data-bound layout is inflated only
        // when it returns null. attachToRoot is false because the fragment manager attaches the
        // returned view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_mod_ar, container, false);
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
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Reads the header bar height into the inherited swipe offset before the arguments are
        // injected and afterInject runs.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires the notifier after super.onViewCreated, once contentView_ is set, so onViewChanged
        // can find tv_save.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ModArFragment_.FragmentBuilder_ builder() {
        return new ModArFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_init = hasViews.internalFindViewById(R.id.tv_save);
        if (view_init != null) {
            view_init.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onSave();
                }
            });
        }
        // binding is assigned just before initViews, so code reached from initViews can use it.
        this.binding = ((FragmentModArBinding) viewDataBinding_);
        initViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Each argument is read only if its key is present; a missing key leaves the field at its
        // prior value, for example position stays 0.
        if ((args_!= null)&&args_.containsKey(LAZY_LOAD_ARG)) {
            lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
        }
        if ((args_ != null)&& args_.containsKey(CATEGORY_ARG)) {
            category = ((Category) args_.getParcelable(CATEGORY_ARG));
        }
        if ((args_ != null) && args_.containsKey(POSITION_ARG)) {
            position = args_.getInt(POSITION_ARG);
        }
        if (args_ != null && args_.containsKey(RESERVATION_ARG)){
            reservation = args_.getParcelable(RESERVATION_ARG);
        }


    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ModArFragment_.FragmentBuilder_, ModArFragment>
    {


        @Override
        public ModArFragment build() {
            // Builds the subclass, so the lifecycle wiring above applies to fragments created this
            // way.
            ModArFragment_ fragment_ = new ModArFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Setters return the builder so calls chain, for example
         * builder().category(c).reservation(r).position(2).build().
         */
        public ModArFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public ModArFragment_.FragmentBuilder_ category(Category category) {
            args.putParcelable(CATEGORY_ARG, category);
            return this;
        }

        public ModArFragment_.FragmentBuilder_ position(int position) {
            args.putInt(POSITION_ARG, position);
            return this;
        }

        public ModArFragment_.FragmentBuilder_ reservation(MiniModReservation reservation) {
            args.putParcelable(RESERVATION_ARG, reservation);
            return this;
        }
    }

}
