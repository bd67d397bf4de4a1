/*
 * Binds an ActivitiesMod to a layout of six text rows, each showing one Activity from the mod's
 * action group: banner click, visit banner, call dialed, direction clicked, scanned QR and
 * messages. Objects are watched through numbered listener slots, and a change reported through
 * onFieldChange sets a bit in mDirtyFlags. executeBindings later reads those bits, re-fetches only
 * the affected Activities, re-registers their listeners and passes each to
 * BindingAdapterHelper.setModActivity for its TextView. The dirty word is shared between listener
 * callbacks and the binding pass, so each access to it is under the instance lock.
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

public class IncludeModActivityActionBinding extends ViewDataBinding {
    /**
     * Both are passed to mapBindings as null, meaning the layout has no included sub-layouts and
     * no extra views indexed by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * One bit per tracked source: 0x1 for slot 0 and 0x2 to 0x100 for slots 1 to 8, with 0x4 for
     * the ActivitiesMod and 0x10 for its action group. 0x200 requests a full refresh. The -1 start
     * value is overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * RelativeLayouts 0, 1, 3, 5, 7, 9 and 11 are not touched after construction; TextViews 2, 4,
     * 6, 8, 10 and 12 receive the Activities in executeBindings.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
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
    @NonNull
    private final RelativeLayout mboundView9;
    
    /**
     * 9 is the number of listener slots (0 to 8) used by updateRegistration. 13 is the number of
     * tagged views mapBindings collects, indexed by the number in each field's name. Each tag is
     * cleared once its view is mapped, and invalidateAll schedules the first full pass.
     */
    public IncludeModActivityActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * 0x200 is part of every mask tested in executeBindings, so this bit alone makes the next pass
     * re-read the action group and refresh all six TextViews. Plain assignment is enough because a
     * full refresh already covers any bit that was set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    
    /**
     * Any set bit means a pass is still owed; the flags drop to 0 only at the start of
     * executeBindings.
     */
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
     * Dispatches on the variable id: 14 goes to setCategory, and 2 goes to setActivitiesMod, the
     * same id it passes to notifyPropertyChanged. Other ids change nothing and return false. A
     * value of the wrong type fails the cast with ClassCastException.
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
    
    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
    }
    @Nullable
    public Category getCategory() {
        return mCategory;
    }
    
    /**
     * updateRegistration moves the slot-2 listener from the previous object to the new one, so
     * later changes come back through onFieldChange case 2. Bit 0x4 is in every per-Activity mask,
     * so the next pass re-reads all six rows.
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
     * localFieldId is the slot given to updateRegistration, and each case casts to the type
     * registered there. A true result tells the superclass a rebind is needed; unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
            case 1 :
                return onChangeActivitiesModActionDirectionClicked((Activity) object, fieldId);
            case 2 :
                return onChangeActivitiesMod((ActivitiesMod) object, fieldId);
            case 3 :
                return onChangeActivitiesModActionVisitBanner((Activity) object, fieldId);
            case 4 :
                return onChangeActivitiesModAction((ActivitiesMod) object, fieldId);
            case 5 :
                return onChangeActivitiesModActionMessages((Activity) object, fieldId);
            case 6 :
                return onChangeActivitiesModActionScannedQr((Activity) object, fieldId);
            case 7 :
                return onChangeActivitiesModActionCallDialed((Activity) object, fieldId);
            case 8 :
                return onChangeActivitiesModActionBannerClick((Activity) object, fieldId);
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
    /**
     * Like every handler here, it marks its bit only for fieldId 0; any other field id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeActivitiesModActionDirectionClicked(Activity object, int fieldId) {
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
    private boolean onChangeActivitiesModActionVisitBanner(Activity object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitiesModAction(ActivitiesMod object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitiesModActionMessages(Activity object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitiesModActionScannedQr(Activity object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitiesModActionCallDialed(Activity object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitiesModActionBannerClick(Activity object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * The flags are copied and cleared in one locked step, so a change arriving while views are
     * being updated sets a fresh bit for the next pass instead of being wiped. Locals start as
     * null, so a null ActivitiesMod or action group hands null to setModActivity for each affected
     * row.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.ActivitiesMod actionActivitiesMod = mActivitiesMod;
        com.ralsalin.android.dto.Activity actionActivitiesModActionDirectionClickedActivity = null;
        com.ralsalin.android.dto.Activity actionActivitiesModActionBannerClickActivity = null;
        com.ralsalin.android.dto.Activity actionActivitiesModActionVisitBannerActivity = null;
        com.ralsalin.android.dto.Activity actionActivitiesModActionMessagesActivity = null;
        com.ralsalin.android.dto.ActivitiesMod actionActivitiesModAction = null;
        com.ralsalin.android.dto.Activity actionActivitiesModActionCallDialedActivity = null;
        com.ralsalin.android.dto.Activity actionActivitiesModActionScannedQrActivity = null;

        // 0x3fe is every bit except 0x1, so any change outside slot 0 re-reads the action group.
        // Each inner mask lies inside 0x3fe, so no inner block runs without the group having been
        // fetched first.
        if ((dirtyFlags & 0x3feL) != 0) {
                if (actionActivitiesMod != null) {
                    actionActivitiesModAction = actionActivitiesMod.action;
                }
                // This runs even when the group is null, which detaches slot 4 from a replaced
                // group so it stops reporting.
                updateRegistration(4, actionActivitiesModAction);

            // 0x216 is 0x200 | 0x10 | 0x4 | 0x2: a full refresh, the action group, the
            // ActivitiesMod, or direction_clicked itself. The other five blocks follow the same
            // shape, using 0x8, 0x20, 0x40, 0x80 or 0x100 in place of 0x2.
            if ((dirtyFlags & 0x216L) != 0) {
                    if (actionActivitiesModAction != null) {
                        actionActivitiesModActionDirectionClickedActivity = actionActivitiesModAction.direction_clicked;
                    }
                    updateRegistration(1, actionActivitiesModActionDirectionClickedActivity);
            }
            if ((dirtyFlags & 0x21cL) != 0) {
                    if (actionActivitiesModAction != null) {
                        actionActivitiesModActionVisitBannerActivity = actionActivitiesModAction.visit_banner;
                    }
                    updateRegistration(3, actionActivitiesModActionVisitBannerActivity);
            }
            // Example: messages reports a change, so case 5 sets 0x20. That bit hits 0x3fe and
            // 0x234 but none of the other five masks, so only messages is re-read and only
            // mboundView8 is rebound.
            if ((dirtyFlags & 0x234L) != 0) {
                    if (actionActivitiesModAction != null) {
                        actionActivitiesModActionMessagesActivity = actionActivitiesModAction.messages;
                    }
                    updateRegistration(5, actionActivitiesModActionMessagesActivity);
            }
            if ((dirtyFlags & 0x254L) != 0) {
                    if (actionActivitiesModAction != null) {
                        actionActivitiesModActionScannedQrActivity = actionActivitiesModAction.scanned_qr;
                    }
                    updateRegistration(6, actionActivitiesModActionScannedQrActivity);
            }
            if ((dirtyFlags & 0x294L) != 0) {
                    if (actionActivitiesModAction != null) {
                        actionActivitiesModActionCallDialedActivity = actionActivitiesModAction.call_dialed;
                    }
                    updateRegistration(7, actionActivitiesModActionCallDialedActivity);
            }
            if ((dirtyFlags & 0x314L) != 0) {
                    if (actionActivitiesModAction != null) {
                        actionActivitiesModActionBannerClickActivity = actionActivitiesModAction.banner_click;
                    }
                    updateRegistration(8, actionActivitiesModActionBannerClickActivity);
            }
        }
        // These updates test the same masks as the fetch blocks above, so each local holds a
        // freshly read Activity whenever its TextView is updated. TextViews whose bits are clear
        // keep their content.
        if ((dirtyFlags & 0x314L) != 0) {
                com.ralsalin.android.binding.BindingAdapterHelper.setModActivity(this.mboundView10, actionActivitiesModActionBannerClickActivity);
        }
        if ((dirtyFlags & 0x21cL) != 0) {
                com.ralsalin.android.binding.BindingAdapterHelper.setModActivity(this.mboundView12, actionActivitiesModActionVisitBannerActivity);
        }
        if ((dirtyFlags & 0x294L) != 0) {
                com.ralsalin.android.binding.BindingAdapterHelper.setModActivity(this.mboundView2, actionActivitiesModActionCallDialedActivity);
        }
        if ((dirtyFlags & 0x216L) != 0) {
                com.ralsalin.android.binding.BindingAdapterHelper.setModActivity(this.mboundView4, actionActivitiesModActionDirectionClickedActivity);
        }
        if ((dirtyFlags & 0x254L) != 0) {
                com.ralsalin.android.binding.BindingAdapterHelper.setModActivity(this.mboundView6, actionActivitiesModActionScannedQrActivity);
        }
        if ((dirtyFlags & 0x234L) != 0) {
                com.ralsalin.android.binding.BindingAdapterHelper.setModActivity(this.mboundView8, actionActivitiesModActionMessagesActivity);
        }
    }

    @Nullable
    private com.ralsalin.android.dto.ActivitiesMod mActivitiesMod;
    @Nullable
    private Category mCategory;
    
    @NonNull
    public static IncludeModActivityActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.<DataBindingComponent>getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.include_mod_activity_action under the optional parent and
     * returns the binding created for its root.
     */
    @NonNull
    public static IncludeModActivityActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeModActivityActionBinding>inflate(inflater, R.layout.include_mod_activity_action, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeModActivityActionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.<DataBindingComponent>getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then wraps the root through bind, which
     * checks its tag.
     */
    @NonNull
    public static IncludeModActivityActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mod_activity_action, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeModActivityActionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.<DataBindingComponent>getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/include_mod_activity_action_0. A view from any other
     * layout fails with RuntimeException before any view is mapped.
     */
    @NonNull
    public static IncludeModActivityActionBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_mod_activity_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeModActivityActionBinding(bindingComponent, view);
    }
}
