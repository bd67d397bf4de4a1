/*
 * Extends PostFragment with the lifecycle wiring of the AndroidAnnotations library. onCreate runs
 * init_, which registers the fragment as a view-change listener, reads a dimension and the two
 * arguments, then calls afterInject. onCreateView inflates fragment_post through data binding when
 * the superclass returns no view. onViewCreated then fires the notifier, so onViewChanged can look
 * up views, attach click handlers, hand over the binding and start initViews. The phone-call and
 * AR actions pass through PostFragmentPermissionsDispatcher first, using one shared flag.
 * FragmentBuilder_ packs the arguments that injectFragmentArguments_ later reads back.
 */
package com.ralsalin.android.ui.post.postdetail.post;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentPostBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostFragment_
    extends PostFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle key for the lazyLoad argument; injectFragmentArguments_ reads the same text as a
     * literal, so both must change together.
     */
    public final static String LAZY_LOAD_ARG = "lazyLoad";
    /**
     * Root view from onCreateView; it is null before that runs and after onDestroyView, and then
     * internalFindViewById returns null.
     */
    private View contentView_;
    /**
     * Notifier owned by this instance; onViewCreated uses it to call onViewChanged on each
     * listener registered while it was the current notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Shared by getPhoneCall and getARViewer: false means the next call goes through the
     * permission check, true means the next call runs the superclass body.
     */
    private boolean permissionDispatcherCalled_;
    /**
     * Bundle key for position, also repeated as a literal in injectFragmentArguments_.
     */
    public final static String POSITION_ARG = "position";
    /**
     * Binding for fragment_post; it stays null when the superclass supplies its own view, and
     * binding is then set to null as well in onViewChanged.
     */
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one so the registration inside init_ attaches
        // to it; the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so lazyLoad, position, swipeProgressViewOffset and
        // afterInject are already set when the base onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root to search, so every lookup
        // yields null and onViewChanged skips that handler.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The superclass returned no view, so fragment_post is inflated here, not attached to
            // the container, and its binding is kept for onViewChanged and onDestroyView.
            LayoutInflater localInflater = LayoutInflater.from(getActivity());
            viewDataBinding_ = DataBindingUtil.inflate(localInflater, R.layout.fragment_post, container, false);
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
        // Clears the base class's reference to the swipe layout of the destroyed view.
        swipeRefresh = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on this fragment once the view exists, because init_ registered
        // it with this notifier.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Starts argument setup, for example builder().lazyLoad(true).position(3).build().
     */
    public static PostFragment_.FragmentBuilder_ builder() {
        return new PostFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each view is looked up on its own; a layout lacking one of these ids leaves that action
        // without a click handler instead of failing.
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        View seeAllCommentView = hasViews.internalFindViewById(R.id.tv_see_all_comment);
        View likeView = hasViews.internalFindViewById(R.id.iv_like);
        View followView = hasViews.internalFindViewById(R.id.btn_follow);
        View avatarView = hasViews.internalFindViewById(R.id.img_avatar_sub);
        View ratingView = hasViews.internalFindViewById(R.id.fl_rating);
        View callView = hasViews.internalFindViewById(R.id.btn_call);
        View chatView = hasViews.internalFindViewById(R.id.btn_chat);
        View mapView = hasViews.internalFindViewById(R.id.btn_map);
        View videoView = hasViews.internalFindViewById(R.id.iv_video);
        View reservationView = hasViews.internalFindViewById(R.id.btn_reservation);
        View qrCodeView = hasViews.internalFindViewById(R.id.iv_qr_code);
        View seeAllLikedView = hasViews.internalFindViewById(R.id.tv_see_all_liked);
        View arView = hasViews.internalFindViewById(R.id.tv_ar);
        if (seeAllCommentView!= null) {
            seeAllCommentView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onCommentedListClicked();
                }

            }
            );
        }
        if (likeView!= null) {
            likeView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onLikePostClicked();
                }

            }
            );
        }
        if (followView!= null) {
            followView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onFollowClicked();
                }

            }
            );
        }
        if (avatarView!= null) {
            avatarView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onOpenProfileClicked();
                }

            }
            );
        }
        if (ratingView!= null) {
            ratingView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onRatingClicked();
                }

            }
            );
        }
        if (callView!= null) {
            callView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onLetCallClicked();
                }

            }
            );
        }
        if (chatView!= null) {
            chatView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onSendMessageClicked();
                }

            }
            );
        }
        if (mapView!= null) {
            mapView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onMapClick();
                }

            }
            );
        }
        if (videoView!= null) {
            videoView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onOpenVideoClicked();
                }

            }
            );
        }
        if (reservationView!= null) {
            reservationView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onReservationClicked();
                }

            }
            );
        }
        if (qrCodeView!= null) {
            qrCodeView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onQrCodeDetails();
                }

            }
            );
        }
        if (seeAllLikedView!= null) {
            seeAllLikedView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onViewAllLikedUsers();
                }

            }
            );
        }
        if (arView!= null) {
            arView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onViewAR();
                }

            }
            );
        }
        // The binding and initViews come after all click handlers are attached, and the
        // swipe-refresh setup runs last.
        binding = ((FragmentPostBinding) viewDataBinding_);
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity is used here, so the fragment must already be attached when onCreate runs.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The swipe progress indicator is offset by the header bar height, in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        afterInject();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // No arguments, or a missing key, leaves lazyLoad and position at their field defaults.
        if (args!= null) {
            if (args.containsKey("lazyLoad")) {
                lazyLoad = args.getBoolean("lazyLoad");
            }
            if (args.containsKey("position")) {
                position = args.getInt("position");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher handles the result first; the flag is then reset so the next getPhoneCall
        // or getARViewer starts with the permission check again.
        PostFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        permissionDispatcherCalled_ = false;
    }

    @Override
    void getPhoneCall() {
        // A call with the flag clear sets it and hands over to the dispatcher; a re-entry while it
        // is set clears it and runs the superclass body instead of asking the dispatcher again.
        if (!permissionDispatcherCalled_) {
            permissionDispatcherCalled_  = true;
            PostFragmentPermissionsDispatcher.getPhoneCallWithPermissionCheck(this);
        } else {
            permissionDispatcherCalled_  = false;
            super.getPhoneCall();
        }
    }

    @Override
    void getARViewer() {
        // Same flag protocol as getPhoneCall, using the same shared flag.
        if (!permissionDispatcherCalled_) {
            permissionDispatcherCalled_  = true;
            PostFragmentPermissionsDispatcher.getARViewerWithPermissionCheck(this);
        } else {
            permissionDispatcherCalled_  = false;
            super.getARViewer();
        }
    }

    @SuppressWarnings("unchecked")
    public static class FragmentBuilder_
        extends FragmentBuilder<PostFragment_.FragmentBuilder_ , PostFragment>
    {


        @Override
        public PostFragment build() {
            // Creates PostFragment_ so the lifecycle wiring above runs, and gives it the Bundle
            // filled by lazyLoad and position as its arguments.
            PostFragment_ fragment_ = new PostFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public PostFragment_.FragmentBuilder_  lazyLoad(boolean lazyLoad) {
            // Stored under LAZY_LOAD_ARG, which init_ reads back through injectFragmentArguments_.
            args.putBoolean(PostFragment_.LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public PostFragment_.FragmentBuilder_  position(int position) {
            // Stored under POSITION_ARG as an int.
            args.putInt(PostFragment_.POSITION_ARG, position);
            return this;
        }

    }

}
