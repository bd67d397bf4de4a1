/*
 * Subclass that ties LocationDialog to the view lifecycle and to its threads. onCreate registers
 * the instance with its own change notifier, and onCreateView inflates the layout with data
 * binding. onViewCreated fires the notifier, which runs onViewChanged to set the click handlers
 * and the binding field. reverseGeoCoding and updateAndMoveMarker are overridden to hand the real
 * work to a worker thread and to the main thread in turn. FragmentBuilder_ creates instances of
 * this subclass.
 */
package com.ralsalin.android.ui.home.filterhome.filterlocation;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogLocationFilterBinding;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LocationDialog_
    extends LocationDialog
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so the registration inside init_ lands on it. The
        // previous notifier is put back after super.onCreate so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so view lookups then find
        // nothing and the click wiring is skipped.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated through DataBindingUtil only when the superclass supplies no
        // view. The binding is kept for onViewChanged and onDestroyView.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_location_filter, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The superclass runs first, so the map fragment is removed before the binding is
        // released.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing after super.onViewCreated means the click handlers and binding are set on a fully
        // created view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LocationDialog_.FragmentBuilder_ builder() {
        return new LocationDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_rl_cities = ((View) hasViews.internalFindViewById(R.id.rl_cities));
        View view_btn_back = ((View) hasViews.internalFindViewById(R.id.btn_back));
        View view_btn_apply = ((View) hasViews.internalFindViewById(R.id.btn_apply));
        // Each click handler is attached only when its view is found, and it simply forwards to
        // the matching LocationDialog method.
        if (view_rl_cities!= null) {
            view_rl_cities.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LocationDialog_.this.onSelectCity();
                }

            }
            );
        }
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LocationDialog_.this.onCancelClicked();
                }

            }
            );
        }
        if (view_btn_apply!= null) {
            view_btn_apply.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LocationDialog_.this.onDoneClicked();
                }

            }
            );
        }
        // The binding field is set only here, after the click handlers, and initViewBaseFragment
        // follows once it is available.
        binding = ((DialogLocationFilterBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    @Override
    void updateAndMoveMarker(final LatLng location) {
        // Queues the superclass call on the main thread with an empty id and no delay, because the
        // lookup result reaches this method from a worker thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LocationDialog_.super.updateAndMoveMarker(location);
            }

        }
        , 0L);
    }

    @Override
    public void reverseGeoCoding(final String location) {
        // Runs the blocking lookup as a background executor task. Anything it throws, beyond the
        // IOException handled inside, goes to the default uncaught exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    LocationDialog_.super.reverseGeoCoding(location);
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LocationDialog_.FragmentBuilder_, LocationDialog>
    {


        @Override
        public LocationDialog build() {
            // Builds the subclass rather than LocationDialog, so the lifecycle and threading
            // overrides apply, and passes along the arguments gathered by the builder.
            LocationDialog_ fragment_ = new LocationDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
