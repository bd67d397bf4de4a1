package com.ralsalin.android.binding;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.OvershootInterpolator;
import android.webkit.WebView;

import com.github.clans.fab.FloatingActionMenu;
import com.ralsalin.android.dto.Post;

/**
 * View helpers beside BindingAdapterHelper: the floating menu's icon animation and the post
 * description web view.
 */
public class BindingHelper {

    /**
     * Makes the menu icon shrink and spring back when the menu opens or closes.
     */
    public static void createCustomAnimation(FloatingActionMenu menu) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(menu.getMenuIconView(), "scaleX", 1.0f, 0.2f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(menu.getMenuIconView(), "scaleY", 1.0f, 0.2f);
        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(menu.getMenuIconView(), "scaleX", 0.2f, 1.0f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(menu.getMenuIconView(), "scaleY", 0.2f, 1.0f);
        scaleOutX.setDuration(50);
        scaleOutY.setDuration(50);
        scaleInX.setDuration(150);
        scaleInY.setDuration(150);
        set.play(scaleOutX).with(scaleOutY);
        set.play(scaleInX).with(scaleInY).after(scaleOutX);
        set.setInterpolator(new OvershootInterpolator(2));
        menu.setIconToggleAnimatorSet(set);
    }

    /**
     * Shows the post's description, which may hold HTML, in the web view.
     */
    public static void setWebView(WebView webView, Post post) {
        String description = post == null || post.getDescription() == null ? "" : post.getDescription();
        webView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
    }
}
