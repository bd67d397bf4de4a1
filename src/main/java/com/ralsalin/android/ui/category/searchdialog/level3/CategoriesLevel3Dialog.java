/*
 * Full-screen dialog that lists a category and returns the user's pick to a listener. afterView
 * builds a new presenter, which calls initUI to fill the list. Row taps go to the presenter, which
 * answers with returnCategoryLevel3, returnCategoryLevel4 or openChildCategoriesScreen. A nested
 * dialog of the same class, opened with finishLevel true, handles the next level down and reports
 * back to this dialog's presenter, so results pass up one dialog at a time.
 */
package com.ralsalin.android.ui.category.searchdialog.level3;

import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogCategoriesLevel3Binding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.ui.category.selectcategories.level3.CategoriesLevel3Adapter;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.dialog_categories_level_3)
public class CategoriesLevel3Dialog extends BaseDialogFragment implements CategoriesLevel3Contract.View {

    @BindingObject
    DialogCategoriesLevel3Binding binding;

    private CategoriesLevel3Contract.Presenter presenter;
    /**
     * Receives the final result. It may stay null, in which case the result methods only dismiss
     * the dialog.
     */
    private CategoriesLevel3Contract.ActionListener listener;

    @FragmentArg
    Category category;

    @FragmentArg
    Category parentCategory;

    @FragmentArg
    boolean finishLevel;

    @Override
    public void onStart() {
        super.onStart();

        // Sizing is done in onStart, once the dialog window exists, to stretch it to the whole
        // screen. Both checks cover a fragment that has no dialog or no window.
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void afterView() {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        presenter = new CategoriesLevel3Presenter();
        // The presenter is made here rather than at construction, so the initUI call it makes from
        // onCreate finds the binding already set.
        presenter.onCreate(this, context, finishLevel, parentCategory, category);
    }

    @Override
    public void initUI(Category categories) {
        binding.headerBar.tvHeader.setText(categories.getTitle(context));
        // The presenter is also the adapter's click listener. The cast relies on
        // CategoriesLevel3Presenter implementing CategoriesLevel3Adapter.ActionListener.
        CategoriesLevel3Adapter adapterParent = new CategoriesLevel3Adapter(categories, finishLevel,
                (CategoriesLevel3Adapter.ActionListener) presenter);
        binding.rvCategories.setAdapter(adapterParent);
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCategories.setHasFixedSize(true);
    }

    @Override
    public void returnCategoryLevel3(Category category, Category categoryLevel3) {
        if (listener != null) {
            listener.onCategoryLevel3Selected(category, categoryLevel3);
        }
        // The dialog is dismissed after the callback whether or not a listener is set.
        dismiss();
    }

    @Override
    public void returnCategoryLevel4(Category category, Category categoryLevel3,
                                     Category categoryLevel4, Category subCategoryLevel4) {
        if (listener != null) {
            listener.onCategoryLevel4Selected(category, categoryLevel3, categoryLevel4, subCategoryLevel4);
        }
        dismiss();
    }

    @Override
    public void openChildCategoriesScreen(Category category, Category categoryLevel3) {
        // Opens a nested dialog for categoryLevel3 with finishLevel true, so picks made there come
        // back as level-4 results. Its listener is this dialog's presenter, which puts the parent
        // in front before passing the result up. Because it is shown through the child fragment
        // manager, it belongs to this dialog.
        CategoriesLevel3Dialog_.builder()
                .category(categoryLevel3)
                .finishLevel(true)
                .parentCategory(category)
                .build()
                .setListener((CategoriesLevel3Contract.ActionListener) presenter)
                .show(getChildFragmentManager(), "");
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        dismiss();
    }

    /**
     * Returns this so the call can be chained after build(), as openChildCategoriesScreen does.
     */
    public CategoriesLevel3Dialog setListener(CategoriesLevel3Contract.ActionListener listener) {
        this.listener = listener;
        return this;
    }
}
