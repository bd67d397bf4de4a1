/*
 * Base activity that wraps its base context with Calligraphy, so views it inflates get the
 * library's configured fonts.
 */
package com.ralsalin.android.ui.base;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.v7.app.AppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseFontActivity extends AppCompatActivity {

    @CallSuper
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
