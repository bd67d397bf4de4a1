/*
 * Sets up the category detail screen on top of CategoryDetailActivity. onCreate installs its own
 * notifier while init_ registers this listener, reads the category extra and calls afterInject; it
 * then runs the base onCreate, restores the notifier and inflates activity_category_detail through
 * data binding. Setting the content view triggers onViewChanged, which fills swipeRefresh,
 * attaches the click and search-text listeners, assigns binding and runs the two base
 * initializers. openCameraIntent and onOpenStorageGallery route through
 * CategoryDetailActivityPermissionsDispatcher, using a flag to tell a first call from the
 * dispatcher's call-back.
 */
package com.ralsalin.android.ui.category.newcategorydetails;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityCategoryDetailBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that reads the category extra, inflates the data-binding layout and wires click and text
 * listeners to the methods of CategoryDetailActivity.
 */
public final class CategoryDetailActivity_ extends CategoryDetailActivity
    implements HasViews, OnViewChangedListener {

  /**
   * Read by injectExtras_ and written by IntentBuilder_.category.
   */
  public static final String CATEGORY_EXTRA = "category";
  /**
   * Per-instance notifier; listeners registered while it is current are the ones that get
   * onViewChanged.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Null until onCreate inflates the layout; unbound in onDestroy.
   */
  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier makes this instance's notifier current and returns the old one, so init_'s
    // registration attaches to this activity.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Extras, dimensions and injection are in place before the base onCreate runs.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Putting the previous notifier back keeps any later registration from landing on this
    // activity's notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Used only as the parent whose layout params the inflated root receives.
    ViewGroup internalContentView = (ViewGroup) this.findViewById(android.R.id.content);
    this.viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_category_detail, internalContentView, false);
    // This overload notifies listeners, which runs onViewChanged with the new views in place.
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast; a T that does not match the real view fails with ClassCastException at the
    // caller's assignment.
    return (T) findViewById(id);
  }

  /**
   * Registers before any setContentView can fire, and injects the extras before afterInject so it
   * sees the category.
   */
  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // The header bar height in pixels is stored before the base onCreate uses the screen.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    injectExtras_();
    afterInject();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each overload notifies after the base call, so setting a layout in any of the three ways
    // re-runs the view wiring.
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
   * Returns a fresh builder; chain category, then start or startForResult.
   */
  public static CategoryDetailActivity_.IntentBuilder_ intent(Context context) {
    return new CategoryDetailActivity_.IntentBuilder_(context);
  }

  public static CategoryDetailActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new CategoryDetailActivity_.IntentBuilder_(fragment);
  }

  public static CategoryDetailActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new CategoryDetailActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onDestroy() {
    // Releases the binding before the base teardown.
    this.viewDataBinding_.unbind();
    super.onDestroy();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Assigned straight from the lookup: null if the layout has no such id, and a
    // ClassCastException if that view is not a SwipeRefreshLayout.
    swipeRefresh = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh);
    View tvCity = hasViews.internalFindViewById(R.id.tv_city);
    View tvCategory = hasViews.internalFindViewById(R.id.tv_category);
    View llLevel2 = hasViews.internalFindViewById(R.id.ll_level2);
    View btnDone = hasViews.internalFindViewById(R.id.btn_done);
    View ivBack = hasViews.internalFindViewById(R.id.iv_back);
    // Listeners are attached only to views present in the layout, and missing ids are skipped.
    if (tvCity != null) {
      tvCity.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          CategoryDetailActivity_.this.onCityClicked();
        }
      });
    }
    if (tvCategory != null) {
      tvCategory.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          CategoryDetailActivity_.this.onCategoryClicked();
        }
      });
    }
    if (llLevel2 != null) {
      llLevel2.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          CategoryDetailActivity_.this.onLevel2Clicked();
        }
      });
    }
    if (btnDone != null) {
      btnDone.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          CategoryDetailActivity_.this.onDoneClicked();
        }
      });
    }
    if (ivBack != null) {
      ivBack.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          CategoryDetailActivity_.this.onBackClicked();
        }
      });
    }
    // Only the before and after callbacks reach the activity. The changed text arrives through
    // afterTextChanged's Editable, and the arguments of beforeTextChanged are dropped.
    TextView etSearch = (TextView) hasViews.internalFindViewById(R.id.et_search);
    if (etSearch != null) {
      TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
          CategoryDetailActivity_.this.beforeTextChanged();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
          CategoryDetailActivity_.this.afterTextChanged(editable);
        }
      }
      ;
      // Watchers accumulate: each onViewChanged adds one more, whereas setOnClickListener above
      // replaces the earlier listener.
      etSearch.addTextChangedListener(textWatcher);
    }
    // binding is non-null only from this point, once the content view has been set.
    binding = ((ActivityCategoryDetailBinding) viewDataBinding_);
    // Both base initializers run only after binding and swipeRefresh have been assigned.
    initViewBaseActivity();
    initViewBaseSwipeRefreshActivity();
  }

  private void injectExtras_() {
    // getExtras is null for an intent without extras; category then keeps its current value.
    Bundle extras_ = this.getIntent().getExtras();
    // Only keys that are present overwrite a field. Absent keys leave the field's current value.
    if (extras_!= null) {
      if (extras_.containsKey(CATEGORY_EXTRA)) {
        category = ((Category) extras_.getParcelable(CATEGORY_EXTRA));
      }
    }
  }

  /**
   * Re-reads the extras whenever the intent is replaced, so a new category extra updates the
   * field.
   */
  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    injectExtras_();
  }

  /**
   * Marks a permission-checked call as in progress, so the dispatcher's call back into the same
   * method reaches the real action instead of checking again.
   */
  private boolean permissionDispatcherCalled_;

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The flag is cleared after the dispatcher has run, so the next user action starts with a
    // fresh permission check. When the user denies, the action never re-enters, and this reset is
    // what clears the flag.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    CategoryDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    permissionDispatcherCalled_ = false;
  }

  /**
   * Runtime permission methods.
   */
  @Override
  void openCameraIntent() {
    // Example: the flag is false, so it becomes true and the dispatcher checks. If the permission
    // is held, the dispatcher calls this method again; the flag is true, so it resets to false and
    // super runs the camera. If the permission is missing, a request goes out, and a later grant
    // re-enters the same way.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      CategoryDetailActivityPermissionsDispatcher.openCameraIntentWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.openCameraIntent();
    }
  }

  @Override
  void onOpenStorageGallery() {
    // Same two-pass pattern as openCameraIntent, using the storage permission.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      CategoryDetailActivityPermissionsDispatcher.onOpenStorageGalleryWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.onOpenStorageGallery();
    }
  }

  /**
   * Builds the launching Intent. A fragment constructor sets exactly one fragment field; the
   * Context constructor sets neither.
   */
  public static class IntentBuilder_
      extends ActivityIntentBuilder<CategoryDetailActivity_.IntentBuilder_> {

    private android.support.v4.app.Fragment fragmentSupport_;
    private Fragment fragment_;

    public IntentBuilder_(Context context) {
      super(context, CategoryDetailActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      // The fragment's activity becomes the context, so the fragment must be attached.
      super(fragment.getActivity(), CategoryDetailActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), CategoryDetailActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Starts from the support fragment first, then the framework fragment, then the activity, so
      // the result goes to whichever one built the intent.
      if (fragmentSupport_ != null) {
        // The support-fragment path drops lastOptions; the other two paths forward it.
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_ != null) {
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      // The starter wraps the context that launched the activity.
      return new PostActivityStarter(context);
    }

    /**
     * These keys must match the *_EXTRA constants read in injectExtras_.
     */
    public CategoryDetailActivity_.IntentBuilder_ category(Category category) {
      // Returns this builder so calls can be chained.
      return super.extra("category", category);
    }

  }

}
