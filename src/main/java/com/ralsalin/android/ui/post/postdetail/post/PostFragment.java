/*
 * Shows the detail page of a single post: a photo pager with an optional video, a map marker, the
 * users who liked or commented, and a grid of related posts. The host builds the fragment with
 * setPost, setScale and setListener, and they must be called before the views are built, because
 * initViews and afterView read those fields. afterView creates a PostPresenter and hands it this
 * view, the context, the post, the listener and the injected interactor. The presenter then drives
 * the screen by calling back View methods such as initUI, loadImagesPager and onUpdateMap. The
 * fragment sends clicks, refreshes, activity results, runtime-permission grants and three
 * broadcasts back to the presenter. The receivers registered in afterInject stay active until
 * onDestroy.
 */
package com.ralsalin.android.ui.post.postdetail.post;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.transition.TransitionManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentPostBinding;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.dto.Video;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.helpers.LocaleHelper;
import com.ralsalin.android.ui.ar.ArViewerActivity_;
import com.ralsalin.android.ui.ar.CameraArViewerActivity_;
import com.ralsalin.android.ui.ar.basear.CameraPermissionHelper;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.booking.reservation.ReservationActivity_;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog_;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.ui.comment.CommentActivity_;
import com.ralsalin.android.ui.comment.replies.RepliesCommentActivity_;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.media.PhotoDetailActivity_;
import com.ralsalin.android.ui.media.QrCodeDialog_;
import com.ralsalin.android.ui.media.VideoUrlActivity_;
import com.ralsalin.android.ui.minimod.listminmods.ListMinimodsActivity_;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;
import com.ralsalin.android.ui.post.newpost.addphoto.NewPostActivity_;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.post.postdetail.post.photos.PagerPhotosAdapter;
import com.ralsalin.android.ui.report.ReportActivity_;
import com.ralsalin.android.ui.shareaction.ShareActivity;
import com.ralsalin.android.ui.shareaction.ShareActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.user.rating.RatingUserActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.CarouselLinearLayout;
import com.ralsalin.android.widget.FullScreenVideoView;
import com.ralsalin.android.widget.WorkaroundMapFragment;
import com.ralsalin.android.widget.dialog.DialogHelper;
import com.ralsalin.android.widget.dialog.DialogUtils;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.SpacePostColumnsDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * AndroidAnnotations builds the fragment from the layout and fills the binding.
 * PermissionsDispatcher generates PostFragmentPermissionsDispatcher, which runs getPhoneCall and
 * getARViewer only after the permissions named on them are granted.
 */
@RuntimePermissions
@DataBound
@EFragment(R.layout.fragment_post)
public class PostFragment extends BaseSwipeRefreshFragment implements PostContract.View {

    /**
     * Injected in afterInject and handed to the presenter in afterView, so injection has to happen
     * before the views are set up.
     */
    @Inject
    PostContract.Interactor interactor;

    @BindingObject
    FragmentPostBinding binding;
    /**
     * Compared in onFirstLoad with the position the host reports, so only the fragment whose
     * argument matches signals the listener.
     */
    @FragmentArg
    int position;

    /**
     * Set through setListener and may stay null; every direct use below checks for null, but the
     * presenter also receives it as it is.
     */
    private PostContract.ActionListener listener;
    /**
     * Supplied through setPost before the views exist. The marker click listener in
     * updateAndMoveMarker reads this field, not the post passed to onUpdateMap.
     */
    private Post post;
    private PagerPhotosAdapter photosAdapter;
    /**
     * Stays null until afterView, so the broadcast receivers check it: a broadcast can arrive
     * between registration in afterInject and presenter creation.
     */
    private PostContract.Presenter presenter;
    /**
     * Read once in initViews to scale the root container; it holds whatever setScale stored, or 0f
     * if setScale was never called.
     */
    private float scale;
    private CommentUsersAdapter commentUsersAdapter;
    private LikedUsersAdapter likedUsersAdapter;
    private RelatedPostAdapter relatedPostAdapter;
    /**
     * Stored by onUpdateMap; updateAndMoveMarker does nothing while it is still null.
     */
    private GoogleMap googleMap;

