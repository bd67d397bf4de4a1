/*
 * Wraps the fragment_introduction_page layout, a root RelativeLayout with one ImageView, as a
 * binding with no includes, variables or observed fields. The static inflate and bind methods
 * create an instance after checking the root's tag. The dirty mask has only a full-invalidation
 * bit, which invalidateAll sets and executeBindings clears without binding anything.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;

public class FragmentIntroductionPageBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This layout has no includes, so mapBindings receives null for them.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The only view found by id sits at slot 1, and the root takes slot 0, which gives the 2 slots
    // mapped in the constructor.
    sViewsWithIds.put(R.id.iv_introduction, 1);
  }
  // views
  @NonNull
  public final ImageView ivIntroduction;
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bit 0x1 is the only meaningful flag. The initial -1 becomes 0x1 once the constructor runs
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentIntroductionPageBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Zero observed local fields, so onFieldChange never receives a known id.
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.ivIntroduction = ((ImageView) bindings[1]);
    this.rootLayout = ((RelativeLayout) bindings[0]);
    // Only the root was found by tag, so its tag is cleared. ivIntroduction was found by id and
    // keeps its tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so hasPendingBindings returns true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // With no child bindings to cascade to, only this level is scheduled.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding has no children to consult, so pending work is just a nonzero mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so every change notification returns false and triggers no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Zeroing under the lock is the whole effect of a pass. Afterwards hasPendingBindings
        // returns false until the next invalidateAll.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  /**
   * Sets a variable. This layout declares no variables, so the value is ignored.
   * @param variableId The BR ID of the variable to set
   * @param variable The new value
   * @return always true
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @NonNull
  public static FragmentIntroductionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentIntroductionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentIntroductionPageBinding>inflate(inflater, R.layout.fragment_introduction_page, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentIntroductionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentIntroductionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then checks the tag and wraps the view through bind.
    return bind(inflater.inflate(R.layout.fragment_introduction_page, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentIntroductionPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentIntroductionPageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A view whose tag is null or belongs to another layout is rejected, and its tag appears in
    // the message.
    if (!"layout/fragment_introduction_page_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentIntroductionPageBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
