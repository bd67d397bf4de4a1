/*
 * Event payload passed around the app. A string key names the event, an optional index goes with
 * it, and the public fields carry whatever data that event needs. The KEY_ constants supply values
 * for key. Data fields are filled through the setters or by direct assignment after construction.
 * Nothing ties a field to a key or checks that it was set, so unset fields stay null and index
 * stays 0.
 */
package com.ralsalin.android.bus;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.category.tabupdatecategories.BusCategoriesTab;

import java.util.Calendar;
import java.util.List;

public class Bus {

    public static final String KEY_UPDATE_PAYMENT = "key_update_payment";
    public static final String KEY_UPDATE_MOD_INFO = "key_update_mod_info";
    public static final String KEY_UPDATE_HOME = "key_update_home";
    public static final String KEY_UPDATE_DASHBOARD = "key_update_dashboard";
    public static final String KEY_AUTO_COMPLETE_SEARCH_CATEGORIES = "br_auto_complete_search_categoriesartpot";
    public static final String KEY_AUTO_COMPLETE_SEARCH_MY_CATEGORIES = "br_auto_complete_search_my_categoriesartpot";
    public static final String KEY_OPEN_SEARCH = "key_open_search";
    public static final String KEY_OPEN_INVITATION = "key_open_invitation";
    public static final String KEY_ACTION_LOGIN = "key_action_login";
    public static final String KEY_OPEN_UPDATE_POSTING_PHOTO = "key_open_update_posting_photo";
    public static final String KEY_UPDATE_BADGE = "key_update_badge";
    public static final String KEY_NEW_POST = "key_new_post";
    public static final String KEY_UPDATE_FAN_CONTACT = "key_update_fan_contact";
    public static final String KEY_UPDATE_COUPON = "key_update_coupon";
    public static final String KEY_UPDATE_CATEGORY_FROM_DETAILS = "key_update_category_from_details";

    /**
     * startDate and endDate are normally filled together through setDates; neither is set by any
     * constructor.
     */
    public Calendar startDate;
    public Calendar endDate;
    public Category category;
    public BusCategoriesTab busCategoriesTab;
    public String keyWord;
    public User user;
    public List<User> users;
    public Payment payment;

    /**
     * Set only by the constructors and never checked against the KEY_ constants, so any string,
     * including null, is accepted.
     */
    public String key;
    /**
     * Defaults to 0 when the single-argument constructor is used, which cannot be told apart from
     * an explicit index of 0.
     */
    public int index;

    public Bus(String key) {
        this.key = key;
    }

    public Bus(String key, int index) {
        this.key = key;
        this.index = index;
    }

    /**
     * Stores both bounds as given; either may be null and their order is not checked. The Calendar
     * objects are kept as references, so later changes to them show through this payload.
     */
    public void setDates(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setBusCategoriesTab(BusCategoriesTab busCategoriesTab) {
        this.busCategoriesTab = busCategoriesTab;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible to whoever
     * reads users.
     */
    public void setUsers(List<User> users) {
        this.users = users;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }
}
