/*
 * Concrete subclass of InsertLinkDialog that carries out the AndroidAnnotations wiring: it reads
 * the hasTitle argument, inflates the data-bound layout, attaches click handlers and fills the
 * binding field. In onCreate it registers itself as a view-change listener on its own notifier;
 * once the view exists, onViewCreated fires that notifier, which runs onViewChanged to find the
 * views and bind them. Instances come from builder(), which stores arguments in a Bundle so they
 * survive fragment re-creation.
 */
package com.ralsalin.android.widget.dialog;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogInsertLinkBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InsertLinkDialog_
    extends InsertLinkDialog
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle key shared by the builder's hasTitle setter and injectFragmentArguments_.
     */
    public final static String HAS_TITLE_ARG = "hasTitle";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in init_ attaches to it, then
        // restores the previous notifier so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so hasTitle is already set when base-class creation runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView; onViewChanged skips any view
        // that comes back null.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the base class's view if it supplies one; otherwise inflates dialog_insert_link
        // through data binding. In the first case viewDataBinding_ stays null and so does binding.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_insert_link, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view and binding so they aren't held past the view's lifetime; the next
        // onCreateView rebuilds both.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged now that the content view can be searched.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static InsertLinkDialog_.FragmentBuilder_ builder() {
        return new InsertLinkDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_tv_cancel = hasViews.internalFindViewById(R.id.tv_cancel);
        View view_tv_insert = hasViews.internalFindViewById(R.id.tv_insert);
        if (view_tv_cancel!= null) {
            view_tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCancelClicked();
                }
            });
        }
        if (view_tv_insert!= null) {
            view_tv_insert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onInsertClicked();
                }
            });
        }
        // Assigned before initViewBaseFragment so base-class view setup can already use the
        // binding.
        binding = ((DialogInsertLinkBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // hasTitle keeps its default false when the argument was never set.
            if (args.containsKey(HAS_TITLE_ARG)) {
                hasTitle = args.getBoolean(HAS_TITLE_ARG);
            }
        }
    }

    /**
     * Fluent builder: hasTitle fills args, and build attaches them to a new instance. Example:
     * builder().hasTitle(true).build() yields a dialog with a visible title field.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<InsertLinkDialog_.FragmentBuilder_, InsertLinkDialog>
    {


        @Override
        public InsertLinkDialog build() {
            InsertLinkDialog_ fragment_ = new InsertLinkDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public InsertLinkDialog_.FragmentBuilder_ hasTitle(boolean hasTitle) {
            args.putBoolean(HAS_TITLE_ARG, hasTitle);
            return this;
        }

    }

}
