/*
 * Shows the members panel of the mini-mod analytics screen as a pager of four pages, one for each
 * tab title: all, VIPs, groups and custom. afterView builds the adapter, whose four child
 * fragments are each made once with their index and the category, and then links the tab strip to
 * the pager. Choosing the custom tab only sets isShowingDialogDates. The range callbacks then
 * either move to that tab and relabel it, or on dismissal may fall back to the first tab, and both
 * clear the flag.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMembersModBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.dialogs.RangerDatesDialog;
import com.ralsalin.android.ui.setting.managermembers.ManagerMembersActivity_;
import com.ralsalin.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.fragment_members_mod)
public class MembersModFragment extends BaseFragment implements RangerDatesDialog.ActionListener {
    /**
     * Index of the fourth tab, matching R.string.custom as the last of the four titles in
     * TabInfoAdapter.
     */
    private static final int TAB_CUSTOM = 3;

    @BindingObject
    FragmentMembersModBinding binding;

    @FragmentArg
    Category category;

    @FragmentArg
    int position;

    /**
     * Both ends start at the moment the fragment is created and are replaced only by
     * onDatesRangeSelected. onDismiss compares them to decide whether to leave the custom tab.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();

    private TabInfoAdapter adapter;

    /**
     * Set by onOpenDatesRange and cleared by both range callbacks. The page listener and the tab
     * callback can both fire for the custom tab, and this flag keeps the range flow from starting
     * twice.
     */
    private boolean isShowingDialogDates;

    @Override
    public void afterView() {
        adapter = new TabInfoAdapter(getChildFragmentManager(), category);
        binding.vpInfo.setAdapter(adapter);
        binding.vpInfo.setSwipeEnabled(false);
        binding.vpInfo.setSmoothScroll(false);
        // With four pages, a limit of 4 keeps every page alive, so switching tabs never rebuilds a
        // child fragment.
        binding.vpInfo.setOffscreenPageLimit(4);

        binding.vpInfo.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == TAB_CUSTOM && !isShowingDialogDates) {
                    onOpenDatesRange();
                }
            }
        });

        // A tap on a normal tab moves the pager after 500 ms through a Handler on the current
        // thread. The custom tab does not move the pager here; it only starts the range flow.
        binding.tlDate.setupWithViewPager(binding.vpInfo, (index, tab) -> {
            if (index == TAB_CUSTOM) {
                if (!isShowingDialogDates) {
                    onOpenDatesRange();
                }
            } else {
                new Handler().postDelayed(() -> binding.vpInfo.setCurrentItem(index), 500);
            }
        });
    }

    @Override
    public void onDatesRangeSelected(Calendar startDate, Calendar endDate) {
        final int delay = 500;
        // Moves to the custom page only once a range is known, with the same 500 ms delay used for
        // normal tabs.
        new Handler().postDelayed(() -> binding.vpInfo.setCurrentItem(TAB_CUSTOM), delay);

        this.startDate = startDate;
        this.endDate = endDate;

        String text = DateUtils.dateRangeSimple(startDate, endDate);
        binding.tlDate.updateTabText(text, TAB_CUSTOM);

        isShowingDialogDates = false;
    }

    @Override
    public void onDismiss() {
        // When DateUtils.isDateSame reports the stored start and end as the same, the pager goes
        // back to the first tab instead of staying on the custom one.
        if (DateUtils.isDateSame(startDate, endDate)) {
            binding.vpInfo.setCurrentItem(0);
        }

        isShowingDialogDates = false;
    }

    void onOpenDatesRange() {
        isShowingDialogDates = true;
    }

    @Click(R.id.btn_manage_member)
    void onManagerMember() {
        ManagerMembersActivity_.intent(this).category(category).start();
    }

    class TabInfoAdapter extends FragmentStatePagerAdapter {
        /**
         * The length of this array fixes both getCount and how many child fragments the
         * constructor makes.
         */
        int[] title = new int[]{R.string.all, R.string.vips, R.string.groups, R.string.custom};

        List<MembersModInfoFragment> fragments = new ArrayList<>();

        Category category;

        TabInfoAdapter(FragmentManager fm, Category category) {
            super(fm);
            this.category = category;
            // Each page fragment is made once here with its index, the category and lazyLoad true.
            // getItem returns these same instances rather than new ones.
            for (int i = 0; i < title.length; i++) {
                fragments.add(MembersModInfoFragment_.builder().position(i).category(category).lazyLoad(true).build());
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(title[position]);
        }
    }
}
