/*
 * Reads the fragment arguments into categories and fromParent, builds the dialog_simple_categories
 * view through data binding when the superclass returns no view, and wires the back button and
 * search field once the view exists. onCreate temporarily installs this fragment's own notifier so
 * that init_ registers the fragment with it. onViewCreated then fires that notifier, and
 * onViewChanged looks up views through internalFindViewById, attaches listeners, stores the
 * binding and calls initViewBaseFragment. FragmentBuilder_ writes the same argument keys that
 * injectFragmentArguments_ reads back.
 */
package com.ralsalin.android.ui.category.simplecategories;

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
import com.ralsalin.android.databinding.DialogSimpleCategoriesBinding;
import com.ralsalin.android.dto.Category;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SimpleCategoriesDialog_
    extends SimpleCategoriesDialog
    implements HasViews, OnViewChangedListener
{

    /**
     * Both keys are shared by FragmentBuilder_, which writes them, and injectFragmentArguments_,
     * which reads them, so renaming one side breaks the handoff of arguments.
     */
    public final static String CATEGORIES_ARG = "categories";
    public final static String FROM_PARENT_ARG = "fromParent";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so that registerOnViewChangedListener in init_ lands on
        // this fragment's notifier; the previous notifier is restored after super.onCreate so
        // later registrations go back to it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are injected first, so categories and fromParent are already populated when
        // super.onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which is why onViewChanged
        // null-checks every lookup.
        if (contentView_== null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes priority; the layout is inflated here only when the
        // superclass returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_simple_categories, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing contentView_ makes any later internalFindViewById call return null instead of
        // touching a destroyed view.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // This registers with whatever notifier is current, which is onViewChangedNotifier_
        // because of the swap in onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so onViewChanged sees the fully created view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View btnBack = ((View) hasViews.internalFindViewById(R.id.btn_back));
        if (btnBack!= null) {
            btnBack.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SimpleCategoriesDialog_.this.onBackClicked();
                }

            }
            );
        }
        TextView etSearch = ((TextView) hasViews.internalFindViewById(R.id.et_search));
        if (etSearch!= null) {
            // Only onTextChanged forwards, so onSearchingChanged runs on every edit of the search
            // text.
            etSearch.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    SimpleCategoriesDialog_.this.onSearchingChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            }
            );
        }
        // The binding is assigned before initViewBaseFragment is called, so that method already
        // has it.
        binding = ((DialogSimpleCategoriesBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    /**
     * When there are no arguments, or a key is absent, the matching field keeps its existing
     * value.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(CATEGORIES_ARG)) {
                categories = args.getParcelableArrayList(CATEGORIES_ARG);
            }
            if (args.containsKey(FROM_PARENT_ARG)) {
                fromParent = args.getBoolean(FROM_PARENT_ARG);
            }
        }
    }

    /**
     * For example, builder().categories(list).fromParent(true).build() returns a dialog whose
     * arguments hold both keys, and injectFragmentArguments_ restores them in onCreate.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SimpleCategoriesDialog>
    {


        @Override
        public SimpleCategoriesDialog build() {
            SimpleCategoriesDialog_ fragment_ = new SimpleCategoriesDialog_();
            // The values travel as fragment arguments, so a fragment re-created by the system gets
            // them again.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ categories(ArrayList<Category> categories) {
            args.putParcelableArrayList(CATEGORIES_ARG, categories);
            return this;
        }

        public FragmentBuilder_ fromParent(boolean fromParent) {
            args.putBoolean(FROM_PARENT_ARG, fromParent);
            return this;
        }

    }

}
