/*
 * Chooses which phone number to verify before the code screen. While a preloader shows, it asks
 * RingcaptchaApplication for onboarding settings. A list of numbers builds a spinner of masked
 * numbers, an error opens SetNumberActivity for a result, and a verify-only answer hands over to
 * SetNumberActivity with the result forwarded and closes this screen. Choosing a number saves it
 * and enables OK, which starts CodeActivity; with exactly one number that happens at once. On any
 * return this screen shows its layout again, and ends with RESULT_OK when RingcaptchaApplication
 * asks for everything to finish.
 */
package com.eltavia.ringcaptcha;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.eltavia.ringcaptcha.widget.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class OnboardActivity extends BaseActivity{
		
	private ArrayList<String> numbers = new ArrayList<String>();
	/**
	 * Maps each masked number shown in the spinner to its full number; two numbers with the same
	 * masked form share one key, and the later one wins.
	 */
	private HashMap<String,String> hiddenNumbers = new HashMap<String,String>();
	private Spinner numbersSpinner;
	private String phoneNumber;
	private ImageView ringcapthaLogo;
	private Button btnok;
	private TextView cantfindTextView;
	private Button edithereBtt;
	private View mainBar;

	private Dialog dialog;
	private Dialog preloader;
	
	private View onBoardLayout;
	
	/**
	 * The request codes tell apart, in onActivityResult, a return from CodeActivity and one from
	 * SetNumberActivity.
	 */
	public static final int LAUNCH_CODEINTENT = 679;
	public static final int LAUNCH_SETNUMBERINTENT = 68;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		prepareLayout(Utils.intIDFromResource(this, "activity_setnumber", "layout"));
		
	   // The full-screen preloader stays up until one of the three onboarding callbacks dismisses
	   // it.
	   preloader = Utils.FullPreloader(OnboardActivity.this);
		
	   RingcaptchaApplication.getOnboardSettings(new RingcaptchaOnBoardHandler() {

			@Override
			public void doOnboard(ArrayList<String> pnumbers) {
				preloader.dismiss();
				// numbers must be set before initOnboard, which builds the spinner from it.
				numbers = pnumbers;
		   		initOnboard(true);
			}

			@Override
			public void onError(String message) {
				preloader.dismiss();
		   		launchSetNumberActivity();
			}

			@Override
			public void doVerify() {
				preloader.dismiss();
				launchSetNumberActivityWithoutBack();
			}
	   });
		
	}
	
	private void launchSetNumberActivity(){
		Intent intent = new Intent(OnboardActivity.this, SetNumberActivity.class);
		intent.putExtra("requestCode", LAUNCH_SETNUMBERINTENT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivityForResult(intent, LAUNCH_SETNUMBERINTENT);
	}
	
	private void launchSetNumberActivityWithoutBack(){
		Intent intent = new Intent(OnboardActivity.this, SetNumberActivity.class);
		// The caller's result then comes from SetNumberActivity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		// FLAG_ACTIVITY_FORWARD_RESULT cannot be combined with startActivityForResult, and
		// finishing removes this screen so back does not return to it.
		startActivity(intent);		
		finish();
	}
	
	private void initOnboard(boolean init){
		
		// true builds the whole layout once the settings arrive; false only reveals the layout
		// again, as after a returned result.
		if (init == true){
			
		   prepareLayout(Utils.intIDFromResource(this, "activity_onboard", "layout"));	
		   
		   numbersSpinner = (Spinner) findViewById(Utils.intIDFromResource(this, "numbersSpinner", "id"));
		   
		   numbersSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
					// The spinner holds masked strings, so the full number is looked up in
					// hiddenNumbers before it is saved.
					phoneNumber = hiddenNumbers.get((String) parent.getItemAtPosition(position));
					selectPhoneNumber(phoneNumber, false);
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {

				}
			 });
		   	
		   btnok = (Button) findViewById(Utils.intIDFromResource(this, "butOk", "id"));
		   // OK stays disabled until a number has been selected.
		   btnok.setClickable(false);
		   btnok.setEnabled(false);
		   btnok.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					launchCodeIntent();
				}
			});

		   
		   cantfindTextView = (TextView) findViewById(Utils.intIDFromResource(this, "cantfindTextView", "id"));
		   
		   cantfindTextView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					launchSetNumberActivity();
				}
			});

		   
		   edithereBtt = (Button) findViewById(Utils.intIDFromResource(this, "editBtt", "id"));
		   edithereBtt.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					launchSetNumberActivity();
				}
			});

		   
			// When required, a logo is added at the bottom of the logo layout at a fixed size of
			// 250 by 99 pixels.
			if (RingcaptchaApplication.isLogoRequired()){
				
				  ringcapthaLogo = new ImageView(this);				  
				  ringcapthaLogo.setPadding(6, 10, 0, 6);				  
				  try {
					    ringcapthaLogo.setImageResource(Utils.intIDFromResource(this, "v2_powered", "drawable"));
				  } catch (Exception e) {
						e.printStackTrace();
				  }

				  RelativeLayout rl = (RelativeLayout) findViewById(Utils.intIDFromResource(this, "ringcatpcha_logo_codelayout", "id"));
				  
				  rl.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
				  RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(250, 99);
				  layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				  rl.addView(ringcapthaLogo, layoutParams);  			  
			}  
			
			for (int i=0; i<numbers.size();i++){
				hiddenNumbers.put(Utils.hidePhoneNumber(numbers.get(i)), numbers.get(i)); 
			}
	

			ArrayList<String> array_spinner = new ArrayList<String>();
			// Spinner order follows the HashMap's key order, not the order the numbers arrived in.
			for (String key: hiddenNumbers.keySet()) {
				array_spinner.add(key);
			}

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, Utils.intIDFromResource(this, "spinner_item", "layout"), array_spinner);
			adapter.setDropDownViewResource(Utils.intIDFromResource(this, "spinner_dropdown_item", "layout"));
			numbersSpinner.setAdapter(adapter);
			
			// Exactly one number skips the choice and starts the code screen at once; zero or
			// several numbers show the layout for the user.
			if (numbers.size() == 1){
				String longNumber = numbers.get(0);
				selectPhoneNumber(longNumber, true);
			}else{	
				onBoardLayout = findViewById(Utils.intIDFromResource(this, "onboardLayout", "id")); 
				onBoardLayout.setVisibility(View.VISIBLE);
			}
			
		}else{
			onBoardLayout = findViewById(Utils.intIDFromResource(this, "onboardLayout", "id")); 
			onBoardLayout.setVisibility(View.VISIBLE);
		}
		
	}
	
	private void selectPhoneNumber(String longNumber, boolean launch){
		RingcaptchaApplication.setLongPhoneNumber(longNumber);
		RingcaptchaApplication.savePhoneNumber(longNumber);
		
		// true starts the code screen now; false only enables OK so the user confirms.
		if (launch == true){
			launchCodeIntent();
		}else{
			btnok.setClickable(true);
			btnok.setEnabled(true);
		}
	}
	
	private void launchCodeIntent(){
		Intent intent = new Intent(getBaseContext(), CodeActivity.class); 
		intent.putExtra("requestCode", LAUNCH_CODEINTENT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivityForResult(intent, LAUNCH_CODEINTENT);		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	  initOnboard(false); // show the onboard layout again
	  
	  // Only returns from the two screens started here are checked; when finishAll is set the
	  // whole flow is closed and RESULT_OK goes back to this activity's caller.
	  if (requestCode == LAUNCH_CODEINTENT || requestCode == LAUNCH_SETNUMBERINTENT){
		  
		  if (RingcaptchaApplication.getFinishAll() == true){
			  
			  RingcaptchaApplication.finish();
			  
			  setResult(RESULT_OK);
			  finish();
		  }
	  } 
	  
	}
	

	
}
