/*
 * Subclass of MinimodSignupActivity that wires its annotated members at runtime. onCreate installs
 * its own OnViewChangedNotifier and runs init_, which registers this activity as a listener, reads
 * a dimension and calls afterInject. It then runs the base onCreate and restores the previous
 * notifier. After that it inflates the layout through data binding and sets it as content. Each
 * setContentView override fires the notifier, so onViewChanged attaches the click and text
 * listeners, assigns the binding field and calls initViewBaseActivity. The nested IntentBuilder_
 * starts this class from a context or from either kind of fragment.
 */
package com.ralsalin.android.ui.minimod.minimodssignup;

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
import com.ralsalin.android.databinding.ActivityMinimodsSignupBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MinimodSignupActivity_
    extends MinimodSignupActivity
    implements HasViews, OnViewChangedListener
{

    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap must wrap init_, so the listener registered there goes to this
        // activity's notifier and not to whichever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup root = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflated without attaching to the root. setContentView below adds it with its own layout
        // params and so triggers onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_minimods_signup, root, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Plain findViewById, reached by onViewChanged through the HasViews interface.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The base activity's swipe progress view is offset by the header bar height.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Injection runs here, before the base onCreate, so the interactor field is set early.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies after the content is set, so listeners attach to
        // the views now on screen.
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

    public static MinimodSignupActivity_.IntentBuilder_ intent(Context context) {
        return new MinimodSignupActivity_.IntentBuilder_(context);
    }

    public static MinimodSignupActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new MinimodSignupActivity_.IntentBuilder_(fragment);
    }

    public static MinimodSignupActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new MinimodSignupActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // The binding is released before the base teardown, which then unregisters the bus and
        // stops the presenter.
        viewDataBinding_ .unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view;
        // Any of these views may be missing from the layout. A missing view simply gets no
        // listener.
        view = hasViews.internalFindViewById(R.id.btn_back);
        View view_done = hasViews.internalFindViewById(R.id.btn_done);
        View view_check = hasViews.internalFindViewById(R.id.tv_check);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MinimodSignupActivity_.this.onViewClicked(view);
                }
            });
        }
        if (view_done!= null) {
            view_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MinimodSignupActivity_.this.onViewClicked(view);
                }
            });
        }
        if (view_check!= null) {
            view_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MinimodSignupActivity_.this.onViewClicked(view);
                }
            });
        }
        // Only afterTextChanged is forwarded. The other two watcher callbacks do nothing.
        TextView etSearch = (TextView)hasViews.internalFindViewById(R.id.et_search);
        if (etSearch!= null) {
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    MinimodSignupActivity_.this.onSearchingChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        // The binding field becomes usable only here, after the content is set, so code that reads
        // binding has to run after this point.
        binding = ((ActivityMinimodsSignupBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MinimodSignupActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport;
        private Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, MinimodSignupActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), MinimodSignupActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), MinimodSignupActivity_.class);
            fragmentSupport = fragment;
        }

        /**
         * Picks what to start from: a support fragment first, then a framework fragment, then an
         * Activity context. A context that is not an Activity falls back to startActivity, so no
         * result returns to the caller in that case.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport != null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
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

    }

}
