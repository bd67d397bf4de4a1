/*
 * Supplies NewPostActivity's setup: it reads the launch extras into the parent's fields, inflates
 * activity_new_post through data binding and attaches click handlers once a content view is set.
 * In onCreate this instance's notifier is made current, so init_ registers the activity as its
 * view-change listener before super.onCreate runs. Each setContentView override then fires
 * onViewChanged, which wires four buttons, stores the binding and calls initViewBaseActivity.
 * IntentBuilder_ is the launching side and writes the same extra keys that injectExtras_ reads.
 * Five permission-guarded actions share one flag, so a first call goes through
 * NewPostActivityPermissionsDispatcher and the call back from it runs the parent's body.
 */
package com.ralsalin.android.ui.post.newpost.addphoto;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityNewPostBinding;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.Post;

import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewPostActivity_
  extends NewPostActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Both IntentBuilder_'s setters and injectExtras_ use these keys, so changing one side alone
   * breaks the handoff of extras.
   */
  public static final String ITEM_PHOTOS_EXTRA = "itemPhotos";
  public static final String POST_EXTRA = "post";
  public static final String FROM_VIDEO_PICK_EXTRA = "fromVideoPick";
  private ViewDataBinding viewDataBinding_;
  /**
   * Shared by all five permission-guarded methods. False means the next call asks the dispatcher;
   * true means the dispatcher is calling back, so the parent's method runs.
   * onRequestPermissionsResult resets it.
   */
  private boolean permissionDispatcherCalled_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public static NewPostActivity_.IntentBuilder_ intent(Context context) {
    return new NewPostActivity_.IntentBuilder_(context);
  }
  
  public static NewPostActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new NewPostActivity_.IntentBuilder_(fragment);
  }
  
  public static NewPostActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new NewPostActivity_.IntentBuilder_(supportFragment);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier returned here is restored after super.onCreate, so only registrations made
    // during init_ and the parent's onCreate land on this instance's notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Runs before super.onCreate so the extras and swipeProgressViewOffset are already set when
    // the parent's onCreate reads them.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    ViewGroup parentView = (ViewGroup) internalFindViewById(android.R.id.content);
    // The content frame is passed as parent with attach set to false. The root gets layout params
    // from that frame but is not added to it; setContentView adds it on the next line.
    viewDataBinding_ = DataBindingUtil.inflate(android.view.LayoutInflater.from(this), R.layout.activity_new_post, parentView, false);
    // Goes through the override below, which fires onViewChanged and wires the listeners.
    setContentView(viewDataBinding_.getRoot(),viewDataBinding_.getRoot().getLayoutParams());
  }
  
  @Override
  public void onDestroy() {
    // Unbinding first detaches the binding from the views before the parent tears down the
    // activity.
    viewDataBinding_.unbind();
    super.onDestroy();
  }
  
  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // The header_bar_height dimension is converted to whole pixels.
    swipeProgressViewOffset = (resources_.getDimensionPixelSize(R.dimen.header_bar_height));
    injectExtras_();
  }
  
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
  
  @Override
  public void onViewChanged(HasViews hasViews) {
    // A lookup returns null when the layout lacks that id. Each listener below is attached only if
    // its view was found.
    View view_tvEdit = hasViews.internalFindViewById(R.id.tv_edit);
    View view_tvCover = hasViews.internalFindViewById(R.id.tv_cover);
    View view_btnBack = hasViews.internalFindViewById(R.id.btn_back);
    View view_tvConfirm = hasViews.internalFindViewById(R.id.tv_confirm);
    if (view_btnBack!= null) {
      view_btnBack.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          NewPostActivity_. this .onBackClicked();
        }
      });
    }
    if (view_tvEdit!= null) {
      view_tvEdit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          NewPostActivity_. this .onEditPictureClicked();
        }
      });
    }
    if (view_tvCover!= null) {
      view_tvCover.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          NewPostActivity_. this .onCoverClicked();
        }
      });
    }
    if (view_tvConfirm!= null) {
      view_tvConfirm.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          NewPostActivity_. this .onNextClicked();
        }
      });
    }
   // The cast relies on activity_new_post producing ActivityNewPostBinding. initViewBaseActivity
   // runs after the assignment, so it can use binding.
   binding = (ActivityNewPostBinding)viewDataBinding_;
    initViewBaseActivity();
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked: the caller's chosen T must match the real view class, or the error
    // shows up at the caller.
    return (T) findViewById(id);
  }
  
  private void injectExtras_() {
    // Only keys that are present overwrite fields. An intent that lacks a key leaves the field's
    // current value in place.
    Bundle extras_ = getIntent().getExtras();
    if (extras_!= null) {
      if (extras_.containsKey(ITEM_PHOTOS_EXTRA)) {
        this .itemPhotos = (extras_.getParcelableArrayList(ITEM_PHOTOS_EXTRA));
      }
      if (extras_.containsKey(POST_EXTRA)) {
        this .post = ((Post) extras_.getParcelable(POST_EXTRA));
      }
      if (extras_.containsKey(FROM_VIDEO_PICK_EXTRA)) {
        this .fromVideoPick = (extras_.getBoolean(FROM_VIDEO_PICK_EXTRA));
      }
    }
  }
  
  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Re-reading the extras keeps the fields in step with an intent replaced after creation.
    injectExtras_();
  }
  
  public static class IntentBuilder_
    extends ActivityIntentBuilder<NewPostActivity_.IntentBuilder_>
  {
    private Fragment fragment;
    private android.support.v4.app.Fragment fragmentSupport;
    
    public IntentBuilder_(Context context) {
      super(context, NewPostActivity_.class);
    }
    
    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), NewPostActivity_.class);
      this.fragment = fragment;
    }
    
    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), NewPostActivity_.class);
      fragmentSupport = fragment;
    }
    
    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragmentSupport!= null) {
        fragmentSupport.startActivityForResult(intent, requestCode);
      } else {
        if (fragment!= null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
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
     * Each setter stores its value under the key that injectExtras_ reads and returns the builder
     * for chaining.
     */
    public NewPostActivity_.IntentBuilder_ itemPhotos(ArrayList<ItemPhoto> itemPhotos) {
      return (NewPostActivity_.IntentBuilder_) super.extra(ITEM_PHOTOS_EXTRA, itemPhotos);
    }
    
    public NewPostActivity_.IntentBuilder_ post(Post post) {
      return (NewPostActivity_.IntentBuilder_) super.extra(POST_EXTRA, post);
    }
    
    public NewPostActivity_.IntentBuilder_ fromVideoPick(boolean fromVideoPick) {
      return (NewPostActivity_.IntentBuilder_)super.extra(FROM_VIDEO_PICK_EXTRA, fromVideoPick);
    }
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The flag is cleared after the dispatcher handles the result, so a denied request does not
    // leave the next call skipping the permission check.
    NewPostActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    permissionDispatcherCalled_=false;
  }
  
  @Override
  void openCameraIntent() {
    // Example: the first call sees false, sets true and asks the dispatcher. If permission is
    // granted, the dispatcher calls openCameraIntent again, which sees true, resets it to false
    // and runs the parent's method.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_=true;
      NewPostActivityPermissionsDispatcher.openCameraIntentWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_=false;
      super.openCameraIntent();
    }
  }
  
  @Override
  void onOpenStorageGallery() {
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_=true;
      NewPostActivityPermissionsDispatcher.onOpenStorageGalleryWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_=false;
      super.onOpenStorageGallery();
    }
  }
  
  @Override
  void onUpdatePostGallery() {
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_=true;
      NewPostActivityPermissionsDispatcher.onUpdatePostGalleryWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_=false;
      super.onUpdatePostGallery();
    }
  }
  
  @Override
  void recordVideoNewPost() {
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_=true;
      NewPostActivityPermissionsDispatcher.recordVideoNewPostWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_=false;
      super.recordVideoNewPost();
    }
  }
  
  @Override
  void getVideoGalleryNewPost() {
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_=true;
      NewPostActivityPermissionsDispatcher.getVideoGalleryNewPostWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_=false;
      super.getVideoGalleryNewPost();
    }
  }
  
}
