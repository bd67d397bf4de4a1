/*
 * Shows a pager of introduction images with skip and next buttons. Once the injected interactor is
 * in place, afterView creates an IntroductionPresenter that calls loadPager, which builds the
 * inner Adapter over the introductions and links the pager indicator to it. Next advances one page
 * and finishes on the last; skip finishes at once; back is ignored.
 */
package com.ralsalin.android.ui.home.introduction;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityIntroductionBinding;
import com.ralsalin.android.dto.Introduction;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

/**
 * Introduction Screen
 *
 */
@DataBound
@EActivity(R.layout.activity_introduction)
public class IntroductionActivity extends BaseActivity implements IntroductionContract.View {

    @Inject
    IntroductionContract.Interactor interactor;

    @BindingObject
    ActivityIntroductionBinding binding;

    IntroductionContract.Presenter presenter;

    private Adapter adapter;

    @AfterInject
    void afterInject() {
        // Fills the interactor field from the application component; the presenter receives it in
        // afterView, so this must run first.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        AppConfigHelper.getInstance(IntroductionActivity.this).setIsFirstPermission();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        presenter = new IntroductionPresenter();
        presenter.onCreate(this, interactor, this);
    }

    @Override
    public void initUI() {

    }

    @Override
    public void loadPager(List<Introduction> introductions) {
        adapter = new Adapter(getSupportFragmentManager(), introductions);
        binding.viewPager.setAdapter(adapter);
        binding.vpiPhoto.setViewPager(binding.viewPager);
        // Keeps every page alive off screen, so swiping back and forth does not recreate page
        // fragments.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    /**
     * Left empty so back does nothing; within this class only skip and next call finish.
     */
    @Override
    public void onBackPressed() {
        //Prevent the back
    }

    @Click(R.id.btn_skip)
    void onSkippedClicked() {
        finish();
    }

    @Click(R.id.btn_next)
    void onNextClicked() {
        // Before loadPager runs there is no adapter, so next does nothing.
        if (adapter == null) {
            return;
        }
        // With three pages, count - 1 is 2: next moves page 0 to 1 and 1 to 2, and on page 2 it
        // finishes.
        if (binding.viewPager.getCurrentItem() < adapter.getCount() - 1) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
    }

    class Adapter extends FragmentPagerAdapter {

        List<Introduction> introductions;

        public Adapter(FragmentManager fm, List<Introduction> introductions) {
            super(fm);
            this.introductions = introductions;
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new page fragment per position, given only the image URL of that
            // introduction.
            return IntroductionsPageFragment_.builder().url(introductions.get(position).getImage().getUrl()).build();
        }

        @Override
        public int getCount() {
            return this.introductions.size();
        }
    }
}
