/*
 * Extends the profile activity to put its annotations into effect. onCreate makes a private
 * view-change notifier current, then init_ registers this activity with it, reads the swipe offset
 * dimension, copies the intent extras into fields and runs afterInject, all before super.onCreate.
 * The layout is then inflated through data binding and set as content, which fires onViewChanged:
 * click listeners are attached to each view that exists, binding is assigned and
 * initViewBaseActivity runs. IntentBuilder_ builds intents that start this class with the user and
 * requestQRCode extras, either plainly or for a result.
 */
package com.ralsalin.android.ui.user;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityProfileBinding;
import com.ralsalin.android.dto.User;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserProfileActivity_
    extends UserProfileActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifies this activity when content is set; listeners registered while it was current are
     * called from each setContentView override.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier current so that the registration in init_ attaches to it. The
        // previous one is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so that the extras and the injected interactor are already
        // present for anything the base onCreate calls.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup view = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflates against the content frame with attachToRoot false, so the root gets layout
        // params from that parent; setContentView then does the actual attaching and fires
        // onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_profile, view, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private ViewDataBinding viewDataBinding_;

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fills the inherited swipe progress offset with the header bar height in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public final static String USER_EXTRA = "user";

    public final static String REQUEST_QR_CODE_EXTRA = "requestQRCode";

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Releases the binding created in onCreate before the base teardown.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_block = (View) hasViews.internalFindViewById(R.id.tv_block);
        View view_btn_view_message = (View) hasViews.internalFindViewById(R.id.btn_chat_profile);
        View view_iv_user_detail = (View) hasViews.internalFindViewById(R.id.iv_user);
        View view_btn_follow = (View) hasViews.internalFindViewById(R.id.btn_follow);
        View view_btn_setting = (View) hasViews.internalFindViewById(R.id.on_setting);
        View view_btn_back = (View) hasViews.internalFindViewById(R.id.btn_back);
        View view_layout_like = (View) hasViews.internalFindViewById(R.id.layout_liked_detail);
        View view_layout_shared = (View) hasViews.internalFindViewById(R.id.layout_shared_profile);
        View view_btn_rating = (View) hasViews.internalFindViewById(R.id.ll_info);
        View view_layout_following = (View) hasViews.internalFindViewById(R.id.layout_following_profile);
        View view_layout_followed = (View) hasViews.internalFindViewById(R.id.layout_followers);
        View view_btn_qr_code = (View) hasViews.internalFindViewById(R.id.rl_qr_code);
        // A view id missing from the layout gives null and its click handler is skipped; the
        // handlers for the views that exist are still attached.
        if (view_btn_block!= null) {
            view_btn_block.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserProfileActivity_.this.onBlockUser();
                }
            }
            );
        }
        if (view_btn_view_message!= null) {
            view_btn_view_message.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserProfileActivity_.this.onViewClicked();
                }
            }
            );
        }
        if (view_iv_user_detail!= null) {
            view_iv_user_detail.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserProfileActivity_.this.onUserPhotoClicked();
                }
            }
            );
        }
        if (view_btn_follow!= null) {
            view_btn_follow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserProfileActivity_.this.onFollowClicked();
                }
            }
            );
        }
        if (view_btn_setting!= null) {
            view_btn_setting.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserProfileActivity_.this.onSettingClicked();
                }
            }
            );
        }
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserProfileActivity_.this.onBackClicked();
                }
            });
        }
        if (view_layout_like != null) {
            view_layout_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserProfileActivity_.this.onOpenLikedPost();
                }
            });
        }
        if (view_layout_shared != null) {
            view_layout_shared.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserProfileActivity_.this.onOpenSharedPost();
                }
            });
        }
        if (view_btn_rating != null) {
            view_btn_rating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserProfileActivity_.this.onOpenRating();
                }
            });
        }
        if (view_layout_following != null) {
            view_layout_following.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the clicked view along, because onViewsClicked uses its id to tell
                    // the following and followers layouts apart.
                    UserProfileActivity_.this.onViewsClicked(view);
                }
            });
        }
        if (view_layout_followed != null) {
            view_layout_followed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserProfileActivity_.this.onViewsClicked(view);
                }
            });
        }
        if (view_btn_qr_code != null) {
            view_btn_qr_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserProfileActivity_.this.onQrCodeClicked();
                }
            });
        }
        // Binding is assigned only here, after content is set, and before initViewBaseActivity
        // runs.
        binding = (ActivityProfileBinding) viewDataBinding_;
        initViewBaseActivity();
    }

    private void injectExtras_() {
        // With no extras, or a key missing, the field keeps its current value, which is null for
        // user and false for requestQRCode on first creation.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(USER_EXTRA)) {
                user = ((User) extras_.getParcelable(USER_EXTRA));
            }
            if (extras_.containsKey(REQUEST_QR_CODE_EXTRA)) {
                requestQRCode = extras_.getBoolean(REQUEST_QR_CODE_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Extras are copied again whenever the intent is replaced, so a new intent can change
        // user. The views are not rebound here.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, UserProfileActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), UserProfileActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), UserProfileActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * The launcher is chosen in this order: a support fragment, then a framework fragment,
         * then an Activity context. A context that is not an Activity falls back to startActivity,
         * so no result is delivered.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ user(User user) {
            // The key matches USER_EXTRA, which injectExtras_ reads back.
            return super.extra("user", user);
        }

        public IntentBuilder_ requestQRCode(boolean requestQRCode) {
            // The key matches REQUEST_QR_CODE_EXTRA, which injectExtras_ reads back.
            return super.extra("requestQRCode", requestQRCode);
        }

    }

}
