/*
 * Binds the views of the activity_new_post_details form layout to typed fields. These cover header
 * controls, a progress bar, a nested scroll area, the selling, category, hashtag, description,
 * price, schedule, location and address rows, and the preview and save-draft actions. The static
 * factories inflate the layout or take an inflated root, check its layout tag and call the
 * constructor, which fills all fields from a single mapBindings walk. The root and two inner
 * containers are found by binding tag rather than by id, and their tags are then cleared. No
 * variables are bound, so the dirty flag only records that a rebind is pending.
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

public class ActivityNewPostDetailsBinding extends ViewDataBinding {

    /**
     * Null because mapBindings is given no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Slots 0 to 2 are kept for the tag-found root, contentRelative and contentLinear, so
        // id-mapped views start at 3. The highest slot, 27 for R.id.tv_save_draft, gives the array
        // size of 28.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.btn_back, 3);
        viewsWithIds.put(R.id.tv_header, 4);
        viewsWithIds.put(R.id.tv_confirm, 5);
        viewsWithIds.put(R.id.progressbar, 6);
        viewsWithIds.put(R.id.nest_scroll, 7);
        viewsWithIds.put(R.id.rl_description, 8);
        viewsWithIds.put(R.id.et_your_selling, 9);
        viewsWithIds.put(R.id.rl_categories, 10);
        viewsWithIds.put(R.id.tv_category, 11);
        viewsWithIds.put(R.id.rl_hastag, 12);
        viewsWithIds.put(R.id.et_hashtag, 13);
        viewsWithIds.put(R.id.et_description, 14);
        viewsWithIds.put(R.id.ret_description, 15);
        viewsWithIds.put(R.id.touch_wrapper, 16);
        viewsWithIds.put(R.id.rl_price, 17);
        viewsWithIds.put(R.id.tv_price, 18);
        viewsWithIds.put(R.id.et_price, 19);
        viewsWithIds.put(R.id.rl_schedule, 20);
        viewsWithIds.put(R.id.tv_schedule, 21);
        viewsWithIds.put(R.id.rl_location, 22);
        viewsWithIds.put(R.id.tv_location, 23);
        viewsWithIds.put(R.id.rl_address, 24);
        viewsWithIds.put(R.id.tv_address, 25);
        viewsWithIds.put(R.id.tv_preview, 26);
        viewsWithIds.put(R.id.tv_save_draft, 27);
    }

    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.LinearLayout rootView;
    /**
     * Not listed in viewsWithIds; the constructor takes it from slot 1, which mapBindings fills by
     * binding tag.
     */
    @NonNull
    private final android.widget.RelativeLayout contentRelative;
    /**
     * Every bit is set at first, so hasPendingBindings is true until the first executeBindings
     * runs.
     */
    private long dirtyFlags = -1;

    public ActivityNewPostDetailsBinding(@NonNull
                                         DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One tree walk produces the 28 slots. Each cast below relies on the layout holding the
        // expected widget type at that slot, e.g. slot 19 must hold an AutoFitEditText or the cast
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, includes, viewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[3];
        this.etDescription = (android.widget.EditText) bindings[14];
        this.etHashtag = (android.widget.MultiAutoCompleteTextView) bindings[13];
        this.etPrice = (com.autofit.et.lib.AutoFitEditText) bindings[19];
        this.etYourSelling = (com.xw.repo.XEditText) bindings[9];
        this.contentRelative = (android.widget.RelativeLayout) bindings[1];
        // Clears the binding tag that let mapBindings find this container; slot 2 and the root get
        // the same treatment.
        this.contentRelative.setTag(null);
        this.contentLinear = (android.widget.LinearLayout) bindings[2];
        this.contentLinear.setTag(null);
        this.nestScroll = (android.support.v4.widget.NestedScrollView) bindings[7];
        this.progressbar = (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[6];
        this.retDescription = (com.ralsalin.android.widget.htmleditor.RichEditor) bindings[15];
        this.rlAddress = (android.widget.RelativeLayout) bindings[24];
        this.rlCategories = (android.widget.RelativeLayout) bindings[10];
        this.rlDescription = (android.widget.RelativeLayout) bindings[8];
        this.rlHastag = (android.widget.RelativeLayout) bindings[12];
        this.rlLocation = (android.widget.RelativeLayout) bindings[22];
        this.rlPrice = (android.widget.RelativeLayout) bindings[17];
        this.rlSchedule = (android.widget.RelativeLayout) bindings[20];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.touchWrapper = (com.ralsalin.android.widget.TouchableWrapper) bindings[16];
        this.tvAddress = (android.widget.TextView) bindings[25];
        this.tvCategory = (android.widget.TextView) bindings[11];
        this.tvConfirm = (android.widget.TextView) bindings[5];
        this.tvHeader = (android.widget.TextView) bindings[4];
        this.tvLocation = (android.widget.TextView) bindings[23];
        this.tvPreview = (android.widget.TextView) bindings[26];
        this.tvPrice = (android.widget.TextView) bindings[18];
        this.tvSaveDraft = (android.widget.TextView) bindings[27];
        this.tvSchedule = (android.widget.TextView) bindings[21];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this class ever sets.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable local fields, so there is no field change to
        // handle and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; no expression reads the copy, so no view
        // changes here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNewPostDetailsBinding inflate(@NonNull
                                                        LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewPostDetailsBinding inflate(@NonNull
                                                        LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root when attachToRoot is true, and DataBindingUtil builds this binding
        // from the inflated layout.
        return (ActivityNewPostDetailsBinding) DataBindingUtil.<ActivityNewPostDetailsBinding>inflate(inflater, com.ralsalin.android.R.layout.activity_new_post_details,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewPostDetailsBinding inflate(@NonNull
                                                        LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes through bind so the tag check applies.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.activity_new_post_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewPostDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewPostDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this exact layout string, so a root inflated from
        // another layout throws a RuntimeException that names the tag it found.
        if (!"layout/activity_new_post_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewPostDetailsBinding(bindingComponent, view);
    }

    @NonNull
    public final android.widget.EditText etDescription;
    @NonNull
    public final android.widget.MultiAutoCompleteTextView etHashtag;
    @NonNull
    public final com.autofit.et.lib.AutoFitEditText etPrice;
    @NonNull
    public final com.xw.repo.XEditText etYourSelling;
    @NonNull
    private final android.widget.LinearLayout contentLinear;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestScroll;
    @NonNull
    public final fr.castorflex.android.smoothprogressbar.SmoothProgressBar progressbar;
    @NonNull
    public final com.ralsalin.android.widget.htmleditor.RichEditor retDescription;
    @NonNull
    public final android.widget.RelativeLayout rlAddress;
    @NonNull
    public final android.widget.RelativeLayout rlCategories;
    @NonNull
    public final android.widget.RelativeLayout rlDescription;
    @NonNull
    public final android.widget.RelativeLayout rlHastag;
    @NonNull
    public final android.widget.RelativeLayout rlLocation;
    @NonNull
    public final android.widget.RelativeLayout rlPrice;
    @NonNull
    public final android.widget.RelativeLayout rlSchedule;
    @NonNull
    public final com.ralsalin.android.widget.TouchableWrapper touchWrapper;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvHeader;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvPreview;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSaveDraft;
    @NonNull
    public final android.widget.TextView tvSchedule;
}
