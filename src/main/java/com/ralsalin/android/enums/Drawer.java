/*
 * Defines the side menu rows: each constant holds a row position, a page index, an icon, a title
 * resource and a showLine value. getDrawer turns a tapped position back into a constant. Because
 * LOGIN and LOGOUT share position 10, it uses the login state to pick between them, so each
 * position is shown as one row.
 */
package com.ralsalin.android.enums;

import com.ralsalin.android.R;

public enum Drawer {
    HOME(0, 0, R.drawable.ic_menu_home, R.string.menu_home,-1),
    MESSAGES(1, 1, R.drawable.ic_menu_message, R.string.menu_messages,0),
    POSTS(2, 2, R.drawable.ic_menu_posts, R.string.menu_posts,0),
    FAVORITES(3, 3, R.drawable.ic_menu_bookmarks, R.string.menu_favorites,0),
    FOLLOWING(4, 4, R.drawable.ic_menu_my_following, R.string.menu_following,1),
    CARTS(5, 5, R.drawable.ic_menu_shopping_cart, R.string.menu_carts,0),
    ORDERS_INVOICES(6, 6, R.drawable.ic_menu_order, R.string.menu_orders_invoices,0),
    BOOKINGS(7, 7, R.drawable.ic_menu_bookings, R.string.menu_bookings,1),
    QR_SCANNER(8, -1, R.drawable.ic_menu_qr_code, R.string.menu_qr_code,0),
    SETTINGS(9, 8, R.drawable.ic_menu_setting, R.string.menu_settings,0),
    LOGOUT(10, -1, R.drawable.ic_menu_logout, R.string.menu_logout,0),
    LOGIN(10, -1, R.drawable.ic_menu_login, R.string.menu_login,0);

    private int position;
    private int drawable;
    private int title;
    private int currentPage;
    private int showLine;

    Drawer(int position, int currentPage, int drawable, int title, int showLine) {
        this.position = position;
        this.currentPage = currentPage;
        this.drawable = drawable;
        this.title = title;
        this.showLine = showLine;
    }

    /**
     * Returns 12, one more than the 11 distinct positions 0 to 10, because LOGIN and LOGOUT both
     * count.
     */
    public static int getSize(){
        return Drawer.values().length;
    }

    public static Drawer[] getDrawers(){
        return Drawer.values();
    }

    /**
     * Linear scan on position; getDrawer(10, true) returns LOGOUT, getDrawer(10, false) returns
     * LOGIN, and a position outside 0 to 10 returns null, so callers must handle null.
     */
    public static Drawer getDrawer(int position, boolean isLogin){
        for (Drawer drawer : Drawer.values()){
            if (drawer.getPosition() == position){
                // LOGIN and LOGOUT share a position; pick by login state
                if (position == LOGIN.position){
                    if (isLogin) return LOGOUT;
                    else return LOGIN;
                }
                return drawer;
            }
        }
        return null;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getShowLine() {
        return showLine;
    }

    public void setShowLine(int showLine) {
        this.showLine = showLine;
    }
}
