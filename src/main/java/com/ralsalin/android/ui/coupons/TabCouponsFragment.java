/*
 * Shows a tab layout over a ViewPager with two coupon list pages. The interactor is injected after
 * construction. afterView then registers with EventBus and creates the presenter, handing it this
 * view, the context and the interactor. initUI fills titles and builds the pager adapter, whose
 * page count and tab labels come from that array. The fragment unregisters from EventBus in
 * onDestroy.
 */
package com.ralsalin.android.ui.coupons;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentCouponsBinding;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.coupons.couponslist.CouponsListFragment_;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EFragment(R.layout.fragment_coupons)
@DataBound
public class TabCouponsFragment extends BaseFragment implements TabCouponsContract.View {
    @Inject
    TabCouponsContract.Interactor interactor;
    @BindingObject
    FragmentCouponsBinding binding;
    private TabCouponsPresenter presenter;
    /**
     * String resource ids for the tab labels; its length is the number of pages, so it must be set
     * before the adapter is queried.
     */
    private int[] titles;

    @AfterInject
    void afterInject() {
        // Fills the @Inject fields such as interactor from the application component.
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // Registered so that onEvent receives Bus events on the main thread.
        EventBus.getDefault().register(this);
        presenter = new TabCouponsPresenter();
        presenter.onCreate(this, context, interactor);
    }

    @Override
    public void initUI() {
        titles = new int[]{
                R.string.my_coupons,
                R.string.mini_mod_coupons
        };

        // Child fragment manager, so the pages are kept within this fragment.
        CouponsAdapter adapter = new CouponsAdapter(getChildFragmentManager());
        binding.vpCoupons.setAdapter(adapter);
        // The limit equals the page count, so every page stays alive when switching tabs.
        binding.vpCoupons.setOffscreenPageLimit(adapter.getCount());
        // Tabs take their labels from the adapter's getPageTitle.
        binding.tlCoupons.setupWithViewPager(binding.vpCoupons);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Click({R.id.btn_back, R.id.btn_done, R.id.tv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishScreen();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bus event) {
    }

    private class CouponsAdapter extends FragmentStatePagerAdapter {

        CouponsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page loads lazily; position 0 passes isMyCoupons false, and every other
            // position passes true.
            return CouponsListFragment_.builder()
                    .lazyLoad(true)
                    .isMyCoupons(position == 0 ? false : true)
                    .build();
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
