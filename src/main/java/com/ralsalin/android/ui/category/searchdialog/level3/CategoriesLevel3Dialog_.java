/*
 * Subclass of CategoriesLevel3Dialog that does the annotation-driven wiring. It reads the three
 * fragment arguments, inflates the data-bound layout, hooks up the back button and stores the
 * binding. During onCreate it installs its own notifier and registers itself, then restores the
 * previous notifier. onViewCreated later fires that notifier, which runs onViewChanged and then
 * initViewBaseFragment. Instances come from the nested FragmentBuilder_, which keeps the arguments
 * in a Bundle under the key constants so they survive re-creation of the fragment.
 */
package com.ralsalin.android.ui.category.searchdialog.level3;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogCategoriesLevel3Binding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CategoriesLevel3Dialog_
    extends CategoriesLevel3Dialog
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;
    /**
     * Bundle keys shared by the builder, which writes them, and injectFragmentArguments_, which
     * reads them.
     */
    public final static String CATEGORY_ARG = "category";
    public final static String PARENT_CATEGORY_ARG = "parentCategory";
    public final static String FINISH_LEVEL_ARG = "finishLevel";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped only for the span of init_ and super.onCreate.
        // This makes the registration in init_ land on this instance's notifier, and the previous
        // notifier is then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView. The unchecked cast takes the
        // type the caller asks for.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may supply a view. Only when it returns null is the layout inflated here
        // through data binding, and that is the only place viewDataBinding_ gets set.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_categories_level_3,container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view and unbinds the binding so the destroyed hierarchy is not held. A new one
        // is made on the next onCreateView.
        contentView_ = null;
        viewDataBinding_ .unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are injected inside onCreate, before the superclass's onCreate and before any
        // view callback reads the fields.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_ .notifyViewChanged(this);
    }

    public static CategoriesLevel3Dialog_ .FragmentBuilder_ builder() {
        return new CategoriesLevel3Dialog_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        // The click hook is set only when the layout has a view with that id.
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CategoriesLevel3Dialog_ .this.onBackClicked();
                }
            }
            );
        }
        // binding is assigned before initViewBaseFragment runs, so code reached from that call can
        // use it.
        binding = (DialogCategoriesLevel3Binding) viewDataBinding_;
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // A field keeps its current value when its key is absent, so a missing finishLevel
            // stays false.
            if (args.containsKey(CATEGORY_ARG)) {
                category = ((Category) args.getParcelable(CATEGORY_ARG));
            }
            if (args.containsKey(PARENT_CATEGORY_ARG)) {
                parentCategory = ((Category) args.getParcelable(PARENT_CATEGORY_ARG));
            }
            if (args.containsKey(FINISH_LEVEL_ARG)) {
                finishLevel = args.getBoolean(FINISH_LEVEL_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CategoriesLevel3Dialog_ .FragmentBuilder_, CategoriesLevel3Dialog>
    {


        @Override
        public CategoriesLevel3Dialog build() {
            // Builds the wiring subclass, not the base class, so the injection above runs. args is
            // the Bundle filled by the setters below.
            CategoriesLevel3Dialog_ fragment_ = new CategoriesLevel3Dialog_ ();
            fragment_.setArguments(args);
            return fragment_;
        }

        public CategoriesLevel3Dialog_ .FragmentBuilder_ category(Category category) {
            args.putParcelable(CATEGORY_ARG, category);
            return this;
        }

        public CategoriesLevel3Dialog_ .FragmentBuilder_ parentCategory(Category parentCategory) {
            args.putParcelable(PARENT_CATEGORY_ARG, parentCategory);
            return this;
        }

        public CategoriesLevel3Dialog_ .FragmentBuilder_ finishLevel(boolean finishLevel) {
            args.putBoolean(FINISH_LEVEL_ARG, finishLevel);
            return this;
        }

    }

}