    /**
     * Fluent setter, so the host can chain setPost, setScale and setListener when it creates the
     * fragment.
     */
    public PostFragment setPost(Post post) {
        this.post = post;
        return this;
    }

    /**
     * Carries only a post id, and the presenter works out how to update from that id.
     */
    private BroadcastReceiver brUpdatePost = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String postId = intent.getStringExtra("post_id");
                if (presenter != null) {
                    presenter.updatePost(postId);
                }
            }
        }
    };

    /**
     * Carries a whole parcelled Post under "arg_update_post" and passes it, possibly null, to the
     * presenter's onRefreshSold.
     */
    private BroadcastReceiver brReloadPost = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Post post = intent.getParcelableExtra("arg_update_post");
                if (presenter != null) {
                    presenter.onRefreshSold(post);
                }
            }
        }
    };

    /**
     * Missing "position" or "tag_view" extras arrive as -1, and the presenter gets them unchanged
     * along with the parcelled post.
     */
    private BroadcastReceiver brClickedBottomPost = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Post post = intent.getParcelableExtra("arg_update_post");
                int position = intent.getIntExtra("position", -1);
                int tagView = intent.getIntExtra("tag_view", -1);
                if (presenter != null) {
                    presenter.onBottomListener(position, post, tagView);
                }
            }
        }
    };

    /**
     * Injection runs first so the interactor exists before afterView. The three receivers are
     * registered on the context here and unregistered in onDestroy, so they receive broadcasts for
     * the whole life of the fragment, not just while it is resumed.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);

        LocaleHelper.getInstance().setDefaultLocal(context);
        context.registerReceiver(brUpdatePost, new IntentFilter("br_update_postartpot"));
        context.registerReceiver(brReloadPost, new IntentFilter("br_reload_postartpot"));
        context.registerReceiver(brClickedBottomPost, new IntentFilter("br_bottom_postartpot"));
    }

    /**
     * Sets the banner and pager to the post's default photo height before any photo loads;
     * loadImagesPager applies the same height again. The delayed transition animates later size
     * changes inside the root container.
     */
    @Override
    protected void initViews() {
        super.initViews();
        if (post != null) {
            int heightDefaultPhoto = post.getHeightDefaultPhoto(context);
            binding.flBanner.getLayoutParams().height = heightDefaultPhoto;
            binding.viewPager.getLayoutParams().height = heightDefaultPhoto;
        }
        binding.rootContainer.setScaleBoth(scale);
        TransitionManager.beginDelayedTransition(binding.rootContainer);
    }

    /**
     * Presenter creation has to come before onFirstLoadApi, because the results of the first load
     * come back through View methods that use the presenter.
     */
    @Override
    public void afterView() {
        presenter = new PostPresenter();
        presenter.onCreate(this, context, post, listener, interactor);
        presenter.onFirstLoadApi();
    }

    /**
     * The three setup steps run as separate onNext calls on the main thread. Because the emission
     * is moved to an io thread, they run after initUI has returned, so updateTabBottom and
     * setupMapView below execute before any adapter exists. The presenter is cast to each
     * adapter's ActionListener, so it must implement all of them.
     */
    @Override
    public void initUI(Post post, Category miniModCategory, List<Post> posts, List<User> likedUsers, List<Comment> comments, boolean isSeller) {
        // Set up the sections one step at a time on the main thread
        Observable.just(0, 1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The numeric ids passed to setVariable must match the variables the
                        // generated binding class declares for the category, the post and the
                        // presenter.
                        switch (integer) {
                            case 0:
                                binding.setVariable(53, miniModCategory);
                                binding.setVariable(62, post);
                                binding.setVariable(48, presenter);
                                break;
                            // Builds the related-posts grid with two staggered columns. The
                            // endless scroll listener asks the presenter for the next page
                            // whenever the bottom is reached, and the final notify makes the grid
                            // visible.
                            case 1:
                                relatedPostAdapter = new RelatedPostAdapter(context, post, comments, posts, isSeller, (RelatedPostAdapter.ActionListener) presenter);
                                binding.rvPosts.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                                binding.rvPosts.setHasFixedSize(true);
                                binding.rvPosts.setAdapter(relatedPostAdapter);
                                binding.rvPosts.addItemDecoration(new SpacePostColumnsDecoration(2, true).setDimension(R.dimen.sdp_5));
                                binding.rvPosts.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
                                    @Override
                                    public void onEndlessAtBottom() {
                                        presenter.onLoadMore();
                                    }
                                });
                                onNotifyDataChangedRelatedList();
                                break;
                            // Both user strips scroll horizontally; the liked users and the
                            // commenters each get their own adapter wired to the presenter.
                            case 2:
                                likedUsersAdapter = new LikedUsersAdapter(likedUsers, (LikedUsersAdapter.ActionListener) presenter);
                                binding.includeLikedUsers.rvLikedUser.setAdapter(likedUsersAdapter);
                                binding.includeLikedUsers.rvLikedUser.setHasFixedSize(true);
                                binding.includeLikedUsers.rvLikedUser.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                                commentUsersAdapter = new CommentUsersAdapter(comments, (CommentUsersAdapter.ActionListener) presenter);
                                binding.includeCommented.rvCommentUser.setAdapter(commentUsersAdapter);
                                binding.includeCommented.rvCommentUser.setHasFixedSize(true);
                                binding.includeCommented.rvCommentUser.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                break;
                        }
                    }
                });
        // Reports the post to the host listener right away, without waiting for the list setup
        // above.
        updateTabBottom(post);
        setupMapView();

        // Swipe refresh only at the top; related posts load once the app bar is scrolled partway
        binding.ablMain.addOnOffsetChangedListener((layout, verticalOffset) -> {
            // Pull-to-refresh works only when the app bar is fully expanded, that is when the
            // offset is exactly 0.
            binding.swipeRefresh.setEnabled(verticalOffset == 0);
            // For example, an offset of -700 gives 700, which lies between 500 and 1100, so
            // related posts are requested. Offsets of -400 or -1200 are ignored. The call repeats
            // on every offset change inside that band, so the presenter receives it many times.
            if (Math.abs(verticalOffset) > 500 && Math.abs(verticalOffset) < 1100) {
                presenter.firstLoadRelatedPosts();
            }
        });
    }

    /**
     * Looks up the map fragment by tag so it is not added a second time.
     * executePendingTransactions commits the add synchronously, so the fragment is attached before
     * getMapAsync. The touch listener stops the app bar from intercepting gestures on the map, and
     * the presenter receives the map as the OnMapReadyCallback.
     */
    private void setupMapView() {
        FragmentManager fm = getChildFragmentManager();
        WorkaroundMapFragment fragment = (WorkaroundMapFragment) fm.findFragmentByTag("mapFragment");
        if (fragment == null) {
            fragment = new WorkaroundMapFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.map_container, fragment, "mapFragment");
            transaction.commit();
            fm.executePendingTransactions();
        }

        fragment.setListener(() -> binding.ablMain.requestDisallowInterceptTouchEvent(true));
        fragment.getMapAsync((OnMapReadyCallback) presenter);
    }

    /**
     * Signals the host only when the reported page is this fragment's position and the inherited
     * isLoaded flag is still false.
     */
    public void onFirstLoad(int position) {
        if (position == this.position && !isLoaded) {
            if (listener != null) {
                listener.onShowLoadedUI();
            }
        }
    }

    /**
     * Does nothing for a null post. When the default photo height is below the screen width (for
     * example 800 against 1080), related posts are requested after 2000 ms. Otherwise they wait
     * for the scroll band in initUI.
     */
    @Override
    public void loadImagesPager(Post post) {
        if (post == null) return;
        int heightDefaultPhoto = post.getHeightDefaultPhoto(context);
        if (heightDefaultPhoto < Utils.getWidth(context)) {
            new Handler().postDelayed(this::onPreLoadRelatedPosts, 2000);
        }
        binding.flBanner.getLayoutParams().height = heightDefaultPhoto;
        binding.viewPager.getLayoutParams().height = heightDefaultPhoto;

        photosAdapter = new PagerPhotosAdapter(getChildFragmentManager(), post, presenter, context);
        binding.viewPager.setAdapter(photosAdapter);
        // A limit of count - 1 keeps every photo page alive. With a single photo this passes 0,
        // which ViewPager raises to its minimum of 1.
        binding.viewPager.setOffscreenPageLimit(photosAdapter.getCount() - 1);
        binding.vpiPhoto.setViewPager(binding.viewPager);
        // The page indicator appears only when there are at least two photos.
        binding.vpiPhoto.setVisibility(photosAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        binding.viewPager.setPageTransformer(true, new ZoomOutTransformation());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // On each page change the banner takes the selected photo's scaled height and the app
            // bar scrolls back to the top. requestLayout makes the new height take effect.
            @Override
            public void onPageSelected(int position) {
                // Checks the index against the adapter count before reading that photo.
                if (position < photosAdapter.getCount()) {
                    int scaleHeight = photosAdapter.getPhotos().get(position).getScaleHeight(context);
                    binding.flBanner.getLayoutParams().height = scaleHeight;
                    binding.viewPager.getLayoutParams().height = scaleHeight;
                    binding.ablMain.addOnOffsetChangedListener((layout, verticalOffset) -> binding.swipeRefresh.setEnabled(verticalOffset == 0));
                    binding.ablMain.scrollTo(0, 0);
                    binding.viewPager.requestLayout();
                }
            }
        });

        // The video is set up only when the post video, its video and a non-empty URL are all
        // present. The play icon restarts the same video.
        if (post.getPostVideo() != null && post.getPostVideo().getVideo() != null && !TextUtils.isEmpty(post.getPostVideo().getVideo().getUrl())) {
            setVideo(post.getPostVideo().getVideo(), binding.includeVideo.videoView);
            binding.includeVideo.ivPlayVideo.setOnClickListener(v -> setVideo(post.getPostVideo().getVideo(), binding.includeVideo.videoView));
        }
    }

    /**
     * Runs both from the delayed handler in loadImagesPager and from the presenter, so the
     * presenter's first related load can be triggered from several places.
     */
    @Override
    public void onPreLoadRelatedPosts() {
        presenter.firstLoadRelatedPosts();
    }

    /**
     * Unregisters exactly the three receivers registered in afterInject. unregisterReceiver throws
     * for a receiver that was never registered, so the two lists must stay paired.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(brUpdatePost);
        context.unregisterReceiver(brReloadPost);
        context.unregisterReceiver(brClickedBottomPost);
    }

    /**
     * Every startForResult in this class returns here, so the presenter has to handle the RESULT_*
     * codes used below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PostFragment_ passes the result to the dispatcher, which runs getPhoneCall or getARViewer
        // after the user grants the permission.
    }

    /**
     * Reached only through the dispatcher once both phone permissions are granted; the call
     * button's click handler is the entry point.
     */
    @NeedsPermission({Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE})
    void getPhoneCall() {
        presenter.onPhoneCall();
    }

    /**
     * Each resume refreshes the related grid and makes it visible again.
     */
    @Override
    public void onResume() {
        super.onResume();
        onNotifyDataChangedRelatedList();
    }

    /**
     * Keeps the ready map for updateAndMoveMarker and adds a marker only when the post reports a
     * location.
     */
    @Override
    public void onUpdateMap(GoogleMap googleMap, Post post) {
        if (this.googleMap != null) {
            googleMap.clear();
        }
        this.googleMap = googleMap;
        if (post.hasLocation()) {
            updateAndMoveMarker(post.getLatLng());
        }
    }

    /**
     * Posted to the list's queue so the refresh runs after the current frame's work. The grid is
     * made visible even when the adapter has not been created yet.
     */
    @Override
    public void onNotifyDataChangedRelatedList() {
        binding.rvPosts.post(() -> {
            if (relatedPostAdapter != null) {
                relatedPostAdapter.notifyDataSetChanged();
            }
            binding.rvPosts.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void showLoadingRelated(boolean value) {
        binding.pbRelated.setVisibility(View.GONE);
    }

    @Override
    public void onNotifyDataChangedLiked() {
        if (likedUsersAdapter != null) {
            likedUsersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the seller flag to the related adapter, when it exists, then refreshes the grid.
     */
    @Override
    public void onNotifyDataChangedRelatedCheckbox(boolean isClicked) {
        if (relatedPostAdapter != null) {
            relatedPostAdapter.setSeller(isClicked);
        }
        onNotifyDataChangedRelatedList();
    }

    /**
     * The likes section is hidden whenever CollectionUtils.isEmpty reports the user list empty.
     */
    @Override
    public void onVisibleSectionLikes(List<User> users) {
        binding.includeLikedUsers.layoutLike.setVisibility(CollectionUtils.isEmpty(users) ? View.GONE : View.VISIBLE);
    }

    /**
     * Gives the loaded post to the host listener, if one is set, so the host can update its bottom
     * bar.
     */
    @Override
    public void updateTabBottom(Post post) {
        if (listener != null) {
            listener.onPostLoaded(post);
        }
    }

    /**
     * The commenters list is refreshed only on API level 24 and above; lower levels refresh just
     * the related grid.
     */
    @Override
    public void onUpdateCommentedTitle(int totalRows, List<Comment> comments) {
        onNotifyDataChangedRelatedList();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            commentUsersAdapter.notifyDataSetChanged(comments);
        }
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    /**
     * Deleting goes through the presenter, while reporting opens the report screen with the
     * comment id and type "comments".
     */
    @Override
    public void onActionComment(Comment comment) {
        DialogHelper.showActionComment(context, comment, null,
                (dialog, which) -> presenter.onDeleteComment(comment),
                (dialog, which) -> ReportActivity_.intent(PostFragment.this).id(comment.getId()).type("comments").start());
    }

    /**
     * When the post has images, only their full-size URLs are passed along with the start
     * position. Otherwise the whole post is passed instead.
     */
    @Override
    public void onOpenPhotosScreen(Post post, int position) {
        if (!CollectionUtils.isEmpty(post.getPostImages())) {
            ArrayList<String> imgs = new ArrayList<>();
            for (Avatar avatar : post.getPostImages()) {
                imgs.add(avatar.getImage().getUrl());
            }
            PhotoDetailActivity_.intent(PostFragment.this).imgs(imgs).position(position).start()
                    .withAnimation(R.anim.fade_in_main, R.anim.fade_in_main);
        } else {
            PhotoDetailActivity_.intent(PostFragment.this).post(post).position(position).start();
        }
    }

    @Override
    public void onOpenProfileScreen(User user) {
        // The RESULT_* request codes come back through onActivityResult to the presenter, so
        // the presenter must use the same constants.
        UserProfileActivity_.intent(this)
                .user(user)
                .startForResult(RESULT_PROFILE);
    }

    /**
     * Copying into an ArrayList lets the categories go into the intent, so the list must not be
     * null. Two or more categories open the list screen, exactly one opens its details, and none
     * opens nothing.
     */
    @Override
    public void openOwnerMinimods(List<Category> categories) {
        ArrayList<Category> listCategories = new ArrayList<>(categories);
        if (!CollectionUtils.isEmpty(listCategories)) {
            if (listCategories.size() > 1) {
                ListMinimodsActivity_.intent(PostFragment.this)
                        .categories(listCategories)
                        .start();
            } else {
                MinimodDetailsActivity_.intent(PostFragment.this)
                        .category(listCategories.get(0)).start();
            }
        }
    }

    @Override
    public void onOpenMinimodScreen(Category miniMod) {
        MinimodDetailsActivity_
                .intent(PostFragment.this)
                .category(miniMod)
                .start();
    }

    @Override
    public void onOpenCommentedScreen(Post post) {
        CommentActivity_.intent(PostFragment.this)
                .post(post)
                .startForResult(RESULT_COMMENT);
    }

    @Override
    public void onOpenRepliesCommentScreen(Comment comment, Post post) {
        RepliesCommentActivity_.intent(this)
                .comment(comment)
                .post(post)
                .isShowKeyboard(true)
                .startForResult(RESULT_COMMENT);
    }

    /**
     * The posts are stored on the application instance, and the details activity only receives the
     * start position.
     */
    @Override
    public void openPostDetailsScreen(List<Post> posts, int position) {
        RalsalinApp_.getInstance().setPosts(posts);
        PostsDetailsActivity_.intent(PostFragment.this).position(position).start();
    }

    /**
     * The isUpdate flag is passed to the sign-in screen opened when an action needs a logged-in
     * user.
     */
    @Override
    public void openLoginScreen() {
        SignInActivity_.intent(PostFragment.this).isUpdate(true).start();
    }

    /**
     * Reports the post by its id with type "posts", matching the comment report above.
     */
    @Override
    public void openReportPostScreen(Post post) {
        ReportActivity_.intent(PostFragment.this).id(post.getId()).type("posts").start();
    }

    @Override
    public void onOpenQrCodeScreen(Post post) {
        QrCodeDialog_.builder().post(post).build().show(getChildFragmentManager(), "");
    }

    /**
     * The share image is the first post image's thumbnail. Without images it is the category image
     * URL, or an empty string when the category has no image. Choosing "contribute" in the share
     * sheet calls the presenter.
     */
    @Override
    public void onShareAction(Post post, String title, String contentSharing) {
        String url = CollectionUtils.isEmpty(post.getPostImages()) ? (post.getCategory().getImage() != null ? post.getCategory().getImage().getUrl() : "") : post.getPostImages().get(0).getImage().getThumb().getUrl();
        Sharing sharing = new Sharing(post);
        ShareActivity_.builder()
                .sharing(sharing)
                .contentSharing(contentSharing)
                .title(title)
                .imageUrl(url)
                .hasContributePost(true)
                .build()
                .setCallBack(new ShareActivity.CallBack() {
                    @Override
                    public void onContribute() {
                        presenter.onContributePost();
                    }

                    @Override
                    public void onDismiss() {
                    }
                })
                .show(getChildFragmentManager(), "");
    }

    /**
     * A null or empty video URL opens nothing.
     */
    @Override
    public void openVideoViewScreen(String video) {
        if (!TextUtils.isEmpty(video)) {
            VideoUrlActivity_.intent(PostFragment.this).url(video).start();
        }
    }

    @Override
    public void onOpenMessageScreen(Post post) {
        ConversationActivity_.intent(PostFragment.this).post(post).start();
    }

    /**
     * Dashes are removed before dialing, so "012-345-6789" becomes "tel:0123456789". An exception
     * while starting the call is caught and printed, so the dialog closes without crashing.
     */
    @Override
    public void onPhoneCall(Post post) {
        DialogHelper.showConfirmCallDialog(context, post.getUser().getPhoneNumber(),
                (dialog, which) -> {
                    try {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + post.getUser().getPhoneNumber().replaceAll("-", "")));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void openRatingScreen(Post post) {
        RatingUserActivity_.intent(PostFragment.this).user(post.getUser()).startForResult(RESULT_RATING);
    }

    @Override
    public void openUpdatePostScreen(Post post) {
        NewPostActivity_.intent(PostFragment.this).post(post).startForResult(RESULT_POST_EDIT);
    }

    @Override
    public void openReservationScreen(Category category) {
        ReservationActivity_.intent(PostFragment.this).isRefreshAll(true).category(category).startForResult(RESULT_RESERVATION);
    }

    /**
     * The clear-task and new-task flags make Home the root of a new task, removing the current
     * activity stack, and the booking goes with it.
     */
    @Override
    public void finishAllActivity(Booking booking) {
        HomeActivity_.intent(PostFragment.this).booking(booking).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).start();
    }

    /**
     * A null post opens no dialog.
     */
    @Override
    public void openCardScreen(Post post) {
        if (post != null) {
            AddingCartDialog_.builder().post(post).build().show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void openMapDialog(Post post) {
        MapDialog_.builder().post(post).build().show(getChildFragmentManager(), "");
    }

    /**
     * Uses the photo on the pager's current page. When unavailableARSupport returns false, the AR
     * viewer opens with that image URL. Otherwise only the helper's message callback can open the
     * camera AR viewer, once the user confirms.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onOpenARViewer(Post post) {
        if (photosAdapter != null && !CollectionUtils.isEmpty(photosAdapter.getPhotos())) {
            Avatar avatar = photosAdapter.getPhotos().get(binding.viewPager.getCurrentItem());
            if (!CameraPermissionHelper.unavailableARSupport(context,
                    message -> DialogUtils.showConfirm(context, "", message,
                            (dialog, which) -> CameraArViewerActivity_.intent(context).avatar(avatar).start()))) {
                ArViewerActivity_.intent(context).url(avatar.getImage().getUrl()).start();
            }
        }
    }

    /**
     * Runs only after the dispatcher confirms the camera permission, and then the presenter
     * decides what to open.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void getARViewer() {
        presenter.onArViewer();
    }

    /**
     * Each click handler only forwards to the presenter, except the call and AR handlers, which go
     * through the permission dispatcher first.
     */
    @Click(R.id.tv_commented)
    void onCommentedListClicked() {
        presenter.onCommentedListClick();
    }

    @Click(R.id.iv_like_post)
    void onLikePostClicked() {
        presenter.onCurrentLikePost();
    }

    @Click(R.id.btn_follow)
    void onFollowClicked() {
        presenter.onFollowCurrentPost();
    }

    @Click(R.id.iv_profile)
    void onOpenProfileClicked() {
        presenter.openCurrentProfile();
    }

    @Click(R.id.btn_rating)
    void onRatingClicked() {
        presenter.onRating();
    }

    /**
     * Both phone permissions are requested first; getPhoneCall runs only once they are granted.
     */
    @Click(R.id.btn_let_call)
    void onLetCallClicked() {
        PostFragmentPermissionsDispatcher.getPhoneCallWithPermissionCheck(this);
    }

    @Click(R.id.btn_send_message)
    void onSendMessageClicked() {
        presenter.openSendMessage();
    }

    @Click(R.id.tv_map)
    void onMapClick() {
        presenter.onOpenMap();
    }

    @Click(R.id.iv_play_video)
    void onOpenVideoClicked() {
        presenter.openVideoView();
    }

    @Click(R.id.btn_reservation)
    void onReservationClicked() {
        presenter.openReservation();
    }

    @Click(R.id.btn_qr_code)
    void onQrCodeDetails() {
        presenter.openQrCode();
    }

    @Click(R.id.btn_view_all)
    void onViewAllLikedUsers() {
        presenter.onViewAllLikedUsers();
    }

    /**
     * The camera permission is requested before the AR flow starts.
     */
    @Click(R.id.ll_view_ar)
    void onViewAR() {
        PostFragmentPermissionsDispatcher.getARViewerWithPermissionCheck(this);
    }

    /**
     * Fluent setter; the value is applied once in initViews, so setting it later has no effect on
     * the layout.
     */
    public PostFragment setScale(float scale) {
        this.scale = scale;
        return this;
    }

    /**
     * Returns the binding's root container, so it is only usable after the binding has been
     * created.
     */
    public CarouselLinearLayout getRootView() {
        return binding.rootContainer;
    }

    /**
     * Fluent setter; the listener must be set before afterView, because the presenter receives it
     * there.
     */
    public PostFragment setListener(PostContract.ActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Stops any earlier playback and loads the URL. It starts playing unless the video is already
     * marked as playing, in which case it pauses. When prepared, the video loops muted, its finish
     * flag is cleared and the play icon hidden. When it completes, the playing flag is reset and
     * the icon shown again. A missing video or URL hides the view.
     */
    public void setVideo(Video video, @NonNull final FullScreenVideoView videoView) {
        if (video != null && !TextUtils.isEmpty(video.getUrl())) {
            videoView.stopPlayback();
            videoView.setVideo(video.getUrl());
            if (!video.isPlaying()) {
                videoView.start();
            } else {
                videoView.pause();
            }

            videoView.setOnPreparedListener(mediaPlayer -> mediaPlayer.setLooping(true));
            binding.includeVideo.ivPlayVideo.setVisibility(View.GONE);

            videoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                video.setFinish(false);
                binding.includeVideo.ivPlayVideo.setVisibility(View.GONE);
            });

            videoView.setOnCompletionListener(mp -> {
                video.setPlaying(false);
                binding.includeVideo.ivPlayVideo.setVisibility(View.VISIBLE);
            });
        } else {
            videoView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until onUpdateMap has stored a map. The marker uses the custom bitmap and the
     * camera moves to zoom level 12. Tapping the info window opens the location in the maps app. A
     * marker click fills in the address and post title, and returning false keeps the map's
     * default behaviour of centring on the marker and showing its info window.
     */
    @SuppressWarnings("SameParameterValue")
    void updateAndMoveMarker(@NonNull LatLng latLng) {
        if (googleMap == null) {
            return;
        }
        MarkerOptions options = new MarkerOptions().position(latLng);
        googleMap.addMarker(options
                .draggable(true))
                .setIcon(BitmapDescriptorFactory.fromBitmap(createCustomMarker()));
        googleMap.setOnInfoWindowClickListener(marker -> IntentHelper.openGoogleMap(context, latLng));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));

        googleMap.setOnMarkerClickListener(marker -> {
            marker.setTitle(Utils.getAddress(post.getLatLng(), context));
            marker.setSnippet(post.getTitle());
            return false;
        });
    }

    /**
     * Inflates the marker layout with only the pin visible and measures it at its natural size. It
     * then draws the layout into a transparent square bitmap whose side is the sdp_50 dimension,
     * so anything larger than that square is cut off.
     */
    @SuppressWarnings("ConstantConditions")
    public Bitmap createCustomMarker() {
        @SuppressLint("InflateParams") View markerLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_marker_layout, null);

        ImageView ivMarker = markerLayout.findViewById(R.id.iv_post);
        ImageView ivPin = markerLayout.findViewById(R.id.iv_pin);

        ivPin.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pin));
        ivMarker.setVisibility(View.GONE);

        markerLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        markerLayout.buildDrawingCache();

        int markerSize = context.getResources().getDimensionPixelOffset(R.dimen.sdp_50);
        Bitmap bitmap = Bitmap.createBitmap(markerSize, markerSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
        Drawable drawable = markerLayout.getBackground();
        if (drawable != null)
            drawable.draw(canvas);
        markerLayout.draw(canvas);

        return bitmap;
    }

}
