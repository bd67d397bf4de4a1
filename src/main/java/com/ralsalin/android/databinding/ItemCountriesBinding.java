/*
 * Binds one country row. It writes the country's name into tvCodeCity and sends a click on the
 * whole row to the listener's onItemClicked with the current country. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * updates only the parts they cover. No fields are watched and onFieldChange always returns false.
 * So a change inside a Country object after setCountry reaches the view only when setCountry or
 * invalidateAll is called again.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;

public class ItemCountriesBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because every bound view is located by tag and none by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCodeCity;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Country mCountry;
    @Nullable
    private com.ralsalin.android.ui.cart.countries.CountriesAdapter.ActionListener mListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback137;

    /**
     * All bits set at first, so the row counts as dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemCountriesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero watched fields, and two binding slots: the root at 0 and the text view at 1.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCodeCity = (android.widget.TextView) bindings[1];
        this.tvCodeCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means all bindings. Both masks in executeBindings (0x6 and 0x4) contain it.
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
        // Ids 48 and 21 match the ids passed to notifyPropertyChanged. Any other id returns false.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.cart.countries.CountriesAdapter.ActionListener) variable);
        } else if (21 == variableId) {
            setCountry((com.ralsalin.android.dto.Country) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is in neither mask tested by executeBindings. The new listener is used because the
     * click handler reads mListener at click time.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.cart.countries.CountriesAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.cart.countries.CountriesAdapter.ActionListener getListener() {
        return mListener;
    }
    /**
     * Bit 0x2 is inside mask 0x6, so the next pass writes the new name.
     */
    public void setCountry(@Nullable com.ralsalin.android.dto.Country Country) {
        this.mCountry = Country;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Country getCountry() {
        return mCountry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.cart.countries.CountriesAdapter.ActionListener listener = mListener;
        java.lang.String countryName = null;
        com.ralsalin.android.dto.Country country = mCountry;

        // 0x6 is country or all. A null country leaves countryName null, and null is what is
        // passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {
            if (country != null) {
                // read country.name
                countryName = country.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full pass, because mCallback137 is one fixed object that reads the
            // variables when clicked.
            this.mboundView0.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeCity, countryName);
        }
    }
    // Listener Stub Implementations
    @SuppressWarnings("unused")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // onItemClicked runs whenever the listener is non-null, even when the current country is
        // null.
        final com.ralsalin.android.dto.Country country = mCountry;
        final com.ralsalin.android.ui.cart.countries.CountriesAdapter.ActionListener listener = mListener;
        final boolean listenerJavaLangObjectNull = (listener) != (null);

        boolean listenerJavaLangObjectNull1 = false;

        listenerJavaLangObjectNull1 = listenerJavaLangObjectNull;
        if (listenerJavaLangObjectNull1) {



            listener.onItemClicked(country);
        }
    }
    @NonNull
    public static ItemCountriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument form inflates R.layout.item_countries
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCountriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCountriesBinding)android.databinding.DataBindingUtil.<ItemCountriesBinding>inflate(inflater, R.layout.item_countries, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCountriesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCountriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_countries, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCountriesBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCountriesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag throws a RuntimeException
        // that names the tag found.
        if (!"layout/item_countries_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCountriesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): country
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
