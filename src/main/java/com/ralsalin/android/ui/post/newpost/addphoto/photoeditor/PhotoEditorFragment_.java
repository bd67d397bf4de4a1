/*
 * This subclass is the one that gets instantiated. During onCreate it copies Bundle arguments into
 * the inherited fields. It inflates the data-bound layout, wires clicks for the filter and edit
 * controls once the view exists, and routes onInitView through the UI-thread executor. The call
 * order is onCreate (arguments and listener registration), then onCreateView (layout and binding),
 * then onViewCreated, which triggers onViewChanged to assign binding and call initViews. Callers
 * create instances with arguments through FragmentBuilder_.
 */
package com.ralsalin.android.ui.post.newpost.addphoto.photoeditor;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentPhotoEditorBinding;
import com.ralsalin.android.dto.ItemPhoto;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PhotoEditorFragment_
    extends PhotoEditorFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys shared by the builder and injectFragmentArguments_; both sides must use the same
     * strings.
     */
    public final static String IS_UPDATE_ARG = "isUpdate";
    public final static String ITEM_PHOTO_ARG = "itemPhoto";
    public final static String LAZY_LOAD_ARG = "lazyLoad";
    public final static String POSITION_ARG = "position";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier while init_ registers with it, then restores the
        // previous one, so the registration ties onViewChanged to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so onViewChanged skips views
        // it cannot find.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the data-bound layout only when the base class returned no view, and keeps its
        // binding for onViewChanged and onDestroyView.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_photo_editor, container, false);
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
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Sets the inherited swipeProgressViewOffset to the header bar height, converted to
        // pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on the listener registered in init_, which wires the clicks and
        // assigns binding.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the layout lacks that id, and then no click listener is set
        // for it.
        View tvFilter = hasViews.internalFindViewById(R.id.tv_filter);
        View ivFilter = hasViews.internalFindViewById(R.id.iv_filter);
        View tvEdit = hasViews.internalFindViewById(R.id.tv_edit);
        View ivEdit = hasViews.internalFindViewById(R.id.iv_edit);
        if (ivFilter!= null) {
            ivFilter.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PhotoEditorFragment_.this.onFilterClicked();
                }

            }
            );
        }
        if (tvEdit!= null) {
            tvEdit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PhotoEditorFragment_.this.onEditClicked();
                }

            }
            );
        }
        if (tvFilter!= null) {
            tvFilter.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PhotoEditorFragment_.this.onFilterClicked();
                }

            }
            );
        }
        if (ivEdit!= null) {
            ivEdit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PhotoEditorFragment_.this.onEditClicked();
                }

            }
            );
        }
        // binding is assigned here, before initViews runs, so anything initViews starts can use
        // it.
        binding = ((FragmentPhotoEditorBinding) viewDataBinding_);
        initViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // A field is overwritten only when its key is present, so missing arguments leave the
            // defaults 0, false or null.
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(ITEM_PHOTO_ARG)) {
                itemPhoto = ((ItemPhoto) args.getParcelable(ITEM_PHOTO_ARG));
            }
            if (args.containsKey(POSITION_ARG)) {
                position = args.getInt(POSITION_ARG);
            }
            if (args.containsKey(IS_UPDATE_ARG)) {
                isUpdate = args.getBoolean(IS_UPDATE_ARG);
            }
        }
    }

    @Override
    void onInitView(final ItemPhoto itemPhoto) {
        // Hands the call to the UI-thread executor with zero delay, so callers on any thread reach
        // the real onInitView on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PhotoEditorFragment_.super.onInitView(itemPhoto);
            }

        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, PhotoEditorFragment>
    {


        @Override
        public PhotoEditorFragment build() {
            // Builds the subclass rather than PhotoEditorFragment, so argument injection and click
            // wiring take place.
            PhotoEditorFragment_ fragment_ = new PhotoEditorFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Each setter writes one Bundle entry and returns the builder for chaining, as in
         * builder().itemPhoto(p).position(2).build().
         */
        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ itemPhoto(ItemPhoto itemPhoto) {
            args.putParcelable(ITEM_PHOTO_ARG, itemPhoto);
            return this;
        }

        public FragmentBuilder_ position(int position) {
            args.putInt(POSITION_ARG, position);
            return this;
        }

        public FragmentBuilder_ isUpdate(boolean isUpdate) {
            args.putBoolean(IS_UPDATE_ARG, isUpdate);
            return this;
        }

    }

}
