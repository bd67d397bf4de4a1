package com.ralsalin.android.enums;

/**
 * Kind of a row of the home lists: the banner pager, the newly added posts, or the loading row.
 */
public enum Label {
    BANNER,
    NEWLY,
    LOADING
}
