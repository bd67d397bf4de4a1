/*
 * Fragment base that defers the subclass's onLazyLoad. When the lazyLoad argument is set, loading
 * waits until views are initialised and the fragment is visible to the user; otherwise it runs as
 * soon as views are initialised. isLoaded ensures loading runs only once.
 */
package com.ralsalin.android.ui.base;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
abstract class LazyFragment extends AAFragment {
    @FragmentArg
    protected boolean lazyLoad;

    private boolean isPrepared;
    private boolean isVisible;

    protected boolean isLoaded;

    @Override
    protected void initViews() {
        // If the pager sets visible before views exist, lazyLoad returns early; this call then
        // loads once prepared.
        if (lazyLoad) {
            isPrepared = true;
            lazyLoad();
        } else {
            onLazyLoad();
            isLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming hidden records false, but loading never runs twice.
        isVisible = isVisibleToUser;
        lazyLoad();
    }

    // Loads only once, after views are prepared and the fragment is visible
    private void lazyLoad() {
        if (isLoaded || !isVisible || !isPrepared) {
            return;
        }
        onLazyLoad();
        isLoaded = true;
    }

    protected abstract void onLazyLoad();
}
