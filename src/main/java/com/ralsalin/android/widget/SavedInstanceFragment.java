package com.ralsalin.android.widget;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * Headless fragment, kept across configuration changes, that holds a screen's saved state
 * outside the system's instance-state bundle (which has a size limit).
 */
public class SavedInstanceFragment extends Fragment {

    private static final String TAG = "SavedInstanceFragment";

    private Bundle data;

    public SavedInstanceFragment() {
        setRetainInstance(true);
    }

    /**
     * The holder of the screen whose fragment manager this is, added on first use.
     */
    public static SavedInstanceFragment getInstance(FragmentManager fragmentManager) {
        SavedInstanceFragment fragment = (SavedInstanceFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new SavedInstanceFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            try {
                fragmentManager.executePendingTransactions();
            } catch (IllegalStateException ignored) {
                // a transaction is already running; it is added with it
            }
        }
        return fragment;
    }

    /**
     * Keeps a copy of the state.
     */
    public SavedInstanceFragment pushData(Bundle bundle) {
        data = bundle;
        return this;
    }

    /**
     * The kept state (null when none was kept). It stays kept, so the screen can read it both
     * when it is made and when it restores its views.
     */
    public Bundle popData() {
        return data;
    }
}
