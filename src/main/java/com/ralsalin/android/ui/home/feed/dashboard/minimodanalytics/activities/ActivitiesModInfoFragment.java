/*
 * Shows one page of analytics for a single category and date range. Once its view is ready it
 * creates an ActivitiesModInfoPresenter, binds the returned category and ActivitiesMod data to the
 * layout, and opens the liked-users, followers or share screens on request. It listens on the
 * default EventBus from afterInject until onDestroy and reacts to two kinds of Bus events. A
 * "key_update_mod_info" event carrying a category is handled by every page. An event keyed with
 * this class's simple name is handled only by the page whose position equals the event's index.
 * Its interactor is injected from the application component.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities;

import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentAcitivitiesModInfoBinding;
import com.ralsalin.android.dto.ActivitiesMod;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.user.followusers.FollowedActivity_;
import com.ralsalin.android.ui.user.likedusers.LikedUsersActivity_;

import java.util.Calendar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@DataBound
@EFragment(R.layout.fragment_acitivities_mod_info)
public class ActivitiesModInfoFragment extends BaseFragment implements ActivitiesModInfoContract.View {
    @BindingObject
    FragmentAcitivitiesModInfoBinding binding;
    @FragmentArg
    Category category;
    @FragmentArg
    int position;
    @FragmentArg
    Calendar startCalendar;
    @Inject
    ActivitiesModInfoContract.Interactor interactor;

    private ActivitiesModInfoContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        // Registration lasts until onDestroy rather than onDestroyView, so events can arrive
        // before afterView or while no view exists; the presenter null checks below cover that.
        EventBus.getDefault().register(this);
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // A fresh presenter is created each time the view is set up.
        presenter = new ActivitiesModInfoPresenter();
        presenter.onCreate(this, context, interactor, category, position, startCalendar);
    }

    @Override
    public void initUI(Category category, ActivitiesMod activitiesMod) {
        binding.setCategory(category);
        binding.setActivitiesMod(activitiesMod);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
    }

    @Override
    public void openLikedPostsScreen(Category category) {
        LikedUsersActivity_
                .intent(this)
                .category(category)
                .start();
    }

    @Override
    public void openFollowerMinimodScreen(Category category) {
        FollowedActivity_
                .intent(this)
                .category(category)
                .start();
    }

    @Override
    public void openShareMinimodScreen(Category category) {
        // Sharing reuses the liked-users screen, switched by the isShareTo flag.
        LikedUsersActivity_
                .intent(this)
                .category(category)
                .isShareTo(true)
                .start();
    }

    /**
     * The four ids share one handler; an id not listed in the switch does nothing.
     */
    @Click({R.id.ll_followers, R.id.ll_followings, R.id.ll_likes, R.id.ll_shared})
    void onActionsMinimodClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_followers:
                presenter.onFollowers();
                break;
            case R.id.ll_followings:
                presenter.onFollowings();
                break;
            case R.id.ll_likes:
                presenter.onLikes();
                break;

            case R.id.ll_shared:
                presenter.onShared();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentEvent(Bus bus) {
        if (bus == null) {
            return;
        }

        // Category updates apply to every page regardless of position and ignore an event without
        // a category.
        if (bus.key.equals("key_update_mod_info")) {
            if (!(bus.category == null) && presenter != null) {
                presenter.updateCategoryBySwipingPage(bus.category);
            }
        } else {
            // For example, tapping the "last 7 days" tab posts index 1, so only the page built
            // with position 1 reloads.
            if (ActivitiesModInfoFragment.class.getSimpleName().equals(bus.key) && bus.index == this.position) {
                if (presenter != null) {
                    // 3 is the custom tab's index, and only that event carries start and end
                    // dates.
                    if (bus.index == 3) {
                        presenter.updateDates(bus.index, bus.startDate, bus.endDate);
                    } else {
                        presenter.updateCategoryBySwipingPage();
                    }
                }
            }
        }
    }

}
