/*
 * Drives the user profile screen: onCreate hands the view the User and an empty reservation
 * Category, then starts three loads: the user's details, their categories and their reservation.
 * Both objects are shared with the view and updated in place with copy and notifyChange, so the
 * view refreshes without being handed new instances. User actions are routed to the view's
 * navigation methods or to the interactor, with login, same-user and loading checks first. The
 * Block returned by the last block call is kept and passed back on the next toggle, so an unblock
 * can skip fetching the blocked list.
 */
package com.ralsalin.android.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Block;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.dialogs.BlockUserDialog_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserProfilePresenter extends BaseActivityPresenter implements UserProfileContract.Presenter {

    private UserProfileContract.View view;
    private UserProfileContract.Interactor interactor;
    private User user;
    /**
     * Created empty in onCreate and filled later by executeGetReservation; onOpenSetting hands it
     * to the reservation screen for other users' profiles.
     */
    private Category miniModCategory;
    private FragmentManager fragmentManager;
    /**
     * True while a follow request is in flight, so repeated taps cannot stack toggles.
     */
    private boolean isLoading = false;
    /**
     * Last block record from the server, used by the interactor to unblock directly; when it is
     * null the interactor looks the record up in the blocked list.
     */
    private Block block;

    public UserProfilePresenter() {
    }

    @Override
    public void onCreate(@NonNull UserProfileContract.View view, UserProfileContract.Interactor interactor,
                         @NonNull Context context, @NonNull final User user, final FragmentManager fragmentManager) {
        this.context = context;
        this.interactor = interactor;
        this.user = user;
        this.miniModCategory = new Category();
        this.fragmentManager = fragmentManager;
        this.view = view;

        // The UI is bound before any request, so it first shows whatever the passed User already
        // holds and fills in as results are copied in.
        view.initUI(this.user, miniModCategory);

        executeGetUser();
        executeGetCategoriesOfUser();
        executeGetReservation(user);
    }

    /**
     * Override onActivityResult from activity
     *
     * @param requestCode requestCode from startActivityForResult(requestCode)
     * @param resultCode  resultCode from finish(result)
     * @param data        intent contains data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Settings refreshes the user whatever the result code; rating refreshes only on
        // RESULT_OK; reservation forwards the Booking only when the intent carries it.
        if (requestCode == UserProfileContract.View.RESULT_SETTING) {
            executeGetUser();
        } else if (requestCode == UserProfileContract.View.RESULT_RESERVATION && data != null && data.hasExtra("reservation")) {
            Booking reservation = data.getParcelableExtra("reservation");
            view.finishAllActivity(reservation);

        } else if (requestCode == UserProfileContract.View.RESULT_RATING && resultCode == Activity.RESULT_OK) {
            executeGetUser();
        }
    }

    @Override
    public void onStop() {
        interactor.onStop();
    }

    @Override
    public void onRequestQrCode(User miniModUser) {
        executeRequestQrCode(miniModUser);
    }

    @Override
    public void onFollowUser() {
        if (isLogged()) {
            executeFollowUser();
        }
    }

    @Override
    public void onOpenMessage() {
        if (isLogged()) {
            view.openMessageScreen(user);
        }
    }

    @Override
    public void onOpenUserPhoto() {
        // A user who owns minimods gets a two-item menu, where index 0 is the photo and any other
        // index the artboards; otherwise the photo opens directly.
        if (!CollectionUtils.isEmpty(user.getOwnerMinimods())) {
            final List<String> listItems = new ArrayList<>();
            listItems.add(context.getString(R.string.view_user_photo, user.getFullName()));
            listItems.add(context.getString(R.string.view_user_artboards, user.getFullName()));

            MaterialDialog.ListCallback itemCallback = (dialog, view, which, text) -> {
                if (which == 0) {
                    this.view.openUserPhoto(user);
                } else {
                    this.view.openOwnerMinimods(user);
                }
            };

            DialogUtils.buildMenu(context, null, listItems, itemCallback, true)
                    .itemsColorRes(R.color.dialog_button_normal)
                    .show();
        } else {
            view.openUserPhoto(user);
        }
    }

    @Override
    public void onOpenRating() {
        // The rating screen is not opened for the viewer's own profile.
        if (!AppUserHelper.getInstance().isSameUser(context, user.getId())) {
            view.openRatingScreen(user);
        }
    }

    @Override
    public void onOpenLikedPost() {
        view.openLikedPostsScreen(user);
    }

    @Override
    public void onOpenSharedPost() {
        view.openSharedPostScreen(user);
    }

    @Override
    public void onOpenSetting() {
        // The same button opens settings on the viewer's own profile and the reservation screen on
        // anyone else's.
        if (user.getId()
                .equals(AppUserHelper.getInstance()
                        .getUserId(context))) {
            view.openSettingScreen();
        } else if (miniModCategory != null) {
            view.openReservationScreen(miniModCategory);
        }
    }

    @Override
    public void onOpenQrCode() {
        view.openQrCodeView(user);
    }

    @Override
    public void blockThisUser() {
        // Blocking asks for a reason through a dialog; unblocking only asks for confirmation and
        // passes an empty reason, which the interactor's unblock paths do not use.
        if (!user.isBlocked()) {
            BlockUserDialog_.builder()
                    .user(user)
                    .build()
                    .setListener(this::exeBlockUser)
                    .show(fragmentManager, "");
        } else {
            view.showFailureDialog("", context.getString(R.string.msg_unblock, user.getFullName()),
                    (dialog, action) -> exeBlockUser(""));
        }
    }

    private void exeBlockUser(String reason) {
        interactor.blockUser(user, block, reason, new OnStatusApiView<BaseModel>() {
            @Override
            public void resultSuccess(BaseModel result) {
                // Reloads the user afterwards so isBlocked reflects the server, and posts
                // "key_update_home" on the EventBus for subscribers.
                block = result.blockUser;
                executeGetUser();
                EventBus.getDefault().post(new Bus("key_update_home"));
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.block);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                view.toast(errorMsg);
            }
        });


    }

    private void executeGetUser() {
        interactor.getUser(user, new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User result) {
                // Copies into the existing instance rather than replacing it, so every reference
                // to this User, including the view's, sees the new data.
                user.copy(result);
                user.notifyChange();
            }

            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }

            @Override
            public void onFailure(String errorMsg) {
                view.toast(errorMsg);
            }
        });
    }

    private void executeFollowUser() {
        // The interactor's showProgress runs before the request is sent and sets isLoading, so
        // taps during the call return here.
        if (isLoading) return;

        // Optimistic toggle: the UI changes at once. If it was unfollowed it now shows followed,
        // and onFailure flips it back to unfollowed; success needs no change.
        user.setFollowed(!user.isFollowed());
        user.notifyChange();
        interactor.followUser(user, new OnStatusApiView<Followed>() {
            @Override
            public void resultSuccess(Followed result) {
            }

            @Override
            public void showProgress() {
                isLoading = true;
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
            }

            @Override
            public void onFailure(String errorMsg) {
                user.setFollowed(!user.isFollowed());
                user.notifyChange();
            }
        });
    }

    private void executeGetCategoriesOfUser() {
        interactor.getCategoriesOfUser(user.getId(), new OnStatusApiView<Category>() {
            @Override
            public void resultSuccess(Category result) {
                if (!CollectionUtils.isEmpty(result.getCategories())) {
                    // The cast expects getCategories to return an ArrayList; an empty or null list
                    // shows the empty view instead.
                    view.initViewPagerCategories(((ArrayList<Category>) result.getCategories()));
                } else {
                    view.showEmptyView();
                }
            }
        });
    }

    private void executeRequestQrCode(User miniModUser) {
        interactor.scanQr(miniModUser.getId());
    }

    private void executeGetReservation(final User miniModUser) {
        interactor.getMiniModReservation(miniModUser.getId(), new OnStatusApiView<Category>() {
            @Override
            public void resultSuccess(Category result) {
                // Only the first mini mode is used; it is copied into the Category already given
                // to the view, and the setting button is updated to match.
                if (!CollectionUtils.isEmpty(result.getMiniModes())) {
                    miniModCategory.copy(result.getMiniModes()
                            .get(0));
                    miniModCategory.notifyChange();

                    view.updateButtonSetting(miniModCategory, miniModUser);
                }
            }
        });
    }

    /**
     * Returns false after sending the viewer to the login screen, so callers simply skip their
     * action.
     */
    private boolean isLogged() {
        boolean isLogged = AppUserHelper.getInstance().isLoggedIn(context);
        if (!isLogged) {
            view.openLoginScreen();
        }
        return isLogged;
    }

}
