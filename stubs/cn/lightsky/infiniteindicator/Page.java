/*
 * Stand-in for cn.lightsky.infiniteindicator.Page of InfiniteIndicator (not served by any
 * registry).
 */
package cn.lightsky.infiniteindicator;

/**
 * One page of an InfiniteIndicator: what it stands for (the app passes the banner's link) and the
 * image source handed to the ImageLoader.
 */
public class Page {

    final String data;
    final Object res;

    public Page(String data, String res) {
        this.data = data;
        this.res = res;
    }
}
