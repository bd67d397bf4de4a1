/*
 * Provides a floating action menu that slides itself out of view when the scroll offset moves more
 * than 50 from zero, and slides back when the offset returns to 0. Its buttons either open
 * activities directly or hand off to a host callback, depending on the button and the login state.
 * afterViews must run once binding is set before any click, label or badge call, because those
 * calls read binding and the context it stores. Animation start and end events go to a listener,
 * which by default toggles a mask view. The main buttons share a 600 ms click debounce.
 */
package com.ralsalin.android.widget.floating;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingHelper;
import com.ralsalin.android.databinding.DialogFloatingBinding;
import com.ralsalin.android.enums.Drawer;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.ui.search.SearchActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.utils.Configure;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EViewGroup;

@DataBound
@EViewGroup(R.layout.dialog_floating)
public class MenuFloating extends RelativeLayout implements Animation.AnimationListener{

    @BindingObject DialogFloatingBinding binding;
    /**
     * Gets true at every animation start and false only when a hide animation ends. afterViews
     * installs a mask-toggling listener, so a later setListener call replaces that behaviour.
     */
    private FloatingActionListener listener;
    private Context context;
    private FloatingCallBack callBack;
    /**
     * Holds the time of the most recent main-button click and is updated even when that click is
     * skipped. It starts at 0, so the first click always passes the debounce.
     */
    private long lastClickedTime;
    boolean isRunningAnimation = false;
    /**
     * isShow and isHide both start false, so the first offset of 0 plays the slide-in animation
     * and the first offset beyond 50 plays the slide-out.
     */
    boolean isShow = false;
    boolean isHide = false;

    public MenuFloating(Context context) {
        super(context);
    }

