/*
 * Runs MinimodDetailsActivity with a data-binding layout. onCreate reads the category extra and
 * injects before the base onCreate runs. It then inflates activity_minimod_details and sets it as
 * content, which fires onViewChanged. onViewChanged attaches click listeners and a search text
 * watcher to whichever views exist, then assigns binding and calls initViewBaseActivity, in that
 * order. Three action methods first pass through MinimodDetailsActivityPermissionsDispatcher, and
 * permissionDispatcherCalled_ tells the dispatcher's callback apart from a user call.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail;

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
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityMinimodDetailsBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that reads the category extra, inflates the data-binding layout and wires click and text
 * listeners to the methods of MinimodDetailsActivity.
 */
public final class MinimodDetailsActivity_ extends MinimodDetailsActivity
    implements HasViews, OnViewChangedListener {

  /**
   * Key read by injectExtras_. A launch without it leaves category at its current value, which is
   * null on a fresh activity.
   */
  public static final String CATEGORY_EXTRA = "category";
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Holds the inflated layout's binding from onCreate until onDestroy unbinds it. onViewChanged
   * casts it to ActivityMinimodDetailsBinding.
   */
  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // init_ registers this activity on whichever notifier is current. So the private notifier is
    // installed first, and the previous one is restored after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Extras, dimensions and injection are in place before the base onCreate runs.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The content frame serves only as the parent for layout params: with attachToRoot false, the
    // inflated root is not added to it here.
    ViewGroup internalContentView = (ViewGroup) this.findViewById(android.R.id.content);
    this.viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_minimod_details, internalContentView, false);
    // viewDataBinding_ must be assigned before this call, because setContentView fires
    // onViewChanged, which casts it into binding.
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Header bar height in pixels, taken from resources before the base onCreate runs.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    injectExtras_();
    // afterInject runs after the extras are read, and both happen before the base onCreate.
    afterInject();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView variant notifies, so a call to any of them runs onViewChanged once.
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

  public static MinimodDetailsActivity_.IntentBuilder_ intent(Context context) {
    return new MinimodDetailsActivity_.IntentBuilder_(context);
  }

  public static MinimodDetailsActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new MinimodDetailsActivity_.IntentBuilder_(fragment);
  }

  public static MinimodDetailsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new MinimodDetailsActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onDestroy() {
    // Requires onCreate to have reached the inflate step, because viewDataBinding_ is dereferenced
    // without a null check.
    this.viewDataBinding_.unbind();
    super.onDestroy();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Local names do not always follow the ids. tv_chat opens chat, btn_call goes to
    // onCallClicked, tv_map to onOpenLocationClicked, and fl_map to onOpenPhotoClicked; only
    // btnMap goes to onOpenMapClicked.
    View btnReservation = hasViews.internalFindViewById(R.id.btn_reservation);
    View btnFollow = hasViews.internalFindViewById(R.id.btnFollow);
    View btnChat = hasViews.internalFindViewById(R.id.tv_chat);
    View btnMinimod = hasViews.internalFindViewById(R.id.btnMinimod);
    View tvMember = hasViews.internalFindViewById(R.id.tv_member);
    View btnBack = hasViews.internalFindViewById(R.id.btn_back);
    View btnLayout = hasViews.internalFindViewById(R.id.btn_layout);
    View rlQrCode = hasViews.internalFindViewById(R.id.rlQrCode);
    View llInfo = hasViews.internalFindViewById(R.id.llInfo);
    View btnLikeList = hasViews.internalFindViewById(R.id.btnLikeList);
    View btnFollowList = hasViews.internalFindViewById(R.id.btnFollowList);
    View btnShareList = hasViews.internalFindViewById(R.id.btnShareList);
    View btnContact = hasViews.internalFindViewById(R.id.btn_call);
    View llLocation = hasViews.internalFindViewById(R.id.tv_map);
    View btnMap = hasViews.internalFindViewById(R.id.btnMap);
    View btnFlipMap = hasViews.internalFindViewById(R.id.fl_map);
    View btnSortBy = hasViews.internalFindViewById(R.id.tv_sort_by);
    // Listeners are attached only to views present in the layout, and missing ids are skipped.
    if (btnReservation != null) {
      btnReservation.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onReservationClick();
        }
      });
    }
    if (btnFollow != null) {
      btnFollow.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onFollowClicked();
        }
      });
    }
    if (btnChat != null) {
      btnChat.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onChatClicked();
        }
      });
    }
    if (btnMinimod != null) {
      btnMinimod.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onMinimodClicked();
        }
      });
    }
    if (tvMember != null) {
      tvMember.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onMembersClicked();
        }
      });
    }
    if (btnBack != null) {
      btnBack.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onBackClicked();
        }
      });
    }
    if (btnLayout != null) {
      btnLayout.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onLayoutClicked();
        }
      });
    }
    if (rlQrCode != null) {
      rlQrCode.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onQrCodeClick();
        }
      });
    }
    if (llInfo != null) {
      llInfo.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onInfoMinimodClicked();
        }
      });
    }
    if (btnLikeList != null) {
      btnLikeList.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onLikeListClicked();
        }
      });
    }
    if (btnFollowList != null) {
      btnFollowList.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onFollowListClicked();
        }
      });
    }
    if (btnShareList != null) {
      btnShareList.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onShareListClicked();
        }
      });
    }
    if (btnContact != null) {
      btnContact.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onCallClicked();
        }
      });
    }
    if (llLocation != null) {
      llLocation.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onOpenLocationClicked();
        }
      });
    }
    if (btnMap != null) {
      btnMap.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onOpenMapClicked();
        }
      });
    }
    if (btnFlipMap != null) {
      btnFlipMap.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onOpenPhotoClicked();
        }
      });
    }
    if (btnSortBy != null) {
      btnSortBy.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          MinimodDetailsActivity_.this.onSortByClick();
        }
      });
    }
    // The search field gets a watcher only if et_search is in the layout. The cast assumes that id
    // belongs to a TextView.
    TextView etSearch = (TextView) hasViews.internalFindViewById(R.id.et_search);
    if (etSearch != null) {
      TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
          // Called before every edit, but none of the change details are passed on.
          MinimodDetailsActivity_.this.beforeTextChanged();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
          // Receives the edited text after each change. onTextChanged stays empty, so only these
          // two hooks reach the activity.
          MinimodDetailsActivity_.this.afterTextChanged(editable);
        }
      }
      ;
      etSearch.addTextChangedListener(textWatcher);
    }
    // binding is non-null only from this point, once the content view has been set.
    binding = ((ActivityMinimodDetailsBinding) viewDataBinding_);
    // Runs last, once every listener and binding are in place, so the base setup sees a complete
    // screen.
    initViewBaseActivity();
  }

  private void injectExtras_() {
    Bundle extras_ = this.getIntent().getExtras();
    // Only keys that are present overwrite a field. Absent keys leave the field's current value.
    if (extras_!= null) {
      if (extras_.containsKey(CATEGORY_EXTRA)) {
        category = ((Category) extras_.getParcelable(CATEGORY_EXTRA));
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Re-reads the category whenever the intent is replaced.
    injectExtras_();
  }

  /**
   * Marks a permission-checked call as in progress, so the dispatcher's call back into the same
   * method reaches the real action instead of checking again.
   */
  private boolean permissionDispatcherCalled_;

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Base handling runs first, then the dispatcher, which may run the action through the flag's
    // second branch.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    MinimodDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    // The reset also covers a denied or unrelated request. In that case no action ran, and a flag
    // left true would let the next user call skip the check and run the action directly.
    permissionDispatcherCalled_ = false;
  }

  /**
   * Runtime permission methods.
   */
  @Override
  void onStartPhoneCall() {
    // Trace: a user call finds the flag false, sets it and asks the dispatcher. If the permission
    // is held, the dispatcher calls back at once, finds the flag true, clears it, and the real
    // phone call runs. If not, the flag stays true until onRequestPermissionsResult.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      MinimodDetailsActivityPermissionsDispatcher.onStartPhoneCallWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.onStartPhoneCall();
    }
  }

  /**
   * Same two-pass pattern as onStartPhoneCall, guarded by the camera permission. One flag serves
   * all three actions: while any request is pending, a call to any of them takes the direct
   * branch.
   */
  @Override
  void openCameraIntent() {
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      MinimodDetailsActivityPermissionsDispatcher.openCameraIntentWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.openCameraIntent();
    }
  }

  @Override
  void onOpenStorageGallery() {
    // Same two-pass pattern, guarded by READ_EXTERNAL_STORAGE.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      MinimodDetailsActivityPermissionsDispatcher.onOpenStorageGalleryWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.onOpenStorageGallery();
    }
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<MinimodDetailsActivity_.IntentBuilder_> {

    private android.support.v4.app.Fragment fragmentSupport_;
    private Fragment fragment_;

    public IntentBuilder_(Context context) {
      super(context, MinimodDetailsActivity_.class);
    }

    /**
     * With a framework fragment, its activity serves as the context and the fragment receives the
     * result.
     */
    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), MinimodDetailsActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), MinimodDetailsActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Starts from the support fragment first, then the framework fragment, then the activity, so
      // the result goes to whichever one built the intent.
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_ != null) {
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            // A context that is not an Activity starts the screen without a result, so requestCode
            // goes unused.
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }

    /**
     * These keys must match the *_EXTRA constants read in injectExtras_.
     */
    public MinimodDetailsActivity_.IntentBuilder_ category(Category category) {
      return super.extra("category", category);
    }

  }

}
