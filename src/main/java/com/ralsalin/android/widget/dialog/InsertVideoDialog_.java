/*
 * Concrete subclass of InsertVideoDialog that carries out the AndroidAnnotations wiring: it
 * inflates the data-bound layout, attaches the three click handlers and fills the binding field.
 * During onCreate it registers itself on its own notifier, and onViewCreated later fires that
 * notifier so onViewChanged can find the views once they exist. It has no fragment arguments, so
 * the builder only passes an empty Bundle through.
 */
package com.ralsalin.android.widget.dialog;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogInsertVideoBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InsertVideoDialog_
    extends InsertVideoDialog
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so init_ registers on it, then restores the previous
        // notifier for other components.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no view exists yet or after it was destroyed; onViewChanged skips such
        // views.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to data-binding inflation of dialog_insert_video only when the base class
        // returns no view; otherwise viewDataBinding_ and binding stay null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_insert_video, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases view and binding so they aren't kept past the view's lifetime; onCreateView
        // recreates them.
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
        // Runs onViewChanged now that views can be looked up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static InsertVideoDialog_.FragmentBuilder_ builder() {
        return new InsertVideoDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_tv_cancel = hasViews.internalFindViewById(R.id.tv_cancel);
        View view_tv_emb_link = hasViews.internalFindViewById(R.id.tv_emb_link);
        // Each of the three ids maps to one handler: cancel, embed link and upload.
        View view_tv_upload = hasViews.internalFindViewById(R.id.tv_upload);
        if (view_tv_cancel!= null) {
            view_tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCancelClicked();
                }
            });
        }
        if (view_tv_emb_link!= null) {
            view_tv_emb_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onInsertEmbLinkClicked();
                }
            });
        }
        if (view_tv_upload!= null) {
            view_tv_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onUploadClicked();
                }
            });
        }
        // Assigned before initViewBaseFragment so base-class view setup can use the binding.
        binding = ((DialogInsertVideoBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<InsertVideoDialog_.FragmentBuilder_, InsertVideoDialog>
    {


        @Override
        public InsertVideoDialog build() {
            InsertVideoDialog_ fragment_ = new InsertVideoDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
