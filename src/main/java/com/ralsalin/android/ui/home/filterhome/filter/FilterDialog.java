/*
 * Lets the user edit the app's shared search filter, taken from AppFilterHelper: city, category,
 * keyword, and distance, price and date ranges, each range with an "all" checkbox. afterView
 * copies the stored Filter into the widgets and adds listeners that relabel the seek bars as they
 * move. City and category choices come back through the CitiesDialog and SearchByCategoryDialog
 * callbacks and are written into the filter object right away. Apply runs onFilter to copy widget
 * state into the filter, saves it, notifies the listener and dismisses; Back only dismisses,
 * without calling saveFilter.
 */
package com.ralsalin.android.ui.home.filterhome.filter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.LayoutFilterSearchBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.Filter;
import com.ralsalin.android.helpers.AppFilterHelper;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.ui.category.searchdialog.SearchByCategoryDialog;
import com.ralsalin.android.ui.category.searchdialog.SearchByCategoryDialog_;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialog;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialog_;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.seekbar.rangeseekbar.RangeSeekBar;

import java.util.ArrayList;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@DataBound
@EFragment(R.layout.layout_filter_search)
public class FilterDialog extends BaseDialogFragment implements CitiesDialog.ActionListener, SearchByCategoryDialog.OnActionListener {
    /**
     * Assigned by FilterDialog_.onViewChanged from the inflated layout, so it is null until the
     * view exists.
     */
    @BindingObject
    LayoutFilterSearchBinding binding;
    /**
     * Loaded in afterView, then changed in place by the city and category callbacks and by
     * onFilter, and saved only in onApplyClicked.
     */
    private Filter filter;
    private FilterSearchListener listener;
    /**
     * Top-level category, given to the category picker as its saved choice and written to the
     * filter's category parent in onFilter; the category callbacks copy into this same instance
     * rather than replacing it.
     */
    private Category categorySelected;

    @Override
    @SuppressLint("SetTextI18n")
    public void afterView() {
        KeyboardUtils.setupKeyBoard(binding.rootView);
        filter = AppFilterHelper.getInstance(context).getFilter();
        categorySelected = filter.getCategoryParent();
        // A stored parent has its child list replaced with an empty list before being handed to
        // the picker.
        if (categorySelected != null) {
            categorySelected.setCategories(new ArrayList<>());
        }
        // With no stored parent, an "all" category is used, so categorySelected is never null when
        // the category callbacks call copy on it.
        if (categorySelected == null) {
            categorySelected = new Category(getString(R.string.all));
        }
        // The checkbox listeners added here act only on user presses, so the setChecked calls
        // below leave the bars alone; enabled state is set explicitly after the checkboxes.
        statusSeekBar();
        binding.tvCity.setText(filter.getCity().getName(context));
        // Shows "distance from <city>" only when a real city is chosen; an NA city gets the plain
        // label.
        binding.tvDistanceLabel.setText(filter.getCity().isNA() ? getString(R.string.distance) : getString(R.string.distance_from, filter.getCity().getName()));
        binding.tvCategory.setText(filter.getCategory().getTitle(context));
        binding.seekDistance.setSelectedMaxValue(filter.getWithin());
        binding.seekDate.setSelectedMaxValue(filter.getToDate());
        binding.seekDate.setSelectedMinValue(filter.getFromDate());
        binding.seekPrice.setSelectedMinValue((int) filter.getFromPrice());
        binding.seekPrice.setSelectedMaxValue((int) filter.getToPrice());
        binding.chkAllDistance.setChecked(filter.isForAllDistance());
        // Without a city, distance has no reference point, so its "all" checkbox is locked.
        binding.chkAllDistance.setEnabled(!filter.getCity().isNA());
        binding.chkAllPrice.setChecked(filter.isForAllPrince());
        binding.chkAllDate.setChecked(filter.isForAllDate());
        binding.tvDistance.setText(getString(R.string.within_distance, filter.getWithin()));
        binding.tvPrice.setText(getString(R.string.within_distance, filter.getWithin()));
        binding.tvDate.setText(getString(R.string.filter_date, filter.getToDate()));
        binding.tvPrice.setText("$" + Utils.formatNumberMoney(filter.getFromPrice()) + " - $" + Utils.formatPrice(filter.getToPrice()));
        binding.seekDate.setEnabled(!binding.chkAllDate.isChecked());
        binding.seekPrice.setEnabled(!binding.chkAllPrice.isChecked());
        // The distance bar needs both an unchecked "all" box and a real city.
        binding.seekDistance.setEnabled(!binding.chkAllDistance.isChecked() && !filter.getCity().isNA());
        binding.seekDistance.setOnRangeSeekBarChangeListener((RangeSeekBar.OnRangeSeekBarChangeListener<Integer>)
                (bar, minValue, maxValue) -> binding.tvDistance.setText(getString(R.string.within_distance, maxValue)));
        binding.seekPrice.setOnRangeSeekBarChangeListener((RangeSeekBar.OnRangeSeekBarChangeListener<Integer>)
                (bar, minValue, maxValue) -> {
                    // Reads both thumbs from the bar and formats them as "$min - $max", the
                    // minimum through formatNumberMoney and the maximum through formatPrice.
                    double maximum = binding.seekPrice.getSelectedMaxValue().doubleValue();
                    double minimum = binding.seekPrice.getSelectedMinValue().doubleValue();
                    binding.tvPrice.setText("$" + Utils.formatNumberMoney(minimum) + " - $" + Utils.formatPrice(maximum));
                });
        binding.seekDate.setOnRangeSeekBarChangeListener((RangeSeekBar.OnRangeSeekBarChangeListener<Integer>)
                (bar, minValue, maxValue) -> binding.tvDate.setText(getString(R.string.filter_date, maxValue)));
    }

