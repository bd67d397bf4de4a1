/*
 * Binds the invoice-detail layout into thirteen slots. The root relative layout in slot 0 hosts an
 * included progress-bar layout whose binding sits in slot 1, and the back button, header, printer
 * and QR images, QR frame, divider, web view and pay row are placed by id in slots 2 to 12. No
 * variables or observed fields exist, so the dirty flag only marks a full invalidation.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to the
 * progress-bar binding, keeping it in step with this one.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.widget.SquareHorizontalImageView;
import com.ralsalin.android.widget.SquareHorizontalRelativeLayout;

public class ActivityInvoicesDetailBinding extends ViewDataBinding {
    /**
     * Sized for all thirteen slots and filled in the static block before any instance is built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Maps ids to slots 2 to 12; the root and the include are found without ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final SquareHorizontalImageView ivPrinter;
    @NonNull
    public final SquareHorizontalImageView ivQrCode;
    @NonNull
    public final SelectableRoundedImageView ivQrCodeLogo;
    @NonNull
    public final RelativeLayout layoutMainBack;
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout llPay;
    /**
     * Binding for the included progress bar, made a child of this binding in the constructor.
     */
    @Nullable
    private final IncludeProgressBarBinding mboundView1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final SquareHorizontalRelativeLayout rlQrCode;
    @NonNull
    public final TextView tvBtnPay;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final WebView wvPdf;
    /**
     * Bit 0 (value 1) is the only bit used, set by invalidateAll.
     */
    private long mDirtyFlags;

    public ActivityInvoicesDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Thirteen slots: root at 0, progress-bar binding at 1, and the id-mapped views at 2 to
        // 12.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView)bindings[3];
        this.ivPrinter = (SquareHorizontalImageView)bindings[5];
        this.ivQrCode = (SquareHorizontalImageView)bindings[7];
        this.ivQrCodeLogo = (SelectableRoundedImageView)bindings[8];
        this.layoutMainBack = (RelativeLayout)bindings[2];
        this.line = (View)bindings[9];
        this.llPay = (RelativeLayout)bindings[11];
        this.mboundView1 = (IncludeProgressBarBinding)bindings[1];
        // Sets this binding as the parent, so a rebind requested by the progress-bar binding is
        // routed through this one.
        this.setContainedBinding(this.mboundView1);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.rlQrCode = (SquareHorizontalRelativeLayout)bindings[6];
        this.tvBtnPay = (TextView)bindings[12];
        this.tvHeader = (TextView)bindings[4];
        this.wvPdf = (WebView)bindings[10];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets bit 0, invalidates the progress-bar binding too, then schedules one pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    /**
     * A zero flag word still defers to the progress-bar binding, whose pending work also counts.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.mboundView1.hasPendingBindings();
    }

    /**
     * No variables exist here, so nothing is stored and every id returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Gives the progress-bar binding the same lifecycle owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock; the only work is running the progress-bar
     * binding's pending bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static ActivityInvoicesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvoicesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInvoicesDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invoices_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInvoicesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then checks the tag through bind.
     */
    @NonNull
    public static ActivityInvoicesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_invoices_detail, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInvoicesDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root tag must equal "layout/activity_invoices_detail_0"; anything else, null included,
     * throws with the found tag.
     */
    @NonNull
    public static ActivityInvoicesDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_invoices_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityInvoicesDetailBinding(bindingComponent, view);
        }
    }

    static {
        // The view in slot 0 hosts "include_progress_bar", whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"include_progress_bar"}, new int[]{1}, new int[]{R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main_back, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.iv_printer, 5);
        sViewsWithIds.put(R.id.rl_qr_code, 6);
        sViewsWithIds.put(R.id.iv_qr_code, 7);
        sViewsWithIds.put(R.id.iv_qr_code_logo, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.wv_pdf, 10);
        sViewsWithIds.put(R.id.ll_pay, 11);
        sViewsWithIds.put(R.id.tv_btn_pay, 12);
    }
}
