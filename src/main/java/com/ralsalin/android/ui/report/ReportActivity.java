/*
 * Runs the report screen for an item given by the id and type extras. It shows a list of reasons,
 * a description field and a send button in the header. The injected interactor must be set in
 * afterInject before afterView builds the presenter, which then calls back into initUI,
 * setNextEnable and notifyDataSetChanged. Back closes the screen and send passes the description
 * to the presenter.
 */
package com.ralsalin.android.ui.report;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityReportBinding;
import com.ralsalin.android.dto.Reason;
import com.ralsalin.android.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.TextChange;

@DataBound
@EActivity(R.layout.activity_report)
public class ReportActivity extends BaseActivity implements ReportContract.View {
  @BindingObject
  ActivityReportBinding binding;

  @Extra
  String id;
  @Extra
  String type;

  @Inject
  ReportContract.Interactor interactor;

  private ReportContract.Presenter presenter;

  private ReasonsAdapter adapter;

  @AfterInject
  void afterInject() {
    RalsalinApp.getInstance().getApplicationComponent().inject(this);
  }

  @Override
  public void afterView() {
    presenter = new ReportPresenter();
    // interactor is already set here, because afterInject ran during creation.
    presenter.onCreate(this, interactor, this, id, type);
  }

  @Override
  public void initUI(List<Reason> reasons) {
    binding.headerBar.tvConfirm.setText(R.string.send);
    binding.headerBar.tvHeader.setText(R.string.title_report);
    binding.headerBar.btnBack.setVisibility(View.VISIBLE);
    binding.headerBar.btnBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_header_back));

    // The presenter is cast to the adapter's listener type, so ReportPresenter must implement
    // ReasonsAdapter.ActionListener or this throws ClassCastException.
    adapter = new ReasonsAdapter(reasons, (ReasonsAdapter.ActionListener) presenter);
    binding.rvReasons.setHasFixedSize(true);
    binding.rvReasons.setLayoutManager(new LinearLayoutManager(this));
    binding.rvReasons.setAdapter(adapter);
  }

  @Override
  public void notifyDataSetChanged() {
    adapter.notifyDataSetChanged();
  }

  @Override
  public void setNextEnable(boolean enable) {
    // The button is on if the caller passes true or the description has text; for example, enable
    // false with the description "spam" still turns it on.
    enable = enable || !TextUtils.isEmpty(binding.etDescription.getText().toString());
    binding.headerBar.tvConfirm.setEnabled(enable);
    binding.headerBar.tvConfirm.setTextColor(ContextCompat.getColor(this, enable ? R.color.text_app : R.color.text_hint));
  }

  @Click({R.id.btn_back, R.id.tv_confirm})
  void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_back:
        finish();
        break;
      case R.id.tv_confirm:
        presenter.submitReport(binding.etDescription.getText().toString());
        break;
    }
  }

  @TextChange(R.id.et_description)
  void onTextChanged() {
    // Passes whether the description has text; setNextEnable ORs this with the same check, so on a
    // text change only the description decides.
    setNextEnable(!TextUtils.isEmpty(binding.etDescription.getText().toString()));
  }
}
