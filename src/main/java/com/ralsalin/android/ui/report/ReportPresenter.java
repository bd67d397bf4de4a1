/*
 * Drives the report screen: onCreate stores the target id and type, gives the view an empty reason
 * list, and starts loading reasons through the interactor. Tapping a reason toggles it and
 * deselects every reason with a different id. The next button is enabled only while some reason is
 * selected. submitReport sends the id, the type, the selected reason's id and the free text, then
 * shows a success popup whose action finishes the screen.
 */
package com.ralsalin.android.ui.report;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.MessageEvent;
import com.ralsalin.android.dto.Reason;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.dialog.PopupUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportPresenter extends BaseActivityPresenter implements ReportContract.Presenter,
        ReasonsAdapter.ActionListener {
    private String id;
    private String type;
    /**
     * The view keeps this same instance from initUI, and the load result refills it in place with
     * clear and addAll, so the view never needs a new list.
     */
    private List<Reason> reasons;
    private ReportContract.Interactor interactor;
    private ReportContract.View view;

    @Override
    public void onCreate(@NonNull ReportContract.View view, @NonNull ReportContract.Interactor interactor,
                         @NonNull Context context, String id, String type) {
        this.context = context;
        this.interactor = interactor;
        reasons = new ArrayList<>();
        this.id = id;
        this.type = type;
        this.view = view;

        // The list is still empty here, so setNextEnable gets false until a reason is picked.
        view.initUI(reasons);
        view.setNextEnable(isReasonSelected());

        executeGetReasons();
    }

    @Override
    public void onItemSelected(Reason reason) {
        // Toggling first lets a second tap on the selected reason deselect it. The loop then
        // clears the others, compared by id rather than by reference.
        reason.setSelected(!reason.isSelected());
        for (Reason item : reasons) {
            if (!reason.getId().equals(item.getId())) {
                item.setSelected(false);
            }
        }
        view.setNextEnable(isReasonSelected());
        view.notifyDataSetChanged();
    }

    @Override
    public void submitReport(String content) {
        executeSubmitReport(content);
    }

    private boolean isReasonSelected() {
        for (Reason item : reasons) {
            if (item.isSelected()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the id of the first selected reason, or an empty string when nothing is selected.
     */
    private String getReasonId() {
        for (Reason item : reasons) {
            if (item.isSelected()) {
                return item.getId();
            }
        }

        return "";
    }

    private void executeGetReasons() {
        interactor.getReasons(new OnStatusApiView<Reason>() {
            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }

            @Override
            public void onFailure(String error) {
                // The context is cast to ReportActivity, so onCreate must receive that activity or
                // this cast throws.
                PopupUtils.showPopupError((ReportActivity) context, error);
            }

            @Override
            public void resultSuccess(Reason entity) {
                // An empty reason list in the response leaves the current items as they are
                // instead of clearing them.
                if (!CollectionUtils.isEmpty(entity.getReasons())) {
                    reasons.clear();
                    reasons.addAll(entity.getReasons());
                    view.notifyDataSetChanged();
                }
            }
        });
    }

    private void executeSubmitReport(String content) {
        interactor.submitReport(id, type, getReasonId(), content, new OnStatusApiView<MessageEvent>() {
            @Override
            public void resultSuccess(MessageEvent entity) {
                // The success popup gets a callback that finishes the screen, so the screen closes
                // through the popup and not directly here.
                PopupUtils.showPopupSuccess((ReportActivity) context, entity.getMessage(), () -> view.finishScreen());
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.sending);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String error) {
                PopupUtils.showPopupError((ReportActivity) context, error);
            }
        });
    }
}
