/*
 * Binds one neighborhood list row: it writes the Neighborhood into tvCodeCity and reports taps on
 * the row's root as onItemClicked(neighborhood) to an ActionListener. Setters and whole-object
 * change notifications from the registered Neighborhood OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the lock and runs only the updates
 * whose bits are set. The listener is never written to a view; it is read at click time.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

/**
 * Implementing OnClickListener.Listener lets mCallback send root clicks to
 * _internalCallbackOnClick.
 */
public class ItemNeighborhoodsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCodeCity;
    // variables
    @Nullable
    private com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.Neighborhood mNeighborhood;
    /**
     * Pending-work bits, named in the table at the end of the class; -1L keeps everything dirty
     * until the constructor's invalidateAll sets exactly 0x4.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback;

    public ItemNeighborhoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the neighborhood under local id 0.
        super(bindingComponent, root, 1);
        // Two slots: the root in 0 and tvCodeCity in 1, both located by their layout tags, since
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Both views carried binding tags only so mapBindings could find them; the tags are
        // cleared once they have been mapped.
        this.mboundView0.setTag(null);
        this.tvCodeCity = (android.widget.TextView) bindings[1];
        this.tvCodeCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for work tied to no variable; setting it alone makes the next
                // pass bind the text and attach the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the flags, and again after any
            // setter or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The ids match those each setter passes to notifyPropertyChanged; any other id
            // returns false, and the value is ignored.
            if (48 == variableId) {
                setListener((com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodAdapter.ActionListener) variable);
            }
            else if (54 == variableId) {
                setNeighborhood((com.ralsalin.android.dto.Neighborhood) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 triggers no view update; a new listener only matters at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setNeighborhood(@Nullable com.ralsalin.android.dto.Neighborhood Neighborhood) {
        // Registers the neighborhood as observable slot 0, dropping any registration of an earlier
        // object, so its notifications reach onFieldChange.
        updateRegistration(0, Neighborhood);
        this.mNeighborhood = Neighborhood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Neighborhood getNeighborhood() {
        return mNeighborhood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNeighborhood((com.ralsalin.android.dto.Neighborhood) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNeighborhood(com.ralsalin.android.dto.Neighborhood Neighborhood, int fieldId) {
        // fieldId 0 means the whole object changed; a change to a single property returns false
        // and leaves the text as it is.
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
        // Reading and zeroing the flags in one locked block means a change that lands mid-pass
        // sets new bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.Neighborhood neighborhood = mNeighborhood;

        // 0x5 is the neighborhood bit 0x1 plus the initial bit 0x4; after setNeighborhood, 0x1 &
        // 0x5 = 0x1, so the text is rebound, while after setListener, 0x2 & 0x5 = 0, so it is not.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralsalin.android.binding.BindingAdapterHelper.setNeighborhood(this.tvCodeCity, neighborhood);
        }
        // Only the first pass after invalidateAll attaches the listener, since only invalidateAll
        // sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodAdapter.ActionListener listener = mListener;
        // neighborhood
        com.ralsalin.android.dto.Neighborhood neighborhood = mNeighborhood;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Locals taken above keep the null check and the call on one listener; a null listener
        // drops the click, and a null neighborhood is passed on as is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClicked(neighborhood);
        }
    }
    @NonNull
    public static ItemNeighborhoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNeighborhoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_neighborhoods, attaching it to root only if attachToRoot
        // is true, and returns the binding it builds.
        return (ItemNeighborhoodsBinding)DataBindingUtil.<ItemNeighborhoodsBinding>inflate(inflater, R.layout.item_neighborhoods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNeighborhoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNeighborhoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root-tag check runs.
        return bind(inflater.inflate(R.layout.item_neighborhoods, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNeighborhoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNeighborhoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not the root tag of item_neighborhoods throws a RuntimeException
        // that reports the tag actually found.
        if (!"layout/item_neighborhoods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNeighborhoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): neighborhood
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
