/*
 * Shows categories or artboards in one or two pager tabs, with a search field, a check-all toggle
 * and a Done button. After injection, afterView registers with EventBus and creates the presenter.
 * initUI picks the tab titles from typeCategory and login state, then sets up the pager and
 * bindings. Presenter callbacks later toggle the check-all flag and the Done button. Search text
 * is debounced by 600 ms and posted on EventBus with a tab-dependent key. Saved state is kept in
 * SavedInstanceFragment instead of the Bundle the system saves.
 */
package com.ralsalin.android.ui.category.tabupdatecategories;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.ActivityUpdateCategoryBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesFragment_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.widget.SavedInstanceFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BeforeTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EActivity(R.layout.activity_update_category)
@DataBound
public class TabUpdateCategoryActivity extends BaseActivity implements TabUpdateCategoryContract.View {

    /**
     * A value of 0 selects the category titles; any other value selects artboards, and 1 also sets
     * isMinimods on every tab fragment.
     */
    @Extra
    int typeCategory;
    @Extra
    ArrayList<Category> categories;
    @BindingObject
    ActivityUpdateCategoryBinding binding;

    @Inject
    TabUpdateCategoryContract.Interactor interactor;
    @Extra
    boolean isFromHome;

    private TabUpdateCategoryPresenter presenter;

    /**
     * Its length is the tab count: two when logged in, one otherwise. getCount, getPageTitle and
     * getSearchIntent all read it, so initUI must set it before the pager adapter is attached.
     */
    private int[] titles;
    private boolean skipOnTextChanges = false;

    @AfterInject
    void afterInject() {
        // Fills interactor, which afterView passes on to the presenter.
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }
    private Timer stopTypingTimer = new Timer();
    /**
     * Created with the activity, so the delayed searches it posts run on the main thread.
     */
    final Handler handlerTyping = new Handler();
    @Override
    public void afterView() {
        // The registration is undone in onDestroy; until then onEvent receives Bus events on the
        // main thread.
        EventBus.getDefault().register(this);
        presenter = new TabUpdateCategoryPresenter();
        presenter.onCreate(this, this, interactor, typeCategory, categories, getSupportFragmentManager());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The incoming savedInstanceState is ignored, and the Bundle popped from
        // SavedInstanceFragment is passed on instead, matching the push in onSaveInstanceState.
        super.onCreate(SavedInstanceFragment.getInstance(getFragmentManager()).popData());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A clone is stored before outState is cleared, so the state is kept in
        // SavedInstanceFragment while the Bundle handed back to the system carries nothing.
        SavedInstanceFragment.getInstance(getFragmentManager()).pushData((Bundle) outState.clone());
        outState.clear();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(SavedInstanceFragment.getInstance(getFragmentManager()).popData());
    }

