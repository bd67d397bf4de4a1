/*
 * Binds one search keyword row: the KeyWord's text goes into tvKey, and a click on the whole row
 * reports that KeyWord to a SearchAdapter.ActionListener. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object lock and updates only the views whose bits are set. Every static inflate and bind
 * method ends in the constructor, whose invalidateAll call makes the first pass attach the click
 * callback and set the text.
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

import com.ralsalin.android.R;
import com.ralsalin.android.dto.KeyWord;
import com.ralsalin.android.ui.search.SearchAdapter;
import com.ralsalin.android.widget.SquareVerticalImageView;

public class ItemCurrentSearchBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SquareVerticalImageView ivTags;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvKey;
    /**
     * Pending-change bits: 1 for the listener, 2 for the keyword and 4 for a full refresh from
     * invalidateAll. They are read and written only inside synchronized (this) blocks.
     */
    private long mDirtyFlags;
    @Nullable
    private SearchAdapter.ActionListener mListener;
    @Nullable
    private KeyWord mKeyWord;
    /**
     * The one click callback for the row. It forwards to _internalCallbackOnClick with source id
     * 1, so this single instance serves every click for the life of the binding.
     */
    @Nullable
    private final View.OnClickListener mCallback148;

    public ItemCurrentSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Places the three views into array slots. sViewsWithIds supplies slot 2 for the view with
        // id iv_tags, while slots 0 and 1 are the root and tvKey, whose tags are cleared right
        // after.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivTags = (SquareVerticalImageView)bindings[2];
        (this.rootView = (RelativeLayout)bindings[0]).setTag((Object)null);
        (this.tvKey = (TextView)bindings[1]).setTag((Object)null);
        this.setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a callback to attach.
        this.mCallback148 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so after this call only the full-refresh bit is pending.
            // Mask 6 in executeBindings still includes it, so the text is rebound too.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 48 routes to setListener and id 45 to setKeyWord. Any other id returns false so the
        // caller knows this layout has no such variable, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (48 == variableId) {
            this.setListener((SearchAdapter.ActionListener) variable);
        } else {
            if (45 != variableId) {
                return false;
            }
            this.setKeyWord((KeyWord) variable);
        }
        return true;
    }

    public void setListener(@Nullable SearchAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // The listener bit drives no view update in executeBindings, because the click handler
            // reads mListener only when a click happens.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public SearchAdapter.ActionListener getListener() {
        return this.mListener;
    }

    public void setKeyWord(@Nullable KeyWord KeyWord) {
        this.mKeyWord = KeyWord;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public KeyWord getKeyWord() {
        return this.mKeyWord;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setter that runs after this point
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchAdapter.ActionListener Listener = this.mListener;
        String keyWordKeyword = null;
        KeyWord KeyWord = this.mKeyWord;
        // Mask 6 means the keyword changed (2) or a full refresh is pending (4). Example: on a
        // fresh binding, setKeyWord gives 4|2 = 6, so the text is read. Later, setListener alone
        // gives 1, and 1 & 6 is 0, so tvKey is left alone. A null KeyWord leaves keyWordKeyword
        // null, and the text is set from null.
        if (((6L & dirtyFlags) != 0L) && (KeyWord != null)) {
            keyWordKeyword = KeyWord.getKeyword();
        }
        // The row click is attached only on a full refresh, since the callback object never
        // changes.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootView.setOnClickListener(this.mCallback148);
        }
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvKey, keyWordKeyword);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Both fields are read at click time, so a click uses the latest listener and keyword even
        // if no rebind has run since they were set. With no listener the click is ignored, while a
        // null keyword is passed on as null.
        SearchAdapter.ActionListener Listener = this.mListener;
        KeyWord KeyWord = this.mKeyWord;
        boolean listenerNotNull = Listener != null;
        if (listenerNotNull) {
            Listener.onItemClicked(KeyWord);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change can mark this binding
        // dirty.
        return false;
    }

    @NonNull
    public static ItemCurrentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCurrentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCurrentSearchBinding>inflate(inflater, R.layout.item_current_search, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCurrentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCurrentSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_current_search, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCurrentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCurrentSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's marker, so binding the wrong layout
        // fails here with a RuntimeException naming the tag found.
        if (!"layout/item_current_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCurrentSearchBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lets mapBindings find the view with id iv_tags and place it in slot 2, where the
        // constructor reads ivTags.
        sViewsWithIds.put(R.id.iv_tags, 2);
    }
}
