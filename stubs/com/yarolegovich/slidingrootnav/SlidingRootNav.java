/*
 * Stand-in for com.yarolegovich.slidingrootnav.SlidingRootNav of SlidingRootNav (not served by any
 * registry): the members the home drawer calls.
 */
package com.yarolegovich.slidingrootnav;

/**
 * A menu that lies under the activity's content and shows when the content slides aside.
 */
public interface SlidingRootNav {
    boolean isMenuClosed();

    void openMenu();

    void closeMenu();

    void closeMenu(boolean animated);
}
