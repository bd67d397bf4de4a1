/*
 * Shows a web page on a portrait-only screen whose custom action bar offers only a back button,
 * which closes it. An is_policy extra set to true selects the policy page; otherwise the help page
 * loads. Both addresses are built from the app key held by RingcaptchaApplication and the current
 * locale.
 */
package com.eltavia.ringcaptcha;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.eltavia.ringcaptcha.widget.utils.Utils;

public class HelpActivity extends ActionBarActivity{

	private ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(Utils.intIDFromResource(this, "activity_help", "layout"));
		HelpActivity.super.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
        actionBar = getSupportActionBar();		
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setTitle("");
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(Utils.intIDFromResource(HelpActivity.this, "main_bar", "layout"));
		
		final ImageButton helpBtt = (ImageButton)actionBar.getCustomView().findViewById(Utils.intIDFromResource(HelpActivity.this, "helpBtt", "id"));
		// The shared bar layout carries a help button; here it is hidden and only the back button
		// is shown.
		helpBtt.setVisibility(View.INVISIBLE);

		final ImageButton backBtt = (ImageButton)actionBar.getCustomView().findViewById(Utils.intIDFromResource(HelpActivity.this, "backBtt", "id"));
		
		backBtt.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				finish();
			}			
		});
		backBtt.setVisibility(View.VISIBLE);
		
		final String locale = Utils.getLocale();
		
		final WebView webview = (WebView) findViewById(Utils.intIDFromResource(this, "webViewHelp", "id"));

		String url = null;
		final Bundle extras = getIntent().getExtras();
		// A missing extras bundle, a missing key or a false value all fall through to the help
		// page.
		if (extras != null && extras.containsKey("is_policy") && extras.getBoolean("is_policy")){
			url = "https://ringcaptcha.com/legal/policy/"+ RingcaptchaApplication._appKey +"?locale="+locale;
		}else{
			url = "https://ringcaptcha.com/widget/help/"+ RingcaptchaApplication._appKey +"?locale="+locale;
		}

		
		webview.loadUrl(url);
        // Cached copies are used when present, otherwise the page is fetched from the network.
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webview.getSettings().setJavaScriptEnabled(true);
		
		// Hides any keyboard left open; skipped when no view has focus, since there is then no
		// window token to pass.
		if (getCurrentFocus() != null){
		    InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
		    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}

	}

}
