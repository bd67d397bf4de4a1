/*
 * Extends ConversationActivity and wires it up. During onCreate it reads a header dimension, the
 * app singleton and the intent extras, then inflates the conversation layout through data binding.
 * Once the content view is set, onViewChanged attaches click and text listeners to views found by
 * id and hands the binding to the parent. Four media actions are overridden so that the first call
 * goes through the permissions dispatcher, and the dispatcher's call back into the same method
 * falls through to the parent's action; a flag tells the two passes apart. A nested builder
 * creates intents carrying message, post, participant and order id extras, and starts the screen
 * from a context or a fragment.
 */
package com.ralsalin.android.ui.chat.conversation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityConversationBinding;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConversationActivity_ extends ConversationActivity
    implements HasViews, OnViewChangedListener {

  /**
   * IntentBuilder_ writes these keys and injectExtras_ reads them, so both sides must use the same
   * strings for extras to reach the fields.
   */
  public static final String MESSAGE_EXTRA = "message";
  public static final String POST_EXTRA = "post";
  public static final String PARTICIPANT_EXTRA = "participant";
  public static final String ORDER_ID_EXTRA = "orderId";
  /**
   * Each activity owns its notifier. init_ registers this activity on it so the setContentView
   * overrides can call back onViewChanged.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private ViewDataBinding viewDataBinding_;
  /**
   * True between the first call of a gated action and its re-entry from the dispatcher; see
   * onOpenStorageGallery.
   */
  private boolean permissionDispatcherCalled_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The global notifier is swapped for this one so that init_ registers here. It is restored
    // after super.onCreate so registrations made elsewhere are unaffected. init_ runs first so the
    // injected fields and extras are already set when the parent's onCreate runs.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Inflating against android.R.id.content with attachToRoot false gives the root layout params
    // without attaching it. setContentView then attaches it and fires onViewChanged.
    ViewGroup contentView = internalFindViewById(android.R.id.content);
    viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_conversation, contentView, false);
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  /**
   * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at the
   * call site. A missing id returns null.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // The header bar height, taken as whole pixels.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    ralsalinApp = RalsalinApp_.getInstance();
    injectExtras_();
  }

  /**
   * Every overload notifies the listeners, so onViewChanged runs whichever way the content is set.
   */
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Entry point for launching this screen: chain the extra setters on the returned builder, then
   * start it.
   */
  public static ConversationActivity_.IntentBuilder_ intent(Context context) {
    return new ConversationActivity_.IntentBuilder_(context);
  }

  public static ConversationActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new ConversationActivity_.IntentBuilder_(fragment);
  }

  public static ConversationActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new ConversationActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onDestroy() {
    viewDataBinding_.unbind();
    super.onDestroy();
  }

  /**
   * Each view is wired only if the current layout contains it, so a missing id just skips that
   * handler. binding is assigned before initViewBaseActivity runs, so that call sees it set.
   */
  @Override
  public void onViewChanged(HasViews hasViews) {
    View iv_back_ = hasViews.internalFindViewById(R.id.btn_back);
    View btn_done_ = hasViews.internalFindViewById(R.id.btn_done);
    View rl_title_ = hasViews.internalFindViewById(R.id.rl_title);
    View tv_send_message_ = hasViews.internalFindViewById(R.id.tv_send_message);
    View iv_send_image_ = hasViews.internalFindViewById(R.id.iv_send_image);
    TextView et_message_ = hasViews.internalFindViewById(R.id.et_message);
    if (iv_back_ != null) {
      iv_back_.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ConversationActivity_.this.onBackClicked();
        }
      });
    }
    if (btn_done_ != null) {
      btn_done_.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ConversationActivity_.this.addMoreParticipants();
        }
      });
    }
    if (rl_title_ != null) {
      rl_title_.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ConversationActivity_.this.onOpenSettingGroup();
        }
      });
    }
    if (tv_send_message_ != null) {
      tv_send_message_.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ConversationActivity_.this.tvSendMessage();
        }
      });
    }
    if (iv_send_image_ != null) {
      iv_send_image_.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ConversationActivity_.this.tvAttachFile();
        }
      });
    }
    if (et_message_ != null) {
      et_message_.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Runs on every change to the field's text, including changes made from code.
          ConversationActivity_.this.onSendTextChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      });
    }
    binding = (ActivityConversationBinding) viewDataBinding_;
    initViewBaseActivity();
  }

  /**
   * Only keys present in the bundle overwrite fields. Absent keys and a null bundle keep earlier
   * values, so a new intent without a post keeps the old post.
   */
  private void injectExtras_() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_!= null) {
      if (extras_.containsKey(MESSAGE_EXTRA)) {
        message = ((Message) extras_.getParcelable(MESSAGE_EXTRA));
      }
      if (extras_.containsKey(POST_EXTRA)) {
        post = ((Post) extras_.getParcelable(POST_EXTRA));
      }
      if (extras_.containsKey(PARTICIPANT_EXTRA)) {
        participant = ((User) extras_.getParcelable(PARTICIPANT_EXTRA));
      }
      if (extras_.containsKey(ORDER_ID_EXTRA)) {
        orderId = extras_.getString(ORDER_ID_EXTRA);
      }
    }
  }

  /**
   * Re-reads the extras so the fields follow the replacement intent.
   */
  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    injectExtras_();
  }

  /**
   * Forwards the result to the dispatcher, which reruns the action when it is granted. The flag is
   * cleared afterwards because a denial reruns nothing, and the next call would otherwise skip the
   * check.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    ConversationActivityPermissionsDispatcher.onRequestPermissionsResult(ConversationActivity_.this, requestCode, grantResults);
    permissionDispatcherCalled_ = false;
  }

  /**
   * Runs in two passes. With the flag false, the flag is set and the dispatcher checks the
   * permission. If it is already granted, the dispatcher calls back here, finds the flag true,
   * clears it and runs the parent's action. If a request is shown instead, the flag stays true
   * until onRequestPermissionsResult, and its rerun on grant takes the same second branch.
   */
  @Override
  @SuppressLint("NewApi")
  void onOpenStorageGallery() {
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      ConversationActivityPermissionsDispatcher.onOpenStorageGalleryWithPermissionCheck(ConversationActivity_.this);
    } else {
      this.permissionDispatcherCalled_ = false;
      super.onOpenStorageGallery();
    }
    return;
  }

  /**
   * Same two-pass scheme as onOpenStorageGallery, gated on the camera permission.
   */
  @SuppressLint("NewApi")
  @Override
  void openCameraIntent() {
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      ConversationActivityPermissionsDispatcher.openCameraIntentWithPermissionCheck(ConversationActivity_.this);
    } else {
      this.permissionDispatcherCalled_ = false;
      super.openCameraIntent();
    }
    return;
  }

  /**
   * Same scheme; the parent's recording runs only once the audio permission and both storage
   * permissions are held.
   */
  @Override
  @SuppressLint("NewApi")
  void onRecordingAudio() {
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      ConversationActivityPermissionsDispatcher.onRecordingAudioWithPermissionCheck(ConversationActivity_.this);
    } else {
      this.permissionDispatcherCalled_ = false;
      super.onRecordingAudio();
    }
    return;
  }

  /**
   * Same scheme, gated on read access to external storage.
   */
  @SuppressLint("NewApi")
  @Override
  void onOpenStorageFile() {
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      ConversationActivityPermissionsDispatcher.onOpenStorageFileWithPermissionCheck(ConversationActivity_.this);
    } else {
      this.permissionDispatcherCalled_ = false;
      super.onOpenStorageFile();
    }
    return;
  }

  /**
   * Fluent builder for this activity's intent. The constructor used decides which, if either, of
   * the two fragment fields is set.
   */
  public static class IntentBuilder_ extends ActivityIntentBuilder<ConversationActivity_.IntentBuilder_> {

    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, ConversationActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), ConversationActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), ConversationActivity_.class);
      fragmentSupport_ = fragment;
    }

    /**
     * Tries the support fragment first, then the framework fragment, then an Activity context, so
     * that the result comes back to the caller. A non-activity context cannot receive a result, so
     * it starts the activity plainly and requestCode goes unused.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragmentSupport_!= null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_!= null) {
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }

    /**
     * Each setter stores its value under the key that injectExtras_ reads back.
     */
    public ConversationActivity_.IntentBuilder_ message(Message message) {
      return super.extra(MESSAGE_EXTRA, message);
    }

    public ConversationActivity_.IntentBuilder_ post(Post post) {
      return super.extra(POST_EXTRA, post);
    }

    public ConversationActivity_.IntentBuilder_ participant(User participant) {
      return super.extra(PARTICIPANT_EXTRA, participant);
    }

    public ConversationActivity_.IntentBuilder_ orderId(String orderId) {
      return super.extra(ORDER_ID_EXTRA, orderId);
    }

  }
}
