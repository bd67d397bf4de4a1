/*
 * Subclass of GetCountriesActivity that ties its annotated members to the Android lifecycle and
 * views. onCreate swaps in its own view-changed notifier, runs init_ (which registers this
 * activity as a listener, reads a dimension and performs injection), then the parent onCreate,
 * restores the previous notifier and inflates the data-bound layout into the content frame.
 * Setting the content view fires onViewChanged, which attaches the back-button and search-field
 * listeners, stores the binding in the parent's field and calls initViewBaseActivity. The static
 * intent methods return builders that start this screen from a context or from either kind of
 * fragment.
 */
package com.ralsalin.android.ui.cart.countries;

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
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityGetCountriesBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GetCountriesActivity_
    extends GetCountriesActivity
    implements HasViews, OnViewChangedListener
{

    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes the registerOnViewChangedListener call in init_ register on this
        // activity's notifier; the previous notifier is put back once the parent onCreate has run.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView_ = internalFindViewById(android.R.id.content);
        // The layout is inflated without attaching it to the content frame, then passed to
        // setContentView together with its root's own layout params.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_get_countries, contentView_, false);
        // This overload notifies onViewChanged, so the binding field and listeners are set up
        // here, not during init_.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before super.onCreate, so the inherited field already holds the header bar height
        // when the parent's setup runs.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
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

    public static GetCountriesActivity_.IntentBuilder_ intent(Context context) {
        return new GetCountriesActivity_.IntentBuilder_(context);
    }

    public static GetCountriesActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new GetCountriesActivity_.IntentBuilder_(fragment);
    }

    public static GetCountriesActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new GetCountriesActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Unbinds the layout before the parent's onDestroy, which cancels the typing timer.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        // Each view is looked up through hasViews and skipped if the layout lacks it.
        if (view_btn_back!= null) {
            ((View)view_btn_back).setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    GetCountriesActivity_.this.onBackClick();
                }

            }
            );
        }
        // Only the before and after callbacks are forwarded: the parent's beforeTextChanged
        // cancels the typing timer and its afterTextChanged schedules the delayed filter.
        TextView view_et_search = hasViews.internalFindViewById(R.id.et_search);
        if (view_et_search!= null) {
            ((TextView)view_et_search).addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    GetCountriesActivity_.this.beforeTextChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    GetCountriesActivity_.this.afterTextChanged();
                }

                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

            }
            );
        }
        // The parent's binding field is filled only here, so parent code must not use binding
        // before the content view has been set.
        this.binding = (ActivityGetCountriesBinding) GetCountriesActivity_.this.viewDataBinding_;
        initViewBaseActivity();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GetCountriesActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GetCountriesActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), GetCountriesActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), GetCountriesActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks who starts the activity so the result returns to the right place: a support
         * fragment first, then a platform fragment, then an Activity context; a Context that is
         * not an Activity cannot receive a result, so it just starts the screen and requestCode is
         * dropped.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                // This path passes no options, so lastOptions are not used here.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
