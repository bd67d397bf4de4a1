/*
 * Stand-in for android.support.v7.app.ActionBarActivity of appcompat-v7, which appcompat 28 no
 * longer has. The vendored ringcaptcha screens extend it; everything they use comes from
 * AppCompatActivity.
 */
package android.support.v7.app;

/**
 * The old name of AppCompatActivity.
 */
public class ActionBarActivity extends AppCompatActivity {
}
