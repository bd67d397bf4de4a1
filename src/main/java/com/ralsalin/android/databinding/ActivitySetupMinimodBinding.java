/*
 * Binds the activity_setup_minimod layout and shows a MiniModReservation in it: the reservation's
 * title goes into tvTitle, and the whole object goes to BindingPhotoHelper for ivPhoto.
 * setVariable sends variable ids to setCategory or setMiniModReservation. The reservation setter
 * registers the object for change notices, sets its dirty bit and requests a rebind.
 * executeBindings later takes the flags under the lock, refreshes the two views, and then runs the
 * included progress bar binding. The tab layout, pager and back button are exposed only as
 * references.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.widget.tablayout.CustomTabLayout;
import com.ralsalin.android.widget.viewpager.CustomViewPager;

public class ActivitySetupMinimodBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses 9 binding slots. The root in slot 0 contains one include, "include_progress_bar",
        // whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_progress_bar"}, new int[]{3}, new int[]{R
                .layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 (ivPhoto and tvTitle) carry expressions and are found by tag, so the id
        // table starts at slot 4.
        sViewsWithIds.put(R.id.layout_main_back, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tl_mod, 7);
        sViewsWithIds.put(R.id.vp_mod, 8);
    }

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final CircularImageView ivPhoto;
    @NonNull
    public final RelativeLayout layoutMainBack;
    @NonNull
    public final View line;
    @Nullable
    private final IncludeProgressBarBinding includeProgressBar;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    public final CustomTabLayout tlMod;
    @NonNull
    public final CustomViewPager vpMod;
    @Nullable
    private MiniModReservation mMiniModReservation;
    @Nullable
    private Category mCategory;
    /**
     * -1 sets every bit, so pending work is reported until invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivitySetupMinimodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: id 0 for the category and id 1 for the reservation, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[5];
        this.ivPhoto = (CircularImageView) bindings[1];
        this.ivPhoto.setTag(null);
        this.layoutMainBack = (RelativeLayout) bindings[4];
        this.line = (View) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeProgressBar = (IncludeProgressBarBinding) bindings[3];
        setContainedBinding(this.includeProgressBar);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tlMod = (CustomTabLayout) bindings[7];
        this.vpMod = (CustomViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 means the category changed, 0x2 means the reservation changed, 0x4 means a
            // full invalidate. executeBindings tests 0x6, so a full invalidate or a reservation
            // change refreshes the views. A category change alone does not: for a mask of 0x1, 0x1
            // & 0x6 = 0.
            mDirtyFlags = 0x4L;
        }
        includeProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 and 52 are the generated ids of "category" and "miniModReservation"
        if (14 == variableId) {
            setCategory((Category) variable);
        } else if (52 == variableId) {
            setMiniModReservation((MiniModReservation) variable);
        } else {
            // An id this layout does not know leaves all state untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        // The category is only stored. No observer is registered, no dirty bit is set and no
        // rebind is requested, so a new category does not by itself refresh any view.
        this.mCategory = Category;
    }

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    public void setMiniModReservation(@Nullable MiniModReservation MiniModReservation) {
        // updateRegistration on local field 1 moves the observer from the previous reservation to
        // this one. Later property notices from the object then arrive at onFieldChange case 1.
        updateRegistration(1, MiniModReservation);
        this.mMiniModReservation = MiniModReservation;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that property id 52, the reservation, changed.
        notifyPropertyChanged(52);
        // Schedules executeBindings instead of updating the views right away, so several setter
        // calls before the next pass are handled together.
        super.requestRebind();
    }

    @Nullable
    public MiniModReservation getMiniModReservation() {
        return mMiniModReservation;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The progress bar binding gets the same lifecycle owner, so any LiveData it observes
        // follows the same lifecycle.
        includeProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategory((Category) object, fieldId);
            case 1:
                return onChangeMiniModReservation((MiniModReservation) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategory(Category Category, int fieldId) {
        // Only an all-properties notice (fieldId 0) flags the category. Returning false for other
        // ids means no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMiniModReservation(MiniModReservation MiniModReservation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The same rule applies to the reservation, on bit 0x2, which the 0x6 test in
                // executeBindings includes.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays null when the reservation is null, so setText then receives null.
        String miniModReservationTitle = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both view updates use the same object even if the setter runs
        // meanwhile.
        MiniModReservation miniModReservation = mMiniModReservation;

        // With mask 0x4 after invalidateAll, 0x4 & 0x6 = 0x4, which is not zero, so the first pass
        // reads the title.
        if ((dirtyFlags & 0x6L) != 0) {

            if (miniModReservation != null) {
                // read miniModReservation.title
                miniModReservationTitle = miniModReservation.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The reservation is passed even when it is null. Null handling is left to
            // BindingPhotoHelper.
            BindingPhotoHelper.setMinimodReversion(this.ivPhoto, miniModReservation);
            // TextViewBindingAdapter.setText compares with the current text and skips the update
            // when they match.
            TextViewBindingAdapter.setText(this.tvTitle, miniModReservationTitle);
        }
        // The included progress bar binding runs after this binding's own views have been updated.
        executeBindingsOn(includeProgressBar);
    }

    @NonNull
    public static ActivitySetupMinimodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetupMinimodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySetupMinimodBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setup_minimod,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySetupMinimodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetupMinimodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_setup_minimod, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySetupMinimodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetupMinimodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_setup_minimod_0" is accepted. Any other view throws
        // a RuntimeException that shows the tag found.
        if (!"layout/activity_setup_minimod_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetupMinimodBinding(bindingComponent, view);
    }
}
