/*
 * Gives typed access to the views of the activity_setting_group_chat layout, so an activity
 * reaches its header, buttons and RecyclerView without looking each one up by id. The static
 * inflate and bind factories either inflate the layout or take an existing view. They check its
 * root tag and then call the constructor, which walks the view tree once through mapBindings and
 * marks the binding dirty. No variable feeds any view, so a binding pass only takes and clears the
 * dirty mask under the object lock.
 */
package com.ralsalin.android.databinding;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class ActivitySettingGroupChatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the
        // root and the inner content layout, are found through their tags rather than ids, so this
        // table starts at slot 2.
        sViewsWithIds.put(R.id.header_bar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.tv_sub_right, 6);
        sViewsWithIds.put(R.id.tv_sub_bottom, 7);
        sViewsWithIds.put(R.id.btn_done, 8);
        sViewsWithIds.put(R.id.rv_setting, 9);
    }

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnDone;
    @NonNull
    public final RelativeLayout headerBar;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvSetting;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvSubBottom;
    @NonNull
    public final TextView tvSubRight;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    /**
     * Bit mask of pending rebinds, guarded by synchronized(this). Starting at -1 sets every bit,
     * so the binding reports pending work even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingGroupChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 10 must be greater than the highest slot used (9). Otherwise the
        // lookups for rvSetting and the other views would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[3];
        this.btnDone = (ImageView) bindings[8];
        this.headerBar = (RelativeLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag only served to locate this view during mapBindings, so it is cleared once the
        // reference is held.
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[4];
        this.rvSetting = (RecyclerView) bindings[9];
        this.tvHeader = (TextView) bindings[5];
        this.tvSubBottom = (TextView) bindings[7];
        this.tvSubRight = (TextView) bindings[6];
        // setRootTag stores this binding on the root view, which lets DataBindingUtil.getBinding
        // return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding has. Assigning it, rather than OR-ing it in,
            // resets the mask to exactly one full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked block means a flag set by another thread
        // after this point waits for the next pass instead of being wiped out half-way.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySettingGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class from the layout id, so the cast holds
        // for this layout.
        return (ActivitySettingGroupChatBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting_group_chat,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingGroupChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies on this path too.
        return bind(inflater.inflate(R.layout.activity_setting_group_chat, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingGroupChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingGroupChatBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from this layout carries the tag "layout/activity_setting_group_chat_0"
        // on its root. Any other view fails here with a RuntimeException that shows the tag it
        // found.
        if (!"layout/activity_setting_group_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingGroupChatBinding(bindingComponent, view);
    }
}