    /**
     * When an "all" box is checked, its range is replaced by fixed bounds: distance 500, price 0
     * to 1000000, date 0 to 365. For example, price checked with thumbs at 20 and 80 stores 0 to
     * 1000000 and forAllPrince true. This only updates the object; saving happens in
     * onApplyClicked.
     */
    void onFilter() {
        filter.setCategoryParent(categorySelected);
        filter.setKeyWord(binding.etSearch.getText().toString());
        filter.setWithin((binding.chkAllDistance.isChecked()) ? 500 : binding.seekDistance.getSelectedMaxValue().intValue());
        filter.setFromPrice((binding.chkAllPrice.isChecked()) ? 0 : binding.seekPrice.getSelectedMinValue().doubleValue());
        filter.setToPrice((binding.chkAllPrice.isChecked()) ? 1000000 : binding.seekPrice.getSelectedMaxValue().doubleValue());
        filter.setFromDate((binding.chkAllDate.isChecked()) ? 0 : binding.seekDate.getSelectedMinValue().intValue());
        filter.setToDate((binding.chkAllDate.isChecked()) ? 365 : binding.seekDate.getSelectedMaxValue().intValue());
        filter.setForAllDistance(binding.chkAllDistance.isChecked());
        filter.setForAllDate(binding.chkAllDate.isChecked());
        filter.setForAllPrince(binding.chkAllPrice.isChecked());
    }

    /**
     * Each checkbox listener checks isPressed, so only a user tap toggles its bar; code that calls
     * setChecked, such as onCityClick, must set the bar's enabled state itself.
     */
    void statusSeekBar() {
        binding.seekDistance.setEnabled(!binding.chkAllDistance.isChecked());
        binding.seekPrice.setEnabled(!binding.chkAllPrice.isChecked());
        binding.seekDate.setEnabled(!binding.chkAllDate.isChecked());
        binding.chkAllDistance.setOnCheckedChangeListener((button, isChecked) -> {
            if (button.isPressed()) {
                binding.seekDistance.setEnabled(!binding.chkAllDistance.isChecked());
            }
        });
        binding.chkAllPrice.setOnCheckedChangeListener((button, isChecked) -> {
            if (button.isPressed()) {
                binding.seekPrice.setEnabled(!binding.chkAllPrice.isChecked());
            }
        });
        binding.chkAllDate.setOnCheckedChangeListener((button, isChecked) -> {
            if (button.isPressed()) {
                binding.seekDate.setEnabled(!binding.chkAllDate.isChecked());
            }
        });
    }

