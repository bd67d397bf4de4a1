/*
 * Abstract AndroidAnnotations fragment whose empty initViews runs after view injection, for
 * subclasses to override.
 */
package com.ralsalin.android.ui.base;

import android.support.v4.app.Fragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;

@EFragment
abstract class AAFragment extends Fragment {

    @AfterViews
    protected void initViews() {
    }
}
