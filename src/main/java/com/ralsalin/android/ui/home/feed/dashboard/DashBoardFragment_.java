/*
 * Ties DashBoardFragment to its layout and lifecycle. onCreate reads the arguments, sets the swipe
 * offset and runs afterInject. onCreateView inflates the data-bound layout. onViewCreated triggers
 * onViewChanged, which looks up views, attaches click listeners, assigns the binding and then runs
 * the view setup hooks. Views are looked up in the stored root, which onDestroyView clears along
 * with the binding, and FragmentBuilder_ creates instances carrying an argument bundle.
 */
package com.ralsalin.android.ui.home.feed.dashboard;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentDashboardBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DashBoardFragment_
    extends DashBoardFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Key read by injectFragmentArguments_; FragmentBuilder_.lazyLoad writes the same literal.
     */
    public final static String LAZY_LOAD_ARG = "lazyLoad";
    /**
     * Collects the listeners registered during onCreate and fires them once the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current, so the registration inside init_ goes to it. The
        // previous notifier is restored afterwards. init_ runs before super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so the null checks in
        // onViewChanged then skip wiring.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A root from the base class is used if there is one. Only otherwise is the data-bound
        // layout inflated, and only then is viewDataBinding_ set.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_dashboard, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        if (viewDataBinding_!= null) {
            viewDataBinding_.unbind();
        }
        viewDataBinding_ = null;
        swipeRefresh = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Needs an attached activity. The swipe progress offset is set to the header bar height,
        // and the arguments are read before afterInject runs.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super, so the base class has finished with the view before the listeners
        // look it up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each listener is attached only when its view exists in the layout. Both arrows call
        // onLeftRightClicked, the rl_ rows call onActionsClicked and the ll_ rows call
        // onActionsMinimodClicked.
        swipeRefresh = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh);
        View view_iv_left = hasViews.internalFindViewById(R.id.iv_left);
        View view_iv_right = hasViews.internalFindViewById(R.id.iv_right);
        View view_rl_order = hasViews.internalFindViewById(R.id.rl_order);
        View view_rl_delivery = hasViews.internalFindViewById(R.id.rl_delivery);
        View view_rl_ads = hasViews.internalFindViewById(R.id.rl_ads);
        View view_rl_reservations = hasViews.internalFindViewById(R.id.rl_reservations);
        View view_rl_coupons = hasViews.internalFindViewById(R.id.rl_coupons);
        View view_rl_settings = hasViews.internalFindViewById(R.id.rl_settings);
        View view_rl_edit_profile = hasViews.internalFindViewById(R.id.rl_edit_profile);
        View view_ll_followers = hasViews.internalFindViewById(R.id.ll_followers);
        View view_ll_followings = hasViews.internalFindViewById(R.id.ll_followings);
        View view_ll_likes = hasViews.internalFindViewById(R.id.ll_likes);
        View view_ll_shared = hasViews.internalFindViewById(R.id.ll_shared);
        if (view_iv_left!= null) {
            view_iv_left.setOnClickListener((new View.OnClickListener() {


                public void onClick(View view) {
                    DashBoardFragment_.this.onLeftRightClicked(view);
                }

            }
            )
            );
        }
        if (view_iv_right!= null) {
            view_iv_right.setOnClickListener((new View.OnClickListener() {


                public void onClick(View view) {
                    DashBoardFragment_.this.onLeftRightClicked(view);
                }

            }
            )
            );
        }
        if (view_rl_order!= null) {
            view_rl_order.setOnClickListener((new View.OnClickListener() {


                public void onClick(View view) {
                    DashBoardFragment_.this.onActionsClicked(view);
                }

            }
            )
            );
        }
        if (view_rl_delivery!= null) {
            view_rl_delivery.setOnClickListener((new View.OnClickListener() {


                public void onClick(View view) {
                    DashBoardFragment_.this.onActionsClicked(view);
                }

            }
            )
            );
        }
        if (view_rl_ads!= null) {
            view_rl_ads.setOnClickListener((new View.OnClickListener() {


                public void onClick(View view) {
                    DashBoardFragment_.this.onActionsClicked(view);
                }

            }
            )
            );
        }
        if (view_rl_reservations!= null) {
            view_rl_reservations.setOnClickListener((new View.OnClickListener() {


                public void onClick(View view) {
                    DashBoardFragment_.this.onActionsClicked(view);
                }

            }
            )
            );
        }
        if (view_rl_coupons!= null) {
            view_rl_coupons.setOnClickListener((new View.OnClickListener() {


                public void onClick(View view) {
                    DashBoardFragment_.this.onActionsClicked(view);
                }

            }
            )
            );
        }
        if (view_rl_settings!= null) {
            view_rl_settings.setOnClickListener((new View.OnClickListener() {


                public void onClick(View view) {
                    DashBoardFragment_.this.onActionsClicked(view);
                }

            }
            )
            );
        }
        if (view_rl_edit_profile!= null) {
            view_rl_edit_profile.setOnClickListener((new View.OnClickListener() {


                public void onClick(View view) {
                    DashBoardFragment_.this.onActionsClicked(view);
                }

            }
            )
            );
        }
        if (view_ll_followers!= null) {
            view_ll_followers.setOnClickListener((new View.OnClickListener() {


                public void onClick(View view) {
                    DashBoardFragment_.this.onActionsMinimodClicked(view);
                }

            }
            )
            );
        }
        if (view_ll_followings!= null) {
            view_ll_followings.setOnClickListener((new View.OnClickListener() {


                public void onClick(View view) {
                    DashBoardFragment_.this.onActionsMinimodClicked(view);
                }

            }
            )
            );
        }
        if (view_ll_likes!= null) {
            view_ll_likes.setOnClickListener((new View.OnClickListener() {


                public void onClick(View view) {
                    DashBoardFragment_.this.onActionsMinimodClicked(view);
                }

            }
            )
            );
        }
        if (view_ll_shared!= null) {
            view_ll_shared.setOnClickListener((new View.OnClickListener() {


                public void onClick(View view) {
                    DashBoardFragment_.this.onActionsMinimodClicked(view);
                }

            }
            )
            );
        }
        // The binding is assigned after the click wiring and before initViews and
        // afterViewBaseSwipeRefreshFragment, so code run from those hooks can use it.
        binding = ((FragmentDashboardBinding) viewDataBinding_);
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // lazyLoad changes only when the key is present; otherwise it keeps its current value.
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
        }
    }

    /**
     * build returns a new DashBoardFragment_ holding the arguments gathered so far.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, DashBoardFragment>
    {


        @Override
        public DashBoardFragment build() {
            DashBoardFragment_ fragment_ = new DashBoardFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean("lazyLoad", lazyLoad);
            return this;
        }

    }

}