    @Override
    public void onCityClick(City city) {
        filter.setCity(city);
        binding.tvCity.setText(filter.getCity().isNA() ? getString(R.string.select) : city.getName(context));
        binding.tvDistanceLabel.setText(filter.getCity().isNA() ? getString(R.string.distance) : getString(R.string.distance_from, filter.getCity().getName()));
        binding.seekDistance.setEnabled(!binding.chkAllDistance.isChecked() && !filter.getCity().isNA());
        binding.chkAllDistance.setEnabled(!filter.getCity().isNA());
        if(filter.getCity().isNA()){
            filter.setForAllDistance(true);
            filter.setWithin(500);
            binding.seekDistance.setSelectedMaxValue(500);
            binding.chkAllDistance.setChecked(true);
            onFilter();
        }
    }

    @Override
    public void onCategoryClick(Category level1, Category level2) {
        String name = level2.getTitle(context);
        // If level2 is the "all" entry or level1 has an empty id, level2 itself becomes the
        // parent; otherwise level1 does. Either way the filter's category is level2 and the label
        // shows its title.
        if (getString(R.string.all).equals(level2.getTitle(context)) || TextUtils.isEmpty(level1.getId())) {
            categorySelected.copy(level2, true);
        } else {
            categorySelected.copy(level1, true);
            name = level2.getTitle(context);
        }
        setFilter(name, level2);
    }

    @Override
    public void onCategoryClick(Category level1, Category level2, Category level3) {
        // For deeper picks the parent is always level1, while the filter's category is the deepest
        // level chosen.
        categorySelected.copy(level1, true);
        setFilter(level3.getTitle(context), level3);
    }

    @Override
    public void onCategoryClick(Category level1, Category level2, Category level3, Category level4) {
        categorySelected.copy(level1, true);
        setFilter(level4.getTitle(context), level4);
    }

    /**
     * Sets only the filter's category and label; callers update categorySelected.
     */
    private void setFilter(String categoryName, Category category) {
        filter.setCategory(category);
        binding.tvCategory.setText(categoryName);
    }

    @Click(R.id.btn_back)
    void onDismissDialog() {
        dismiss();
    }

    @Click(R.id.ll_categories)
    void onOpenCategoriesClicked() {
        // Passes the current parent so the picker can show it, and registers this dialog so the
        // choice returns through onCategoryClick; using the child fragment manager ties the
        // picker's life to this dialog.
        SearchByCategoryDialog_.builder().savedCategory(categorySelected).build().setListener(this).show(getChildFragmentManager(), "");
    }

    @Click(R.id.rl_cities)
    void onOpenCitiesClicked() {
        CitiesDialog_.builder().build().setListener(this).show(getChildFragmentManager(), "");
    }

    @Click(R.id.btn_apply)
    void onApplyClicked() {
        // onFilter must come first so the saved filter matches the widgets, and the listener runs
        // after saving so it sees the new filter.
        onFilter();
        AppFilterHelper.getInstance(context).saveFilter(filter);
        if (listener != null) listener.onFilterSearch();
        dismiss();
    }

    /**
     * Returns this so it can be chained after build(); the listener is optional, and when it is
     * null apply just saves and dismisses.
     */
    public FilterDialog setListener(FilterSearchListener listener) {
        this.listener = listener;
        return this;
    }

    public interface FilterSearchListener {
        void onFilterSearch();
    }

}
