/*
 * Defines the landing screen's contract. The activity implements View; LandingPresenter implements
 * Presenter and drives that View; the Presenter receives an Interactor, which wraps the version,
 * minimod and landing-video API calls.
 */
package com.ralsalin.android.ui.welcome.landing;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Landing;
import com.ralsalin.android.dto.UpdateVersion;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

public interface LandingContract {
    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context);

        void updateLocalize(String countryId);

        void getVideoUrl();

        void getMinimods(Category category);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface Interactor extends BaseActivityContract.Interactor {
        void getVersion(OnStatusApiView<UpdateVersion> apiView);

        void getMiniModes(OnStatusApiView<Category> apiView);

        void getVideo(@NonNull OnStatusApiView<Landing> apiView);
    }

    interface View extends BaseActivityContract.View {
        /**
         * Request codes for the Play Store and new-password screens. Their results come back
         * through the activity's onActivityResult, which forwards them to the presenter.
         */
        int REQUEST_CODE_PLAY_STORE = 0x0064;
        int REQUEST_CODE_NEW_PASSWORD = 0x0065;

        void initUI();

        void onUpdateLocalize(String code);

        void updateVideo();

        void openSignIn();

        void openCategoryDetail(Category miniMode);

        void launchesGooglePlay();
    }
}
