/*
 * Binds the fragment_minimod_dashboard layout to a Category, a click callback and a position. Each
 * setter stores its value, sets a dirty bit and schedules a rebind. executeBindings then refreshes
 * the photo, username and address views when the category changed or everything was invalidated,
 * and attaches the root click listener only after a full invalidation. A click on the root goes
 * through mCallback91 to _internalCallbackOnClick, which reads the current callback and position
 * at click time. The category is also observed, so its own change notifications mark it dirty.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.home.feed.dashboard.minimoddashboard.MinimodsDashboardFragment;

public class FragmentMinimodDashboardBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes; only the two views without binding expressions are found by id, in slots 4
        // and 5, while slots 1 to 3 are tagged views that have expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_avatar_siding, 4);
        sViewsWithIds.put(R.id.tv_edit_profile, 5);
    }
    @NonNull
    public final CircularImageView ivPhoto;
    @NonNull
    public final RelativeLayout layoutAvatarSiding;
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    private final TextView tvMapAddress;
    @NonNull
    public final TextView tvEditProfile;
    @NonNull
    public final TextView tvUsername;
    /**
     * Read only when the root is clicked, so changing it needs no view update even though
     * setCallBack schedules a rebind.
     */
    @Nullable
    private MinimodsDashboardFragment.CallBack mCallBack;
    @Nullable
    private Category mCategory;
    @Nullable
    private int mPosition;
    /**
     * Forwards root clicks to _internalCallbackOnClick with source id 1; it is final, so it is
     * created once in the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback91;

    /**
     * Bits: 0x1 category, 0x2 callback, 0x4 position, 0x8 full invalidation; 0x10 and 0x20 are
     * only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentMinimodDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field slot, slot 0, which holds the category.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivPhoto = (CircularImageView) bindings[1];
        this.ivPhoto.setTag(null);
        this.layoutAvatarSiding = (RelativeLayout) bindings[4];
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvMapAddress = (TextView) bindings[3];
        this.tvMapAddress.setTag(null);
        this.tvEditProfile = (TextView) bindings[5];
        this.tvUsername = (TextView) bindings[2];
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first executeBindings
        // attaches it to the root.
        mCallback91 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x8, which matches both the 0x9 and 0x8 masks in executeBindings, so
                // every view is rebound.
                mDirtyFlags = 0x8L;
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
        // Ids 14, 12 and 61 are the same ids each setter passes to notifyPropertyChanged; any
        // other id returns false.
        if (14 == variableId) {
            setCategory((Category) variable);
        }
        else if (12 == variableId) {
            setCallBack((MinimodsDashboardFragment.CallBack) variable);
        }
        else if (61 == variableId) {
            // The value is unboxed, so a null passed for id 61 throws NullPointerException.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        // Moves the slot-0 observer from the previous category to this one, so later changes on it
        // reach onChangeCategory; a null category just drops the old registration.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, then schedules the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Category getCategory() {
        return mCategory;
    }
    public void setCallBack(@Nullable MinimodsDashboardFragment.CallBack CallBack) {
        // No observer is registered for the callback; only bit 0x2 is set.
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public MinimodsDashboardFragment.CallBack getCallBack() {
        return mCallBack;
    }
    public void setPosition(int Position) {
        // Stored for the click handler, which reads it at click time.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the category registered in setCategory.
            case 0 :
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field id 0) sets bit 0x1 so the next pass rereads the address and
     * title; a change reported for a specific property id returns false and triggers nothing.
     */
    private boolean onChangeCategory(Category Category, int fieldId) {
        // field id 0 means any property changed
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
            // Copies and clears the flags under the lock, so setters called during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mapAddress = null;
        boolean isTvMapAddress = false;
        int categoryTvMapAddressVISIBLEViewGONE = 0;

        // Reads the fields once into locals so the whole pass uses one consistent set of values.
        Category category = mCategory;
        MinimodsDashboardFragment.CallBack callBack = mCallBack;
        int position = mPosition;

        // Mask 0x9 means the category changed (0x1) or everything was invalidated (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
                // A null category leaves mapAddress null, which TextUtils.isEmpty treats as empty.
                if (category != null) {
                    // read category.mapAddress
                    mapAddress = category.getMapAddress();
                }

                // read TextUtils.isEmpty(category.mapAddress)
                isTvMapAddress = TextUtils.isEmpty(mapAddress);
            if((dirtyFlags & 0x9L) != 0) {
                if(isTvMapAddress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: a null or empty address gives GONE, and any non-empty string gives VISIBLE
            // and is also set as the text.
            if(isTvMapAddress) {
                    categoryTvMapAddressVISIBLEViewGONE = View.GONE;
                }
                else {
                    categoryTvMapAddressVISIBLEViewGONE = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The helpers receive the category even when it is null.
            BindingPhotoHelper.setCategoryThumb(this.ivPhoto, category);
            this.tvMapAddress.setVisibility(categoryTvMapAddressVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvMapAddress, mapAddress);
            BindingAdapterHelper.setCategoryTitle(this.tvUsername, category);
        }
        // Only a full invalidation reattaches the listener; a category-only change (0x1) skips
        // this, since mCallback91 never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutRoot.setOnClickListener(mCallback91);
        }
    }
    /**
     * sourceId is not read because mCallback91 is the only source.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
            // mCallBack
            MinimodsDashboardFragment.CallBack callBack = mCallBack;
            // mPosition
            int position = mPosition;
            // mCallBack != null
            boolean callBackJavaLangObjectNull = false;

            // With no callback the click is dropped; otherwise onPageClick gets the position as it
            // is at click time, for example 3 right after setPosition(3), even before any rebind
            // has run.
            callBackJavaLangObjectNull = (callBack) != (null);
            if (callBackJavaLangObjectNull) {
                callBack.onPageClick(position);
            }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): callBack
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(category.mapAddress) ? View.GONE : View.VISIBLE == false
        flag 5 (0x20L): TextUtils.isEmpty(category.mapAddress) ? View.GONE : View.VISIBLE == true
    flag mapping end*/
    @NonNull
    public static FragmentMinimodDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinimodDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMinimodDashboardBinding)DataBindingUtil.<FragmentMinimodDashboardBinding>inflate(inflater, R.layout.fragment_minimod_dashboard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMinimodDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinimodDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_minimod_dashboard, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMinimodDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinimodDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's marker, including an untagged one, throws
        // RuntimeException.
        if (!"layout/fragment_minimod_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMinimodDashboardBinding(bindingComponent, view);
    }
}
