/*
 * Binds one row of the city list: it shows a City's name in a text view and reports clicks on the
 * row to the adapter's ActionListener. The setters store the city (variable id 18) or the listener
 * (id 48), set a dirty bit, notify the change and request a rebind. executeBindings later reads
 * and clears the bits to decide which views to touch. The click listener is installed only on a
 * full rebind, and it reads the current city and listener at click time, so later setter calls
 * take effect without reinstalling it.
 */
package com.ralsalin.android.databinding;

import android.content.Context;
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
import com.ralsalin.android.dto.City;
import com.ralsalin.android.ui.user.getcity.CityAdapter;

@SuppressWarnings("unchecked")
public class AdapterListCityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A single listener with source id 1 calls back into _internalCallbackOnClick and is created
     * once per binding.
     */
    private final android.view.View.OnClickListener clickCallback;
    @Nullable
    private City mCity;
    /**
     * Bit 1 is the city, bit 2 the listener, and bit 4 means rebind everything.
     */
    private long mDirtyFlags;
    @Nullable
    private CityAdapter.ActionListener mListener;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvCodeCity;

    public AdapterListCityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root and slot 1 the city text view; no static tables are needed because
        // both views carry marker tags.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvCodeCity = (TextView) bindings[1];
        this.tvCodeCity.setTag((Object) null);
        this.setRootTag(root);
        // The callback is built before invalidateAll, because the first pass installs it on the
        // root.
        this.clickCallback = new OnClickListener(this, 1);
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
        // Id 18 selects the city and id 48 the listener; any other id returns false so the caller
        // knows it was not taken.
        if (18 == variableId) {
            this.setCity((City) variable);
        } else {
            if (48 != variableId) {
                return false;
            }
            this.setListener((CityAdapter.ActionListener) variable);
        }
        return true;
    }

    public void setCity(@Nullable City city) {
        this.mCity = city;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // The change is announced under the same id that setVariable accepts, so observers of this
        // binding see it.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public City getCity() {
        return this.mCity;
    }

    public void setListener(@Nullable CityAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public CityAdapter.ActionListener getListener() {
        return this.mListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        City city = this.mCity;
        CityAdapter.ActionListener listener = this.mListener;
        String cityName = null;
        // Mask 5 means the city bit or the full-rebind bit. The name needs the root's Context, so
        // it is only resolved when the city is non-null; a dirty null city leaves the name null.
        if ((5L & dirtyFlags) != 0L && city != null) {
            Context context = this.getRoot().getContext();
            cityName = city.getName(context);
        }
        // Only the full-rebind bit installs the click listener; setting the city or listener alone
        // never reinstalls it.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        // Example: after setCity only, the flags are 1, 5 & 1 is nonzero, and the text is updated;
        // after setListener only, the flags are 2 and no view changes.
        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCodeCity, (CharSequence) cityName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads the fields at click time rather than values captured at bind time. A missing
        // listener drops the click, and a null city is passed through as is.
        City city = this.mCity;
        CityAdapter.ActionListener listener = this.mListener;
        boolean handlerValue = listener != null;
        if (handlerValue) {
            listener.onItemClicked(city);
        }
    }

    @NonNull
    public static AdapterListCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return AdapterListCityBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterListCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (AdapterListCityBinding) DataBindingUtil.<AdapterListCityBinding>inflate(inflater,
                R.layout.adapter_list_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterListCityBinding inflate(@NonNull LayoutInflater inflater) {
        return AdapterListCityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterListCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return AdapterListCityBinding.bind(inflater.inflate(R.layout.adapter_list_city, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AdapterListCityBinding bind(@NonNull View view) {
        return AdapterListCityBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterListCityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker, null included, throws instead of being
        // bound.
        if (!"layout/adapter_list_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new AdapterListCityBinding(bindingComponent, view);
    }

    static {
        // Both tables are null because the layout has no includes and no views found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
