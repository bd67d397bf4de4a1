/*
 * Wires the replies screen to Android and the AndroidAnnotations runtime. onCreate first reads the
 * intent extras, injects dependencies and then inflates the data-bound layout. setContentView
 * notifies onViewChanged, which finds the views, attaches the click and text listeners, stores the
 * binding and runs the base-class view setup. The nested IntentBuilder_ writes extras under the
 * same keys that injectExtras_ reads, so callers start the screen through intent(...) with typed
 * setters. The binding is released in onDestroy.
 */
package com.ralsalin.android.ui.comment.replies;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityRepliesCommentBinding;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Post;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RepliesCommentActivity_
    extends RepliesCommentActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys connect IntentBuilder_ and injectExtras_; changing one side alone breaks how
     * extras reach the fields.
     */
    public final static String IS_SHOW_KEYBOARD_EXTRA = "isShowKeyboard";
    public final static String POST_EXTRA = "post";
    public final static String COMMENT_EXTRA = "comment";
    /**
     * Collects the view-ready callbacks for this activity; init_ registers the activity here while
     * it is the current notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * The notifier is swapped around init_ and super.onCreate so listeners registered during setup
     * attach to this activity's notifier. It is then restored for any outer scope. The layout is
     * inflated after that, with the content frame as parent only for layout params, and then
     * attached by setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = ((ViewGroup) internalFindViewById(android.R.id.content));
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_replies_comment, contentView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Order matters: extras are injected before afterInject, so comment, post and isShowKeyboard
     * hold their values before Dagger injection and before any view callback.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The swipe-refresh progress offset comes from header_bar_height so the spinner appears
        // below the header.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        afterInject();
    }

    /**
     * All three setContentView overloads notify the listeners after the view is set, so
     * onViewChanged runs whichever overload is used.
     */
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

    private ViewDataBinding viewDataBinding_;

    public static RepliesCommentActivity_.IntentBuilder_ intent(Context context) {
        return new RepliesCommentActivity_.IntentBuilder_(context);
    }

    public static RepliesCommentActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new RepliesCommentActivity_.IntentBuilder_(fragment);
    }

    public static RepliesCommentActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new RepliesCommentActivity_.IntentBuilder_(fragment);
    }

    /**
     * Unbinds the data binding before the base teardown; this assumes onCreate has set
     * viewDataBinding_.
     */
    @Override
    public void onDestroy() {
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    /**
     * Views that are missing from the layout are skipped through the null checks, so their
     * handlers are simply not attached. The binding is assigned and the base view setup runs only
     * after the listeners are in place.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        View view_btn_send_comment = hasViews.internalFindViewById(R.id.btn_send_comment);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onBackClicked();
                }
            });
        }
        if (view_btn_send_comment!= null) {
            view_btn_send_comment.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onViewsClicked();
                }
            });
        }
        TextView view_edt_input_comment = ((TextView) hasViews.internalFindViewById(R.id.edt_input_comment));
        if (view_edt_input_comment!= null) {
            view_edt_input_comment.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                // Qualified with the outer class because the TextWatcher has its own onTextChanged
                // with a different signature.
                @Override
                public void afterTextChanged(Editable editable) {
                    RepliesCommentActivity_.this.onTextChanged();
                }
            });
        }
        binding = ((ActivityRepliesCommentBinding) viewDataBinding_);
        initViewBaseActivity();
        initViewBaseSwipeRefreshActivity();
    }

    /**
     * A field changes only when its key is present, so a missing extra leaves the default: false
     * for isShowKeyboard and null for comment and post. No extras bundle at all changes nothing.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(IS_SHOW_KEYBOARD_EXTRA)) {
                isShowKeyboard = (extras_.getBoolean(IS_SHOW_KEYBOARD_EXTRA));
            }
            if (extras_.containsKey(COMMENT_EXTRA)) {
                comment = ((Comment) extras_.getParcelable(COMMENT_EXTRA));
            }
            if (extras_.containsKey(POST_EXTRA)) {
                post = ((Post) extras_.getParcelable(POST_EXTRA));
            }
        }
    }

    /**
     * Replacing the intent re-reads the extras into the fields, but does not rerun any setup that
     * already used them.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, RepliesCommentActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), RepliesCommentActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), RepliesCommentActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Chooses the starter in this order: support fragment, platform fragment, then an Activity
         * context. A non-Activity context falls back to a plain startActivity, so no result comes
         * back and requestCode is ignored. The support-fragment path does not pass lastOptions.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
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

        /**
         * Each setter stores its value under the matching constant key and returns the builder for
         * chaining.
         */
        public RepliesCommentActivity_.IntentBuilder_ isShowKeyboard(boolean isShowKeyboard) {
            return super.extra(IS_SHOW_KEYBOARD_EXTRA, isShowKeyboard);
        }

        public RepliesCommentActivity_.IntentBuilder_ comment(Comment comment) {
            return super.extra(COMMENT_EXTRA, comment);
        }

        public RepliesCommentActivity_.IntentBuilder_ post(Post post) {
            return super.extra(POST_EXTRA, post);
        }

    }

}
