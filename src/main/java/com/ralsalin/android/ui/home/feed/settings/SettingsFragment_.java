/*
 * Extends the settings fragment with its lifecycle wiring: it runs injection and reads arguments
 * before the base onCreate, inflates the data-bound layout, attaches each clickable row to its
 * handler once the view exists, and releases the binding when the view is destroyed. A nested
 * builder creates instances with arguments. The view-changed notifier connects onCreate to
 * onViewCreated, which triggers onViewChanged, where clicks are wired and the binding field is set
 * before initViews runs.
 */
package com.ralsalin.android.ui.home.feed.settings;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentSettingsBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingsFragment_
    extends SettingsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Argument key that the builder writes and injectFragmentArguments_ reads back into lazyLoad.
     */
    public final static String LAZY_LOAD_ARG = "lazyLoad";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in init_ goes to it, then puts
        // back the previous one so other components are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the interactor and arguments are already set when the
        // base class's own onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated here only when the base class returns no view, and the binding
        // object is kept so that onViewChanged and onDestroyView can use it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_settings, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view makes internalFindViewById return null until a new view is created.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment, so click wiring and the binding field run
        // each time a view is created.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no view exists, which the null checks in onViewChanged rely on.
        return ((contentView_ == null)?null:((T) contentView_ .findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The offset comes from the header bar height in resources, so it follows the screen
        // density.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        afterInject();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // A fragment built without arguments keeps the default lazyLoad value.
        if (args!= null) {
            if (args.containsKey(LAZY_LOAD_ARG)) {
                // The key is checked first so that a missing entry does not override the field
                // with false.
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
        }
    }

    /**
     * Looks up each row and attaches a listener that calls the matching click method; a row
     * missing from the layout is skipped and not treated as an error.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        View llEditProfile = ((View) hasViews.internalFindViewById(R.id.ll_edit_profile));
        View llInviteFriends = ((View) hasViews.internalFindViewById(R.id.ll_invite_friends));
        View llMiniMods = ((View) hasViews.internalFindViewById(R.id.ll_mini_mods));
        View llNotification = ((View) hasViews.internalFindViewById(R.id.ll_notification));
        View llAddress = ((View) hasViews.internalFindViewById(R.id.ll_address));
        View llFeedback = ((View) hasViews.internalFindViewById(R.id.ll_feedback));
        View llFaq = ((View) hasViews.internalFindViewById(R.id.ll_faq));
        View llFeed = ((View) hasViews.internalFindViewById(R.id.ll_feed));
        View llStripeConnect = ((View) hasViews.internalFindViewById(R.id.ll_strip_connect));
        View flCheckUpdate = ((View) hasViews.internalFindViewById(R.id.fl_check_update));
        View flLogout = ((View) hasViews.internalFindViewById(R.id.fl_logout));
        if (llEditProfile!= null) {
            llEditProfile.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onEditProfileClicked();
                }

            }
            );
        }
        if (llInviteFriends!= null) {
            llInviteFriends.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onInviteFriendsClicked();
                }

            }
            );
        }
        if (llMiniMods!= null) {
            llMiniMods.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onMiniModsClicked();
                }

            }
            );
        }
        if (llNotification!= null) {
            llNotification.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onNotificationsScreen();
                }

            }
            );
        }
        if (llAddress!= null) {
            llAddress.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onAddressScreen();
                }

            }
            );
        }
        if (llFeedback!= null) {
            llFeedback.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onFeedbackClicked();
                }

            }
            );
        }
        if (llFaq!= null) {
            llFaq.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onFaqClicked();
                }

            }
            );
        }
        if (llFeed!= null) {
            llFeed.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onNewFeedsClicked();
                }

            }
            );
        }
        if (llStripeConnect!= null) {
            llStripeConnect.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onStripeConnectClicked();
                }

            }
            );
        }
        if (flCheckUpdate!= null) {
            flCheckUpdate.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onCheckUpdateClicked();
                }

            }
            );
        }
        if (flLogout!= null) {
            flLogout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onLogOutClicked();
                }

            }
            );
        }
        // The binding is set after the listeners and right before initViews, so code run from
        // initViews sees a non-null binding.
        binding = ((FragmentSettingsBinding) viewDataBinding_);
        initViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SettingsFragment>
    {


        @Override
        public SettingsFragment build() {
            // Always builds this subclass, so the lifecycle wiring above applies even though the
            // return type is the base fragment.
            SettingsFragment_ fragment_ = new SettingsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            // The value is stored in the shared bundle that build passes to the fragment.
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

    }

}
