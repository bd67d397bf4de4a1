/*
 * Shows a six-tab screen for setting up a category's module, with a header bound to a
 * MiniModReservation. After injection, afterView creates the presenter, which binds a placeholder
 * through initUI and, once the reservation has loaded, calls onInitViewPager. That call builds the
 * six fragments, a pager adapter over them and a tab strip whose tabs get custom views. The title,
 * background and icon arrays are read in parallel by tab index, so they, the fragment list and the
 * adapter must keep the same order and length.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivitySetupMinimodBinding;
import com.ralsalin.android.databinding.ItemTabSetupModBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modar.ModArFragment_;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMemberFragment_;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile.ModProfileFragment_;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationFragment_;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.ModSettingsFragment_;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartFragment_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.tablayout.CustomTabLayout;
import com.ralsalin.android.widget.tablayout.TabLayoutItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_setup_minimod)
public class SetupMiniModActivity extends BaseActivity implements SetupMiniModContract.View, CustomTabLayout.OnTabListener {
    /**
     * Assigned from the inflated layout's binding in the subclass's onViewChanged, so it is null
     * until a content view has been set.
     */
    @BindingObject
    ActivitySetupMinimodBinding binding;
    /**
     * Filled by the application component in afterInject and handed to the presenter in afterView.
     */
    @Inject
    SetupMiniModContract.Interactor interactor;
    /**
     * Read from the launching intent's extras; when absent it stays null, the presenter skips
     * loading, and no tabs are built.
     */
    @Extra
    Category category;
    /**
     * Passed on to the presenter, which sends it with the dashboard-update event; it is 0 when the
     * extra is missing.
     */
    @Extra
    int position;
    private SetupMiniModContract.Presenter presenter;
    /**
     * Tab labels for tabs 0 to 5, also used as the pager's page titles; its length sets the
     * offscreen page limit.
     */
    private int[] title = {R.string.profile, R.string.module_settings, R.string.shopping_cart, R.string.ar, R.string.reservation, R.string.members};
    private int[] backgrounds = {R.drawable.btn_gradient_orange_tab,
            R.drawable.btn_gradient_red_tab,
            R.drawable.btn_gradient_red_violet_tab,
            R.drawable.btn_gradient_blue_turquoise_tab,
            R.drawable.btn_gradient_green_tab,
            R.drawable.btn_gradient_blue_turquoise_tab};
    private int[] icons = {R.drawable.ic_order_small,
            R.drawable.ic_menu_setting,
            R.drawable.ic_delivery_small,
            R.drawable.ic_ar,
            R.drawable.ic_calendar,
            R.drawable.ic_group};

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // The presenter must exist before onInitViewPager, which hands it to fragments as their
        // callback; it receives this activity both as view and as context.
        presenter = new SetupMiniModPresenter();
        presenter.onCreate(this, interactor, this, category, position);
    }

    @Override
    public void initUI(MiniModReservation miniModReservation) {
        // 52 is the generated binding id of the reservation variable
        binding.setVariable(52, miniModReservation);
        // category may be null here; executePendingBindings applies both values at once instead of
        // on the next frame.
        binding.setCategory(category);
        binding.executePendingBindings();
    }

    @Override
    public void onInitViewPager(MiniModReservation miniModReservation) {
        // Runs only after the reservation has loaded, because each fragment receives the loaded
        // reservation when it is built.
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(),
                tabFragments(miniModReservation));
        binding.vpMod.setAdapter(adapter);
        binding.vpMod.setCurrentItem(0);
        // With six pages and a limit of six, every page other than the current one stays within
        // the limit, so swiping does not destroy any tab's fragment.
        binding.vpMod.setOffscreenPageLimit(title.length);
        // Creates the tabs from the adapter's page titles and registers this activity as the tab
        // listener; customTabView must come after, since the tabs exist only once this returns.
        binding.tlMod.setupWithViewPager(binding.vpMod, this);
        customTabView();
    }

    /**
     * Builds the six fragments in the order of the title array, each with the same reservation and
     * category, its own index and lazy loading on. Only the profile and settings fragments get the
     * presenter as CallBack, so only those two can report edits through onUpdatedMod; the cast
     * holds because SetupMiniModPresenter implements CallBack.
     */
    public List<BaseFragment> tabFragments(MiniModReservation miniModReservation) {
        List<BaseFragment> fragments = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fragments)) return fragments;
        fragments.add(ModProfileFragment_.builder()
                .reservation(miniModReservation)
                .category(category)
                .position(0)
                .lazyLoad(true)
                .build()
                .setCallBack((SetupMiniModContract.CallBack) presenter));
        fragments.add(ModSettingsFragment_.builder()
                .reservation(miniModReservation)
                .category(category)
                .position(1)
                .lazyLoad(true)
                .build()
                .setCallBack((SetupMiniModContract.CallBack) presenter));
        fragments.add(ModShoppingCartFragment_.builder()
                .reservation(miniModReservation)
                .category(category)
                .position(2)
                .lazyLoad(true)
                .build());
        fragments.add(ModArFragment_.builder()
                .reservation(miniModReservation)
                .category(category)
                .position(3)
                .lazyLoad(true)
                .build());
        fragments.add(ModReservationFragment_.builder()
                .reservation(miniModReservation)
                .category(category)
                .position(4)
                .lazyLoad(true)
                .build());
        fragments.add(ModMemberFragment_.builder()
                .reservation(miniModReservation)
                .category(category)
                .position(5)
                .lazyLoad(true)
                .build());
        return fragments;
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Override
    public void onTabClicked(int position, TabLayout.Tab p) {
    }

    /**
     * Gives each tab a bound item view made from the title, background and icon at its index; a
     * tab count above six would index past these arrays.
     */
    private void customTabView() {
        for (int i = 0; i < binding.tlMod.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tlMod.getTabAt(i);
            if (tab != null) {
                TabLayoutItem tabLayoutItem = new TabLayoutItem(getString(title[i]), backgrounds[i], icons[i]);
                // Only tab 0 starts selected, matching the current item set in onInitViewPager.
                tabLayoutItem.setSelected(i == 0);
                tab.setCustomView(getTabView(tabLayoutItem));
                if (i == 0) {
                    binding.tlMod.onTabSelected(tab);
                }
            }
        }
    }

    /**
     * Inflates the tab item without a parent, binds the item and sets background, selected state
     * and icon directly on the views; if bind returns null, the bare inflated view is returned.
     */
    private View getTabView(TabLayoutItem tabLayoutItem) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.item_tab_setup_mod, null);
        ItemTabSetupModBinding itemTabSetupModBinding = DataBindingUtil.bind(tabView);
        if (itemTabSetupModBinding != null) {
            itemTabSetupModBinding.setTabLayoutItem(tabLayoutItem);
            itemTabSetupModBinding.rlItem.setBackground(ContextCompat.getDrawable(this, tabLayoutItem.drawableBg));
            itemTabSetupModBinding.rlItem.setSelected(tabLayoutItem.isSelected());
            itemTabSetupModBinding.ivLogo.setImageDrawable(ContextCompat.getDrawable(this, tabLayoutItem.drawableIconRight));
        }
        return tabView;
    }

    /**
     * Serves the prebuilt list by index, so getItem returns the same instance for a position each
     * time; page titles use the same index into title.
     */
    private class TabAdapter extends FragmentStatePagerAdapter {

        private List<BaseFragment> fragments;

        TabAdapter(FragmentManager fm, List<BaseFragment> fragment) {
            super(fm);
            fragments = fragment;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return getString(title[position]);
        }

        public int[] getTitle() {
            return title;
        }
    }
}
