/*
 * Subclass of IntroductionsPageFragment that supplies its arguments, view and binding.
 * FragmentBuilder_ writes url and lazyLoad into an arguments Bundle, onCreate reads them back into
 * fields, and onCreateView inflates the data-bound layout. onViewCreated then fires the notifier
 * so onViewChanged can assign binding and run initViews. onDestroyView drops the view and unbinds
 * the binding.
 */
package com.ralsalin.android.ui.home.introduction;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentIntroductionPageBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IntroductionsPageFragment_
    extends IntroductionsPageFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Key constants for the same strings that the builder and injectFragmentArguments_ use as
     * literals.
     */
    public static final String URL_ARG = "url";
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap makes init_ register this fragment with its own notifier; the previous
        // one is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no view, so lookups return null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is used as is; only when it gives none is the layout inflated
        // here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_introduction_page, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so internalFindViewById stops finding views of the destroyed layout.
        contentView_ = null;
        viewDataBinding_ .unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity is non-null here because onCreate runs after the fragment is attached.
        swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntroductionsPageFragment_.FragmentBuilder_ builder() {
        return new IntroductionsPageFragment_.FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // Each key is read only if present, so a missing argument leaves the field at its
            // current value.
            if (args.containsKey("lazyLoad")) {
                lazyLoad = args.getBoolean("lazyLoad");
            }
            if (args.containsKey("url")) {
                url = args.getString("url");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // binding is assigned only here, so it is null until onViewCreated has run.
        binding = ((FragmentIntroductionPageBinding) viewDataBinding_);
        initViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<IntroductionsPageFragment_.FragmentBuilder_, IntroductionsPageFragment>
    {


        @Override
        public IntroductionsPageFragment build() {
            IntroductionsPageFragment_ fragment = new IntroductionsPageFragment_();
            // Arguments set on the fragment survive re-creation and are read again in onCreate.
            fragment.setArguments(args);
            return fragment;
        }

        public IntroductionsPageFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean("lazyLoad", lazyLoad);
            return this;
        }

        public IntroductionsPageFragment_.FragmentBuilder_ url(String url) {
            args.putString("url", url);
            return this;
        }

    }

}
