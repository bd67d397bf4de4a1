/*
 * Stand-in for cn.lightsky.infiniteindicator.OnPageClickListener of InfiniteIndicator (not served
 * by any registry).
 */
package cn.lightsky.infiniteindicator;

/**
 * Told when the user taps a page.
 */
public interface OnPageClickListener {
    void onPageClick(int position, Page page);
}
