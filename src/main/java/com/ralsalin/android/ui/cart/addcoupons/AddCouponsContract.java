/*
 * Declares AddCouponsContract, an interface with no members.
 */
package com.ralsalin.android.ui.cart.addcoupons;

public interface AddCouponsContract {
}
