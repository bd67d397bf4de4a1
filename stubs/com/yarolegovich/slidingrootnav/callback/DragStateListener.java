/*
 * Stand-in for com.yarolegovich.slidingrootnav.callback.DragStateListener of SlidingRootNav (not
 * served by any registry). The app only implements it; nothing else of the library is used.
 */
package com.yarolegovich.slidingrootnav.callback;

/**
 * Told when a drag of the sliding menu starts and ends.
 */
public interface DragStateListener {
    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
