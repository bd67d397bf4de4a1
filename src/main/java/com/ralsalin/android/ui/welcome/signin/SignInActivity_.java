/*
 * Concrete subclass of SignInActivity that reads the intent extras, runs injection, inflates
 * activity_login through data binding, then finds the views and connects each click and text
 * change to the parent's annotated methods. onCreate runs init_ (extras, then afterInject) before
 * super.onCreate. The later setContentView call notifies onViewChanged, which assigns the views
 * and the binding and finally calls initViewBaseActivity. IntentBuilder_ writes the isLanding and
 * isUpdate extras under the same keys that injectExtras_ reads back, and it can start the screen
 * from a context, a platform fragment or a support fragment.
 */
package com.ralsalin.android.ui.welcome.signin;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityLoginBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SignInActivity_ extends SignInActivity
		implements HasViews, OnViewChangedListener {

	/**
	 * The builder methods and injectExtras_ share these keys, so changing one side alone breaks
	 * how the flags are passed.
	 */
	public static final String IS_LANDING_EXTRA = "isLanding";
	public static final String IS_UPDATE_EXTRA = "isUpdate";
	/**
	 * The setContentView overrides notify this instance's notifier, which then calls
	 * onViewChanged.
	 */
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private ViewDataBinding viewDataBinding_;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Swaps in this activity's notifier so that registerOnViewChangedListener in init_ lands
		// on it.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		// Restores the previous notifier; later notifications still go through the field directly.
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		ViewGroup contentParent_ = (ViewGroup) internalFindViewById(android.R.id.content);
		// Inflated with attachToRoot false, and the root is then given to setContentView along
		// with its layout params, which triggers onViewChanged.
		viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_login, contentParent_, false);
		setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Unchecked cast: if the caller expects the wrong view type, the ClassCastException
		// happens at the caller's assignment.
		return (T) findViewById(id);
	}

	private void init_(Bundle savedInstanceState) {
		Resources resources = this.getResources();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Sets the inherited swipeProgressViewOffset to the header bar height in pixels.
		swipeProgressViewOffset = resources.getDimensionPixelSize(R.dimen.header_bar_height);
		injectExtras_();
		// Runs after the extras are read and before super.onCreate, so interactor is present
		// before any view setup.
		afterInject();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams p) {
		// onCreate passes the data-binding root through this overload.
		super.setContentView(view, p);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	public static IntentBuilder_ intent(Context context) {
		return new IntentBuilder_(context);
	}

	public static IntentBuilder_ intent(Fragment fragment) {
		return new IntentBuilder_(fragment);
	}

	public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
		return new IntentBuilder_(supportFragment);
	}

	@Override
	public void onDestroy() {
		// Releases the binding before the base class tears down.
		viewDataBinding_.unbind();
		super.onDestroy();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		etEmail = hasViews.internalFindViewById(R.id.edt_email_login);
		etPassword = hasViews.internalFindViewById(R.id.edt_password_login);
		View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
		View view_ic_sign_in_touch_id = hasViews.internalFindViewById(R.id.ic_sign_touch_id);
		View view_btn_signin = hasViews.internalFindViewById(R.id.btn_signin);
		View view_btn_wechat = hasViews.internalFindViewById(R.id.btn_wechat);
		View view_btn_facebook = hasViews.internalFindViewById(R.id.btn_facebook);
		View view_btn_phone_login = hasViews.internalFindViewById(R.id.btn_phone_login);
		View view_btn_signup = hasViews.internalFindViewById(R.id.btn_signup);
		View view_btn_forgot = hasViews.internalFindViewById(R.id.btn_forgot);
		// A listener is attached only when its view exists in the layout; a missing id leaves that
		// action unwired with no error.
		if (view_btn_back != null) {
			view_btn_back.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SignInActivity_.this.onBackClicked();
				}
			});
		}
		if (view_ic_sign_in_touch_id != null) {
			view_ic_sign_in_touch_id.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SignInActivity_.this.onTouchIdClicked();
				}
			});
		}
		if (view_btn_signin != null) {
			view_btn_signin.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SignInActivity_.this.onSignInClicked();
				}
			});
		}
		if (view_btn_wechat != null) {
			view_btn_wechat.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SignInActivity_.this.onWeChatClicked();
				}
			});
		}
		if (view_btn_facebook != null) {
			view_btn_facebook.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SignInActivity_.this.onFacebookClicked();
				}
			});
		}
		if (view_btn_phone_login != null) {
			view_btn_phone_login.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SignInActivity_.this.onPhoneClicked();
				}
			});
		}
		if (view_btn_signup != null) {
			view_btn_signup.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SignInActivity_.this.onSignUpClicked();
				}
			});
		}
		if (view_btn_forgot != null) {
			view_btn_forgot.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SignInActivity_.this.onForgotPasswordClicked();
				}
			});
		}
		if (etEmail != null) {
			etEmail.addTextChangedListener(new TextWatcher() {
				public void afterTextChanged(Editable s) {
				}

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				// Each character change in either field triggers validation; the other two
				// callbacks do nothing.
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					SignInActivity_.this.TextChange();
				}
			});
		}
		if (etPassword != null) {
			etPassword.addTextChangedListener(new TextWatcher() {
				public void afterTextChanged(Editable s) {
				}

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
					SignInActivity_.this.TextChange();
				}
			});
		}
		// Valid because onCreate inflated viewDataBinding_ before calling setContentView; binding
		// is set only after all listeners are wired.
		binding = (ActivityLoginBinding) viewDataBinding_;
		// Called last, after the views, listeners and binding are in place.
		initViewBaseActivity();
	}

	private void injectExtras_() {
		Bundle extras_ = getIntent().getExtras();
		// A missing bundle or key leaves the field as it was, false by default.
		if (extras_ != null) {
			if (extras_.containsKey(IS_LANDING_EXTRA)) {
				isLanding = extras_.getBoolean(IS_LANDING_EXTRA);
			}
			if (extras_.containsKey(IS_UPDATE_EXTRA)) {
				isUpdate = extras_.getBoolean(IS_UPDATE_EXTRA);
			}
		}
	}

	@Override
	public void setIntent(Intent intent) {
		super.setIntent(intent);
		// Re-reads the extras, so a replacement intent's flags override the current ones.
		injectExtras_();
	}

	public static class IntentBuilder_
			extends ActivityIntentBuilder<IntentBuilder_> {

		private Fragment fragment;
		private android.support.v4.app.Fragment fragmentSupport;

		public IntentBuilder_(Context context) {
			super(context, SignInActivity_.class);
		}

		public IntentBuilder_(Fragment fragment) {
			// Uses the fragment's activity as the context, so the fragment must already be
			// attached.
			super(fragment.getActivity(), SignInActivity_.class);
			this.fragment = fragment;
		}

		public IntentBuilder_(android.support.v4.app.Fragment fragment) {
			super(fragment.getActivity(), SignInActivity_.class);
			fragmentSupport = fragment;
		}

		@Override
		public PostActivityStarter startForResult(int requestCode) {
			// Order of preference: support fragment, then platform fragment, then an Activity
			// context. For example, a builder made from a support fragment delivers the result to
			// that fragment's onActivityResult.
			if (fragmentSupport != null) {
				fragmentSupport.startActivityForResult(intent, requestCode);
			} else {
				if (fragment != null) {
					fragment.startActivityForResult(intent, requestCode, lastOptions);
				} else {
					if (context instanceof Activity) {
						ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
					} else {
						// A non-activity context can only start the screen; the request code is
						// dropped and no result comes back.
						context.startActivity(intent, lastOptions);
					}
				}
			}
			return new PostActivityStarter(context);
		}

		public IntentBuilder_ isLanding(boolean isLanding) {
			// Stored under IS_LANDING_EXTRA, where injectExtras_ looks for it.
			return super.extra(IS_LANDING_EXTRA, isLanding);
		}

		public IntentBuilder_ isUpdate(boolean isUpdate) {
			return super.extra(IS_UPDATE_EXTRA, isUpdate);
		}

	}
}
