/*
 * Shows a web page inside a screen with a header. The caller passes the page address and the
 * header title as intent extras. afterView puts the title in the header bar and loads the address
 * into the web view, and the back button or finish closes the screen with a slide animation.
 */
package com.ralsalin.android.ui.welcome.term;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityWebviewBinding;
import com.ralsalin.android.ui.base.BaseActivity;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_webview)
public class TermPrivacyActivity extends BaseActivity {

    /**
     * Bound to the activity_webview layout and used in afterView.
     */
    @BindingObject
    ActivityWebviewBinding binding;

    /**
     * Filled from intent extras of the same names; either one stays null when the caller leaves it
     * out.
     */
    @Extra
    String targetUrl, title;

    /*************************************************************************
     *                               MAIN                                    *
     *************************************************************************/

    @Override
    public void afterView() {
        setStatusBarColor(R.color.white);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        binding.headerBar.tvHeader.setText(title);
        binding.webview.loadUrl(targetUrl);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set right after super.finish() so that it applies to this closing
        // transition.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    }

    /*************************************************************************
     *                              LISTENER                                 *
     *************************************************************************/
    @Click(R.id.btn_back)
    public void onBackClicked() {
        finishScreen();
    }
}
