/*
 * Builds the checkout list as a RecyclerView adapter whose positions are the cart items followed
 * by two fixed rows. The second-to-last row shows shipping addresses, and the last row shows
 * payments and the selected card. getItemCount, getItemViewType and shouldBindItem all derive the
 * row kind from cartItems.size() + 2, so the item list must not change size without a matching
 * notify call. Item rows also supply sticky headers, grouped by seller id through getHeaderId. The
 * nested horizontal address and payment adapters are created on first bind and reused, and
 * notifyDataAddress and notifyDataPayments rebind only those two trailing rows.
 */
package com.ralsalin.android.ui.cart.proceedcart.checkout;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

/**
 * Checkout list adapter: one row per cart item, followed by an address row and a total/payment row.
 */
public class CheckoutAdapter extends RecyclerView.Adapter<CheckoutAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<CheckoutAdapter.ViewHolderSticky> {

    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and ViewHolder; they choose
     * the layout and which child views the holder looks up.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_TOTAL = 1;
    private static final int TYPE_ADDRESS = 2;

    private Context context;
    private List<CartItem> cartItems;
    private List<Cart> carts;
    private List<Payment> payments;
    private List<ShippingAddress> shippingAddresses;
    private List<CreditCard> creditCards;
    private PaymentsAdapter adapter;
    private ShippingAddressAdapter shippingAddressAdapter;
    private ShippingAddress addressDefault;
    private ShippingAddress addressSecond;
    private ActionListener listener;
    private CreditCard creditCard;
    /**
     * One third of the screen width after removing the sdp_40 offset, computed once in the
     * constructor; for example, a 1080px screen with a 120px offset gives (1080 - 120) / 3 = 320.
     * It is passed to the address and total rows.
     */
    private int width;

