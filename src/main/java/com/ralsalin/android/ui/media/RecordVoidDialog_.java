/*
 * Adds inflation, lifecycle wiring and a builder to RecordVoidDialog. onCreate registers this
 * object on its own notifier for the duration of the base onCreate. onCreateView inflates
 * dialog_record_voice through data binding when the base returns no view. onViewCreated then
 * triggers onViewChanged, which hands the binding to the base class. No click handlers are
 * attached here; RecordVoidDialog wires touches on the record view itself in afterView.
 * onDestroyView clears the view and unbinds.
 */
package com.ralsalin.android.ui.media;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogRecordVoiceBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecordVoidDialog_
    extends RecordVoidDialog
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Without a current view, every lookup returns null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_record_voice, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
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
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RecordVoidDialog_.FragmentBuilder_ builder() {
        return new RecordVoidDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Only the binding is passed on, and it is set before initViewBaseFragment so the base
        // setup finds it.
        binding = ((DialogRecordVoiceBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<RecordVoidDialog_.FragmentBuilder_, RecordVoidDialog>
    {


        @Override
        public RecordVoidDialog build() {
            // The builder carries no arguments beyond what the base FragmentBuilder adds.
            RecordVoidDialog_ fragment_ = new RecordVoidDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
