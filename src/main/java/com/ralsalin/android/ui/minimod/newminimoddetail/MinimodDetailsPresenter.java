/*
 * Drives the minimod details screen. It keeps shared lists of sub-categories and members plus one
 * MiniModReservation instance, and refreshes them in place from the interactor's callbacks.
 * onCreate hands the lists to the view, then starts the category, details and banner requests
 * without waiting on each other. The member list is loaded only after details arrive, because the
 * member request needs the reservation id. Follow actions flip the local follow state and follower
 * count before the request and flip them back on failure. Actions that need an account call
 * isLogged, which opens the login screen when the user is not logged in.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.dto.Banner;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.media.PhotoDetailActivity_;
import com.ralsalin.android.ui.minimod.businessowner.BusinessOwnerContract;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MinimodDetailsPresenter extends BaseActivityPresenter implements MinimodDetailsContract.Presenter, BusinessOwnerContract.ActionListener, MinimodMemberAdapter.MinimodMemberListener {

    private MinimodDetailsContract.View view;
    private MinimodDetailsContract.Interactor interactor;
    /**
     * This instance is given to the view in initUI and later cleared and refilled rather than
     * replaced, so the view and presenter keep referring to the same list.
     */
    private List<Category> categories;
    /**
     * Also shared with the view through initUI. It holds the members minus the first owner, as
     * filtered in executeGetMiniModMember.
     */
    private List<Member> members;
    private Category category;
    /**
     * Created empty in onCreate and then updated with copy, so the object given to
     * updateInfoMiniMod stays the one being changed.
     */
    private MiniModReservation miniModReservation;
    /**
     * Set true after a successful follow or a successful result for request 104. It is only read
     * back through isResultLoadMinimod.
     */
    private boolean isReloadMinimod;
    /**
     * Starts true and is recomputed each time members load. It is passed to the business owner
     * screen.
     */
    private boolean showJoinButton = true;

    @Override
    public void onCreate(@NonNull MinimodDetailsContract.View view, @NonNull Context context, @NonNull Category category, MinimodDetailsContract.Interactor interactor) {
        this.context = context;
        this.view = view;
        this.interactor = interactor;
        this.category = category;
        // The lists and the reservation are created before initUI, because the view receives these
        // exact instances.
        categories = new ArrayList<>();
        miniModReservation = new MiniModReservation();
        members = new ArrayList<>();

        if (this.category != null && !CollectionUtils.isEmpty(category.getCategories())) {
            categories.addAll(category.getCategories());
        }
        // The three requests below are independent. Their callbacks may arrive in any order, which
        // is why the details callback also checks the categories list.
        view.initUI(category, categories, members);
        view.setTextSearchHint(category);
        executeGetCategory(category);
        executeGetMinimodDetails(category);
        executeGetBanner(category.getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                // Request 100 finishes the screen stack only when the result code is 1990 and a
                // "reservation" extra is present. Any other result is ignored.
                if (resultCode == 1990 && data != null && data.hasExtra("reservation")) {
                    Booking booking = data.getParcelableExtra("reservation");
                    view.finishAllActivity(booking);
                }
                break;
            case 102:
            case 103:
                if (data != null) {
                    // For requests 102 and 103, the returned URI is turned into a file path. The
                    // post screen opens only when that file exists.
                    String path = Utils.getPath(context, data.getData());
                    if (Utils.checkFileExist(path, context)) {
                        view.openNewPostScreen(path);
                    }
                }
                break;
            case 104:
                if (resultCode == 1990) {
                    // The flag is set before the reload starts, so it stays true even if the
                    // reload fails.
                    isReloadMinimod = true;
                    executeGetMinimodDetails(category);
                }
                break;
        }
    }

    @Override
    public void onOpenQRCode() {
        view.openQrCodeScreen(category);
    }

    @Override
    public void onPhotoClicked() {
        // Nothing opens when the category has no image or the image URL is empty.
        if (category.getImage() == null || TextUtils.isEmpty(category.getImage().getUrl())) {
            return;
        }
        PhotoDetailActivity_.intent(context).url(category.getImage().getUrl()).start();
    }

    @Override
    public void onFollowMiniMod() {
        if (isLogged()) {
            executeFollowMinimod();
        }
    }

    @Override
    public void onOpenMessage() {
        if (isLogged()) {
            // Messaging goes to the first owner in the loaded reservation. Before details arrive
            // the owner list is empty, so nothing happens.
            if (!CollectionUtils.isEmpty(miniModReservation.getOwners())) {
                view.onOpenConversationScreen(miniModReservation.getOwners().get(0));
            }
        }
    }

    @Override
    public void onAddingMinimod() {
        // Uses the same follow toggle as onFollowMiniMod.
        if (isLogged()) {
            executeFollowMinimod();
        }
    }

    @Override
    public void onOpenLikeList() {
        view.openLikedPostsScreen(category);
    }

    @Override
    public void onOpenFollowList() {
        view.openFollowerMinimodScreen(category);
    }

    @Override
    public void onOpenShareList() {
        view.openShareMinimodScreen(category);
    }

    @Override
    public boolean isResultLoadMinimod() {
        return isReloadMinimod;
    }

    @Override
    public void onInfoMinimodClicked() {
        view.onOpenBusinessOwnerScreen(category, showJoinButton);
    }

    @Override
    public void onUserMemberClick(Member member) {
        // A member who owns minimods opens the minimod details screen. Any other member opens the
        // user details screen. A null member or inner member is ignored.
        if (member != null && member.getMember() != null) {
            if (!CollectionUtils.isEmpty(member.getMember().getMinimods())) {
                view.onOpenMinimodDetailsScreen(member.getMember().getMinimods());
            } else {
                view.onOpenUserDetailsScreen(member.getMember());
            }
        }
    }

    @Override
    public void onMembers() {
        executeGetMiniModMember(true);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onPhoneCall() {
        if (!TextUtils.isEmpty(miniModReservation.getPhoneNumber())) {
            try {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // Dashes are removed before building the URI, so "555-12-34" becomes
                // "tel:5551234". Any exception thrown while starting the call activity is reported
                // as a toast.
                callIntent.setData(Uri.parse("tel:" + miniModReservation.getPhoneNumber().replaceAll("-", "")));
                context.startActivity(callIntent);
            } catch (Exception e) {
                view.toast(R.string.something_wrong);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLocationClicked() {
        IntentHelper.openGoogleMap(context, miniModReservation.getMapAddress());
    }


    private void executeGetMiniModMember(final boolean showDialog) {
        interactor.getMiniModMembers(miniModReservation, new OnStatusApiView<Member>() {
            @Override
            public void resultSuccess(Member member) {
                // The shared list is emptied before refilling, so repeated loads do not add
                // duplicates.
                members.clear();
                if (showDialog) {
                    view.onShowDialogMember(member.getMembers());
                }

                User user = AppUserHelper.getInstance().getUser(context);
                // Each non-matching member sets the flag to true, and a match sets it to false and
                // stops the loop. For example, with members [A, B] and the current user B, A sets
                // it true, then B sets it false. An empty list leaves the previous value.
                for (Member member1 : member.getMembers()) {
                    if (user.getId().equals(member1.getMember().getId())) {
                        showJoinButton = false;
                        break;
                    } else {
                        showJoinButton = true;
                    }
                }

                // When an owner is known, that first owner is left out of the shared list. The
                // view below is still given the full, unfiltered list.
                for (Member updateMember : member.getMembers()) {
                    if (!CollectionUtils.isEmpty(miniModReservation.getOwners())) {
                        User user1 = miniModReservation.getOwners().get(0);
                        if (!updateMember.getMember().getId().equals(user1.getId())) {
                            members.add(updateMember);
                        }
                    } else {
                        members.add(updateMember);
                    }
                }
                view.showMinimodsMembers(member.getMembers());
            }
        });
    }

    private void executeFollowMinimod() {
        // The toggle runs before the request, and the interactor derives "follow" or "unfollow"
        // from the new state. The failure callback toggles again to restore the previous state and
        // count.
        onUpdateFollow();
        interactor.followMinimod(miniModReservation, new OnStatusApiView<String>() {
            @Override
            public void resultSuccess(String s) {
                // On success, the category mirrors the new follow state. A bus event with the
                // "key_update_category_from_details" key is posted through the default EventBus.
                category.setFollowed(miniModReservation.isFollowed());
                Bus bus = new Bus("key_update_category_from_details");
                bus.setCategory(category);
                EventBus.getDefault().post(bus);
                isReloadMinimod = true;
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.updating);
            }

            @Override
            public void onFailure(String message) {
                view.showFailureDialog(message);
                onUpdateFollow();
            }
        });
    }


    private void executeGetCategory(final Category category) {
        interactor.getCategoryDetail(category.getId(), new OnStatusApiView<Category>() {
            @Override
            public void resultSuccess(Category detail) {
                // When the server returns sub-minimods, they replace the list in place and are
                // stored on the category.
                if (!CollectionUtils.isEmpty(detail.getMiniModes())) {
                    categories.clear();
                    categories.addAll(detail.getMiniModes());
                    category.setCategories(categories);
                } else {
                    // With no sub-minimods, the list holds one copy of the category itself, so the
                    // pager still gets one page.
                    Category category1 = new Category();
                    category1.copy(category);
                    categories.clear();
                    categories.add(category1);
                }
                view.initViewPager(category, categories);
            }
        });
    }

    private void executeGetMinimodDetails(final Category category) {
        interactor.getMiniModeDetails(category.getId(), new OnStatusApiView<MiniModReservation>() {
            @Override
            public void resultSuccess(MiniModReservation reservation) {
                if (reservation != null) {
                    // The nested minimod is copied into the existing instance so the view's
                    // reference stays valid. notifyChange runs after the view update.
                    miniModReservation.copy(reservation.getMiniMod());
                    view.updateInfoMiniMod(miniModReservation);
                    miniModReservation.notifyChange();
                    // Members are fetched here because their request uses the reservation id,
                    // which is only set after this copy.
                    executeGetMiniModMember(false);
                    if (!CollectionUtils.isEmpty(categories)) {
                        // A lone pager entry with an empty title takes the reservation's title,
                        // and the pager is rebuilt. This applies only if the categories are
                        // already filled when details arrive.
                        if (categories.size() == 1 && TextUtils.isEmpty(categories.get(0).getTitle())) {
                            categories.get(0).setTitle(miniModReservation.getTitle());
                            view.initViewPager(category, categories);
                        }
                    }
                }
            }

            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }
        });
    }

    @Override
    public void onReservation(Category category) {
        view.openReservationScreen(category);
    }

    @Override
    public void onOpenReservation() {
        if (isLogged()) {
            view.openReservationScreen(category);
        }
    }

    @Override
    public void onUpdateReservation(MiniModReservation miniModReservation) {
        // Refreshes members and then details for this screen's category. The details callback
        // fetches members once more.
        executeGetMiniModMember(false);
        executeGetMinimodDetails(category);
    }


    private void executeGetBanner(String id) {
        interactor.getBanner(id, new OnStatusApiView<BaseModel>() {
            @Override
            public void resultSuccess(BaseModel baseModel) {
                // The banners field of the response is passed as-is to the view.
                List<Banner> banners = baseModel.banners;
                view.showBanner(banners);
            }
        });
    }

    private boolean isLogged() {
        // When the user is not logged in, the login screen opens and false is returned, so callers
        // skip their action.
        if (AppUserHelper.getInstance().isLoggedIn(context)) {
            return true;
        }
        view.openLoginScreen();
        return false;
    }

    private void onUpdateFollow() {
        // Flips the follow state and moves the count to match. For example, unfollowed with 10
        // followers becomes followed with 11, and a second call restores unfollowed with 10.
        miniModReservation.setFollowed(!miniModReservation.isFollowed());
        miniModReservation.setFollowers(miniModReservation.isFollowed() ? miniModReservation.getFollowers() + 1 : miniModReservation.getFollowers() - 1);
        miniModReservation.notifyChange();
    }
}
