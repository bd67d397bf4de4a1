/*
 * Screen for choosing users to invite into a group chat, in one of three modes set by launch
 * flags: create a group, add to an existing one, or add-chat mode, which hides the confirm button
 * and the check boxes. Two ViewPager tabs, contacts and fans, each host a ListUsersFragment, and
 * the selected users appear in a horizontal list. Both the list adapter and the fragments receive
 * the presenter cast to their callback interfaces, so the presenter must implement them. The
 * presenter updates the screen through initUI, notifyDataChange and onUpdateChildList, and search
 * typing is debounced and sent with the current tab index.
 */
package com.ralsalin.android.ui.chat.invitegroup;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.ActivityInviteGroupBinding;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersContract;
import com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersFragment_;
import com.ralsalin.android.ui.dialogs.AddGroupChatDialog_;
import com.ralsalin.android.utils.KeyboardUtils;

import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BeforeTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.greenrobot.eventbus.EventBus;

@DataBound
@EActivity(R.layout.activity_invite_group)
public class InviteGroupActivity extends BaseActivity implements InviteGroupContract.View {

    /**
     * Filled from the launching intent's extras; isCreate picks create versus add for the confirm
     * action, and isAddChat hides the confirm button and the fragments' check boxes.
     */
    @Extra
    Message message;

    @Extra
    User participant;

    @BindingObject
    ActivityInviteGroupBinding binding;

    @Extra
    boolean isCreate;

    @Extra
    boolean isAddChat;

    /**
     * Set when afterInject calls the application component's inject on this activity.
     */
    @Inject
    InviteGroupContract.Interactor interactor;

    private Timer stopTypingTimer = new Timer();
    private boolean skipOnTextChanges = false;
    final Handler handlerTyping = new Handler();
    private InviteGroupContract.Presenter presenter;

    private InvitationUsersSelectedAdapter adapter;

    @AfterInject
    void afterInject() {
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // Confirm stays disabled until notifyDataChange finds at least one selected user.
        binding.tvConfirm.setEnabled(false);
        presenter = new InviteGroupPresenter();
        // The activity passes itself both as the View and as the Context, together with every
        // launch extra.
        presenter.onCreate(this, interactor, this, message, participant, isCreate, isAddChat);
        if (isAddChat) {
            binding.tvConfirm.setVisibility(android.view.View.GONE);
            binding.tvHeader.setText(R.string.chat_plus);
        } else {
            binding.tvConfirm.setText(isCreate ? R.string.create : R.string.add);
        }
    }

    @Override
    public void initUI(List<User> users) {
        KeyboardUtils.setupKeyBoard(binding.rootView);
        binding.vpUser.setAdapter(new UsersAdapter(getSupportFragmentManager()));
        // With only two tabs, a limit of 2 keeps both list fragments alive while switching between
        // them.
        binding.vpUser.setOffscreenPageLimit(2);
        binding.tlUsers.setupWithViewPager(binding.vpUser);
        binding.vpUser.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }
        });

        // The cast requires the presenter to implement UsersSelectedActionListener; if it does
        // not, this line throws ClassCastException.
        adapter = new InvitationUsersSelectedAdapter(users, (InvitationUsersSelectedAdapter.UsersSelectedActionListener) presenter);
        binding.rvUserSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvUserSelected.setAdapter(adapter);
    }

    @Override
    public void notifyDataChange() {
        adapter.notifyDataSetChanged();
        // Confirm is enabled and the strip shown only when the adapter holds at least one user; an
        // empty selection disables confirm and hides the strip.
        binding.tvConfirm.setEnabled(adapter.getItemCount() > 0);
        binding.rvUserSelected.setVisibility(adapter.getItemCount() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onUpdateChildList(User user) {
        // Tags the event with the current tab index, so with the fans tab open the event carries
        // index 1 along with the user.
        Bus bus = new Bus("key_update_fan_contact", binding.vpUser.getCurrentItem());
        bus.setUser(user);
        EventBus.getDefault().post(bus);
    }

    @AfterTextChange(R.id.et_search)
    void afterTextChanged(Editable s) {
        if (!skipOnTextChanges) {
            stopTypingTimer = new Timer();
            // Dropping every pending callback restarts the wait on each keystroke; typing a, b and
            // c within 600 ms of each other runs a single search, for abc.
            handlerTyping.removeCallbacksAndMessages(null);
            // search runs 600 ms after the last keystroke
            handlerTyping.postDelayed(() -> presenter.onKeySearch(binding.vpUser.getCurrentItem(), s.toString()), 600);
        }
    }

    @BeforeTextChange(R.id.et_search)
    void beforeTextChanged() {
        if (!skipOnTextChanges && stopTypingTimer != null) {
            stopTypingTimer.cancel();
        }
    }

    @Click(R.id.tv_confirm)
    void onAddUserToGroup() {
        if (isCreate) {
            // In create mode the dialog's result string goes to onAddUsersToGroupChat, whose
            // parameter the contract names groupName; otherwise the presenter updates the existing
            // group directly.
            AddGroupChatDialog_.builder().build().setListener(s -> presenter.onAddUsersToGroupChat(s)).show(getSupportFragmentManager(), "");
        } else {
            presenter.onUpdateUsersToGroupChat();
        }
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Override
    protected void onDestroy() {
        if (stopTypingTimer != null) {
            stopTypingTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Returns a fresh fragment each time the pager asks; FragmentStatePagerAdapter may destroy
     * pages and later recreate them from their saved state.
     */
    private class UsersAdapter extends FragmentStatePagerAdapter {
        UsersAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment gets the chat message, its tab position and lazy loading, with check
            // boxes hidden in add-chat mode; the presenter cast must succeed for the fragment to
            // receive it as its callback.
            return ListUsersFragment_.builder()
                .message(message)
                .hideCheckBox(isAddChat)
                .position(position)
                .lazyLoad(true)
                .build().setCallBackUsersGroup((ListUsersContract.CallBackUsersGroup) presenter);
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

    /**
     * Order fixes the tab positions, 0 for contacts and 1 for fans, and the page count is this
     * array's length.
     */
    private int[] titles = {R.string.my_contact, R.string.my_fans};
}
