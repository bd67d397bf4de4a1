/*
 * Binds one Category to a row of views: a circular thumbnail, a label, a title, an opening text
 * taken from the category's Reservation, and an edit TextView that is shown only to owners and
 * reports clicks. Each setter, and each change reported on an observed object, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask matches. The Category sits in observable slot 0 and its
 * Reservation in slot 1, and slot 1 is re-registered on each data pass so it follows whichever
 * reservation the current category holds.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.ralsalin.android.dto.Reservation;
import com.ralsalin.android.ui.setting.minimod.MiniModAdapter;

/**
 * Acts as its own click target: the edit view's wrapper forwards to _internalCallbackOnClick with
 * source id 1.
 */
public class ItemMinimodSettingBinding extends ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 category, 0x2 reservation, 0x4 listener and 0x8 full refresh. The starting
     * all-set value is replaced with 0x8 by the constructor's invalidateAll before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CircularImageView ivPhoto;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvLabel;
    @Nullable
    private final View.OnClickListener mCallback154;
    @Nullable
    private Category mCategory;
    @Nullable
    private MiniModAdapter.ActionListener mListener;

    public ItemMinimodSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: 0 for the Category and 1 for its Reservation,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the layout's 6 views into an array by index, and the casts below depend on that
        // order: 0 root, 1 label, 2 photo, 3 and 4 texts, 5 edit.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivPhoto = (CircularImageView) bindings[2];
        this.ivPhoto.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEdit = (TextView) bindings[5];
        this.tvEdit.setTag(null);
        this.tvLabel = (TextView) bindings[1];
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask in
                // executeBindings (0xb, 0x9, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the listener-only bit 0x4, which refreshes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 14 or 48 returns false, so the caller can tell the variable was not
        // accepted here.
        if (14 == variableId) {
            setCategory((Category) variable);
        }
        else if (48 == variableId) {
            setListener((MiniModAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        // Moves observable slot 0 to the new category so its later changes reach onChangeCategory.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 is in both the 0xb and 0x9 masks, so a new category refreshes every
            // data-driven view but does not reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Category getCategory() {
        return mCategory;
    }
    public void setListener(@Nullable MiniModAdapter.ActionListener Listener) {
        // Bit 0x4 appears in no mask of executeBindings. The listener is read only when a click
        // arrives, so swapping it changes no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public MiniModAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
            case 1 :
                return onChangeCategoryReservation((Reservation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(Category CategoryObj, int fieldId) {
        // Only fieldId 0 marks the category dirty; any other property id returns false and leads
        // to no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryReservation(Reservation ReservationObj, int fieldId) {
        // Sets 0x2, which matches 0xb but not 0x9, so a reservation change refreshes only the
        // opening text in mboundView4.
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
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being set then raises new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean categoryIsOwner = false;
        String categoryLabel = null;
        int longCategoryTvEditAndroidIntBoo = 0;
        Category category = mCategory;
        MiniModAdapter.ActionListener listener = mListener;
        Reservation categoryReservationCategory = null;

        // 0xb covers category, reservation and full refresh. Example: a reservation change alone
        // gives 0x2; 0x2 & 0xb is non-zero, so this block runs, while 0x2 & 0x9 is zero, so owner
        // and label are not reread.
        if ((dirtyFlags & 0xbL) != 0) {


                if (category != null) {
                    // read category.reservation
                    categoryReservationCategory = category.getReservation();
                }
            // Re-points slot 1 at the current category's reservation, which is null when the
            // category is null. Later changes to that reservation then arrive through
            // onChangeCategoryReservation.
            updateRegistration(1, categoryReservationCategory);
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null category, isOwner stays false and the label stays null.
                    if (category != null) {
                        // read category.owner
                        categoryIsOwner = category.isOwner();
                        // read category.label
                        categoryLabel = category.getLabel();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(categoryIsOwner) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read category.owner ? 0 : 8
                    longCategoryTvEditAndroidIntBoo = ((categoryIsOwner) ? (0) : (8));
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // Both helpers receive the category itself, which may be null.
                BindingPhotoHelper.setCategoryThumb(this.ivPhoto, category);
                BindingAdapterHelper.setCategoryTitle(this.mboundView3, category);
            // 0 is View.VISIBLE and 8 is View.GONE. An owner sees the edit view; anyone else, or a
            // null category, gets it removed from the layout.
            this.tvEdit.setVisibility(longCategoryTvEditAndroidIntBoo);
            TextViewBindingAdapter.setText(this.tvLabel, categoryLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Runs for 0x1, 0x2 or 0x8, and receives null when there is no category or no
                // reservation.
                BindingAdapterHelper.setOpening(this.mboundView4, categoryReservationCategory);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh. The wrapper reads listener and category at click
            // time, so later setter calls need no reattachment.
            this.tvEdit.setOnClickListener(mCallback154);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the fields at click time, so the most recent category and listener are used. A
        // null listener drops the click, and a null category is passed on as is.
        Category category = mCategory;

        MiniModAdapter.ActionListener listener = mListener;



        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClicked(category);
        }
    }
    @NonNull
    public static ItemMinimodSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinimodSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMinimodSettingBinding>inflate(inflater, R.layout.item_minimod_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMinimodSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinimodSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_minimod_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMinimodSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinimodSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including one with no tag, makes
        // this throw with the tag it found.
        if (!"layout/item_minimod_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMinimodSettingBinding(bindingComponent, view);
    }
}
