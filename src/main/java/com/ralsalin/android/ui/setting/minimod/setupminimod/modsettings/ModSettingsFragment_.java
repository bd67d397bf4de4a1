/*
 * Subclass of ModSettingsFragment that wires its annotations at run time. onCreate reads the
 * arguments into the annotated fields and calls afterInject before super.onCreate, so the fields
 * and the interactor are ready early. onCreateView inflates the data-bound layout. After
 * onViewCreated, onViewChanged attaches the click and text listeners, sets the binding and calls
 * initViews. The static FragmentBuilder_ stores the arguments in a Bundle under the key constants,
 * so that a later init_ can read them back.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentModSettingsBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ModSettingsFragment_
    extends ModSettingsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * The Fragment arg key {@code lazyLoad}.
     */
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    /**
     * The Fragment arg key {@code category}.
     */
    public static final String CATEGORY_ARG = "category";
    /**
     * The Fragment arg key {@code position}.
     */
    public static final String POSITION_ARG = "position";
    /**
     * The Fragment arg key {@code reservation}.
     */
    public static final String RESERVATION_ARG = "reservation";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier while init_ runs, so the listener registered there
        // lands on it, and then restores the previous notifier so other instances are not
        // affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView; onViewChanged skips wiring any
        // view that it can't find.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the parent class supplies no view, the layout is inflated through DataBindingUtil
        // so that a binding object exists, and its root becomes the content view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_mod_settings, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Unbinding and clearing the references drops the old view hierarchy once the view is
        // gone.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        // Runs inside onCreate before super.onCreate, so EventBus registration and dependency
        // injection happen before the base class's onCreate.
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on this fragment, which init_ registered with the notifier.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Creates a builder for an instance of the fragment with its arguments.
     *
     * @return the fragment builder.
     */
    public static ModSettingsFragment_.FragmentBuilder_ builder() {
        return new ModSettingsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_category = hasViews.internalFindViewById(R.id.btn_category);
        View view_tv_save = hasViews.internalFindViewById(R.id.tv_save);
        if (view_btn_category!= null) {
            view_btn_category.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ModSettingsFragment_.this.onCreateCategory();
                }

            }
            );
        }
        if (view_tv_save!= null) {
            view_tv_save.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ModSettingsFragment_.this.onSave();
                }

            }
            );
        }
        TextView view_et_category = ((TextView) hasViews.internalFindViewById(R.id.et_category));
        if (view_et_category!= null) {
            view_et_category.addTextChangedListener(new TextWatcher() {


                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires on every change, including text set from code, and each one updates
                    // the presenter's title and the save button.
                    ModSettingsFragment_.this.onEditCategory();
                }

            }
            );
        }
        // The binding is assigned before initViews, so code reached from there can use it.
        this.binding = ((FragmentModSettingsBinding) viewDataBinding_);
        initViews();
    }

    private void injectFragmentArguments_() {
        // Each key is read only when present. A missing argument leaves its field at its default,
        // null for objects and 0 for position, and leaves lazyLoad as it was.
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(CATEGORY_ARG)) {
                category = args.getParcelable(CATEGORY_ARG);
            }
            if (args.containsKey(POSITION_ARG)) {
                position = args.getInt(POSITION_ARG);
            }
            if (args.containsKey(RESERVATION_ARG)) {
                reservation = args.getParcelable(RESERVATION_ARG);
            }
        }
    }

    /**
     * Each setter writes one key into the inherited args Bundle and returns the builder, e.g.
     * builder().category(c).position(2).build().
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<ModSettingsFragment_.FragmentBuilder_, ModSettingsFragment>
    {


        @Override
        public ModSettingsFragment build() {
            ModSettingsFragment_ fragment_ = new ModSettingsFragment_();
            // Arguments set on the fragment are kept by the framework across recreation and read
            // back in injectFragmentArguments_.
            fragment_.setArguments(args);
            return fragment_;
        }

        public ModSettingsFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public ModSettingsFragment_.FragmentBuilder_ category(Category category) {
            args.putParcelable(CATEGORY_ARG, category);
            return this;
        }

        public ModSettingsFragment_.FragmentBuilder_ position(int position) {
            args.putInt(POSITION_ARG, position);
            return this;
        }

        public ModSettingsFragment_.FragmentBuilder_ reservation(MiniModReservation reservation) {
            args.putParcelable(RESERVATION_ARG, reservation);
            return this;
        }

    }

}
