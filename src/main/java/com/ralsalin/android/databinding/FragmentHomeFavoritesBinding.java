/*
 * Wraps the fragment_home_favorites layout in typed fields for its views and for three included
 * layouts: an empty view, a progress bar and a search view. Static inflate and bind methods create
 * an instance, and the constructor fills the fields from a 12-slot array made by mapBindings.
 * Because no variables are declared, a rebind only forwards to the children. Change callbacks from
 * the search-view and empty-view children, and invalidateAll, set bits in a bitmask that is read
 * and written under the instance lock. executeBindings clears that mask and then runs each child
 * binding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class FragmentHomeFavoritesBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Slot 1 (frameContent) holds the empty-view include at slot 3 and the progress-bar include at
    // slot 4. Slot 2 (flSearch) holds the search-view include at slot 5. Slot 0 is the root.
    sIncludes.setIncludes(1, new String[] {"include_empty_view", "include_progress_bar"}, new int[] {3, 4}, new int[] {R.layout.include_empty_view, R.layout.include_progress_bar});
    sIncludes.setIncludes(2, new String[] {"include_search_view"}, new int[] {5}, new int[] {R.layout.include_search_view});
    sViewsWithIds = new SparseIntArray();
    // Views found by resource id take slots 6 to 11, which together with slots 0 to 5 make the 12
    // declared above.
    sViewsWithIds.put(R.id.coordinator, 6);
    sViewsWithIds.put(R.id.abl_main, 7);
    sViewsWithIds.put(R.id.swipe_refresh, 8);
    sViewsWithIds.put(R.id.rv_post, 9);
    sViewsWithIds.put(R.id.tv_sort, 10);
    sViewsWithIds.put(R.id.iv_info, 11);
  }
  // views
  @NonNull
  public final AppBarLayout ablMain;
  @NonNull
  public final RelativeLayout clPost;
  @NonNull
  public final CoordinatorLayout coordinator;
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
   * Bit 0x1 marks a searchView change, 0x2 an flFeedsEmpty change and 0x4 a full invalidation. The
   * initial -1 becomes 0x4 once the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeFavoritesBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 matches the two observed local ids, 0 for searchView and 1 for flFeedsEmpty.
    super(bindingComponent, root, 2);
    // Every cast below depends on these slot numbers. For example, searchView is bindings[5]
    // because setIncludes(2, …, {5}, …) assigned it there.
    Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.ablMain = ((AppBarLayout) bindings[7]);
    this.clPost = ((RelativeLayout) bindings[0]);
    // Tags are cleared only on the views found by tag (clPost, flSearch, frameContent). Id-located
    // views such as ivInfo keep theirs.
    this.clPost.setTag(null);
    this.coordinator = ((CoordinatorLayout) bindings[6]);
    this.flFeedsEmpty = ((IncludeEmptyViewBinding) bindings[3]);
    // The child binding is attached to this one, so executeBindings runs it too.
    setContainedBinding(this.flFeedsEmpty);
    this.flSearch = ((RelativeLayout) bindings[2]);
    this.flSearch.setTag(null);
    this.ivInfo = ((ImageView) bindings[11]);
    this.frameContent = ((FrameLayout) bindings[1]);
    this.frameContent.setTag(null);
    this.includeProgressBar = ((IncludeProgressBarBinding) bindings[4]);
    setContainedBinding(this.includeProgressBar);
    this.rvPost = ((RecyclerView) bindings[9]);
    this.searchView = ((IncludeSearchViewBinding) bindings[5]);
    setContainedBinding(this.searchView);
    this.swipeRefresh = ((SwipeRefreshLayout) bindings[8]);
    this.tvSort = ((TextView) bindings[10]);
    setRootTag(root);
    // Starts fully dirty so the first pass runs all three child bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment drops any pending 0x1 or 0x2 bit in favour of 0x4, and the binding stays
        // pending.
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated first, so the single scheduled pass sees them as dirty.
    flFeedsEmpty.invalidateAll();
    includeProgressBar.invalidateAll();
    searchView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this level under the lock, then each child in order, and the first pending one
        // returns true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (flFeedsEmpty.hasPendingBindings()) {
        return true;
    }
    if (includeProgressBar.hasPendingBindings()) {
        return true;
    }
    if (searchView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to every included child.
    flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
    includeProgressBar.setLifecycleOwner(lifecycleOwner);
    searchView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown ids, including any for includeProgressBar, fall through to false, which requests no
    // rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeSearchView((IncludeSearchViewBinding) object, fieldId);
        case 1 :
            return onChangeFlFeedsEmpty((IncludeEmptyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchView(IncludeSearchViewBinding SearchView, int fieldId) {
    // Field id 0 sets 0x1. For example, flags 0x2 become 0x3 when a searchView change follows an
    // empty-view change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlFeedsEmpty(IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
    // Field id 0 sets 0x2. Any other field id leaves the flags untouched and returns false.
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
        // Taking and clearing the mask in one lock means that bits set by callbacks during the
        // child passes survive for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The order of the child passes follows the declaration order of the children.
    executeBindingsOn(flFeedsEmpty);
    executeBindingsOn(includeProgressBar);
    executeBindingsOn(searchView);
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
  public static FragmentHomeFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHomeFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentHomeFavoritesBinding>inflate(inflater, R.layout.fragment_home_favorites, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentHomeFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHomeFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then validates the result through bind.
    return bind(inflater.inflate(R.layout.fragment_home_favorites, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentHomeFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHomeFavoritesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A null or foreign tag fails this check, and the exception message includes the tag that was
    // found.
    if (!"layout/fragment_home_favorites_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentHomeFavoritesBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): searchView
      flag 1 (0x2L): flFeedsEmpty
      flag 2 (0x4L): null
    flag mapping end*/
}
