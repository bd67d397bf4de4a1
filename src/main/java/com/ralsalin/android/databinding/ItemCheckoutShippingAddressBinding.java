/*
 * Binds one checkout shipping-address row: an index label, a sub-label text, the root width and a
 * root click handler. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views whose mask matches. The listener and the address appear in no view; they are read only
 * when the root is clicked and handed to onAddressClicked. The static inflate and bind methods are
 * how instances are obtained.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter;

public class ItemCheckoutShippingAddressBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 is found by view id rather than by a binding tag, so mapBindings places ll_details in
    // bindings[3].
    sViewsWithIds.put(R.id.ll_details, 3);
  }

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  public final RelativeLayout rlRoot;

  @Nullable
  private final View.OnClickListener mCallback5;

  @Nullable
  private String mAddressSub;

  @Nullable
  private CheckoutAdapter.ActionListener mListener;

  @Nullable
  private String mAddressIndex;

  @Nullable
  private ShippingAddress mShippingAddress;

  @Nullable
  private int mWidth;

  /**
   * Bits: 0x1 shippingAddress, 0x2 addressSub, 0x4 listener, 0x8 addressIndex, 0x10 width, 0x20
   * full refresh. The field starts at -1 (every bit set) until the constructor's invalidateAll
   * call replaces it.
   */
  private long mDirtyFlags = -1L;

  public ItemCheckoutShippingAddressBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 1 is the count of observable slots; slot 0 is the one setShippingAddress registers.
    super(bindingComponent, root, 1);
    // The 4 bound views are the root (0), the two text views (1, 2) and llDetails (3).
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.llDetails = (LinearLayout) bindings[3];
    this.mboundView1 = (TextView) bindings[1];
    // Binding tags are cleared once mapBindings has used them to find the views; the root is
    // tagged again by setRootTag.
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.rlRoot = (RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs; 0x20 is part of every mask tested in executeBindings, so
      // every view refreshes and the click listener is attached.
      mDirtyFlags = 0x20L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids leave variableSet false, so the caller can tell that the variable does not
    // belong to this layout.
    if (8 == variableId) {
      setAddressSub((String) variable);
    }
    else if (48 == variableId) {
      setListener((com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener) variable);
    }
    else if (7 == variableId) {
      setAddressIndex((String) variable);
    }
    else if (70 == variableId) {
      setShippingAddress((com.ralsalin.android.dto.ShippingAddress) variable);
    }
    else if (87 == variableId) {
      setWidth((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAddressSub(@Nullable String AddressSub) {
    this.mAddressSub = AddressSub;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Nullable
  public String getAddressSub() {
    return mAddressSub;
  }

  public void setListener(@Nullable CheckoutAdapter.ActionListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Nullable
  public CheckoutAdapter.ActionListener getListener() {
    return mListener;
  }

  /**
   * Example: with the flags at 0, setAddressIndex("2") makes them 0x8. In executeBindings, 0x8 &
   * 0x28 is nonzero, so only mboundView1 gets the text "2"; the 0x30 and 0x22 tests fail.
   */
  public void setAddressIndex(@Nullable String AddressIndex) {
    this.mAddressIndex = AddressIndex;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Nullable
  public String getAddressIndex() {
    return mAddressIndex;
  }

  public void setShippingAddress(@Nullable ShippingAddress ShippingAddress) {
    // Registering before storing moves observation from the old address to the new one, so
    // property changes on it reach onFieldChange with slot 0.
    updateRegistration(0, ShippingAddress);
    this.mShippingAddress = ShippingAddress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  @Nullable
  public ShippingAddress getShippingAddress() {
    return mShippingAddress;
  }

  public void setWidth(int Width) {
    this.mWidth = Width;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }
  public int getWidth() {
    return mWidth;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeShippingAddress((ShippingAddress) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShippingAddress(ShippingAddress ShippingAddress, int fieldId) {
    // Only field id 0 marks 0x1; other ids return false and request nothing. No mask in
    // executeBindings contains 0x1, so this changes no view; the click handler reads
    // mShippingAddress directly.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a setter that runs during the view updates
      // sets fresh bits for the next pass, and those bits are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String addressSub = mAddressSub;
    com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener listener = mListener;
    java.lang.String addressIndex = mAddressIndex;
    com.ralsalin.android.dto.ShippingAddress shippingAddress = mShippingAddress;
    int width = mWidth;

    // Only a full refresh attaches the click wrapper, so setters never attach it again.
    if ((dirtyFlags & 0x20L) != 0) {
      this.rlRoot.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, addressIndex);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Runs when width changed (0x10) or on a full refresh.
      BindingAdapterHelper.setLayoutWidth(this.rlRoot, width);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, addressSub);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // listener
    com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutAdapter.ActionListener listener = mListener;
    // listener != null
    listenerJavaLangObjectNull = (listener) != (null);
    // shippingAddress
    com.ralsalin.android.dto.ShippingAddress shippingAddress = mShippingAddress;

    // With no listener the click is ignored; the address is passed even when it is null.
    if (listenerJavaLangObjectNull) {
      listener.onAddressClicked(shippingAddress);
    }
  }
  @NonNull
  public static ItemCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects this binding class when it is inflated under the given parent.
    return (ItemCheckoutShippingAddressBinding)DataBindingUtil.<ItemCheckoutShippingAddressBinding>inflate(inflater, R.layout.item_checkout_shipping_address, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, then checked and wrapped by bind.
    return bind(inflater.inflate(R.layout.item_checkout_shipping_address, null, false), bindingComponent);
  }
  @NonNull
  public static ItemCheckoutShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCheckoutShippingAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The root of this layout must carry this exact tag; any other view, or a view with no tag,
    // fails with a RuntimeException naming the tag found.
    if (!"layout/item_checkout_shipping_address_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCheckoutShippingAddressBinding(bindingComponent, view);
  }
}
