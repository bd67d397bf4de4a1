/*
 * Hosts the notification settings screen. Once Dagger fills the interactor, it builds a
 * SettingsNotificationPresenter and passes itself as both the view and the Context. The presenter
 * then calls initUI once with its shared list and calls notifyDataSetChanged each time it refills
 * that list. The back button closes the screen.
 */
package com.ralsalin.android.ui.setting.notifications;

import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivitySettingsNotificationBinding;
import com.ralsalin.android.dto.SettingNotification;
import com.ralsalin.android.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

@DataBound
@EActivity(R.layout.activity_settings_notification)
public class SettingsNotificationActivity extends BaseActivity implements SettingsNotificationContract.View {

    @Inject
    SettingsNotificationContract.Interactor interactor;
    /**
     * Created in afterView rather than injected, and it must also implement the adapter's
     * ActionListener, because initUI casts it to that type.
     */
    private SettingsNotificationContract.Presenter presenter;

    private SettingsNotificationAdapter adapter;
    @BindingObject
    ActivitySettingsNotificationBinding binding;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        presenter = new SettingsNotificationPresenter();
        presenter.onCreate(this, interactor, this);
    }

    @Override
    public void initUI(List<SettingNotification> notifications) {
        binding.headerBar.tvHeader.setText(R.string.notifications);
        // The adapter keeps this exact list, so the presenter's in-place edits appear once
        // notifyDataSetChanged runs.
        adapter = new SettingsNotificationAdapter(notifications, (SettingsNotificationAdapter.ActionListener) presenter);
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNotifications.setHasFixedSize(true);
        binding.rvNotifications.setAdapter(adapter);
    }

    @Override
    public void notifyDataSetChanged() {
        // adapter is only set in initUI, so this must not run before initUI has run.
        adapter.notifyDataSetChanged();
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }
}
