/*
 * Presenter for the landing screen: it keeps the view, interactor and context passed to onCreate,
 * forwards view requests to the interactor, and turns each callback into view updates or settings
 * stored in AppConfigHelper. Loading the landing video stores the first entry's URL, or an empty
 * string when there is none, and then asks the view to refresh the video. Returning from the Play
 * Store fetches the version again only while the stored update priority is HIGH, and that check
 * may show an update reminder dialog. onCreate must run first, since every other method uses the
 * fields it sets.
 */
package com.ralsalin.android.ui.welcome.landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Landing;
import com.ralsalin.android.dto.UpdateVersion;
import com.ralsalin.android.enums.Priority;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.dialog.DialogHelper;

public class LandingPresenter extends BaseActivityPresenter implements
        LandingContract.Presenter {

    private LandingContract.View view;

    /**
     * Set only by executeLoadVideo when the response has at least one landing entry; otherwise it
     * keeps its previous value.
     */
    private String urlVideo;

    private LandingContract.Interactor interactor;

    @Override
    public void onCreate(@NonNull LandingContract.View view, LandingContract.Interactor interactor,
                         @NonNull Context context) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        view.initUI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The version is fetched again after returning from the Play Store only when the stored
        // priority is HIGH; that call can show the reminder dialog once more if the server still
        // reports a new version.
        if (requestCode == LandingContract.View.REQUEST_CODE_PLAY_STORE) {
            if (AppConfigHelper.getInstance(context).getPriorityUpdate() == Priority.HIGH) {
                executeGetVersion();
            }
        } else if (requestCode == LandingContract.View.REQUEST_CODE_NEW_PASSWORD) {
            // Only RESULT_OK from the new-password screen, which that screen sends after a
            // successful reset, moves the user on to sign-in; any other result leaves the landing
            // screen as it is.
            if (resultCode == Activity.RESULT_OK) {
                view.openSignIn();
            }
        }
    }

    @Override
    public void updateLocalize(String lang) {
        view.onUpdateLocalize(lang);
    }

    @Override
    public void getVideoUrl() {
        executeLoadVideo();
    }

    @Override
    public void getMinimods(Category category) {
        executeGetListMiniMod(category);
    }

    private void executeLoadVideo() {
        interactor.getVideo(new OnStatusApiView<Landing>() {

            @Override
            public void resultSuccess(Landing landing) {
                // Only the first landing entry's video is used. An empty list stores an empty
                // string so no earlier URL is left behind, and updateVideo is called in both
                // cases.
                if (!CollectionUtils.isEmpty(landing.getLandings())) {
                    urlVideo = landing.getLandings().get(0).getVideo().getUrl();
                    AppConfigHelper.getInstance(context).setUrlLanding(urlVideo);
                } else {
                    AppConfigHelper.getInstance(context).setUrlLanding("");
                }
                view.updateVideo();
            }
        });
    }

    private void executeGetVersion() {
        interactor.getVersion(new OnStatusApiView<UpdateVersion>() {

            @Override
            public void resultSuccess(UpdateVersion result) {
                UpdateVersion updateVersion = result.getUpdateVersion();
                // The server's status is stored before the dialog check, so the next
                // onActivityResult sees the latest priority even when no new version is reported.
                AppConfigHelper.getInstance(context)
                        .setPriorityUpdate(updateVersion.getStatus());
                if (updateVersion.isNewVersion()) {
                    DialogHelper.showReminderAppUpdateDialog(context, result.getUpdateVersion(),
                            (v, i) -> {
                                view.launchesGooglePlay();
                                if (updateVersion.getStatus() != Priority.HIGH) {
                                    AppConfigHelper.getInstance(context).setAppReminderTime();
                                }
                                AppConfigHelper.getInstance(context).setAppReminderAction(1);
                            });
                }
            }
        });
    }

    private void executeGetListMiniMod(Category categoryDTO) {
        interactor.getMiniModes(new OnStatusApiView<Category>() {

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.loading);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(Category categoryList) {

                // Finds the requested category by id in the fetched mini-mode list and opens the
                // first match. If nothing matches, or the list is empty, nothing is opened.
                if (!CollectionUtils.isEmpty(categoryList.getMiniModes())) {
                    for (Category category : categoryList.getMiniModes()) {
                        if (category.getId().equals(categoryDTO.getId())) {
                            view.openCategoryDetail(category);
                            break;
                        }
                    }

                }
            }

            // A failed fetch closes the screen instead of showing an error.
            @Override
            public void onFailure(String error) {
                view.finishScreen();
            }
        });
    }

}
