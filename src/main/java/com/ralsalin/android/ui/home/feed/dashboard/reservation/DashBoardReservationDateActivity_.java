/*
 * Generated subclass that wraps the screen's start-up. init_ reads the category extra and runs
 * afterInject before super.onCreate, and then the data-binding layout is inflated and set as the
 * content view. Setting the content view fires the notifier, whose onViewChanged wires the close
 * button and assigns binding before calling initViewBaseActivity. IntentBuilder_ builds an intent
 * that carries the category and starts the screen from a context or from either kind of fragment.
 */
package com.ralsalin.android.ui.home.feed.dashboard.reservation;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityDashboardReservationDateBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DashBoardReservationDateActivity_
    extends DashBoardReservationDateActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Shared by injectExtras_ and IntentBuilder_.category, so both sides use the same key.
     */
    public final static String CATEGORY_EXTRA = "category";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this instance's notifier is current, the registerOnViewChangedListener call in
        // init_ attaches to it. The previous notifier is restored right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView_ = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflated with attachToRoot false, so the root gets layout params from the content frame
        // but is added only by setContentView.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_dashboard_reservation_date, contentView_, false);
        // This setContentView overload notifies the listeners, which leads to onViewChanged.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's T must match the view's real type, or a ClassCastException
        // follows at the call site.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // Header bar height in pixels, stored in a field declared by the base class.
        swipeProgressViewOffset = (getResources().getDimensionPixelSize(R.dimen.header_bar_height));
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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

    public static DashBoardReservationDateActivity_.IntentBuilder_ intent(Context context) {
        return new DashBoardReservationDateActivity_.IntentBuilder_(context);
    }

    public static DashBoardReservationDateActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new DashBoardReservationDateActivity_.IntentBuilder_(fragment);
    }

    public static DashBoardReservationDateActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new DashBoardReservationDateActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        // An id that is absent from the layout is skipped instead of failing.
        if (view_iv_close!= null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DashBoardReservationDateActivity_.this.onCloseClick();
                }

            }
            );
        }
        // binding is set before initViewBaseActivity, so anything that call reaches sees it as
        // non-null.
        binding = ((ActivityDashboardReservationDateBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    @Override
    public void onDestroy() {
        // Releases the binding made in onCreate before the base teardown.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    private ViewDataBinding viewDataBinding_;

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // getExtras returns null for an intent with no extras, and category then keeps its current
        // value.
        if (extras_!= null) {
            if (extras_.containsKey(CATEGORY_EXTRA)) {
                category = ((Category) extras_.getParcelable(CATEGORY_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only category is refreshed here; the pages already loaded are not rebuilt.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DashBoardReservationDateActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, DashBoardReservationDateActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, because its activity becomes the builder's context.
            super(fragment.getActivity(), DashBoardReservationDateActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), DashBoardReservationDateActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A support fragment is used first and is not passed lastOptions; the other paths pass
            // lastOptions along with the request code.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // With a plain context no result can come back, so requestCode has no
                        // effect here.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public DashBoardReservationDateActivity_.IntentBuilder_ category(Category category) {
            // The category goes in as a Parcelable, which matches the getParcelable read in
            // injectExtras_.
            return super.extra(CATEGORY_EXTRA, category);
        }

    }

}
