package com.ralsalin.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toast; a new message replaces the one still showing from the same toast.
 */
public class MyToast {

    private final Context context;
    private Toast toast;

    public MyToast(Context context) {
        this.context = context;
    }

    public void show(String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
