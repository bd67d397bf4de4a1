/*
 * Subclass that the launch intents target, wiring the lifecycle of ScanQrCodeActivity. onCreate
 * registers this instance on its own OnViewChangedNotifier, reads the isFront extra and runs
 * afterInject before the superclass onCreate, then inflates the data-binding layout and sets it as
 * content. Each setContentView notifies the listener, whose onViewChanged attaches the three click
 * handlers, stores the binding and calls initViewBaseActivity. The nested IntentBuilder_ builds
 * the launch intent with the isFront extra and starts it from an Activity, a Context or either
 * kind of fragment.
 */
package com.ralsalin.android.ui.media.scanqrcode;

import android.app.Activity;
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
import com.ralsalin.android.databinding.ActivityScannerQrCodeBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ScanQrCodeActivity_
    extends ScanQrCodeActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle key shared by the builder's isFront method and injectExtras_.
     */
    public final static String IS_FRONT_EXTRA = "isFront";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes the registerOnViewChangedListener call in
        // init_ land on onViewChangedNotifier_; the previous notifier is restored once
        // super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the interactor and isFront are already set when the
        // superclass onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflated against the content frame with attachToRoot false, so the root gets layout
        // params, which the next line passes to setContentView.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_scanner_qr_code, contentView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Order matters here: the listener is registered while the swapped notifier is current, and
     * extras are read before afterInject.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // swipeProgressViewOffset is set to the header bar height in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies the listener, so onViewChanged runs however content
        // is set; in onCreate it runs once, from the two-argument form.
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

    public static ScanQrCodeActivity_.IntentBuilder_ intent(Context context) {
        return new ScanQrCodeActivity_.IntentBuilder_(context);
    }

    public static ScanQrCodeActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new ScanQrCodeActivity_.IntentBuilder_(fragment);
    }

    public static ScanQrCodeActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ScanQrCodeActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Detaches the binding from what it observes before the superclass tears the activity
        // down.
        viewDataBinding_ .unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any of these views may be absent from the layout; a missing one simply gets no click
        // handler.
        View view_cancel = hasViews.internalFindViewById(R.id.tv_cancel);
        View view_flash = hasViews.internalFindViewById(R.id.iv_flash);
        View view_switchCamera = hasViews.internalFindViewById(R.id.iv_switch_camera);
        if (view_cancel!= null) {
            view_cancel.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    onCancelClicked();
                }

            });
        }
        if (view_flash!= null) {
            view_flash.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    onTurnFlashClicked();
                }

            });
        }
        if (view_switchCamera!= null) {
            view_switchCamera.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    onSwitchCameraClicked();
                }

            });
        }
        // The binding is stored before initViewBaseActivity, so it is non-null for anything that
        // call reaches.
        this.binding = ((ActivityScannerQrCodeBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // With no extras or no isFront key, isFront keeps its current value, which is false on a
        // fresh instance.
        if (extras_!= null) {
            if (extras_.containsKey(IS_FRONT_EXTRA)) {
                isFront = extras_.getBoolean(IS_FRONT_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads isFront so the field follows a replacement intent.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ScanQrCodeActivity_.IntentBuilder_>
    {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ScanQrCodeActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity becomes the context, so the fragment must be attached when
            // the builder is made.
            super(fragment.getActivity(), ScanQrCodeActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ScanQrCodeActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Start order is support fragment first, then platform fragment, then an Activity
            // context; a plain Context gets startActivity, so no result comes back and requestCode
            // goes unused.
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

        public ScanQrCodeActivity_.IntentBuilder_ isFront(boolean isFront) {
            // Stores the flag under IS_FRONT_EXTRA, the key injectExtras_ reads.
            return super.extra(IS_FRONT_EXTRA, isFront);
        }

    }

}
