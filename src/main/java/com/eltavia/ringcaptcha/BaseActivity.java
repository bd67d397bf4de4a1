/*
 * Builds a portrait-only base activity whose action bar shows a custom layout holding a title
 * text, a help button and a back button, each found by resource name through Utils. Subclasses
 * extend it and call the protected helpers only after onCreate has run, because that is where the
 * bar and its views are assigned. The help button and the help menu item both open HelpActivity,
 * and the back button finishes the activity. Errors are shown in an alert built from a string
 * resource name, with a default message when that name is not found.
 */
package com.eltavia.ringcaptcha;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.eltavia.ringcaptcha.widget.utils.Utils;

public class BaseActivity extends ActionBarActivity {

    protected ActionBar actionBar;

    private ImageButton backBtt;

    private TextView barTitleTextView;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the orientation before the bar is built, so the custom layout is only ever laid
        // out in portrait.
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        actionBar = this.getSupportActionBar();
        // disable the arrow icon
        actionBar.setDisplayHomeAsUpEnabled(false);
        // we are able to add a custom layout
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // add default bar layout
        actionBar.setCustomView(Utils.intIDFromResource(this,"main_bar", "layout"));
        // reset background so we can use our layout bk
        actionBar.setBackgroundDrawable(null);
        // Turns off the default title so that only the custom layout's title view shows on the
        // bar.
        actionBar.setDisplayShowTitleEnabled(false);
        // get the title view of the custom bar
        barTitleTextView = (TextView) actionBar.getCustomView().findViewById(Utils.intIDFromResource(this, "barTitleTextView", "id"));
        /* Listeners */
        ImageButton help = (ImageButton) actionBar.getCustomView().findViewById(Utils.intIDFromResource(this, "helpBtt", "id"));
        // Gives the help button the same path as the help menu item in onOptionsItemSelected.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchHelpActivity();
            }
        });
        backBtt = (ImageButton) actionBar.getCustomView().findViewById(Utils.intIDFromResource(this, "backBtt", "id"));
        // The back button ends this activity and returns to the one below it on the back stack.
        backBtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * get the ActionBar element
     * 
     * @return ActionBar
     */
    protected ActionBar getBar() {
        return actionBar;
    }

    protected void showBackButton() {
        backBtt.setVisibility(View.VISIBLE);
    }

    protected void hideBackButton() {
        // INVISIBLE keeps the button's space in the layout, so the other bar views stay in place
        // when it is hidden.
        backBtt.setVisibility(View.INVISIBLE);
    }

    protected void prepareLayout(int id) {
        setContentView(id);
    }

    /**
     * set the title on the action bar
     * 
     * @param title
     *            title text
     * */
    protected void setTitleText(String title) {

        // short titles are replaced by the localized verify title
        if (title.length() <= 4) {
            // A title of four characters or fewer, such as "Done", is swapped for the localized
            // text; "Verify" has six characters and is kept.
            title = Utils.stringFromResource(this, "title_verify");
        }
        // Sets the activity title; setBarTitle writes to the custom bar's text view instead.
        this.setTitle(title);
    }

    protected void setTitleText(int title) {
        this.setTitle(title);
    }

    protected void setBarTitle(int title) {
        barTitleTextView.setText(title);
    }

    protected void setBarTitle(String title) {
        barTitleTextView.setText(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Utils.intIDFromResource(this, "menu_help", "id")) {
            launchHelpActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void launchHelpActivity() {
        Intent intent = new Intent(getBaseContext(), HelpActivity.class);
        startActivity(intent);
    }

    /**
     * display error message
     * 
     * @param errorMessage
     *            name of the string resource to show
     */
    protected void showErrroMessage(String errorMessage) {
        // getIdentifier returns 0 when no string resource has that name, which sends control to
        // the default message below.
        int errorId = this.getResources().getIdentifier(errorMessage, "string", getPackageName());
        if(errorId == 0){
            errorId = Utils.intIDFromResource(this, "ERROR_DEFAULT_MESSAGE", "string");
        }
        Utils.errorAlert(this, this.getResources().getString(errorId));
    }
}
