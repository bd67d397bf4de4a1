/*
 * Binds one row of the country dial-code list: a flag image and a country text, both drawn from a
 * Country by shared binding helpers, with clicks on the row reported to the adapter's
 * ActionListener. The setters store the listener (variable id 48) or the country (id 21), set a
 * dirty bit, notify the change and request a rebind. executeBindings later reads and clears those
 * bits. The flag and text are refreshed together whenever the country or a full rebind is pending.
 * The click listener is installed only on a full rebind and reads the current fields when the row
 * is tapped.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mukesh.countrypicker.Country;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.ui.welcome.countrydial.CountriesCodeDialAdapter;

@SuppressWarnings("unchecked")
public class AdapterListCountryBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private Country mCountry;
    /**
     * Bit 1 is the listener, bit 2 the country, and bit 4 means rebind everything.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView ivFlag;
    @Nullable
    private CountriesCodeDialAdapter.ActionListener mListener;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvCountry;
    /**
     * A single listener with source id 1 routes taps to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clickCallback;

    public AdapterListCountryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root, slot 1 the flag and slot 2 the country text; each is found by its
        // marker tag, which is cleared right after.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivFlag = (ImageView) bindings[1];
        this.ivFlag.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvCountry = (TextView) bindings[2];
        this.tvCountry.setTag((Object) null);
        this.setRootTag(root);
        // The callback must exist before invalidateAll, because the first pass sets it on the
        // root.
        this.clickCallback = new OnClickListener(this, 1);
        // Narrows the -1 start value to bit 4, so the first pass fills the flag and text and
        // installs the click listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 48 selects the listener and id 21 the country; any other id returns false.
        if (48 == variableId) {
            this.setListener((CountriesCodeDialAdapter.ActionListener) variable);
        } else {
            if (21 != variableId) {
                return false;
            }
            this.setCountry((Country) variable);
        }
        return true;
    }

    public void setListener(@Nullable CountriesCodeDialAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies under the same id that setVariable accepts for this variable.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public CountriesCodeDialAdapter.ActionListener getListener() {
        return this.mListener;
    }

    public void setCountry(@Nullable Country country) {
        this.mCountry = country;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public Country getCountry() {
        return this.mCountry;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CountriesCodeDialAdapter.ActionListener listener = this.mListener;
        Country country = this.mCountry;
        // Mask 6 means the country bit or the full-rebind bit. For example, after setCountry the
        // flags are 2, 6 & 2 is nonzero, and both helpers run, even with a null country. After
        // setListener alone the flags are 1, and neither view is touched.
        if ((6L & dirtyFlags) != 0L) {
            BindingPhotoHelper.setCountryFlag(this.ivFlag, country);
            BindingAdapterHelper.setCountryText(this.tvCountry, country);
        }
        // Only a full rebind installs the click listener; later listener changes are picked up at
        // click time instead.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The current country and listener are read when the row is tapped. A null listener means
        // the tap is dropped, and a null country is passed through unchanged.
        Country country = this.mCountry;
        CountriesCodeDialAdapter.ActionListener listener = this.mListener;
        boolean handlerValue = listener != null;
        if (handlerValue) {
            listener.onItemClicked(country);
        }
    }

    @NonNull
    public static AdapterListCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return AdapterListCountryBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterListCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (AdapterListCountryBinding) DataBindingUtil.<AdapterListCountryBinding>inflate(inflater,
                R.layout.adapter_list_country, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterListCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return AdapterListCountryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterListCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return AdapterListCountryBinding.bind(inflater.inflate(R.layout.adapter_list_country, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AdapterListCountryBinding bind(@NonNull View view) {
        return AdapterListCountryBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterListCountryBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, null included, throws before the
        // constructor maps any views.
        if (!"layout/adapter_list_country_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new AdapterListCountryBinding(bindingComponent, view);
    }

    static {
        // Both tables stay null because every bound view in this layout is found through its
        // marker tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

}
