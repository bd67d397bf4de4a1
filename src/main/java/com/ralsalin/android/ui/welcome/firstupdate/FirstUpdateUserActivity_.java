/*
 * Adds view wiring, data binding and an intent builder to FirstUpdateUserActivity. In onCreate,
 * init_ runs before the superclass onCreate while this instance's notifier is installed. It
 * registers the activity as a view-change listener, reads the header-bar height and calls
 * afterInject. The layout is then inflated through data binding and set as the content view. That
 * call fires onViewChanged, which finds the views, forwards clicks and name edits to the
 * superclass handlers, assigns binding and calls initViewBaseActivity. onDestroy releases the
 * binding before the superclass teardown.
 */
package com.ralsalin.android.ui.welcome.firstupdate;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityUpdateUserInfoBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that wires in the AndroidAnnotations behaviour: injection, data binding, click and text
 * listeners, and the intent builder.
 */
public final class FirstUpdateUserActivity_ extends FirstUpdateUserActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Filled in onCreate after the superclass onCreate returns; onViewChanged casts it to
     * ActivityUpdateUserInfoBinding and onDestroy unbinds it.
     */
    private ViewDataBinding viewDataBinding_;
    /**
     * One notifier per activity, so only listeners registered while it is installed hear about
     * this activity's views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Static registration goes to whichever notifier is current, so this one is swapped in
        // around init_ and the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so swipeProgressViewOffset and afterInject are already in
        // place when the superclass onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content frame is passed only as the parent for layout parameters; attachToRoot is
        // false, so the view is added by setContentView below.
        ViewGroup parent = ((ViewGroup) internalFindViewById(android.R.id.content));
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_update_user_info, parent, false);
        // Goes through the overridden two-argument setContentView, which calls onViewChanged;
        // listeners and binding exist only after this line.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // T is taken from the caller's target type, so a view of another class fails with
        // ClassCastException where the result is assigned.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this .getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The dimen is converted to whole pixels for the current screen density.
        this.swipeProgressViewOffset = resources_ .getDimensionPixelSize(R.dimen.header_bar_height);
        // Called before any layout is inflated, so the hook cannot reach views or binding yet.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the superclass call, so the views can be found when
        // onViewChanged runs.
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
        // Unbinding before the superclass onDestroy lets the binding stop observing while its
        // views still exist.
        viewDataBinding_ .unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Same id as nameView below; here it is cast to EditText for the field, there to TextView
        // to attach the watcher.
        etName = ((EditText) hasViews.internalFindViewById(R.id.edt_update_user_name));
        View photoView = hasViews.internalFindViewById(R.id.iv_photo);
        View locationView = hasViews.internalFindViewById(R.id.ll_location);
        View doneView = hasViews.internalFindViewById(R.id.btn_done);
        View backView = hasViews.internalFindViewById(R.id.btn_back);
        // A view missing from the layout leaves that action unwired rather than throwing.
        if (photoView != null) {
            photoView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FirstUpdateUserActivity_.this.onPhotoClicked();
                }

            }
            );
        }
        if (locationView != null) {
            locationView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FirstUpdateUserActivity_.this.onLocationClicked();
                }

            }
            );
        }
        if (doneView != null) {
            doneView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FirstUpdateUserActivity_.this.onDoneClicked();
                }

            }
            );
        }
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FirstUpdateUserActivity_.this.onBackClicked();
                }

            }
            );
        }
        TextView nameView = ((TextView) hasViews.internalFindViewById(R.id.edt_update_user_name));
        if (nameView != null) {
            // Only onTextChanged forwards, so onNameChanged runs once per change, including text
            // set from code.
            nameView.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    FirstUpdateUserActivity_.this.onNameChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            }
            );
        }
        // binding stays null until the content view is set; initViewBaseActivity runs last so it
        // sees both the views and the binding.
        binding = ((ActivityUpdateUserInfoBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, FirstUpdateUserActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the context, so the fragment must be attached when
            // the builder is made.
            super(fragment.getActivity(), FirstUpdateUserActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), FirstUpdateUserActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment wins, then the framework fragment, then an Activity context,
            // and the result is delivered to whichever one started it. Any other context cannot
            // receive a result, so it starts the activity with no request code.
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
            // Handed back so the caller can chain follow-up calls on the started activity.
            return new PostActivityStarter(context);
        }

    }

}
