/*
 * One members page inside MembersModFragment's pager. After injection it registers for bus events
 * and gets its interactor from the app's Dagger component. afterView then creates the presenter
 * and hands it this view, the interactor, the category and the page index. initUI builds the
 * member grid, notifyDataChange refreshes it, and bus events with key_update_mod_info move the
 * presenter to another category.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentMembersModInfoBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.ui.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@DataBound
@EFragment(R.layout.fragment_members_mod_info)
public class MembersModInfoFragment extends BaseFragment implements MembersModInfoContract.View {
    @BindingObject
    FragmentMembersModInfoBinding binding;

    @FragmentArg
    Category category;

    @FragmentArg
    int position;

    @Inject
    MembersModInfoContract.Interactor interactor;

    private MembersModInfoContract.Presenter presenter;
    private MembersModInfoAdapter adapter;

    @AfterInject
    void afterInject() {
        EventBus.getDefault().register(this);
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        presenter = new MembersModInfoPresenter();
        presenter.onCreate(this, context, interactor, category, position);
    }

    @Override
    public void initUI(Category category, List<Member> users) {
        binding.setCategory(category);

        // The presenter also serves as the row listener. If it did not implement
        // MembersModInfoAdapter.ActionListener, this cast would throw ClassCastException.
        adapter = new MembersModInfoAdapter(users, (MembersModInfoAdapter.ActionListener) presenter);
        final int columns = 2;
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
        binding.rvMember.setLayoutManager(mStaggeredGridLayoutManager);
        binding.rvMember.setAdapter(adapter);
        // Fixed size lets RecyclerView skip re-measuring itself when only its contents change.
        binding.rvMember.setHasFixedSize(true);
    }

    @Override
    public void notifyDataChange() {
        // Needs initUI to have run first, since adapter is null until then.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in afterInject, which runs during onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentEvent(Bus event) {
        if (event == null) return;
        if (event.key.equals("key_update_mod_info")) {
            // Events that arrive before afterView, while presenter is still null, or that carry no
            // category are ignored.
            if (event.category != null && presenter != null) {
                presenter.updateCategoryBySwipingPage(event.category);
            }
        }
    }
}
