/*
 * Opens a Doorbell feedback dialog with the email field and branding shown, a localized send label
 * and the platform cancel label. Once feedback is sent, the text handed to the callback appears as
 * a long toast.
 */
package com.ralsalin.android.helpers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.ralsalin.android.R;

import io.doorbell.android.Doorbell;

public class FeedBackHelper {

    // Doorbell application credentials
    private static final long DOORBELL_APP_ID = 0L;
    private static final String DOORBELL_APP_KEY = "YOUR_DOORBELL_APP_KEY";

    private Context context;
    private static FeedBackHelper instance = null;

    private FeedBackHelper(Context context) {
        this.context = context;
    }

    /**
     * Unlike AppConfigHelper and AppFilterHelper, each call replaces the stored context, so
     * showFeedBack uses the most recent one.
     */
    public static FeedBackHelper getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FeedBackHelper(context);
        } else {
            instance.setContext(context);
        }
        return instance;
    }

    public void showFeedBack() {
        // The stored context must be an Activity; any other Context throws ClassCastException on
        // this cast.
        final Doorbell config = new Doorbell((Activity) context, DOORBELL_APP_ID, DOORBELL_APP_KEY);
        config.setEmailFieldVisibility(View.VISIBLE);
        config.setPoweredByVisibility(View.VISIBLE);
        config.setPositiveButtonText(context.getString(R.string.send));
        config.setNegativeButtonText(android.R.string.cancel);
        config.setOnFeedbackSentCallback(s -> Toast.makeText(context, s, Toast.LENGTH_LONG).show());
        config.show();
    }

    private void setContext(Context context) {
        this.context = context;
    }
}
