/*
 * Wraps the fragment_following layout in typed fields for its views and for two included layouts:
 * an empty view and a progress bar. The static inflate and bind methods build an instance whose
 * constructor fills fields from a 9-slot array. No variables exist, so rebinding only forwards to
 * the two children. A lock-guarded bitmask tracks a change to the empty-view child and full
 * invalidations. invalidateAll and onFieldChange set bits, and executeBindings clears them before
 * running the children.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class FragmentFollowingBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Slot 1 (contentLayout) holds the empty-view include at slot 2 and the progress-bar include
    // at slot 3. Slot 0 is the root RelativeLayout.
    sIncludes.setIncludes(1, new String[] {"include_empty_view", "include_progress_bar"}, new int[] {2, 3}, new int[] {R.layout.include_empty_view, R.layout.include_progress_bar});
    sViewsWithIds = new SparseIntArray();
    // Views found by resource id fill slots 4 to 8, completing the 9 slots.
    sViewsWithIds.put(R.id.coordinator, 4);
    sViewsWithIds.put(R.id.abl_main, 5);
    sViewsWithIds.put(R.id.swipe_refresh, 6);
    sViewsWithIds.put(R.id.rv_following, 7);
    sViewsWithIds.put(R.id.tv_unfollow_all, 8);
  }
  // views
  @NonNull
  public final AppBarLayout ablMain;
  @NonNull
  public final CoordinatorLayout coordinator;
  @Nullable
  public final IncludeEmptyViewBinding flEmpty;
  @NonNull
  public final RecyclerView rvFollowing;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final TextView tvUnfollowAll;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final RelativeLayout contentLayout;
  @Nullable
  private final IncludeProgressBarBinding includeProgressBar;

  /**
   * Bit 0x1 marks an flEmpty change and 0x2 a full invalidation. The initial -1 is narrowed to 0x2
   * by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentFollowingBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only one local field is observed, flEmpty as id 0. The progress-bar child is contained but
    // has no change callback here.
    super(bindingComponent, root, 1);
    // Each cast reads the slot set up above. For example, flEmpty comes from bindings[2] because
    // the empty-view include was assigned slot 2.
    Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.ablMain = ((AppBarLayout) bindings[5]);
    this.coordinator = ((CoordinatorLayout) bindings[4]);
    this.flEmpty = ((IncludeEmptyViewBinding) bindings[2]);
    setContainedBinding(this.flEmpty);
    this.rootLayout = ((RelativeLayout) bindings[0]);
    // rootLayout and contentLayout were found through layout tags, so those tags are cleared. The
    // id-located views keep theirs.
    this.rootLayout.setTag(null);
    this.contentLayout = ((RelativeLayout) bindings[1]);
    this.contentLayout.setTag(null);
    this.includeProgressBar = ((IncludeProgressBarBinding) bindings[3]);
    // The child binding is attached to this one, so it is rebound by executeBindings below.
    setContainedBinding(this.includeProgressBar);
    this.rvFollowing = ((RecyclerView) bindings[7]);
    this.swipeRefresh = ((SwipeRefreshLayout) bindings[6]);
    this.tvUnfollowAll = ((TextView) bindings[8]);
    setRootTag(root);
    // Leaves both children dirty, so the first pass binds them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // An assignment replaces a pending 0x1 with 0x2, and the binding still reports pending
        // work.
        mDirtyFlags = 0x2L;
    }
    // The children are marked dirty before the rebind is scheduled, so that one pass handles all
    // of them.
    flEmpty.invalidateAll();
    includeProgressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true if this level or either child has work, checking this level first.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (flEmpty.hasPendingBindings()) {
        return true;
    }
    if (includeProgressBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    flEmpty.setLifecycleOwner(lifecycleOwner);
    includeProgressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only id 0 (flEmpty) is handled. Every other id returns false and requests no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeFlEmpty((IncludeEmptyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFlEmpty(IncludeEmptyViewBinding FlEmpty, int fieldId) {
    // Field id 0 sets bit 0x1. For example, clean flags 0 become 0x1, and they stay that way until
    // executeBindings runs.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The snapshot and reset share one lock, so a callback during the child passes leaves
        // fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the pending work of each child, in the order it was declared.
    executeBindingsOn(flEmpty);
    executeBindingsOn(includeProgressBar);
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
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentFollowingBinding>inflate(inflater, R.layout.fragment_following, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and routes through bind, so the tag check applies.
    return bind(inflater.inflate(R.layout.fragment_following, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A view from any other layout, or one with a null tag, fails here with its actual tag in the
    // message.
    if (!"layout/fragment_following_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentFollowingBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): flEmpty
      flag 1 (0x2L): null
    flag mapping end*/
}
