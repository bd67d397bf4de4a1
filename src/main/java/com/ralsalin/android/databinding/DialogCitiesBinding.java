/*
 * Binds the dialog_cities layout: a root LinearLayout holding three included bindings
 * (toolbar_layout_back, include_search_view, include_progress_bar), a RelativeLayout with a
 * TextView, and a RecyclerView. The constructor fills a seven-slot view array and links all three
 * includes as child bindings. mDirtyFlags, guarded by this object's lock, has one bit per observed
 * include (search view, then toolbar) and one bit for a full rebind. The progress bar binding is
 * not observed here, but it still receives every invalidate, lifecycle owner and execute pass
 * along with the other two, so child bindings run only when this binding runs or is invalidated.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class DialogCitiesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarLayoutBackBinding headerBar;
    private long mDirtyFlags = -1L;
    @Nullable
    private final IncludeProgressBarBinding mboundView01;
    @NonNull
    public final RelativeLayout llCity;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvCountries;
    @Nullable
    public final IncludeSearchViewBinding searchView;
    @NonNull
    public final TextView tvCity;

    static {
        // Slots: 0 is the root, 1 is the tagged llCity, 2 to 4 are the three includes placed
        // directly under slot 0, and 5 and 6 are tvCity and rvCountries, found by id.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        // The includes are listed in the same order as their slots: 2 is the toolbar, 3 the search
        // view and 4 the progress bar.
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout_back", "include_search_view", "include_progress_bar"}, new int[]{2, 3, 4}, new int[]{R.layout.toolbar_layout_back, R.layout.include_search_view, R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.rv_countries, 6);
    }

    public DialogCitiesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: id 0 is the search view and id 1 is the toolbar; the progress
        // bar has no local field, so its changes set no bit here.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        ToolbarLayoutBackBinding toolbarLayoutBackBinding = (ToolbarLayoutBackBinding) (ToolbarLayoutBackBinding) bindings[2];
        this.headerBar = toolbarLayoutBackBinding;
        setContainedBinding(toolbarLayoutBackBinding);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.llCity = relativeLayout;
        // Clears the tag that let mapBindings find llCity.
        relativeLayout.setTag(null);
        IncludeProgressBarBinding includeProgressBarBinding = (IncludeProgressBarBinding) (IncludeProgressBarBinding) bindings[4];
        // The progress bar binding is private, so outside code reaches it only through this
        // binding's forwarding.
        this.mboundView01 = includeProgressBarBinding;
        setContainedBinding(includeProgressBarBinding);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootView = linearLayout;
        // Clears the root's layout tag before setRootTag stores this binding on the view.
        linearLayout.setTag(null);
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        this.rvCountries = recyclerView;
        IncludeSearchViewBinding includeSearchViewBinding = (IncludeSearchViewBinding) (IncludeSearchViewBinding) bindings[3];
        this.searchView = includeSearchViewBinding;
        setContainedBinding(includeSearchViewBinding);
        TextView textView = (TextView) bindings[5];
        this.tvCity = textView;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, above the search view bit (1) and the toolbar bit (2); for example, a
            // toolbar change after a pass leaves the flags at 2, while this call sets 4.
            this.mDirtyFlags = 4;
        }
        // Each child is invalidated as well, so the next pass rebinds the whole tree and not just
        // this binding.
        this.headerBar.invalidateAll();
        this.searchView.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the order toolbar, search view, progress bar, and the first one
        // with pending work ends the check.
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        if (this.searchView.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to all three children so that their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
        this.searchView.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field ids set up in the constructor; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSearchView((IncludeSearchViewBinding) object, fieldId);
            case 1:
                return onChangeHeaderBar((ToolbarLayoutBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchView(IncludeSearchViewBinding searchView, int fieldId) {
        // Field id 0 is taken as a change to the whole search view binding; it sets bit 1, and any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBar(ToolbarLayoutBackBinding headerBar, int fieldId) {
        // The same rule for the toolbar, using bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change made during the pass
            // dirties the binding again.
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The children run in the order toolbar, search view, progress bar, after this binding's
        // flags are already cleared; this layout sets none of its own views here.
        executeBindingsOn(this.headerBar);
        executeBindingsOn(this.searchView);
        executeBindingsOn(this.mboundView01);
    }

    @NonNull
    public static DialogCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil finds the binding class from the layout id and attaches the view to root
        // only when attachToRoot is true.
        return (DialogCitiesBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_cities, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and lets bind check the tag of the new root.
        return bind(inflater.inflate(R.layout.dialog_cities, null, false), component);
    }

    @NonNull
    public static DialogCitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCitiesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view without this layout's root tag throws a RuntimeException that shows the tag
        // found.
        if ("layout/dialog_cities_0".equals(view.getTag())) {
            return new DialogCitiesBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since this binding declares no variable
        // fields.
        return true;
    }
}
