/*
 * Builds the code-entry screen in code: a masked view of the saved number, a numeric field and an
 * OK button. On first creation it asks the service to send a code; OK checks the trimmed input,
 * closing with RESULT_OK on a match or showing the default error message otherwise.
 */
package com.eltavia.ringcaptcha;

import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltavia.ringcaptcha.widget.utils.Utils;

/**
 * Code entry for the number being verified. The RingCaptcha service sends the code to the number
 * and checks the typed one: the right code ends the flow with RESULT_OK, any other shows the error
 * message.
 */
public class CodeActivity extends BaseActivity {

    /**
     * Kept as a field so verify() can read the typed code.
     */
    private EditText codeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16 dp to pixels; at density 2.0 this gives 32 px.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView numberView = new TextView(this);
        numberView.setGravity(Gravity.CENTER_HORIZONTAL);
        numberView.setText(Utils.hidePhoneNumber(RingcaptchaApplication.getSavedPhoneNumber()));
        root.addView(numberView);

        codeText = new EditText(this);
        codeText.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeText.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(codeText);

        Button okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(v -> verify());
        root.addView(okButton);

        setContentView(root);
        setBarTitle(Utils.stringFromResource(this, "title_verify"));
        showBackButton();
        // A null bundle means first creation, so recreating the screen after rotation does not
        // send a second code.
        if (savedInstanceState == null) {
            RingcaptchaApplication.sendCode();
        }
    }

    private void verify() {
        // A correct code also sets the flow's finish flag inside verifyCode.
        if (RingcaptchaApplication.verifyCode(codeText.getText().toString().trim())) {
            setResult(RESULT_OK);
            finish();
        } else {
            showErrroMessage("ERROR_DEFAULT_MESSAGE");
        }
    }
}
