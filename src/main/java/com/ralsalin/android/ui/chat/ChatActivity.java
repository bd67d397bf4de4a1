/*
 * Puts a ChatFragment into fl_chat_container once the layout is ready, and closes through
 * finishScreen when the back button is tapped. Dependencies come from the application component
 * before any view exists.
 */
package com.ralsalin.android.ui.chat;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.ui.base.BaseActivity;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

/**
 * The Messages page as a screen of its own, opened from the floating menu outside Home.
 */
@EActivity(R.layout.activity_chat)
public class ChatActivity extends BaseActivity {

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // No listener is set on this ChatFragment, so its setListener value stays at the field's
        // default. replace swaps out any fragment already in the container rather than adding a
        // second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_chat_container, ChatFragment_.builder().build())
                .commit();
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }
}
