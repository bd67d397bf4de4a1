/*
 * Supplies one PostFragment per post to a ViewPager, and also listens to that pager so it can
 * shrink and grow pages as the user swipes, giving the carousel a zoom effect. The constructor
 * builds every fragment once, and getItem hands out those same fragments. Scrolling reads each
 * fragment's root view, and page selection is passed on to the listener given to the constructor.
 */
package com.ralsalin.android.ui.post.postdetail;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.post.postdetail.post.PostContract;
import com.ralsalin.android.ui.post.postdetail.post.PostFragment;
import com.ralsalin.android.ui.post.postdetail.post.PostFragment_;
import com.ralsalin.android.widget.CarouselLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CarouselPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
    private static final float BIG_SCALE = 1f;
    private static final float SMALL_SCALE = 0.8f;
    /**
     * Scale gap between the centred page and a side page, 0.2 with the values above;
     * onPageScrolled interpolates across it.
     */
    private static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;
    private List<PostFragment> baseFragments;
    private ActionListener listener;

    CarouselPagerAdapter(FragmentManager fm, List<Post> posts, ActionListener listener, PostContract.ActionListener actionListener, boolean shouldLoadPost) {
        super(fm);
        this.listener = listener;
        baseFragments = new ArrayList<>();
        for (Post post : posts) {
            // Every fragment starts at full scale. Its position comes from indexOf, which matches
            // by equals, so a post equal to an earlier one gets the earlier index.
            baseFragments.add(PostFragment_
                    .builder()
                    .lazyLoad(shouldLoadPost)
                    .position(posts.indexOf(post))
                    .build()
                    .setScale(BIG_SCALE)
                    .setListener(actionListener)
                    .setPost(post));
        }
    }

    @Override
    public PostFragment getItem(int position) {
        return baseFragments.get(position);
    }

    @Override
    public int getCount() {
        return baseFragments.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // positionOffset is the fraction of the way from page position toward position + 1, so it
        // normally lies in [0, 1]; any other value is skipped.
        if (positionOffset >= 0f && positionOffset <= 1f) {
            try {
                CarouselLinearLayout cur = getRootView(position);
                // The current page shrinks while the next one grows. At offset 0.25 the current
                // scale is 1 - 0.25 * 0.2 = 0.95 and the next is 0.8 + 0.05 = 0.85; at 0.5 both
                // are 0.9.
                float currentScale = BIG_SCALE - positionOffset * DIFF_SCALE;
                cur.setScaleBoth(currentScale);
                // The last page has no right-hand neighbour to scale.
                if (position < getCount() - 1) {
                    CarouselLinearLayout next = getRootView(position + 1);
                    next.setScaleBoth(SMALL_SCALE + positionOffset * DIFF_SCALE);
                }
            } catch (Exception e) {
                // Any exception while reaching or scaling a root view is only logged, so that
                // frame keeps its previous scale.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private CarouselLinearLayout getRootView(int position) {
        return baseFragments.get(position).getRootView();
    }

    /**
     * Reports the page the pager settles on; onPageSelected calls it only when a listener was
     * given.
     */
    interface ActionListener {
        void onPageSelected(int position);
    }
}
