/*
 * Binds the dialog_map_post layout to typed fields for its info block, close button, photo frame,
 * post image, title and map container, and holds one Post variable. With no included layouts, the
 * constructor maps six id views plus the root into a 7-slot array and then invalidates itself. The
 * Post is set directly or through setVariable. executeBindings reads and clears the dirty flags
 * but writes nothing to the views, so the Post is only stored and returned.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.widget.SquareHorizontalImageView;

public class DialogMapPostBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because this layout has no included layouts to map.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_info, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.fl_photo, 3);
    sViewsWithIds.put(R.id.iv_post, 4);
    sViewsWithIds.put(R.id.tv_titile, 5);
    sViewsWithIds.put(R.id.map_container, 6);
  }
  // views
  @NonNull
  public final FrameLayout flPhoto;
  @NonNull
  public final SquareHorizontalImageView ivClose;
  @NonNull
  public final ImageView ivPost;
  @NonNull
  public final RelativeLayout llInfo;
  @NonNull
  public final FrameLayout mapContainer;
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView tvTitile;
  // variables
  @Nullable
  private Post mPost;
  /**
   * All bits are set until the constructor's invalidateAll replaces the value with exactly 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogMapPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Seven slots: slot 0 is the root and slots 1 to 6 are the views listed in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.flPhoto = (FrameLayout) bindings[3];
    this.ivClose = (SquareHorizontalImageView) bindings[2];
    this.ivPost = (ImageView) bindings[4];
    this.llInfo = (RelativeLayout) bindings[1];
    this.mapContainer = (FrameLayout) bindings[6];
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    this.tvTitile = (TextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // There are no nested bindings, so invalidation only resets the flags and requests a rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 62 selects the post. For example, setVariable(62, post) stores it and returns true, while
    // any other id leaves mPost unchanged and returns false; a value of another type throws
    // ClassCastException.
    if (62 == variableId) {
      setPost((Post) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    /**
     * Stores the reference only; it sets no dirty bit and requests no rebind.
     */
    public void setPost(@Nullable Post Post) {
      this.mPost = Post;
    }

    @Nullable
    public Post getPost() {
      return mPost;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the Post; a notice with field id 0 sets bit 0x1 and reports the change, and
    // anything else returns false.
    switch (localFieldId) {
      case 0 :
        return onChangePost((Post) object, fieldId);
    }
    return false;
  }
  private boolean onChangePost(Post Post, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // After this reset, hasPendingBindings returns false until another change notice or
      // invalidateAll sets a bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static DialogMapPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogMapPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogMapPostBinding>inflate(inflater, R.layout.dialog_map_post, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DialogMapPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogMapPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then passes the root view to bind for the tag
    // check.
    return bind(inflater.inflate(R.layout.dialog_map_post, null, false), bindingComponent);
  }
  @NonNull
  public static DialogMapPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogMapPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view with a different tag, or no tag, is rejected before the constructor casts any slot.
    if (!"layout/dialog_map_post_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogMapPostBinding(bindingComponent, view);
  }
/* flag mapping
    flag 0 (0x1L): post
    flag 1 (0x2L): null
flag mapping end*/
}
