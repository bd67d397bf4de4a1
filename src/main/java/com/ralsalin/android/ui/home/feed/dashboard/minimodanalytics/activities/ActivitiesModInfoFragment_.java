/*
 * Concrete subclass of ActivitiesModInfoFragment that its builder returns; it carries out the
 * fragment's setup. It restores lazyLoad, category, position and startCalendar from the arguments
 * Bundle and calls afterInject during onCreate. It inflates the data-binding layout when the
 * parent supplies no view. After the view exists it attaches click listeners and the binding.
 * During onCreate this instance's notifier is installed globally while init_ registers the
 * listener, and the previous notifier is then restored. onViewCreated fires the notifier so that
 * onViewChanged runs once for each created view. The builder stores each argument under the same
 * key constants that injectFragmentArguments_ reads.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentAcitivitiesModInfoBinding;
import com.ralsalin.android.dto.Category;

import java.util.Calendar;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActivitiesModInfoFragment_ extends ActivitiesModInfoFragment implements HasViews, OnViewChangedListener {

    /**
     * Shared Bundle keys between FragmentBuilder_ and injectFragmentArguments_; renaming one side
     * alone would leave fields at their defaults.
     */
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    public static final String CATEGORY_ARG = "category";
    public static final String POSITION_ARG = "position";
    public static final String START_CALENDAR_ARG = "startCalendar";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must happen before init_, because init_ registers this fragment on whichever notifier is
        // current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so later registrations by other components go to it.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null while no view exists, which is why onViewChanged checks each lookup for null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        //noinspection unchecked
        return (T) (contentView_ == null ? null : contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used when it returns one; otherwise the data-binding layout is
        // inflated without attaching it to container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            //noinspection ConstantConditions
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_acitivities_mod_info, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Releases the binding created in onCreateView; the next onCreateView inflates a new one.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Needs an attached activity, since resources are read through getActivity during
        // onCreate.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        // Runs after the arguments are read, so position is already set when the EventBus
        // registration lets bus events arrive and be matched against it.
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ActivitiesModInfoFragment_.FragmentBuilder_ builder() {
        return new ActivitiesModInfoFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each of the four ids is looked up separately; a layout missing one simply gets no
        // listener for it.
        View view_ll_followers = hasViews.internalFindViewById(R.id.ll_followers);
        View view_ll_followings = hasViews.internalFindViewById(R.id.ll_followings);
        View view_ll_likes = hasViews.internalFindViewById(R.id.ll_likes);
        View view_ll_shared = hasViews.internalFindViewById(R.id.ll_shared);
        if (view_ll_followers != null) {
            // All four listeners route to onActionsMinimodClicked, which chooses the presenter
            // action from the clicked view's id.
            view_ll_followers.setOnClickListener(new View.OnClickListener() {
                                                     @Override
                                                     public void onClick(View view) {
                                                         ActivitiesModInfoFragment_.this.onActionsMinimodClicked(view);
                                                     }
                                                 }
            );
        }
        if (view_ll_followings != null) {
            view_ll_followings.setOnClickListener(new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View view) {
                                                          ActivitiesModInfoFragment_.this.onActionsMinimodClicked(view);
                                                      }
                                                  }
            );
        }
        if (view_ll_likes != null) {
            view_ll_likes.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View view) {
                                                     ActivitiesModInfoFragment_.this.onActionsMinimodClicked(view);
                                                 }
                                             }
            );
        }
        if (view_ll_shared != null) {
            view_ll_shared.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View view) {
                                                      ActivitiesModInfoFragment_.this.onActionsMinimodClicked(view);
                                                  }
                                              }
            );
        }
        // Assigned after the listeners and before initViews, so setup code can use the binding.
        binding = ((FragmentAcitivitiesModInfoBinding) viewDataBinding_);
        initViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key leaves the field at its default: false, null category, position 0 or
            // null calendar.
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(CATEGORY_ARG)) {
                category = ((Category) args.getParcelable(CATEGORY_ARG));
            }
            if (args.containsKey(POSITION_ARG)) {
                position = ((int) args.getInt(POSITION_ARG));
            }
            if (args.containsKey(START_CALENDAR_ARG)) {
                // The calendar is stored and read as Serializable, matching putSerializable in
                // startCalendar.
                startCalendar = ((Calendar) args.getSerializable(START_CALENDAR_ARG));
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<ActivitiesModInfoFragment_.FragmentBuilder_, ActivitiesModInfoFragment> {

        @Override
        public ActivitiesModInfoFragment build() {
            ActivitiesModInfoFragment_ fragment_ = new ActivitiesModInfoFragment_();
            // The Bundle holds every value set through the chained methods before build.
            fragment_.setArguments(args);
            return fragment_;
        }

        public ActivitiesModInfoFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public ActivitiesModInfoFragment_.FragmentBuilder_ category(Category category) {
            args.putParcelable(CATEGORY_ARG, category);
            return this;
        }

        public ActivitiesModInfoFragment_.FragmentBuilder_ position(int position) {
            args.putInt(POSITION_ARG, position);
            return this;
        }

        public ActivitiesModInfoFragment_.FragmentBuilder_ startCalendar(Calendar startCalendar) {
            // Stored with putSerializable because Calendar implements Serializable, so
            // injectFragmentArguments_ must read it back with getSerializable.
            args.putSerializable(START_CALENDAR_ARG, startCalendar);
            return this;
        }
    }
}
