/*
 * Wraps PickMediaDialog with view inflation, listener wiring and a builder for the fragment.
 * onCreate registers this object on its own notifier while the base onCreate runs. onCreateView
 * inflates dialog_pick_media through data binding unless the base already returned a view.
 * onViewCreated then fires onViewChanged, which looks up views through internalFindViewById,
 * attaches click handlers and hands the binding to the base class before afterView runs.
 * onDestroyView drops the view and unbinds, so lookups return null until a new view is created.
 */
package com.ralsalin.android.ui.media;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogPickMediaBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PickMediaDialog_
    extends PickMediaDialog
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the shared current notifier for this instance's own and returns
        // the old one, so the registration in init_ lands here. The old notifier is restored once
        // the base onCreate is done, which keeps the registrations of other fragments apart.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so every lookup yields null
        // and onViewChanged skips the wiring for that id.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base result wins; only when it is null is the layout inflated here, and that is the
        // only path that creates viewDataBinding_.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_pick_media, container, false);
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

    public static PickMediaDialog_.FragmentBuilder_ builder() {
        return new PickMediaDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The camera, video and close views all route to the same onGetMediaClicks, which receives
        // the clicked view and must tell the three apart by it.
        View view_btn_camera = hasViews.internalFindViewById(R.id.btn_camera);
        View view_btn_video = hasViews.internalFindViewById(R.id.btn_video);
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        if (view_btn_camera!= null) {
            view_btn_camera.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PickMediaDialog_.this.onGetMediaClicks(view);
                }

            }
            );
        }
        if (view_btn_video!= null) {
            view_btn_video.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PickMediaDialog_.this.onGetMediaClicks(view);
                }

            }
            );
        }
        if (view_iv_close!= null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PickMediaDialog_.this.onGetMediaClicks(view);
                }

            }
            );
        }
        // binding is assigned before initViewBaseFragment and afterView, so both can already use
        // it.
        binding = ((DialogPickMediaBinding) viewDataBinding_);
        initViewBaseFragment();
        afterView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, PickMediaDialog>
    {


        @Override
        public PickMediaDialog build() {
            // The builder has no setters of its own, so args holds only what the base
            // FragmentBuilder put there.
            PickMediaDialog_ fragment_ = new PickMediaDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