    /**
     * Default constructor.
     *
     * @param cartItems the {@link CartItem}s represented in this adapter. Should never be {@code null}.
     * @param carts the carts being checked out
     */
    CheckoutAdapter(List<CartItem> cartItems,
                    List<Cart> carts,
                    List<ShippingAddress> shippingAddresses,
                    List<Payment> payments,
                    List<CreditCard> creditCards,
                    CreditCard creditCard,
                    ShippingAddress addressDefault,
                    ShippingAddress addressSecond,
                    ActionListener listener) {
        this.cartItems = cartItems;
        this.carts = carts;
        this.payments = payments;
        this.shippingAddresses = shippingAddresses;
        this.addressDefault = addressDefault;
        this.addressSecond = addressSecond;
        this.creditCard = creditCard;
        this.creditCards = creditCards;
        this.listener = listener;
        // Starts with the application's base context so the resources can be read here;
        // onCreateViewHolder later replaces it with the parent's context.
        context = RalsalinApp_.getInstance().getBaseContext();
        int paddings = context.getResources().getDimensionPixelOffset(R.dimen.sdp_40);
        width = (Utils.getWidth(context) - paddings) / 3;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // The replaced context is what the nested LinearLayoutManagers in onBindViewHolder are
        // built with.
        context = parent.getContext();
        View view;
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carts_checkout,
                    parent,
                    false);
        } else if (viewType == TYPE_ADDRESS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carts_checkout_address,
                    parent,
                    false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carts_checkout_total,
                    parent,
                    false);
        }
        // The type is passed so the holder looks up only the child views that this layout has.
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // the numeric keys are data binding variable ids
        if (shouldBindItem(position)) {
            // executePendingBindings applies the item and listener right away, within this bind
            // pass, instead of waiting for the next frame.
            holder.binding.setVariable(13, cartItems.get(position));
            holder.binding.setVariable(48, listener);
            holder.getBinding().executePendingBindings();
        } else if (getItemViewType(position) == TYPE_ADDRESS) {
            // Exactly one of the two views is shown: a null or empty address list shows the
            // add-address layout, and any other list shows the horizontal address list.
            holder.rlAddAddress.setVisibility(CollectionUtils.isEmpty(shippingAddresses) ? View.VISIBLE : View.GONE);
            holder.rvAddress.setVisibility(!CollectionUtils.isEmpty(shippingAddresses) ? View.VISIBLE : View.GONE);
            if (!CollectionUtils.isEmpty(shippingAddresses)) {
                // Created on the first bind and reused on later rebinds, but a new
                // LinearLayoutManager is still set every time this row binds.
                if (shippingAddressAdapter == null) {
                    shippingAddressAdapter = new ShippingAddressAdapter(shippingAddresses, listener);
                }
                holder.rvAddress.setLayoutManager(new LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL,
                        false));
                holder.rvAddress.setHasFixedSize(true);
                holder.rvAddress.setAdapter(shippingAddressAdapter);
            }
            holder.binding.setVariable(5, addressDefault);
            holder.binding.setVariable(6, addressSecond);
            holder.binding.setVariable(87, width);
            holder.binding.setVariable(48, listener);
        } else if (getItemViewType(position) == TYPE_TOTAL) {
            holder.binding.setVariable(48, listener);
            holder.binding.setVariable(87, width);
            holder.getBinding().setVariable(25, creditCard);
            // With no payments, the payment list gets neither a layout manager nor an adapter.
            if (!CollectionUtils.isEmpty(payments)) {
                if (adapter == null) {
                    adapter = new PaymentsAdapter(payments, creditCards, listener);
                }
                holder.rvPayment.setLayoutManager(new LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL,
                        false));
                holder.rvPayment.setHasFixedSize(true);
                holder.rvPayment.setAdapter(adapter);
            }
        }
    }

    /**
     * Whether the position holds a cart item row.
     */
    private boolean shouldBindItem(int position) {
        // True only for positions before the two trailing rows; with 3 items the count is 5, so
        // positions 0 to 2 are items, 3 is the address row and 4 is the total row. With a null or
        // empty item list it is false for every position.
        return !CollectionUtils.isEmpty(cartItems) && position < getItemCount() - 2;
    }

    @Override
    public long getHeaderId(int position) {
        if (shouldBindItem(position)) {
            // Consecutive items with the same seller id share one sticky header; the seller id
            // must be a numeric string, because Long.parseLong throws NumberFormatException
            // otherwise.
            return Long.parseLong(cartItems.get(position).getSeller().getId());
        }
        // Trailing rows report -1; onBindHeaderViewHolder hides the header for these positions.
        return -1;
    }

    @Override
    public ViewHolderSticky onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticky_cart_checkout,
                parent,
                false);
        return new ViewHolderSticky(view);
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolderSticky holder, int position) {
        if (shouldBindItem(position)) {
            holder.binding.setVariable(13, cartItems.get(position));
            holder.getBinding().executePendingBindings();
            holder.rootView.setVisibility(View.VISIBLE);
            holder.binding.setVariable(34, true);
        } else {
            // Address and total positions keep the header view but hide it.
            holder.rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The kind is chosen from the end of the list; with no items the count is 2, so position 0
        // is the address row and 1 is the total row.
        if (position == getItemCount() - 2) {
            return TYPE_ADDRESS;
        } else if (position == getItemCount() - 1) {
            return TYPE_TOTAL;
        }
        return TYPE_ITEM;
    }

    /**
     * Return the view items number
     *
     * @return cart items count plus the address and total rows
     */
    @Override
    public int getItemCount() {
        // Calls size() directly, so cartItems must be non-null even though other methods tolerate
        // an empty list.
        return cartItems.size() + 2;
    }

    /**
     * View holder class for the items in [RecyclerView]
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView rvPayment;
        private RecyclerView rvAddress;
        private RelativeLayout rlAddAddress;
        ViewDataBinding binding;

        /**
         * rvAddress and rlAddAddress are set only for address rows and rvPayment only for total
         * rows; the others stay null, so onBindViewHolder uses each one only inside the matching
         * type branch.
         */
        public ViewHolder(View itemView, int type) {
            super(itemView);
            if (type == TYPE_ADDRESS) {
                rvAddress = itemView.findViewById(R.id.rv_address);
                rlAddAddress = itemView.findViewById(R.id.rl_add_address);
            }
            if (type == TYPE_TOTAL) {
                rvPayment = itemView.findViewById(R.id.rv_payment);
            }
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    class ViewHolderSticky extends RecyclerView.ViewHolder {

        ViewDataBinding binding;
        private RelativeLayout rootView;

        ViewHolderSticky(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Rebinds only the address row at count - 2, rerunning its branch of onBindViewHolder.
     */
    public void notifyDataAddress() {
        notifyItemChanged(getItemCount() - 2);
    }

    /**
     * Rebinds only the final total and payment row.
     */
    public void notifyDataPayments() {
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Callbacks for the actions of the checkout rows.
     */
    public interface ActionListener {
        /**
         * The fragment passes its presenter into the adapter by casting it to this interface, so
         * that presenter must implement every method here.
         */
        void onOpenSetTimeDeliveryClicked(CartItem cartItem);

        void onOpenDeliveryClicked(CartItem cartItem);

        void onOpenTaxFeeClicked(CartItem cartItem);

        void onAddressClicked(ShippingAddress shippingAddress);

        void onPaymentClicked(Payment payment);

        void onEditAddressDefaultClicked();

        void onCardClicked(CreditCard card);

        void onCardEditClicked(CreditCard card);
    }
}
