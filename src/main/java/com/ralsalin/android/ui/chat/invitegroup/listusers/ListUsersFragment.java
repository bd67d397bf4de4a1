/*
 * Shows one pageable, selectable list of users and links it to its presenter and to a parent
 * screen. Once the view is ready it registers on the default EventBus and builds a
 * ListUsersPresenter, which calls back initUI with the list the adapter will show. Scrolling to
 * the end asks the presenter for more rows. Selection changes go out through setCheckAllButton to
 * the parent callback, and parent events keyed key_update_fan_contact come in through onEvent.
 */
package com.ralsalin.android.ui.chat.invitegroup.listusers;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentListUserFansContactBinding;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.SpaceBottomDecoration;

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
@EFragment(R.layout.fragment_list_user_fans_contact)
public class ListUsersFragment extends BaseFragment implements ListUsersContract.View {

    /**
     * When true, both the adapter's checkboxes and the select-all row are hidden.
     */
    @FragmentArg
    boolean hideCheckBox;

    /**
     * Sent with every selection update to the parent callback.
     */
    @FragmentArg
    int position;

    @FragmentArg
    Message message;

    @BindingObject
    FragmentListUserFansContactBinding binding;

    private ListUsersContract.Presenter presenter;
    private ListUsersAdapter adapter;
    private ListUsersContract.CallBackUsersGroup callBackUsersGroup;

    @Inject
    ListUsersContract.Interactor interactor;

    @AfterInject
    void afterInject() {
        // Fills interactor from the application's dependency component; this must happen before
        // afterView, which passes interactor to the presenter.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // EventBus rejects a second registration of the same subscriber and unregistering happens
        // only in onDestroy, so a view rebuilt within the same fragment life would otherwise fail
        // here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        presenter = new ListUsersPresenter();
        presenter.onCreate(this, interactor, context, position, message, hideCheckBox);
        binding.rlSelectAll.setVisibility(hideCheckBox ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initUI(List<User> users) {
        binding.tvCheck.setText(R.string.select_all);
        binding.setPresenter(presenter);
        binding.setIsSelected(false);
        // The presenter is cast to the adapter's listener type, so any presenter used here must
        // implement ListUsersAdapter.UserActionListener or this line throws ClassCastException.
        adapter = new ListUsersAdapter(users, (ListUsersAdapter.UserActionListener) presenter, hideCheckBox);
        binding.rvUser.setAdapter(adapter);
        binding.rvUser.setHasFixedSize(true);
        binding.rvUser.setLayoutManager(new LinearLayoutManager(context));
        binding.rvUser.addItemDecoration(new SpaceBottomDecoration());
        binding.rvUser.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                presenter.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                presenter.onPreLoadMore();
            }
        });
    }

    @Override
    public void notifyDataChange(List<User> users) {
        adapter.notifyDataSetChanged();
        // The empty placeholder shows exactly when the adapter has no rows; the passed list is not
        // read here, as the adapter shows the list it got in initUI.
        binding.flFeedsEmpty.flEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCheckAllButton(boolean b, List<User> users) {
        binding.setIsSelected(b);

        // The parent callback is optional; without it the select-all state still updates but no
        // selection leaves this list.
        if (callBackUsersGroup != null) {
            callBackUsersGroup.onUpdateUsersSelected(position, users);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public ListUsersFragment setCallBackUsersGroup(ListUsersContract.CallBackUsersGroup callBackUsersGroup) {
        this.callBackUsersGroup = callBackUsersGroup;
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bus bus) {
        if (bus == null) {
            return;
        }

        // An event with a user updates that one entry's selection; one without a user is a search
        // carrying the parent's current selection. The presenter check drops events that arrive
        // before afterView.
        if ("key_update_fan_contact".equals(bus.key) && presenter != null) {
            if (bus.user != null) {
                presenter.onUpdateSelectedFromParent(bus.user, bus.index);
            } else {
                presenter.onKeySearchChanged(bus.keyWord, bus.users);
            }
        }
    }
}
