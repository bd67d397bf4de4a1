/*
 * Settings screen with one switch for auto-playing videos. afterView creates the presenter, whose
 * onCreate calls back into initUI. initUI sets the header title and loads the switch state from
 * AppConfigHelper. After that, the switch handler writes each change made by the user to that
 * config.
 */
package com.ralsalin.android.ui.setting.newfeeds;

import android.widget.CompoundButton;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityNewFeedsBinding;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.ui.base.BaseActivity;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_new_feeds)
@DataBound
public class NewFeedsActivity extends BaseActivity implements NewFeedsContract.View {

    private NewFeedsContract.Presenter presenter;

    @BindingObject
    ActivityNewFeedsBinding binding;

    @Override
    public void afterView() {
        presenter = new NewFeedsPresenter();
        presenter.onCreate(this, this);
    }

    @Override
    public void initUI() {
        binding.headerBar.tvHeader.setText(R.string.new_feeds);
        binding.swAutoPlay.setChecked(AppConfigHelper.getInstance(this).isAutoPlayVideo());

    }

    @AfterInject
    void afterInject() {

    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @CheckedChange(R.id.sw_auto_play)
    void onAutoPlayCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only a user touch marks the switch as pressed, so the setChecked call in initUI does not
        // reach this save path.
        if (compoundButton.isPressed()) {
            // Stores the opposite of the new checked state, then sets the switch from the stored
            // value so it shows what was saved.
            AppConfigHelper.getInstance(this).setAutoPlayVideo(!isChecked);
            binding.swAutoPlay.setChecked(AppConfigHelper.getInstance(this).isAutoPlayVideo());
        }
    }
}
