/*
 * Stand-in for com.yarolegovich.slidingrootnav.SlidingRootNavLayout of SlidingRootNav (not served
 * by any registry): holds the menu under the content and slides the content aside to open it.
 */
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.List;

/**
 * Open: the menu shows and the content moves right by 180dp. Closed: the menu is hidden. Each
 * change tells the drag listeners that a drag started and ended.
 */
public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {

    private final View menuView;
    private final View contentView;
    private final List<DragStateListener> dragStateListeners;
    private boolean menuOpened;

    SlidingRootNavLayout(Context context, View menuView, View contentView, List<DragStateListener> dragStateListeners) {
        super(context);
        this.menuView = menuView;
        this.contentView = contentView;
        this.dragStateListeners = dragStateListeners;
        addView(menuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        menuView.setVisibility(View.GONE);
    }

    @Override
    public boolean isMenuClosed() {
        return !menuOpened;
    }

    @Override
    public void openMenu() {
        setMenuOpened(true);
    }

    @Override
    public void closeMenu() {
        setMenuOpened(false);
    }

    @Override
    public void closeMenu(boolean animated) {
        setMenuOpened(false);
    }

    private void setMenuOpened(boolean opened) {
        if (menuOpened == opened) {
            return;
        }
        for (DragStateListener listener : dragStateListeners) {
            listener.onDragStart();
        }
        menuOpened = opened;
        menuView.setVisibility(opened ? View.VISIBLE : View.GONE);
        contentView.setTranslationX(opened ? 180 * getResources().getDisplayMetrics().density : 0);
        for (DragStateListener listener : dragStateListeners) {
            listener.onDragEnd(opened);
        }
    }
}
