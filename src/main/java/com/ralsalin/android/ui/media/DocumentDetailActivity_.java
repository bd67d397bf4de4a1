/*
 * Wraps DocumentDetailActivity with runtime wiring. onCreate registers this object as a
 * view-change listener, copies the intent extras url, title, isSecure and exFileName into the
 * parent's fields, and then inflates activity_document_detail through data binding as the content
 * view. Each setContentView overload triggers onViewChanged, which attaches the tv_save and
 * iv_close click handlers, stores the binding and calls initViewBaseActivity. onSaveFile goes
 * through a permissions dispatcher, and a flag records whether the next call should reach the
 * parent's save. The nested IntentBuilder_ writes the same extra keys and launches the screen from
 * a support fragment, a framework fragment or a context.
 */
package com.ralsalin.android.ui.media;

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
import com.ralsalin.android.databinding.ActivityDocumentDetailBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DocumentDetailActivity_ extends DocumentDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys are shared by injectExtras_, which reads them, and IntentBuilder_, which writes
     * them, so both sides must use the same strings.
     */
    public final static String IS_SECURE_EXTRA = "isSecure";
    public final static String URL_EXTRA = "url";
    public final static String TITLE_EXTRA = "title";
    public final static String EX_FILE_NAME_EXTRA = "exFileName";
    /**
     * Holds the listeners registered while onCreate runs and notifies them each time a content
     * view is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set when onSaveFile hands off to the dispatcher. It is cleared when onSaveFile is entered
     * again or when a permission result arrives, and it decides which of the two branches
     * onSaveFile takes.
     */
    private boolean permissionDispatcherCalled_;
    /**
     * Assigned in onCreate and unbound in onDestroy.
     */
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this activity's own, so registerOnViewChangedListener
        // in init_ adds the listener to onViewChangedNotifier_. The previous notifier is put back
        // after super.onCreate so that later registrations do not land here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the extras and swipeProgressViewOffset are already
        // set when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content frame is passed only so the inflated root gets layout params (attachToRoot
        // is false). The two-argument setContentView then attaches the root and fires
        // onViewChanged.
        ViewGroup viewGroup = ((ViewGroup) internalFindViewById(android.R.id.content));
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_document_detail, viewGroup, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Converts the header bar height to pixels for swipeProgressViewOffset, registers this object
     * with the notifier that is current at this point, and reads the extras.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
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

    public static DocumentDetailActivity_.IntentBuilder_ intent(Context context) {
        return new DocumentDetailActivity_.IntentBuilder_(context);
    }

    public static DocumentDetailActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new DocumentDetailActivity_.IntentBuilder_(fragment);
    }

    public static DocumentDetailActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new DocumentDetailActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Releases the binding's listeners before the parent tears down.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Either id may be absent from the layout; in that case no handler is attached. iv_close
        // forwards the clicked view to onClicked, while tv_save calls onSaveClick with no
        // argument.
        View view0 = hasViews.internalFindViewById(R.id.tv_save);
        View view1 = hasViews.internalFindViewById(R.id.iv_close);
        if (view0!= null) {
            view0 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onSaveClick();
                }

            })
            ;
        }
        if (view1 != null) {
            view1 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onClicked(view);
                }

            })
            ;
        }
        // The binding is assigned before initViewBaseActivity, so it is already set when that
        // method runs.
        binding = ((ActivityDocumentDetailBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    /**
     * Each field is copied only when its key is present, so a missing key leaves the field's
     * current value in place rather than resetting it. For example, an intent carrying only url
     * keeps isSecure false on first creation. If the intent has no extras bundle, nothing changes.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(URL_EXTRA)) {
                url = extras_.getString(URL_EXTRA);
            }
            if (extras_.containsKey(TITLE_EXTRA)) {
                title = extras_.getString(TITLE_EXTRA);
            }
            if (extras_.containsKey(IS_SECURE_EXTRA)) {
                isSecure = extras_.getBoolean(IS_SECURE_EXTRA);
            }
            if (extras_.containsKey(EX_FILE_NAME_EXTRA)) {
                exFileName = extras_.getString(EX_FILE_NAME_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The extras are read again whenever the intent is replaced, so the fields follow the
        // latest intent.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher gets the request code and grant results after the parent handles them.
        // The flag is then cleared, so the next onSaveFile goes through the dispatcher again.
        DocumentDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        permissionDispatcherCalled_ = false;
    }

    @Override
    void onSaveFile() {
        // Trace: on the first call the flag is false, so it is set to true and the dispatcher is
        // asked. If onSaveFile is entered again while the flag is true, the flag is cleared and
        // super.onSaveFile performs the save.
        if (!permissionDispatcherCalled_) {
            permissionDispatcherCalled_ = true;
            DocumentDetailActivityPermissionsDispatcher.onSaveFileWithPermissionCheck(this);
        } else {
            permissionDispatcherCalled_ = false;
            super.onSaveFile();
        }
    }

    /**
     * Fluent builder whose setters store extras under the keys that injectExtras_ reads.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<DocumentDetailActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DocumentDetailActivity_.class);
        }

        /**
         * The fragment constructors take their context from fragment.getActivity() and keep the
         * fragment, so the launch can go through it.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), DocumentDetailActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), DocumentDetailActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch order: support fragment first, then framework fragment, then an Activity
            // context through ActivityCompat. A context that is not an Activity is started with
            // plain startActivity, which ignores requestCode.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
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

        public DocumentDetailActivity_.IntentBuilder_ url(String url) {
            return ((DocumentDetailActivity_.IntentBuilder_) super.extra(URL_EXTRA, url));
        }

        public DocumentDetailActivity_.IntentBuilder_ title(String title) {
            return ((DocumentDetailActivity_.IntentBuilder_) super.extra(TITLE_EXTRA, title));
        }

        public DocumentDetailActivity_.IntentBuilder_ isSecure(boolean isSecure) {
            return ((DocumentDetailActivity_.IntentBuilder_) super.extra(IS_SECURE_EXTRA, isSecure));
        }

        public DocumentDetailActivity_.IntentBuilder_ exFileName(String exFileName) {
            return ((DocumentDetailActivity_.IntentBuilder_) super.extra(EX_FILE_NAME_EXTRA, exFileName));
        }

    }

}
