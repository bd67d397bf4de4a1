/*
 * Search screen: once the interactor is injected, afterView creates the presenter, and initUI
 * builds a four-page pager (posts, people, tags, categories) beside a map fragment, with a flip
 * view switching between them. btnDone toggles that flip on the posts page. Edits in the search
 * box are debounced with a Handler. 600 ms after the last edit, the keyword is saved, broadcast to
 * every page and passed to the presenter for counts and suggestions. An empty keyword instead
 * shows the keyword panel and reloads the history.
 */
package com.ralsalin.android.ui.search;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.ActivitySearchBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.KeyWord;
import com.ralsalin.android.dto.Meta;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesFragment_;
import com.ralsalin.android.ui.category.tabupdatecategories.BusCategoriesTab;
import com.ralsalin.android.ui.search.map.MapPostsFragment_;
import com.ralsalin.android.ui.search.searchposts.SearchPostsFragment_;
import com.ralsalin.android.ui.search.tags.TagsFragment_;
import com.ralsalin.android.ui.user.listuserfargment.UsersListFragment_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.tagview.Tag;
import com.transitionseverywhere.TransitionManager;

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

@DataBound
@EActivity(R.layout.activity_search)
public class SearchActivity extends BaseActivity implements SearchContract.View {

    /**
     * Back stack name for each map fragment transaction, so initMapView can pop the previous map.
     */
    public static final String MY_FRAG = "myFrag";
    @BindingObject
    ActivitySearchBinding binding;
    @Inject
    SearchContract.Interactor interactor;
    /**
     * Set in afterView. The posts page, the keyword adapter and the tag listeners all get this
     * instance.
     */
    private SearchPresenter presenter;
    @Extra
    ArrayList<Category> categories;
    private SearchAdapter adapter;
    private SearchPagerAdapter pagerAdapter;
    private FragmentManager fragmentManager;
    /**
     * Toggled on every flip. Its value before the toggle picks the btnDone icon: true gives the
     * default layout's icon, false the location pin.
     */
    private boolean isViewPost;
    /**
     * The order here sets the tab labels, the page count and the page positions used by
     * SearchPagerAdapter.getItem.
     */
    private int[] titles = {R.string.search_posts, R.string.search_people, R.string.tags, R.string.minimods};
    /**
     * Cancelled before each text change and in onDestroy, and replaced after each change. The
     * debounce itself runs on handlerTyping.
     */
    private Timer stopTypingTimer = new Timer();

    @AfterInject
    void afterInject() {
        // Fills the injected interactor from the app component. It must run before afterView
        // passes interactor to the presenter.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // The keyword history row is shown only to logged-in users.
        if (AppUserHelper.getInstance().isLoggedIn(this)) {
            binding.searchView.rlKeywordHistory.setVisibility(View.VISIBLE);
        } else {
            binding.searchView.rlKeywordHistory.setVisibility(View.GONE);
        }
        // The tag listeners and the pager use presenter, so it has to be set before they run.
        presenter = new SearchPresenter();
        presenter.onCreate(this, interactor, this);
    }

