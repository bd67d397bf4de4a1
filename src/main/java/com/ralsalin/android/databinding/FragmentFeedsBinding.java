/*
 * Wraps the fragment_feeds layout in typed fields for its views and for the three layouts it
 * includes. The static inflate and bind methods create an instance, and the constructor fills each
 * field from a slot array built by mapBindings. The layout declares no variables, so a rebind only
 * forwards to the included child bindings. A bitmask, read and written under the instance lock,
 * records which children changed. invalidateAll and the change callbacks set bits, and
 * executeBindings clears them before it runs the children.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class FragmentFeedsBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Slot 2 (frameContent) holds the empty-view and progress-bar includes at slots 4 and 5. Slot
    // 1 (flSearch) holds the search-view include at slot 3. The constructor must read each child
    // binding from exactly these indexes.
    sIncludes.setIncludes(2, new String[] {"include_empty_view", "include_progress_bar"}, new int[] {4, 5}, new int[] {R.layout.include_empty_view, R.layout.include_progress_bar});
    sIncludes.setIncludes(1, new String[] {"include_search_view"}, new int[] {3}, new int[] {R.layout.include_search_view});
    sViewsWithIds = new SparseIntArray();
    // These views are found by resource id instead of by tag, at slots 6 to 9, and together with
    // slots 0 to 5 they fill the 10 slots declared above.
    sViewsWithIds.put(R.id.iv_info, 6);
    sViewsWithIds.put(R.id.swipe_refresh, 7);
    sViewsWithIds.put(R.id.rv_post, 8);
    sViewsWithIds.put(R.id.tv_sort, 9);
  }
  // views
  @NonNull
  public final CoordinatorLayout clPost;
  @Nullable
  public final IncludeEmptyViewBinding flFeedsEmpty;
  @NonNull
  public final RelativeLayout flSearch;
  @NonNull
  public final ImageView ivInfo;
  @NonNull
  public final RecyclerView rvPost;
  @Nullable
  public final IncludeSearchViewBinding searchView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final TextView tvSort;
  @NonNull
  private final FrameLayout frameContent;
  @Nullable
  private final IncludeProgressBarBinding includeProgressBar;

  /**
   * Bit 0x1 marks a searchView change, 0x2 an flFeedsEmpty change and 0x4 a full invalidation.
   * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentFeedsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the count of observed local fields, matching ids 0 and 1 handled in onFieldChange.
    super(bindingComponent, root, 2);
    // Slot 0 is the root CoordinatorLayout. For example, setIncludes(2, …, {4, 5}, …) puts the
    // empty-view child binding at bindings[4], which is where flFeedsEmpty is read from.
    Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.clPost = ((CoordinatorLayout) bindings[0]);
    // Views found through their layout tag have that tag cleared here. Views found by id (ivInfo,
    // rvPost, swipeRefresh, tvSort) keep theirs.
    this.clPost.setTag(null);
    this.flFeedsEmpty = ((IncludeEmptyViewBinding) bindings[4]);
    // Registers the child binding with this one, so that its rebinding runs as part of this
    // binding's rebinding.
    setContainedBinding(this.flFeedsEmpty);
    this.flSearch = ((RelativeLayout) bindings[1]);
    this.flSearch.setTag(null);
    this.ivInfo = ((ImageView) bindings[6]);
    this.frameContent = ((FrameLayout) bindings[2]);
    this.frameContent.setTag(null);
    this.includeProgressBar = ((IncludeProgressBarBinding) bindings[5]);
    setContainedBinding(this.includeProgressBar);
    this.rvPost = ((RecyclerView) bindings[8]);
    this.searchView = ((IncludeSearchViewBinding) bindings[3]);
    setContainedBinding(this.searchView);
    this.swipeRefresh = ((SwipeRefreshLayout) bindings[7]);
    this.tvSort = ((TextView) bindings[9]);
    setRootTag(root);
    // Leaves every part dirty, so the first pass runs all three child bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any pending 0x1 or 0x2 bit is replaced by 0x4,
        // which still counts as pending.
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated before requestRebind, so the scheduled pass also finds them
    // dirty.
    searchView.invalidateAll();
    flFeedsEmpty.invalidateAll();
    includeProgressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked first, then each child in turn, and the first dirty one returns
        // true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (searchView.hasPendingBindings()) {
        return true;
    }
    if (flFeedsEmpty.hasPendingBindings()) {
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
    searchView.setLifecycleOwner(lifecycleOwner);
    flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
    includeProgressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is searchView and id 1 is flFeedsEmpty. includeProgressBar has no id here, and any
    // unknown id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeSearchView((IncludeSearchViewBinding) object, fieldId);
        case 1 :
            return onChangeFlFeedsEmpty((IncludeEmptyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchView(IncludeSearchViewBinding SearchView, int fieldId) {
    // Only field id 0 sets a bit. For example, flags 0 become 0x1, so hasPendingBindings returns
    // true until executeBindings zeroes them.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlFeedsEmpty(IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing in one lock means that a change flagged while the children run below
        // sets new bits instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Each child runs its own pending bindings, because this layout has no expressions of its own.
    executeBindingsOn(searchView);
    executeBindingsOn(flFeedsEmpty);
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
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentFeedsBinding>inflate(inflater, R.layout.fragment_feeds, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind so that the tag check still applies.
    return bind(inflater.inflate(R.layout.fragment_feeds, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFeedsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calling equals on the literal also handles a null tag, which is rejected and printed as null
    // in the message.
    if (!"layout/fragment_feeds_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentFeedsBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): searchView
      flag 1 (0x2L): flFeedsEmpty
      flag 2 (0x4L): null
    flag mapping end*/
}
