/*
 * Builds the picker UI when the presenter asks for it through initUI, and sends search text to the
 * adapter's filter. The presenter, created in afterView, also serves as the adapter's row listener
 * and as the listener of any nested picker. Taps and nested picks therefore all reach the
 * presenter and come back through onCategorySelected or onOpenCategoriesScreen.
 */
package com.ralsalin.android.ui.category.simplecategories;

import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogSimpleCategoriesBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.TextChange;

/**
 * Searchable category picker. A picked category goes to the listener and the dialog closes; a
 * category with children opens them in another picker whose pick comes back here.
 */
@DataBound
@EFragment(R.layout.dialog_simple_categories)
public class SimpleCategoriesDialog extends BaseDialogFragment implements SimpleCategoriesContract.View {

    @BindingObject
    DialogSimpleCategoriesBinding binding;

    @FragmentArg
    ArrayList<Category> categories;

    @FragmentArg
    boolean fromParent;

    private SimpleCategoriesAdapter adapter;
    private SimpleCategoriesContract.Presenter presenter;
    private ActionListener listener;

    @Override
    public void afterView() {
        presenter = new SimpleCategoriesPresenter();
        // A missing argument becomes an empty list, so the presenter never receives null.
        presenter.onCreate(this, context, categories == null ? new ArrayList<>() : categories);
    }

    @Override
    public void initUI(List<Category> categories) {
        binding.headerBar.tvHeader.setText(R.string.select_category);
        adapter = new SimpleCategoriesAdapter(context, categories, fromParent,
                (SimpleCategoriesAdapter.ActionListener) presenter);
        binding.rvCountries.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCountries.setAdapter(adapter);
    }

    @Override
    public void onCategorySelected(Category category) {
        if (listener != null) {
            listener.onCategorySelected(category);
        }
        // The dialog closes whether or not a listener is set.
        dismiss();
    }

    @Override
    public void onOpenCategoriesScreen(Category category) {
        // The nested picker gets a copy of the children and fromParent false, so its rows show no
        // arrow. It is shown in this dialog's child fragment manager, and its pick goes to this
        // dialog's presenter.
        SimpleCategoriesDialog_.builder()
                .categories(new ArrayList<>(category.getCategories()))
                .fromParent(false)
                .build()
                .setListener((ActionListener) presenter)
                .show(getChildFragmentManager(), "");
    }

    @TextChange(R.id.et_search)
    void onSearchingChanged() {
        // Typing before initUI has built the adapter is ignored.
        if (adapter != null) {
            adapter.getFilter().filter(binding.searchView.etSearch.getText().toString());
        }
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        dismiss();
    }

    /**
     * Returns this, so it can be chained after build().
     */
    public SimpleCategoriesDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ActionListener {
        void onCategorySelected(Category category);
    }
}
