/*
 * Process-wide singleton that hands one list of Post between callers through a token. setLargeData
 * stores the list and returns a new token, and getLargeData returns the list only for the most
 * recent token.
 */
package com.ralsalin.android.dto;

import java.util.List;

public class Globals {
    private List<Post> largeData;
    private int sync = 0;

    /////////////////////////////////////////////
// keep Singleton
    /////////////////////////////////////////////
    private static Globals instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized Globals get() {
        if (instance == null) {
            instance = new Globals();
        }
        return instance;
    }

    /////////////////////////////////////////////
// Global variables
    /////////////////////////////////////////////
    public int setLargeData(List<Post> data) {
        largeData = data;
        // Each store bumps the counter: the first call returns 1 and the next returns 2, which
        // makes token 1 stale.
        return ++sync;
    }

    public List<Post> getLargeData(int token) {
        // A token from an earlier store, or any made-up value, gets null rather than the newer
        // data.
        if (token == sync) {
            return largeData;
        }
        return null;
    }
}
