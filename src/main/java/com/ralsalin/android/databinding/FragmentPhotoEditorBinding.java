/*
 * Binds the photo editor layout and derives the styling of the edit and filter toggles from one
 * boolean, isEdit. setVariable or setIsEdit stores the value, sets dirty bit 0 and requests a
 * rebind. executeBindings later takes the flags under the lock. When bit 0 or bit 1 is set, it
 * shows or hides the edit frame and swaps the text and tint colors between the edit and filter
 * controls. Views listed only in sViewsWithIds are located by id, while the constructor clears the
 * tags of the root and the five styled views.
 */
package com.ralsalin.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;

public class FragmentPhotoEditorBinding extends ViewDataBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These views found by id fill slots 6 through 11; slots 0 through 5 hold the root and the
    // tagged views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fl_photo, 6);
    sViewsWithIds.put(R.id.iv_photo, 7);
    sViewsWithIds.put(R.id.pr_loading, 8);
    sViewsWithIds.put(R.id.rl_thumb, 9);
    sViewsWithIds.put(R.id.rv_thumbnails, 10);
    sViewsWithIds.put(R.id.pr_loading_filter, 11);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout flEdit;
  @NonNull
  public final com.ralsalin.android.widget.SquareHorizontalFrameLayout flPhoto;
  @NonNull
  public final com.ralsalin.android.widget.SquareVerticalImageView ivEdit;
  @NonNull
  public final com.ralsalin.android.widget.SquareVerticalImageView ivFilter;
  @NonNull
  public final com.ralsalin.android.widget.SquareHorizontalImageView ivPhoto;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.ProgressBar prLoading;
  @NonNull
  public final android.widget.ProgressBar prLoadingFilter;
  @NonNull
  public final android.widget.RelativeLayout rlThumb;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvThumbnails;
  @NonNull
  public final TextView tvEdit;
  @NonNull
  public final TextView tvFilter;
  // variables
  @Nullable
  private boolean mIsEdit;

  /**
   * All bits are set at construction, so the first executeBindings applies styling even if isEdit
   * was never set; bit 0 marks an isEdit change and bit 1 a full invalidation.
   */
  private long mDirtyFlags = -1L;
  public FragmentPhotoEditorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0);
    // Twelve slots, matching the indexes 0 to 11 used by the casts below.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.flEdit = (android.widget.FrameLayout) bindings[1];
    this.flEdit.setTag(null);
    this.flPhoto = (com.ralsalin.android.widget.SquareHorizontalFrameLayout) bindings[6];
    this.ivEdit = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[4];
    this.ivEdit.setTag(null);
    this.ivFilter = (com.ralsalin.android.widget.SquareVerticalImageView) bindings[2];
    this.ivFilter.setTag(null);
    this.ivPhoto = (com.ralsalin.android.widget.SquareHorizontalImageView) bindings[7];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.prLoading = (android.widget.ProgressBar) bindings[8];
    this.prLoadingFilter = (android.widget.ProgressBar) bindings[11];
    this.rlThumb = (android.widget.RelativeLayout) bindings[9];
    this.rvThumbnails = (android.support.v7.widget.RecyclerView) bindings[10];
    this.tvEdit = (TextView) bindings[5];
    this.tvEdit.setTag(null);
    this.tvFilter = (TextView) bindings[3];
    this.tvFilter.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 39 is the binding id of the isEdit variable
    if (39 == variableId) {
      // The cast to Boolean is unboxed into the boolean parameter, so a null variable throws
      // NullPointerException and a non-Boolean value throws ClassCastException.
      setIsEdit((Boolean) variable);
    }
    else {
      // Any other id is reported as not accepted by returning false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }


  /**
   * The value is stored before the flag is set, and the flag is set before the rebind is
   * requested, so the next pass reads the new value.
   */
  public void setIsEdit(@Nullable boolean IsEdit) {
    this.mIsEdit = IsEdit;
    synchronized(this) {
            mDirtyFlags |= 0x1L;
    }
    // Notifies registered property callbacks for id 39 before the views update.
    notifyPropertyChanged(39);
    super.requestRebind();
  }
    public boolean getIsEdit() {
      return mIsEdit;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
	    // Read once here; a setIsEdit call after this point sets a fresh bit and requests another
	    // pass.
	    boolean isEdit = mIsEdit;
	int flEditVisibility = 0;
	boolean notEdit = false;
	int tvEditTextColor = 0;
	int tvFilterTextColor = 0;
	int ivEditTintColor = 0;
	int ivFilterTintColor = 0;

	// Bits 0 and 1 are the only triggers, so the 0x3 mask covers both an isEdit change and a full
	// invalidation.
	if ((dirtyFlags & 0x3L) != 0) {
		if ((dirtyFlags & 0x3L) != 0) {
				if (isEdit) {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x200L;
						dirtyFlags |= 0x800L;
				}
				else {
						dirtyFlags |= 0x4L;
						dirtyFlags |= 0x100L;
						dirtyFlags |= 0x400L;
				}
		}

			notEdit = !isEdit;
			// Example: with isEdit true, the edit text and icon use text_dark and flEdit is
			// VISIBLE, while the filter controls use text_white; with false, flEdit is GONE and
			// the colors swap.
			tvEditTextColor = getColorFromResource(tvEdit, isEdit ? R.color.text_dark : R.color.text_white);
			// GONE rather than INVISIBLE, so the hidden frame takes no layout space.
			flEditVisibility = isEdit ? View.VISIBLE : View.GONE;
			// Each color is resolved from the target view's own resources by getColorFromResource.
			ivEditTintColor = getColorFromResource(ivEdit, isEdit ? R.color.text_dark : R.color.text_white);

		if ((dirtyFlags & 0x3L) != 0) {
				if (notEdit) {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
		}
			// The filter colors are text_dark when isEdit is false, else text_white.
			tvFilterTextColor = getColorFromResource(tvFilter, notEdit ? R.color.text_dark : R.color.text_white);
			ivFilterTintColor = getColorFromResource(ivFilter, notEdit ? R.color.text_dark : R.color.text_white);
	}

	// The views change only when bit 0 or bit 1 was set, so a pass with clear flags leaves them as
	// they are.
	if ((dirtyFlags & 0x3L) != 0) {
		this.flEdit.setVisibility(flEditVisibility);
		this.tvEdit.setTextColor(tvEditTextColor);
		this.tvFilter.setTextColor(tvFilterTextColor);
		// image tinting needs API 21
		if(getBuildSdkInt() >= 21) {
			// The single color becomes a ColorStateList used for every state.
			this.ivEdit.setImageTintList(Converters.convertColorToColorStateList(ivEditTintColor));
			this.ivFilter.setImageTintList(Converters.convertColorToColorStateList(ivFilterTintColor));
		}
	}
  }
    /* flag mapping
        flag 0 (0x1L): isEdit
        flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static FragmentPhotoEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPhotoEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentPhotoEditorBinding>inflate(inflater, R.layout.fragment_photo_editor, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPhotoEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then checks the tag in bind.
    return bind(inflater.inflate(R.layout.fragment_photo_editor, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentPhotoEditorBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPhotoEditorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Only a root tagged for fragment_photo_editor is accepted; any other tag, including null,
    // throws RuntimeException.
    if (!"layout/fragment_photo_editor_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPhotoEditorBinding(bindingComponent, view);
  }
}
