/*
 * Declares AddCouponsPresenter, a class with no members.
 */
package com.ralsalin.android.ui.cart.addcoupons;

public class AddCouponsPresenter {
}
