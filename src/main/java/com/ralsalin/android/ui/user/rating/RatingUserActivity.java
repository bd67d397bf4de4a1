/*
 * Screen where the user rates another user and writes a review. afterView takes the rated user
 * from the intent and starts RatingUserPresenter with the injected interactor. The presenter's
 * initUI call builds a RatingDetailsAdapter, whose rating and text callbacks update rate and
 * review. Done is enabled only while hasChanged holds. Pressing it signs the user in first if
 * needed, otherwise it passes rate and review to the presenter.
 */
package com.ralsalin.android.ui.user.rating;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityRatingUserBinding;
import com.ralsalin.android.dto.Rating;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_rating_user)
public class RatingUserActivity extends BaseSwipeRefreshActivity implements RatingUserContract.View, RatingDetailsAdapter.ActionListener {

    public static final String ARG_USER = "arg_user";
    /**
     * Request code for the sign-in screen started from onConfirmClicked.
     */
    private static final int RESULT_LOGIN = 100;

    @BindingObject ActivityRatingUserBinding binding;

    @Inject
    RatingUserContract.Interactor interactor;

    @Extra User user;

    private RatingDetailsAdapter ratingDetailsAdapter;
    private RatingUserContract.Presenter presenter;
    private String review;
    private float rate;

    @AfterInject
    void afterInject() {
        // Fills interactor through the application component; afterView relies on it being set.
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        Intent intent = getIntent();
        // An arg_user extra, when present, replaces the injected user. user must be non-null here,
        // since getRating is called on it below.
        if (intent != null && intent.hasExtra(ARG_USER)) {
            user = intent.getParcelableExtra(ARG_USER);
        }
        presenter = new RatingUserPresenter();
        presenter.onCreate(this, interactor, this, user);
        binding.headerBar.tvHeader.setText(R.string.header_rating);
        // rate starts at the current rating, so hasChanged is false until the bar moves or a
        // review is typed.
        rate = user.getRating();
        binding.headerBar.btnDone.setEnabled(false);
    }

    @Override
    public void initUI(List<Rating> ratings) {
        ratingDetailsAdapter = new RatingDetailsAdapter(user, ratings, this, this);
        binding.rvRating.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRating.setHasFixedSize(true);
        binding.rvRating.setAdapter(ratingDetailsAdapter);
    }

    @Override
    public void notifyDataSetChanged() {
        ratingDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUserClicked(User tappedUser) {
        UserProfileActivity_.intent(this).user(tappedUser).start();
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void finish() {
        // Every finish, including the back button, returns RESULT_OK to the caller with the user
        // under ARG_USER.
        Intent intent = new Intent();
        intent.putExtra(ARG_USER, user);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a sign-in result of RESULT_FIRST_USER re-evaluates Done; other results leave it as
        // it is.
        if (requestCode == RESULT_LOGIN && resultCode == RESULT_FIRST_USER) {
            binding.headerBar.btnDone.setEnabled(hasChanged());
        }
    }

    @Override
    public void cleanTextField() {
        ratingDetailsAdapter.cleanTextField();
        binding.headerBar.btnDone.setEnabled(hasChanged());
    }

    @Override
    public void onRatingChanged(int position, float rating) {
        this.rate = rating;
        binding.headerBar.btnDone.setEnabled(hasChanged());
    }

    @Override
    public void onTextChanged(String review) {
        this.review = review;
        binding.headerBar.btnDone.setEnabled(hasChanged());
    }

    private boolean hasChanged() {
        // Needs a positive rate and either a rate different from the user's rating or a non-empty
        // review. Example: rating 3.0 and rate 3.0 with review "ok" gives true, while rate 0 gives
        // false whatever the review.
        return rate > 0 && (user.getRating() != rate || !TextUtils.isEmpty(review));
    }

    @Click(R.id.btn_done)
    void onConfirmClicked() {
        // Logged-out users are sent to sign-in in update mode for a result, and the rating is not
        // sent on this tap.
        if (!AppUserHelper.getInstance().isLoggedIn(this)) {
            SignInActivity_
                    .intent(this)
                    .isUpdate(true)
                    .startForResult(RESULT_LOGIN);
        } else {
            presenter.onRateUser(rate, review);
        }
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finish();
    }

    @Override
    public void openUserProfileScreen(User user) {
    }
}
