/*
 * Holds the user's current search filter as one Gson JSON string in shared preferences and turns
 * it into request parameter maps. saveFilter serialises a Filter, getFilter parses it back or
 * builds a default when nothing usable is stored, and clearFilter empties the key so the next read
 * gives that default. getParams reads the stored filter again on every call and picks one of three
 * builders by type. Each builder adds only the fields that are set and always puts a to_date. The
 * key-search builder also takes the country id from AppConfigHelper.
 */
package com.ralsalin.android.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.Filter;
import com.ralsalin.android.services.api.APIParameter;
import com.ralsalin.android.utils.DateUtils;
import com.ralsalin.android.utils.SharedPreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class AppFilterHelper {

    @SuppressLint("StaticFieldLeak")
    private static AppFilterHelper instance = null;

    private Context context;

    private static final String FILTER = "get_filter";

    /**
     * Values accepted by getParams; any other int, including 2, yields an empty map.
     */
    public static final int TYPE_LOCATION = 0;
    public static final int TYPE_FILTER = 1;
    public static final int TYPE_KEY_SEARCH = 3;

    private AppFilterHelper(@NonNull Context context) {
        this.context = context;
    }

    public static AppFilterHelper getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new AppFilterHelper(context);
        }

        return instance;
    }

    /**
     * Writes an empty string rather than removing the key; getFilter treats that as no filter and
     * returns the default.
     */
    public void clearFilter() {
        saveFilterString("");
    }

    private void saveFilterString(String filter) {
        SharedPreferenceUtils.saveString(context, FILTER, filter);
    }

    private String getFilterString() {
        return SharedPreferenceUtils.getString(context, FILTER);
    }

    public void saveFilter(@NonNull Filter filter) {
        Gson gson = new Gson();
        String filterString = gson.toJson(filter);
        saveFilterString(filterString);
    }

    /**
     * Parses on every call, so a stored filter comes back as a new object each time. The literal
     * "null" check covers what Gson writes when it serialises a null reference.
     */
    public Filter getFilter() {
        String filter_json = getFilterString();
        if (TextUtils.isEmpty(filter_json) || filter_json.equals("null")) {
            return Filter.initDefaultFilter(context);
        } else {
            Gson gson = new Gson();
            return gson.fromJson(filter_json, Filter.class);
        }
    }

    /**
     * This empty map is what an unknown type returns, since no case replaces it.
     */
    public Map<String, String> getParams(int type) {
        Map<String, String> params = new HashMap<>();
        Filter filter = getFilter();
        switch (type) {
            case TYPE_LOCATION:
                params = getParamsLocation(filter);
                break;
            case TYPE_FILTER:
                params = getParamsFilter(filter);
                break;
            case TYPE_KEY_SEARCH:
                params = getParamsKeySearch(filter);
                break;
        }
        return params;
    }

    private Map<String, String> getParamsLocation(Filter filter) {
        Map<String, String> params = new HashMap<>();
        City city = filter.getCity();
        // City is sent by name, but only when both its name and id are non-empty.
        if (city != null && ! TextUtils.isEmpty(city.getName()) && ! TextUtils.isEmpty(city.getId())) {
            params.put("city", city.getName());
        }
        // A radius is sent only when it is positive and the filter is not set to all distances.
        if (filter.getWithin() > 0 &&  ! filter.isForAllDistance()) {
            params.put("within", String.valueOf(filter.getWithin()));
        }
        params.put("to_date", DateUtils.getCurrentDateTime());
        params.put("per_page", String.valueOf(APIParameter.PER_PAGE_30));
        return params;
    }

    private Map<String, String> getParamsFilter(Filter filter) {
        Map<String, String> params = new HashMap<>();
        City city = filter.getCity();
        Category category = filter.getCategory();
        if (city != null && ! TextUtils.isEmpty(city.getName()) && ! TextUtils.isEmpty(city.getId())) {
            params.put("city", city.getName());
        }
        if (filter.getWithin() > 0 &&  ! filter.isForAllDistance()) {
            params.put("within", String.valueOf(filter.getWithin()));
        }
        if (category != null && ! TextUtils.isEmpty(category.getId())) {
            // The id is wrapped in brackets, so id "7" is sent as "[7]".
            params.put("category_id", "[" + category.getId() + "]");
        }
        if (! TextUtils.isEmpty(filter.getKeyWord())) {
            params.put("keyword", filter.getKeyWord());
        }

        // With a date range, both bounds go through DateUtils.getDateTimeBefore; with all dates,
        // only an upper bound of the current time is sent.
        if (! filter.isForAllDate()) {
            params.put("from_date", DateUtils.getDateTimeBefore(filter.getToDate()));
            params.put("to_date", DateUtils.getDateTimeBefore(filter.getFromDate()));
        } else {
            params.put("to_date", DateUtils.getCurrentDateTime());
        }
        // Price bounds are sent as a pair, and only when the filter limits the price.
        if (! filter.isForAllPrince()) {
            params.put("from_price", String.valueOf(filter.getFromPrice()));
            params.put("to_price", String.valueOf(filter.getToPrice()));
        }
        params.put("per_page", String.valueOf(APIParameter.PER_PAGE_30));
        return params;
    }

    private Map<String, String> getParamsKeySearch(Filter filter) {
        Map<String, String> params = new HashMap<>();
        if (! TextUtils.isEmpty(filter.getKeyWord())) {
            params.put("keyword", filter.getKeyWord());
        }
        params.put("to_date", DateUtils.getCurrentDateTime());
        // Goes through getCountryId, so a stored "451" is sent as "45" and an empty value as
        // "233".
        params.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
        return params;
    }
}
