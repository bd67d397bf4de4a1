/*
 * Builds the floating menu's views. The constructor registers the instance for view-change events.
 * onFinishInflate then inflates the data-bound layout once and fires the notifier, and
 * onViewChanged attaches click handlers, stores the binding and calls afterViews. The same path
 * runs whether the view comes from XML or from a build method, so the view's buttons and binding
 * exist only after onFinishInflate has run.
 */
package com.ralsalin.android.widget.floating;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogFloatingBinding;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenuFloating_ extends MenuFloating implements HasViews, OnViewChangedListener {

    /**
     * Prevents a repeat onFinishInflate call from adding a second copy of the layout.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private ViewDataBinding viewDataBinding_;

    public MenuFloating_(Context context) {
        super(context);
        init_();
    }

    public MenuFloating_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MenuFloating_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * onFinishInflate is called here because a view created in code does not get that call from an
     * XML inflater.
     */
    public static MenuFloating build(Context context) {
        MenuFloating_ instance = new MenuFloating_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // With attachToRoot set to true, the layout's views become children of this view, and
            // the returned binding is kept for onViewChanged.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_floating, this, true);
            // Calls onViewChanged on this instance, which init_ registered on this notifier.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This instance's notifier is swapped in only while registering, then the previous one is
        // restored, so the registration lands on this view's own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The cast is unchecked; a type mismatch shows up as a ClassCastException where the result is
     * assigned.
     */
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static MenuFloating build(Context context, AttributeSet attrs) {
        MenuFloating_ instance = new MenuFloating_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MenuFloating build(Context context, AttributeSet attrs, int defStyleAttr) {
        MenuFloating_ instance = new MenuFloating_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the layout lacks that id, and a click handler is attached
        // only to views that are found.
        View view_fab_home = hasViews.internalFindViewById(R.id.fab_home);
        View view_fab_browse = hasViews.internalFindViewById(R.id.fab_browse);
        View view_fab_message = hasViews.internalFindViewById(R.id.fab_message);
        View view_fab_profile = hasViews.internalFindViewById(R.id.fab_profile);
        View view_fab_ssk_assistant = hasViews.internalFindViewById(R.id.fab_ssk_assistant);
        View view_fab_newpost = hasViews.internalFindViewById(R.id.fab_newpost);
        if (view_fab_home != null) {
            view_fab_home.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All five main buttons share onHomeClicked, which tells them apart by view
                    // id.
                    onHomeClicked(view);
                }
            } );
        }
        if (view_fab_browse != null) {
            view_fab_browse.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onHomeClicked(view);
                }
            } );
        }
        if (view_fab_message != null) {
            view_fab_message.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onHomeClicked(view);
                }
            } );
        }
        if (view_fab_profile != null) {
            view_fab_profile.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onHomeClicked(view);
                }
            } );
        }
        if (view_fab_ssk_assistant != null) {
            view_fab_ssk_assistant.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onHomeClicked(view);
                }
            } );
        }
        if (view_fab_newpost != null) {
            view_fab_newpost.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNewPostClicked();
                }
            } );
        }
        // binding must be set before afterViews, which reads it immediately.
        binding = ((DialogFloatingBinding) viewDataBinding_);
        afterViews();
    }

}
