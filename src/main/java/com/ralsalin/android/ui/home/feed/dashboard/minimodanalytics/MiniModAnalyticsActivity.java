/*
 * Shows analytics for one minimod: a top pager of minimod cards and a lower pager of four tab
 * pages. The category, the starting card position, the starting tab and the minimod list arrive as
 * extras. afterInject gets the interactor from the application component, and afterView then
 * creates the presenter with this activity as its View and Context. initUI builds the tab pager
 * and tab strip, and initViewPager builds the card pager. Tab clicks move the lower pager, the
 * arrow buttons step the upper one, and card selection is passed on to the presenter.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.ActivityMinimodAnalyticsBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities.ActivitiesModFragment_;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics.AnalyticsModFragment_;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes.MembersModFragment_;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport.SaleReportModFragment_;
import com.ralsalin.android.ui.home.feed.dashboard.minimoddashboard.MinimodsDashboadAdapter;
import com.ralsalin.android.ui.home.feed.dashboard.minimoddashboard.MinimodsDashboardFragment;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.tabs.TabsMinimodAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.activity_minimod_analytics)
@DataBound
public class MiniModAnalyticsActivity extends BaseActivity implements MiniModAnalyticsContract.View, TabsMinimodAnalytics.CallBack {

    @BindingObject
    ActivityMinimodAnalyticsBinding binding;

    /**
     * The four extras are filled from the launching intent before afterInject runs; a missing key
     * leaves the field at its default, null or 0.
     */
    @Extra
    Category category;
    @Extra
    int position;
    @Extra
    int subPosition;
    @Extra
    ArrayList<Category> miniMods;
    /**
     * Set through the application component's inject call in afterInject; it must be set before
     * afterView hands it to the presenter.
     */
    @Inject
    MiniModAnalyticsContract.Interactor interactor;

    private MiniModAnalyticsContract.Presenter presenter;
    private MinimodsDashboadAdapter dashboadAdapter;
    private TabAdapter tabAdapter;


    @AfterInject
    void afterInject(){
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView(){
        presenter = new MiniModAnalyticsPresenter();
        // The position extra is passed on, so the presenter and the card pager start on the same
        // minimod.
        presenter.onCreate(this,this,category,interactor,miniMods,position);
    }

    @Override
    public void initUI(Category category) {
        binding.setCategory(category);
       // Every tab page is built now with the same category, rather than when first shown.
       tabAdapter   = new TabAdapter(getSupportFragmentManager(),category);
        binding.vpInfo.setAdapter(tabAdapter);
        // A limit of 4 with only four pages keeps every tab page alive whichever tab is selected.
        binding.vpInfo.setOffscreenPageLimit(4);
        binding.vpInfo.setSmoothScroll(false);
        binding.vpInfo.setSwipeEnabled(false);
        binding.tab.initTabs(this);
        // subPosition picks the starting tab; the dashboard passes 0 for a plain card tap.
        binding.tab.setTabPosition(this.subPosition);
    }

    @Override
    public void initViewPager(List<Category> miniMods) {
            // The arrows are made visible only for two or more minimods; with one, or an empty or
            // null list, they keep their layout visibility.
            if(!CollectionUtils.isEmpty(miniMods) && miniMods.size() > 1){
                binding.ivLeft.setVisibility(View.VISIBLE);
                binding.ivRight.setVisibility(View.VISIBLE);
            }
        // The cast requires the presenter to also implement MinimodsDashboardFragment.CallBack; if
        // it does not, a ClassCastException is thrown here.
        dashboadAdapter = new MinimodsDashboadAdapter(getSupportFragmentManager(),this,miniMods,(MinimodsDashboardFragment.CallBack)presenter);
        binding.viewPager.setAdapter(dashboadAdapter);
        // Uses the position extra, not a listener argument, to open on the card chosen on the
        // dashboard.
        binding.viewPager.setCurrentItem(position);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                presenter.onPageMinimodSelected(position);
            }
        });
    }

    @Override
    public void onTabClick(TabsMinimodAnalytics.Tabs type, int position) {
        // The tab index is used directly as the vpInfo page, so the tab order must match
        // TabAdapter's order: activities, analytics, sale report, members.
        binding.vpInfo.setCurrentItem(position);
        switch (type) {
            case TAB_ACTIVITIES:
                binding.tvType.setText(R.string.activities);
                break;
            case TAB_ANALYTICS:
                binding.tvType.setText(R.string.business_analytics);
                break;
            case TAB_MEMBERS:
                binding.tvType.setText(R.string.members);
                break;
            case TAB_SALE_REPORT:
                binding.tvType.setText(R.string.sale_reports);
                break;
            default:
                break;
        }
    }


    @Click({R.id.iv_left,R.id.iv_right})
    void onLeftRightClicked(View view){
        int itemId = view.getId();
        int currentItem = binding.viewPager.getCurrentItem();
        switch (itemId){
            case R.id.iv_left:
                // Left stops at the first card. Right stops at the last one: with 3 cards, item 2
                // stays put. Right does nothing before initViewPager has created the adapter.
                if(currentItem >0){
                    binding.viewPager.setCurrentItem(--currentItem);
                }
                break;
            case R.id.iv_right:
                if(dashboadAdapter != null ){
                    if(currentItem < dashboadAdapter.getCount() - 1){
                        binding.viewPager.setCurrentItem(++currentItem);
                    }
                }
                break;
        }
    }
    @Click(R.id.iv_back)
    void onBackClick() {
        finishScreen();
    }
    @Click(R.id.btn_search_view)
    void onSearchClick(){
        // Search is not handled here; it posts a Bus event keyed key_open_search on the default
        // EventBus for whichever subscriber listens.
        EventBus.getDefault().post(new Bus("key_open_search"));
    }

    /**
     * Holds the four tab fragments in a fixed list, and getItem returns those same instances
     * rather than building new ones per position.
     */
    class TabAdapter extends FragmentStatePagerAdapter {
        List<BaseFragment> fragments = new ArrayList<>();
        Category category;
        TabAdapter(FragmentManager fm,Category category) {
            super(fm);
            this.category = category;
            // lazyLoad(true) is set on each tab page.
            fragments.add(ActivitiesModFragment_.builder().category(category).lazyLoad(true).build());
            fragments.add(AnalyticsModFragment_.builder().category(category).lazyLoad(true).build());
            fragments.add(SaleReportModFragment_.builder().category(category).lazyLoad(true).build());
            fragments.add(MembersModFragment_.builder().category(category).lazyLoad(true).build());
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
