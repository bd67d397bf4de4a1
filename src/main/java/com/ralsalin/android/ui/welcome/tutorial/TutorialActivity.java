/*
 * Shows a paged image tutorial and then opens the home screen in a fresh task. The inner
 * TutorialAdapter fills a ViewPager with one page per entry of TutorialRes.enImages, and the page
 * indicator follows the same pager. Next moves forward one page and leaves for home on the last
 * page, while Skip leaves at once. Both exits go through startHomePage, which also finishes this
 * screen. The adapter, the button label and the click handler all use enImages.length as the page
 * count.
 */
package com.ralsalin.android.ui.welcome.tutorial;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityTutorialBinding;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.utils.TutorialRes;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

@DataBound
@EActivity(R.layout.activity_tutorial)
public class TutorialActivity extends BaseActivity {

    @BindingObject
    ActivityTutorialBinding binding;

    @Override
    public void afterView() {
        // Applies the fade animation as this screen appears.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Runs as soon as the views are ready and before any page is shown, so the setting is
        // updated whether the user later skips or pages to the end.
        AppConfigHelper.getInstance(this).setFirstLaunch();
        binding.viewPager.setAdapter(new TutorialAdapter());
        binding.vpiPhoto.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The label tracks the page: with three images, positions 0 and 1 show next and
                // position 2 shows start.
                binding.btnNext.setText(position == TutorialRes.enImages.length - 1 ? R.string.start : R.string.next);
            }
        });
    }

    @Click(R.id.btn_skip)
    void onSkippedClicked() {
        startHomePage();
    }

    @Click(R.id.btn_next)
    void onNextClicked() {
        // With three images, a click on page 0 or 1 moves one page forward, and a click on page 2
        // opens home.
        if (binding.viewPager.getCurrentItem() < TutorialRes.enImages.length - 1)
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        else
            startHomePage();
    }

    /**
     * Left empty so the system back key does nothing here; the only ways out are Skip and Next.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
    }

    private void startHomePage() {
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so back from home
        // cannot return to this screen.
        HomeActivity_.intent(this)
                .fromFirstUpdate(true)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .start();
        finish();
    }

    class TutorialAdapter extends PagerAdapter {
        @Override
        public @NonNull
        Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflates without attaching, adds the page itself, and returns the view as the page
            // key that isViewFromObject and destroyItem compare and remove.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.page_photo, container, false);
            container.addView(view);
            // The language is checked again for each page; cnImages must hold at least as many
            // entries as enImages, since position ranges over enImages.
            int img = "zh".equals(AppConfigHelper.getInstance(TutorialActivity.this).getCountryCode()) ? TutorialRes.cnImages[position] : TutorialRes.enImages[position];
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_photo);
            // Glide loads the drawable resource into the page's ImageView asynchronously.
            Glide.with(TutorialActivity.this)
                    .load(img)
                    .into(imageView);
            return view;
        }

        @Override
        public int getCount() {
            return TutorialRes.enImages.length;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
