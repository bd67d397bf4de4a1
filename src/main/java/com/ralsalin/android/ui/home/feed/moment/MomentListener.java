/*
 * Callback interface; MomentHomeFragment implements it and passes itself to child pages.
 */
package com.ralsalin.android.ui.home.feed.moment;

public interface MomentListener {
    void onTabUpdate(int tab, int position);
}
