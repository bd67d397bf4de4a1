/*
 * Binds a Category and an ActivitiesMod to a block of four text rows showing the mod's orders
 * group: picked up, delivered, processed and cancelled. The whole block is hidden unless the
 * category has the shopping cart enabled. Setters and listener callbacks set bits in mDirtyFlags
 * under the instance lock. executeBindings then takes and clears those bits, recomputes the root
 * visibility when the category bit is set, and re-fetches only the affected Activities, handing
 * each to BindingAdapterHelper.setModActivity. Instances come from the static inflate and bind
 * methods, which check the layout tag on the root view.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.ActivitiesMod;
import com.ralsalin.android.dto.Activity;
import com.ralsalin.android.dto.Category;

public class IncludeModActivityOrdersBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 for the category (slot 0), 0x2 for picked_up (slot 1), 0x4 for the ActivitiesMod
     * (slot 2) and 0x8 for its orders group (slot 3). 0x10, 0x20 and 0x40 cover delivered,
     * processed and cancelled (slots 4 to 6), and 0x80 is the full refresh set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mboundView0 is the root whose visibility follows the category. TextViews 2, 4, 6 and 8 show
     * the Activities, and RelativeLayouts 1, 3, 5 and 7 are not touched after construction.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * 7 is the number of listener slots (0 to 6) and 9 the number of tagged views, each array
     * index matching the number in the field name. invalidateAll at the end schedules a first pass
     * that sets the visibility and every row.
     */
    public IncludeModActivityOrdersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x80 lies in the category mask 0x81 and in each row mask, so this one bit forces the whole
     * layout to be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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

    /**
     * Dispatches on 14 for the category and 2 for the ActivitiesMod, the ids the setters pass to
     * notifyPropertyChanged. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setCategory((Category) variable);
        }
        else if (2 == variableId) {
            setActivitiesMod((ActivitiesMod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-0 listener to the new category so its later changes reach onChangeCategory.
     * It sets only 0x1, so the next pass recomputes visibility and leaves the rows alone.
     */
    public void setCategory(@Nullable Category Category) {
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    /**
     * 0x4 is in all four row masks but not in 0x81, so a new ActivitiesMod refreshes the rows
     * without recomputing visibility.
     */
    public void setActivitiesMod(@Nullable ActivitiesMod ActivitiesMod) {
        updateRegistration(2, ActivitiesMod);
        this.mActivitiesMod = ActivitiesMod;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ActivitiesMod getActivitiesMod() {
        return mActivitiesMod;
    }

    /**
     * Routes by the slot number used in updateRegistration. Each handler marks its bit only for
     * fieldId 0 and returns true so the superclass schedules a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
            case 1 :
                return onChangeActivitiesModOrdersPickedUp((Activity) object, fieldId);
            case 2 :
                return onChangeActivitiesMod((ActivitiesMod) object, fieldId);
            case 3 :
                return onChangeActivitiesModOrders((ActivitiesMod) object, fieldId);
            case 4 :
                return onChangeActivitiesModOrdersDelivered((Activity) object, fieldId);
            case 5 :
                return onChangeActivitiesModOrdersProcessed((Activity) object, fieldId);
            case 6 :
                return onChangeActivitiesModOrdersCancelled((Activity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(Category object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitiesModOrdersPickedUp(Activity object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitiesMod(ActivitiesMod object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitiesModOrders(ActivitiesMod object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitiesModOrdersDelivered(Activity object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitiesModOrdersProcessed(Activity object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitiesModOrdersCancelled(Activity object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a change arriving mid-pass sets a new
     * bit for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.Category category = mCategory;
        com.ralsalin.android.dto.ActivitiesMod actionActivitiesMod = mActivitiesMod;
        com.ralsalin.android.dto.ActivitiesMod actionActivitiesModOrders = null;
        com.ralsalin.android.dto.Activity actionActivitiesModOrdersPickedUpActivity = null;
        com.ralsalin.android.dto.Activity actionActivitiesModOrdersCancelledActivity = null;
        boolean categoryEnableShoppingCartJavaLangObjectNullBoolean = false;
        com.ralsalin.android.dto.Activity actionActivitiesModOrdersDeliveredActivity = null;
        int categoryEnableShoppingCartViewVISIBLEViewGONE = 0;
        com.ralsalin.android.dto.Activity actionActivitiesModOrdersProcessedActivity = null;

        // Example: a null category leaves the flag false, so the root gets View.GONE; a category
        // whose isEnableShoppingCart() returns true gives View.VISIBLE.
        if ((dirtyFlags & 0x81L) != 0) {
                if (category != null) {
                    categoryEnableShoppingCartJavaLangObjectNullBoolean = category.isEnableShoppingCart();
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(categoryEnableShoppingCartJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // the orders block is shown only when the category has the shopping cart enabled
                categoryEnableShoppingCartViewVISIBLEViewGONE = ((categoryEnableShoppingCartJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xfe is every bit except 0x1, so a category-only change skips the orders group. Slot 3
        // is re-registered even for null, so a replaced group stops reporting.
        if ((dirtyFlags & 0xfeL) != 0) {
                if (actionActivitiesMod != null) {
                    actionActivitiesModOrders = actionActivitiesMod.orders;
                }
                updateRegistration(3, actionActivitiesModOrders);

            // 0x8e is 0x80 | 0x8 | 0x4 | 0x2: a full refresh, the orders group, the ActivitiesMod,
            // or picked_up itself. The delivered, processed and cancelled blocks use 0x10, 0x20
            // and 0x40 in place of 0x2, and all four masks lie inside 0xfe.
            if ((dirtyFlags & 0x8eL) != 0) {
                    if (actionActivitiesModOrders != null) {
                        actionActivitiesModOrdersPickedUpActivity = actionActivitiesModOrders.picked_up;
                    }
                    updateRegistration(1, actionActivitiesModOrdersPickedUpActivity);
            }
            if ((dirtyFlags & 0x9cL) != 0) {
                    if (actionActivitiesModOrders != null) {
                        actionActivitiesModOrdersDeliveredActivity = actionActivitiesModOrders.delivered;
                    }
                    updateRegistration(4, actionActivitiesModOrdersDeliveredActivity);
            }
            if ((dirtyFlags & 0xacL) != 0) {
                    if (actionActivitiesModOrders != null) {
                        actionActivitiesModOrdersProcessedActivity = actionActivitiesModOrders.processed;
                    }
                    updateRegistration(5, actionActivitiesModOrdersProcessedActivity);
            }
            if ((dirtyFlags & 0xccL) != 0) {
                    if (actionActivitiesModOrders != null) {
                        actionActivitiesModOrdersCancelledActivity = actionActivitiesModOrders.cancelled;
                    }
                    updateRegistration(6, actionActivitiesModOrdersCancelledActivity);
            }
        }
        // Applies the value computed in the 0x81 block above; while that bit is clear the root
        // keeps its current visibility.
        if ((dirtyFlags & 0x81L) != 0) {
                this.mboundView0.setVisibility(categoryEnableShoppingCartViewVISIBLEViewGONE);
        }
        // Example: cancelled changes, so case 6 sets 0x40. Among the row masks only 0xcc contains
        // that bit, so only mboundView8 is rebound and the other TextViews keep their content.
        if ((dirtyFlags & 0xccL) != 0) {
                com.ralsalin.android.binding.BindingAdapterHelper.setModActivity(this.mboundView8, actionActivitiesModOrdersCancelledActivity);
        }
        if ((dirtyFlags & 0x9cL) != 0) {
                com.ralsalin.android.binding.BindingAdapterHelper.setModActivity(this.mboundView4, actionActivitiesModOrdersDeliveredActivity);
        }
        if ((dirtyFlags & 0xacL) != 0) {
                com.ralsalin.android.binding.BindingAdapterHelper.setModActivity(this.mboundView6, actionActivitiesModOrdersProcessedActivity);
        }
        if ((dirtyFlags & 0x8eL) != 0) {
                com.ralsalin.android.binding.BindingAdapterHelper.setModActivity(this.mboundView2, actionActivitiesModOrdersPickedUpActivity);
        }
    }

    /**
     * Read once per pass into a local; null takes the GONE branch.
     */
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;
    @Nullable
    private com.ralsalin.android.dto.ActivitiesMod mActivitiesMod;

    @NonNull
    public static IncludeModActivityOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.<DataBindingComponent>getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.include_mod_activity_orders under the optional parent and
     * returns the binding created for its root.
     */
    @NonNull
    public static IncludeModActivityOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeModActivityOrdersBinding>inflate(inflater, R.layout.include_mod_activity_orders, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeModActivityOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.<DataBindingComponent>getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then wraps the root through bind.
     */
    @NonNull
    public static IncludeModActivityOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mod_activity_orders, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeModActivityOrdersBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.<DataBindingComponent>getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/include_mod_activity_orders_0. A view from any other
     * layout fails with RuntimeException before any view is mapped.
     */
    @NonNull
    public static IncludeModActivityOrdersBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_mod_activity_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeModActivityOrdersBinding(bindingComponent, view);
    }
}