    @Override
    public void initUI(List<Category> list, boolean isCheckAll) {

        if (AppUserHelper.getInstance().isLoggedIn(this)) {
            // For example, when logged in, typeCategory 0 gives the two tabs my_categories and
            // all_categories; when logged out, the same type gives only all_categories.
            switch (typeCategory) {
                case 0:
                    titles = new int[]{R.string.my_categories, R.string.all_categories};
                    break;
                default:
                    titles = new int[]{R.string.my_artboards, R.string.all_artboards};
                    break;
            }
        } else {
            switch (typeCategory) {
                case 0:
                    titles = new int[]{R.string.all_categories};
                    break;
                default:
                    titles = new int[]{R.string.all_artboards};
                    break;
            }
        }
        // Each call to initUI resets the check-all flag to true.
        updateChecked(true);
        String title = getString(typeCategory == 0 ? R.string.categories : R.string.artboards);
        binding.tvTitle.setText(title);

        binding.includeSearchView.etSearch.setHint(getString(R.string.search));

        // Done stays disabled until the presenter calls notifyDataSetChanged(true).
        binding.btnDone.setEnabled(false);

        SearchAdapter searchAdapter = new SearchAdapter(getSupportFragmentManager());
        binding.vpSearch.setAdapter(searchAdapter);
        // The offscreen limit equals the tab count, so every tab fragment stays alive while the
        // user switches tabs.
        binding.vpSearch.setOffscreenPageLimit(searchAdapter.getCount());
        binding.tlMinimods.setupWithViewPager(binding.vpSearch);
        binding.vpSearch.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Switching tabs re-sends the current search text under the new tab's key.
                getSearchIntent();
            }
        });
        int index = 0;
        // For example, logged in with typeCategory 1 opens on tab 1 (all_artboards); typeCategory
        // 0, or a single tab, opens on tab 0.
        if (titles.length != 1 && typeCategory != 0) {

            index = 1;
        }
        binding.vpSearch.setCurrentItem(index);
        // The tab strip is hidden when there is only one tab.
        binding.tlMinimods.setVisibility(titles.length == 1 ? View.GONE : View.VISIBLE);
        // Binding variable ids: 48 = listener, 17 = check-all flag
        binding.setVariable(48, presenter);
        binding.setVariable(17, isCheckAll);

        binding.executePendingBindings();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (stopTypingTimer != null) {
            stopTypingTimer.cancel();
        }
    }

    @Override
    public void updateChecked(boolean isChecked) {
        binding.setVariable(17, isChecked);
    }

    @Override
    public void isCheckAllCategories(boolean isChecked, boolean handleCheck) {
        // On tab 0 the flag changes only when handleCheck is true; on any other tab it always
        // follows isChecked.
        if (getViewPager().getCurrentItem() == 0) {
            if (handleCheck) {
                updateChecked(isChecked);
            }
        } else {
            updateChecked(isChecked);
        }
    }

    @Override
    public void notifyDataSetChanged(boolean isEnable) {
        binding.btnDone.setEnabled(isEnable);
    }

    @Override
    public void openLoginScreen() {
        // Request code RESULT_LOGIN. The result is passed on to presenter.onActivityResult.
        SignInActivity_.intent(this).isUpdate(true).startForResult(RESULT_LOGIN);
    }

    @Override
    public void onCompleteUpdated() {
        // RESULT_RELOAD is set before finishing, so the activity that started this one receives it
        // as the result.
        setResult(RESULT_RELOAD);
        finishScreen();
    }

    @Override
    public ViewPager getViewPager() {
        return binding.vpSearch;
    }

    @Click({R.id.btn_back, R.id.btn_done, R.id.tv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishScreen();
                break;
            case R.id.btn_done:
                presenter.onUpdatingCategories();
                break;
            case R.id.tv_check:
                presenter.onCheckAll();
                break;
        }
    }

    @BeforeTextChange(R.id.et_search)
    void beforeTextChanged() {
        // Runs on every edit of the search text and cancels the current timer.
        if (!skipOnTextChanges && stopTypingTimer != null) {
            stopTypingTimer.cancel();
        }
    }

    @AfterTextChange(R.id.et_search)
    void afterTextChanged(Editable editable) {
        if (!skipOnTextChanges) {
            stopTypingTimer = new Timer();
            // Dropping any pending search means only the last edit within 600 ms triggers a
            // search. For example, typing "abc" quickly removes the posts made after "a" and "b",
            // and one search runs 600 ms after "c".
            handlerTyping.removeCallbacksAndMessages(null);
            handlerTyping.postDelayed(this::getSearchIntent, 600);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarded after the superclass call, so the presenter also receives the RESULT_LOGIN
        // result of openLoginScreen.
        presenter.onActivityResult(requestCode, resultCode, intent);
    }

    public void getSearchIntent() {
        // The event key depends on the tab. Tab 0 gets the my-categories search when there are two
        // tabs, and any other tab gets the all-categories search.
        Bus bus = new Bus(binding.vpSearch.getCurrentItem() == 0 && titles.length > 1 ? "br_auto_complete_search_my_categoriesartpot" : "br_auto_complete_search_categoriesartpot");
        // The text is read when the method runs, so a debounced call sends the latest input rather
        // than the text at the time of the keystroke.
        bus.setBusCategoriesTab(new BusCategoriesTab(binding.includeSearchView.etSearch.getText().toString()));
        EventBus.getDefault().post(bus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bus bus) {
        // A Bus event with this key, posted from elsewhere, closes this screen.
        if ("key_update_home".equals(bus.key)) {
            finishScreen();
        }
    }

    /**
     * getItem builds a new fragment on every call, and each one gets the presenter as its
     * listener.
     */
    private class SearchAdapter extends FragmentStatePagerAdapter {

        SearchAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only position 0 of two tabs is built as the user's own categories.
            boolean isMyCategories = position == 0 && titles.length > 1;
            // Every tab receives the same categories list and the same isFromHome and isMinimods
            // values; only position and isMyCategories differ.
            return ListCategoriesFragment_.builder().position(position)
                    .isMyCategories(isMyCategories)
                    .isFromHome(isFromHome)
                    .categories(categories)
                    .isMinimods(typeCategory == 1)
                    .build().setListener(presenter);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position runs from 0 to titles.length - 1, which is guaranteed by getCount.
            return getString(titles[position]);
        }
    }
}
