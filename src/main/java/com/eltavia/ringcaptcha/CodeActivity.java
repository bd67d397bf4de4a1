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
 * Code entry for the number being verified. The code is checked by the RingCaptcha service,
 * which cannot be reached here, so every code is answered with the error message and the number
 * stays unverified.
 */
public class CodeActivity extends BaseActivity {

    private EditText codeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        okButton.setOnClickListener(v -> showErrroMessage("ERROR_DEFAULT_MESSAGE"));
        root.addView(okButton);

        setContentView(root);
        setBarTitle(Utils.stringFromResource(this, "title_verify"));
        showBackButton();
    }
}
