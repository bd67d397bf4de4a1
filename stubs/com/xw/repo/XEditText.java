/*
 * Stand-in for com.xw.repo.XEditText of the XEditText library (not served by any registry). The
 * app uses it as a plain text field: text, hint, focus and text watchers, all of EditText.
 */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A single text field inflated from layouts.
 */
public class XEditText extends EditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