    public MenuFloating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuFloating(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @AfterViews void afterViews() {
        // Kept for the login checks, string lookups and activity intents that run later, so those
        // need afterViews to have run first.
        this.context = getContext();
        BindingHelper.createCustomAnimation(binding.famLayout);
        // The mask is hidden when any animation starts and shown when a hide animation ends.
        this.setListener(show -> binding.mask.setVisibility(show ? View.GONE : View.VISIBLE));
        binding.famLayout.setClosedOnTouchOutside(true);
        // The new-post card is shown only if both checks pass. They are evaluated once here, so a
        // later login does not change the card.
        if (AppUserHelper.getInstance().isLoggedIn(context) && AppUserHelper.getInstance().isMinimodOwner(context))
            binding.cvNewPost.setVisibility(VISIBLE);
        else binding.cvNewPost.setVisibility(GONE);
    }

    @Override public void onAnimationStart(Animation animation) {
        isRunningAnimation = true;
        if (listener != null) listener.onShowHideFloating(true);
    }
    @Override public void onAnimationEnd(Animation animation) {
        isRunningAnimation = false;
        if (listener != null && isHide) listener.onShowHideFloating(false);
    }
    @Override public void onAnimationRepeat(Animation animation) {}


    /**
     * Offsets from 1 to 50 in size change nothing. For example, -30 keeps the current state, -80
     * hides the menu unless it is already hidden, and 0 shows it unless it is already shown.
     */
    public void onVerticalOffset(int verticalOffset) {
        if (verticalOffset == 0 && !isShow) {
            setBehaviorScrolling(this, false);
            isShow = true;
            isHide = false;
        } else if (!isHide && Math.abs(verticalOffset) > 50){
            setBehaviorScrolling(this, true);
            isHide = true;
            isShow = false;
        }
    }

    private void setBehaviorScrolling(View animationView, boolean isShow)
    {
        // The flag is inverted relative to its name: true moves the view from rest down 300 px (0
        // to 300), and false brings it from 300 back to rest.
        float fromYDelta = isShow ? 0 : 300;
        float toYDelta = !isShow ? 0 : 300;
        TranslateAnimation animation = new TranslateAnimation(0, 0, fromYDelta, toYDelta);
        // Without fillAfter the view would snap back to rest after the 300 ms run, instead of
        // staying slid out.
        animation.setFillAfter(true);
        animation.setDuration(300);
        // This class's callbacks keep isRunningAnimation current, which the replace-or-start check
        // below depends on.
        animation.setAnimationListener(this);
        // A request made while an animation is running replaces it, not queued.
        if (isRunningAnimation)
            animationView.clearAnimation();
        animationView.startAnimation(animation);
    }

    private boolean isLogin() { return AppUserHelper.getInstance().isLoggedIn(context); }

    @Click({R.id.fab_home, R.id.fab_browse, R.id.fab_message, R.id.fab_profile, R.id.fab_ssk_assistant})
    void onHomeClicked(View view) {
        // The menu is closed before the debounce check, so even a skipped click closes it.
        binding.famLayout.close(true);
        if (skipClicked()) return;
        switch (view.getId()) {
            case R.id.fab_home:
                // Without a callback, Home does nothing.
                if (callBack == null) return;
                callBack.onUpdateMenu(Drawer.HOME);
                break;
            case R.id.fab_browse:
                // Browse opens search whatever the login state and whether or not a callback is
                // set.
                SearchActivity_.intent(context).start();
                break;
            case R.id.fab_message:
                if (callBack == null) return;
                if (isLogin()) callBack.onUpdateMenu(Drawer.MESSAGES);
                else callBack.onOpenLoginScreen();
                break;
            case R.id.fab_profile:
                // When logged in, this opens the current user's own profile; otherwise it falls
                // back to the callback's login screen.
                if (isLogin()) UserProfileActivity_.intent(context).user(AppUserHelper.getInstance().getUser(context)).start();
                else {
                    if (callBack == null) return;
                    callBack.onOpenLoginScreen();
                }
                break;
            case R.id.fab_ssk_assistant:
                if (isLogin()) ConversationActivity_.intent(context).participant(Configure.assistant()).start();
                else {
                    if (callBack == null) return;
                    callBack.onOpenLoginScreen();
                }
                break;
            default:
                break;
        }
    }

    /**
     * New post is neither debounced nor closes the menu.
     */
    @Click(R.id.fab_newpost) void onNewPostClicked() {
        if (callBack == null) return;
        if (isLogin()) callBack.onNewPost();
        else callBack.onOpenLoginScreen();
    }

    public void setCallBack(FloatingCallBack callBack) { this.callBack = callBack; }
    public void setListener(FloatingActionListener listener) { this.listener = listener;}
    // Ignores a click that comes within 600 ms of the previous one.
    private boolean skipClicked() {
        // Example: an accepted click at 1000, then clicks at 1400 (400 ms gap) and 1900 (500 ms
        // gap) are both skipped, even though 1900 is 900 ms after the accepted click.
        long previous = lastClickedTime;
        return (lastClickedTime = System.currentTimeMillis()) - previous < 600;
    }

    /**
     * This changes only the root view's visibility, independent of the slide animations and the
     * show/hide flags.
     */
    public void onShowHide(boolean isShow) { binding.rootView.setVisibility(isShow ? VISIBLE : GONE); }
    /**
     * Reloads the five button labels from the current resources; the new-post card is not touched.
     */
    public void resetLocalize() {
        binding.fabHome.setLabelText(context.getString(R.string.home));
        binding.fabBrowse.setLabelText(context.getString(R.string.browse));
        binding.fabMessage.setLabelText(context.getString(R.string.message));
        binding.fabProfile.setLabelText(context.getString(R.string.profile));
        binding.fabSskAssistant.setLabelText(context.getString(R.string.ssk_assistant));
    }

    /**
     * Shows or hides the badge and swaps the message button icon to match.
     */
    public void updateBadge(boolean isNew) {
        binding.ivBadge.setVisibility(isNew ? VISIBLE : GONE);
        binding.fabMessage.setImageDrawable(ContextCompat.getDrawable(context, isNew ? R.drawable.ic_fab_message_mark : R.drawable.ic_fab_message));
    }

    public interface FloatingCallBack {
        void onUpdateMenu(Drawer drawer);
        void onNewPost();
        void onOpenLoginScreen();
    }

    public interface FloatingActionListener { void onShowHideFloating(boolean isShowing); }

}