    @Override
    public void initUI(List<Post> posts, List<KeyWord> keyWordsSearch, Meta meta) {
        binding.setCountsSearch(meta);
        // At setup isViewPost starts false, so the button gets the location pin, the flag becomes
        // true and the view flips. statusViewMap(false) then greys out and disables btnDone until
        // statusViewMap(true) is called.
        onChangViewerPost();
        statusViewMap(false);

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int title : titles) {
            mTabEntities.add(new TabEntity(getString(title)));
        }
        binding.tlSearch.setTabData(mTabEntities);
        binding.tlSearch.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vpSearch.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager());
        binding.vpSearch.setAdapter(pagerAdapter);
        // A limit equal to the page count (4) keeps every page alive, so each keeps its results
        // when the user switches tabs.
        binding.vpSearch.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.flipView.setFlipDuration(500);
        binding.flipView.setFlipEnabled(true);

        // Keeps the tab strip in step with swipes and resends the current text, so the page just
        // shown gets the current keyword.
        binding.vpSearch.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tlSearch.setCurrentTab(position);
                setIntentSearch(binding.etSearch.getText().toString());
            }
        });
        // The posts page shows btnDone and flips if the front side is showing. Other pages hide
        // btnDone, keep the pager visible and, if not already on the back side, flip while
        // updating the icon and isViewPost the same way as onChangViewerPost.
        binding.vpSearch.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.btnDone.setVisibility(View.VISIBLE);
                    if (binding.flipView.isFrontSide()) {
                        binding.flipView.flipTheView(false);
                    }
                } else {
                    binding.btnDone.setVisibility(View.GONE);
                    binding.vpSearch.setVisibility(View.VISIBLE);
                    if (!binding.flipView.isBackSide()) {
                        binding.flipView.flipTheView(false);
                        binding.btnDone.setImageDrawable(ContextCompat.getDrawable(SearchActivity.this, isViewPost ?
                                AppConfigHelper.getInstance(SearchActivity.this).getDefaultLayout().getRes()
                                : R.drawable.ic_location_pin));

                        TransitionManager.beginDelayedTransition(binding.headerBar);
                        isViewPost = !isViewPost;
                    }
                }
            }
        });

        // The map fragment is added once here with the initial posts. initMapView replaces it
        // later.
        initMapFragment(posts);

        binding.etSearch.setText(AppConfigHelper.getInstance(this).getKeySearch());

        adapter = new SearchAdapter(keyWordsSearch, presenter);
        binding.rvSuggestKeyword.setAdapter(adapter);
        binding.rvSuggestKeyword.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSuggestKeyword.setHasFixedSize(true);

        // With a saved keyword, the suggestion list covers the content and the keyword is
        // broadcast at once, without waiting for the debounce.
        if (!TextUtils.isEmpty(AppConfigHelper.getInstance(this).getKeySearch())) {
            binding.rvSuggestKeyword.setVisibility(View.VISIBLE);
            binding.llRoot.setVisibility(View.INVISIBLE);
            setIntentSearch(binding.etSearch.getText().toString());
        }
    }

    @Override
    public void onChangViewerPost() {
        // The icon is chosen from isViewPost before it is toggled, so each press shows the icon
        // for the other mode.
        binding.btnDone.setImageDrawable(ContextCompat.getDrawable(this, isViewPost ?
                AppConfigHelper.getInstance(this).getDefaultLayout().getRes()
                : R.drawable.ic_location_pin));

        TransitionManager.beginDelayedTransition(binding.headerBar);
        isViewPost = !isViewPost;
        binding.flipView.flipTheView();
    }

    @Override
    public void statusViewMap(boolean status) {
        // The tint and the enabled state always change together, so a grey button is also
        // unclickable.
        binding.btnDone.setColorFilter(ContextCompat.getColor(this, status ? R.color.text_app : R.color.icon));
        binding.btnDone.setEnabled(status);
    }

    @Override
    public void initMapView(List<Post> posts) {

        // The top back stack entry is the previous map transaction. popBackStack is queued, not
        // run at once, and then a new map fragment is added with the new posts. Any exception is
        // only printed.
        try {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
            initMapFragment(posts);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSearchPopularKeyword(KeyWord keyWord) {
        // Setting the text fires the text watcher, which starts the debounced search. The rest
        // switches from the keyword panel to the results.
        binding.etSearch.setText(keyWord.getKeyword());
        binding.llSearchContent.setVisibility(View.VISIBLE);
        binding.searchView.llKeyword.setVisibility(View.GONE);
        binding.llRoot.setVisibility(View.VISIBLE);
        binding.rvSuggestKeyword.setVisibility(View.GONE);
    }

    @Override
    public void onSearchHistoryKeyword(KeyWord keyWord) {
        // Same handling as for a popular keyword.
        binding.etSearch.setText(keyWord.getKeyword());
        binding.llSearchContent.setVisibility(View.VISIBLE);
        binding.searchView.llKeyword.setVisibility(View.GONE);
        binding.llRoot.setVisibility(View.VISIBLE);
        binding.rvSuggestKeyword.setVisibility(View.GONE);
    }

    @Override
    public void onShowPopularKeyWord(List<KeyWord> list) {
        // The popular panel is shown even for an empty list, and in that case the previous tags
        // stay as they are.
        binding.searchView.llKeyword.setVisibility(View.VISIBLE);
        if (!CollectionUtils.isEmpty(list)) {
            List<Tag> tags = new ArrayList<>();
            Tag tag;
            for (KeyWord keyWord : list) {
                tag = new Tag(keyWord.getKeyword());
                tag.setId(keyWord.getId());
                tag.layoutColor = getResources().getColor(R.color.elevation);
                tag.tagTextColor = getResources().getColor(R.color.text_dark_80);
                tag.layoutBorderColor = getResources().getColor(R.color.elevation);
                tags.add(tag);
            }
            binding.searchView.tagView.removeAll();
            binding.searchView.tagView.addTags(tags);

            binding.searchView.tagView.setOnTagClickListener((tag1, position)
                    -> presenter.onTagClicked(tag1, position));
        }
    }

    @Override
    public void onShowHistoryKeyWord(List<KeyWord> list) {
        // An empty history clears the old tags and hides the whole history row.
        if (!CollectionUtils.isEmpty(list)) {
            binding.searchView.rlKeywordHistory.setVisibility(View.VISIBLE);
            List<Tag> tags = new ArrayList<>();
            Tag tag;
            for (KeyWord keyWord : list) {
                tag = new Tag(keyWord.getKeyword());
                tag.setId(keyWord.getId());
                tag.layoutColor = getResources().getColor(R.color.elevation);
                tag.tagTextColor = getResources().getColor(R.color.text_dark_80);
                tag.layoutBorderColor = getResources().getColor(R.color.elevation);
                tags.add(tag);
            }
            binding.searchView.tagViewHistory.removeAll();
            binding.searchView.tagViewHistory.addTags(tags);

            binding.searchView.tagViewHistory.setOnTagClickListener((tag1, position)
                    -> presenter.onTagHistoryClicked(tag1, position));
            binding.searchView.tagViewHistory.setOnTagDeleteListener((tag1,
                                                                      position) -> presenter.onTagDeleted(tag1, position));
        } else {
            binding.searchView.tagViewHistory.removeAll();
            binding.searchView.rlKeywordHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void recentSearchNotifyChanged(List<KeyWord> list) {
        // The suggestion list is visible only while it has entries. llRoot becomes INVISIBLE
        // rather than GONE, so it keeps its layout space under the list.
        adapter.notifyDataSetChanged();
        if (!CollectionUtils.isEmpty(list)) {
            binding.rvSuggestKeyword.setVisibility(View.VISIBLE);
            binding.llRoot.setVisibility(View.INVISIBLE);
        } else {
            binding.rvSuggestKeyword.setVisibility(View.GONE);
            binding.llRoot.setVisibility(View.VISIBLE);
        }
    }

    @Click(R.id.iv_trash)
    void onClearKeywordHistoryClick() {
        presenter.onClearKeywordHistory();
    }

    @Click(R.id.btn_done)
    void onResetLayoutClick() {
        // The BaseActivity guard ends the click early when skipClicked returns true.
        if (skipClicked())
            return;
        presenter.onChangeView();
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through finishScreen, like the on-screen back button.
        finishScreen();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so a queued debounced search cannot run
        // after teardown.
        handlerTyping.removeCallbacksAndMessages(null);
        if (this.stopTypingTimer != null) {
            this.stopTypingTimer.cancel();
        }
        super.onDestroy();
    }

    @BeforeTextChange(R.id.et_search)
    void beforeTextChanged() {
        if (!skipOnTextChanges && this.stopTypingTimer != null) {
            this.stopTypingTimer.cancel();
        }
    }

    private boolean skipOnTextChanges = false;
    private final Handler handlerTyping = new Handler();

    /**
     * Example: typing "a" then "b" quickly posts a runnable for "a", then removes it and posts a
     * new one, so one run fires 600 ms after "b". s is the live Editable, so the runnable reads
     * the text as it is when it fires. Suggestions are fetched only while the results panel is
     * hidden.
     */
    @AfterTextChange(R.id.et_search)
    void afterTextChanged(final Editable s) {
        if (!skipOnTextChanges) {
            this.stopTypingTimer = new Timer();
            handlerTyping.removeCallbacksAndMessages(null);
            handlerTyping.postDelayed(() -> {
                setIntentSearch(s.toString());
                AppConfigHelper.getInstance(this).setKeySearch(s.toString());
                presenter.updateSearchCount(s.toString().trim());
                if (binding.llSearchContent.getVisibility() == View.GONE) {
                    presenter.executeGetListKeyWordSearch(s.toString().trim());
                }
            }, 600);
        }
    }

    private void setIntentSearch(String keySearch) {
        // A non-empty keyword goes to the posts, users and tags pages by broadcast, each as a copy
        // of the intent with the same extra key, and to the category page through EventBus. An
        // empty keyword hides the results and reloads the history.
        if (!TextUtils.isEmpty(keySearch)) {
            Intent intent = new Intent("br_auto_complete_postartpot");
            intent.putExtra("arg_key_search", keySearch);
            sendBroadcast(new Intent(intent));

            intent = new Intent("br_auto_complete_userartpot");
            intent.putExtra("arg_key_search", keySearch);
            sendBroadcast(new Intent(intent));

            intent = new Intent("br_auto_complete_tagsartpot");
            intent.putExtra("arg_key_search", keySearch);
            sendBroadcast(new Intent(intent));

            Bus bus = new Bus("br_auto_complete_search_my_categoriesartpot");
            bus.setBusCategoriesTab(new BusCategoriesTab(keySearch));
            EventBus.getDefault().post(bus);
        } else {
            binding.llSearchContent.setVisibility(View.GONE);
            binding.searchView.llKeyword.setVisibility(View.VISIBLE);
            presenter.executeGetListHistory();
        }
    }

    private void initMapFragment(List<Post> posts) {
        FragmentTransaction trans = fragmentManager.beginTransaction();
        // add, not replace, stacks a new fragment in fl_map. posts must be an ArrayList at
        // runtime, or the cast throws ClassCastException.
        trans.add(R.id.fl_map, MapPostsFragment_.builder().posts((ArrayList<Post>) posts).build());
        trans.addToBackStack(MY_FRAG);
        trans.commit();
    }

    /**
     * Creates the page fragments by position. Only the posts page gets presenter as its listener.
     * The last branch covers position 3 and any higher index.
     */
    private class SearchPagerAdapter extends FragmentStatePagerAdapter {
        SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return SearchPostsFragment_
                        .builder()
                        .typeOfList(100)
                        .isCategory(true)
                        .lazyLoad(false)
                        .build()
                        .listener(presenter);
            } else if (position == 1) {
                return UsersListFragment_.builder()
                        .lazyLoad(false)
                        .build();
            } else if (position == 2) {
                return TagsFragment_.builder()
                        .lazyLoad(false)
                        .build();
            } else {
                return ListCategoriesFragment_.builder().isMinimods(true)
                        .categories(categories)
                        .hideCheckBox(true)
                        .isSearchKeyword(true)
                        .lazyLoad(false)
                        .build();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }
}
