/*
 * Connects the comment-box layout to three view references: the root RelativeLayout, an EditText
 * with id edt_input_comment and an ImageView with id btn_send_comment. The static factories either
 * inflate the layout or accept a view that is already inflated. They check its root tag and hand
 * it to the constructor, which looks each view up once through mapBindings. The layout binds no
 * variables, so the dirty-flag methods only track whether a rebind request is still outstanding.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;

public class IncludeCommentBoxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings fills. Slot 0 holds the root,
        // so the two id'd views take 1 and 2, and the constructor asks for an array of size 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_input_comment, 1);
        sViewsWithIds.put(R.id.btn_send_comment, 2);
    }
    @NonNull
    public final ImageView btnSendComment;
    @NonNull
    public final EditText edtInputComment;
    @NonNull
    public final RelativeLayout llBottomChat;

    public IncludeCommentBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once. The casts below depend on the slot numbers fixed in
        // sViewsWithIds, so a view whose type changes in the layout makes its cast throw
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnSendComment = (ImageView) bindings[2];
        this.edtInputComment = (EditText) bindings[1];
        this.llBottomChat = (RelativeLayout) bindings[0];
        // Clears the binding tag on the root once it has been found, then setRootTag attaches this
        // binding to the root view.
        this.llBottomChat.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value left by the field initializer and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough to mark the layout stale because there are no variables whose
            // changes need separate tracking.
            mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock. After this, hasPendingBindings returns false
        // until invalidateAll runs again, and no view is written because nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static IncludeCommentBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCommentBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeCommentBoxBinding)DataBindingUtil.<IncludeCommentBoxBinding>inflate(inflater, com.ralsalin.android.R.layout.include_comment_box, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeCommentBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCommentBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout parameters are not resolved against a container.
        // The result then goes through bind for the tag check.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.include_comment_box, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeCommentBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCommentBoxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from the comment-box root tag. A view with no tag is
        // rejected too, because equals on null returns false. The message includes the tag that
        // was found.
        if (!"layout/include_comment_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeCommentBoxBinding(bindingComponent, view);
    }
}
