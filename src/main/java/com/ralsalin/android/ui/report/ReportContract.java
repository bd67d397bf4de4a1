package com.ralsalin.android.ui.report;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.MessageEvent;
import com.ralsalin.android.dto.Reason;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

/**
 * Names the three roles of the report screen and the calls between them. The view shows reasons
 * and the send button state, the interactor fetches reasons and sends the report, and the
 * presenter links them. Presenter.submitReport takes only the description, so the reason id sent
 * to Interactor.submitReport has to come from the presenter's own state.
 */
public interface ReportContract {
  interface View extends BaseActivityContract.View {
    void initUI(List<Reason> reasons);
    void notifyDataSetChanged();
    /**
     * true asks for the send button to be on; the view may also turn it on when the description
     * has text.
     */
    void setNextEnable(boolean enable);
  }

  interface Interactor extends BaseActivityContract.Interactor {
    void getReasons(OnStatusApiView<Reason> listener);
    void submitReport(String id, String type, String reasonId, String description, OnStatusApiView<MessageEvent> listener);
  }

  interface Presenter extends BaseActivityContract.Presenter {
    void onCreate(@NonNull ReportContract.View view,
                  @NonNull Interactor interactor,
                  @NonNull Context context,
                  String id,
                  String type);
    void submitReport(String description);
  }
}
