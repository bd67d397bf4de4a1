/*
 * Binds one Category to a list row holding a rounded thumbnail, a title and a follow button whose
 * text switches between two string resources. Clicks on the row and on the button go to a
 * MinimodActionListener. Setting the category, or a change reported on it, ORs a bit into
 * mDirtyFlags and asks for a rebind; executeBindings then takes and clears the bits and refreshes
 * the views whose mask matches. Only the Category is observed, in slot 0, while the listener is
 * bound to no view and is looked up when a click arrives.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.minimod.listminmods.MinimodActionListener;

/**
 * Target of both click wrappers, which are told apart by source id 1 and 2.
 */
public class ItemMinimodsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 category, 0x2 listener and 0x4 full refresh. The constructor replaces the
     * starting all-set value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnFollow;
    @NonNull
    public final SelectableRoundedImageView ivCategory;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Source id 1, attached to the root layout. mCallback17 is source id 2 and is attached to
     * btnFollow.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private Category mCategory;
    @Nullable
    private MinimodActionListener mListener;

    public ItemMinimodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the category.
        super(bindingComponent, root, 1);
        // Four views by index: 0 root, 1 image, 2 title, 3 follow button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnFollow = (TextView) bindings[3];
        this.btnFollow.setTag(null);
        this.ivCategory = (SelectableRoundedImageView) bindings[1];
        this.ivCategory.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is in every mask of executeBindings (0x5 and 0x4), so the first pass sets
            // all text, images and click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 14 and 48 are the only ones accepted; anything else returns false.
        if (14 == variableId) {
            setCategory((Category) variable);
        } else if (48 == variableId) {
            setListener((MinimodActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized (this) {
            // 0x1 matches 0x5, so a new category refreshes button text, image and title but leaves
            // the click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    public void setListener(@Nullable MinimodActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 is in no mask, so this changes no view; the click handler reads mListener
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public MinimodActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategory(Category CategoryObj, int fieldId) {
        // Only fieldId 0 sets 0x1; any other property id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during binding sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String btnFollowCategoryIsFollowedBtnFollowAndroidViewTextViewBtnFollowAndroidViewTextViewFollowButton = null;
        boolean categoryIsFollowed = false;
        Category category = mCategory;
        MinimodActionListener listener = mListener;


        // Example: setCategory gives 0x1, and 0x1 & 0x5 is non-zero, so the followed state is
        // reread. A listener-only change, 0x2, skips this block.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null category leaves categoryIsFollowed false, which selects the follow_button
            // text.
            if (category != null) {
                // read category.followed
                categoryIsFollowed = category.isFollowed();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (categoryIsFollowed) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read category.followed ? @string/following_button : @string/follow_button
            btnFollowCategoryIsFollowedBtnFollowAndroidViewTextViewBtnFollowAndroidViewTextViewFollowButton = ((categoryIsFollowed) ? (btnFollow.getResources().getString(R.string.following_button)) : (btnFollow.getResources().getString(R.string.follow_button)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full refresh. The wrappers capture neither category nor listener, so
            // later setter calls need no reattachment.
            this.btnFollow.setOnClickListener(mCallback17);
            this.mboundView0.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Shows the following_button string when the category is followed and follow_button
            // otherwise, both looked up through btnFollow's resources.
            TextViewBindingAdapter.setText(this.btnFollow, btnFollowCategoryIsFollowedBtnFollowAndroidViewTextViewBtnFollowAndroidViewTextViewFollowButton);
            // The image and title helpers get the category even when it is null.
            BindingPhotoHelper.setCategoryThumb(this.ivCategory, category);
            BindingAdapterHelper.setCategoryTitle(this.mboundView2, category);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the whole row and source 2 the follow button. Each case reads the current
        // fields, does nothing when no listener is set, and passes on a category that may be null.
        switch (sourceId) {
            case 1: {
                Category category = mCategory;

                MinimodActionListener listener = mListener;


                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemSelected(category);
                }
                break;
            }
            case 2: {
                Category category = mCategory;

                MinimodActionListener listener = mListener;


                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onFollowMinimodClicked(category);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemMinimodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMinimodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemMinimodsBinding>inflate(inflater, R.layout.item_minimods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMinimodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMinimodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add the root view itself.
        return bind(inflater.inflate(R.layout.item_minimods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMinimodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMinimodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, throwing with the tag it found.
        if (!"layout/item_minimods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMinimodsBinding(bindingComponent, view);
    }
}
