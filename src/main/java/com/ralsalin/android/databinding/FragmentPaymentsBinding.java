/*
 * Binds the payments screen layout: a root RelativeLayout holding a LinearLayout, an included
 * toolbar binding, an included progress-bar binding and a RecyclerView found by id. The static
 * inflate and bind methods build the view tree and pass it to the constructor, which maps the
 * views into fields and schedules a first bind. The class binds no expressions of its own, so
 * invalidating, checking for pending work, rebinding and setting the lifecycle owner mostly pass
 * through to the two included bindings. A dirty-flag word guarded by the instance lock tracks its
 * own pending state.
 */
package com.ralsalin.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class FragmentPaymentsBinding extends ViewDataBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are five slots in all: slot 0 (the root) includes the progress-bar layout into slot 3,
    // and slot 1 (the LinearLayout) includes the toolbar layout into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"include_progress_bar"}, new int[] {3}, new int[] {R.layout.include_progress_bar});
    sIncludes.setIncludes(1, new String[] {"toolbar_layout_back"}, new int[] {2}, new int[] {R.layout.toolbar_layout_back});
    sViewsWithIds = new android.util.SparseIntArray();
    // rl_deliveries is found by its id and placed in slot 4, the last of the five.
    sViewsWithIds.put(R.id.rl_deliveries, 4);
  }
  // views
  @Nullable
  public final com.ralsalin.android.databinding.ToolbarLayoutBackBinding headerBar;
  @Nullable
  private final com.ralsalin.android.databinding.IncludeProgressBarBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  public final android.support.v7.widget.RecyclerView rlDeliveries;
  @NonNull
  public final android.widget.RelativeLayout rootView;

  /**
   * Starts with every bit set, so the binding counts as pending before any invalidation; bit 0
   * marks a header-bar change and bit 1 a full invalidation.
   */
  private long mDirtyFlags = -1L;
  public FragmentPaymentsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observed local field, id 0, which onFieldChange routes to the header bar.
    super(bindingComponent, root, 1);
    // Returns a five-element array indexed by the slot numbers in sIncludes and sViewsWithIds; the
    // casts below depend on those indexes matching the layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.headerBar = (com.ralsalin.android.databinding.ToolbarLayoutBackBinding) bindings[2];
    setContainedBinding(this.headerBar);
    this.mboundView0 = (com.ralsalin.android.databinding.IncludeProgressBarBinding) bindings[3];
    setContainedBinding(this.mboundView0);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Clears the layout marker that mapBindings used to place this view.
    this.mboundView1.setTag(null);
    this.rlDeliveries = (android.support.v7.widget.RecyclerView) bindings[4];
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, which also reaches both included bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs, so a pending header-bar bit is replaced by the full-invalidation
    // bit; either bit makes hasPendingBindings return true.
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    // Each included binding keeps its own dirty state, so each must be invalidated separately.
    headerBar.invalidateAll();
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first under the lock; the included bindings are asked outside it.
    if (headerBar.hasPendingBindings()) {
        return true;
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so both included bindings use the same lifecycle owner as this one.
    headerBar.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBar((com.ralsalin.android.databinding.ToolbarLayoutBackBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true only for the all-properties id and then marks bit 0 dirty; any other field id of
   * the header bar is reported as unhandled.
   */
  private boolean onChangeHeaderBar(com.ralsalin.android.databinding.ToolbarLayoutBackBinding HeaderBar, int fieldId) {
    // field id 0 stands for "all properties changed"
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
      // Taking and zeroing the flags inside the lock means a change flagged after this point
      // schedules a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The pass only drives the two included bindings to run their own pending bindings.
    executeBindingsOn(headerBar);
    executeBindingsOn(mboundView0);
  }
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentPaymentsBinding>inflate(inflater, R.layout.fragment_payments, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through the tag check in bind.
    return bind(inflater.inflate(R.layout.fragment_payments, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry the fragment_payments layout tag; a null or different tag, such as on a
    // view from another layout, throws before any field is mapped.
    if (!"layout/fragment_payments_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPaymentsBinding(bindingComponent, view);
  }
}
