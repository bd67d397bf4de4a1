/*
 * Builds the query maps and token header that callers hand to the API. Several builders start from
 * filterPost, which sets page, a page size of 20, a to_date of now and the configured country,
 * then add keys or overwrite them; put on an existing key replaces its value. Each call returns a
 * new HashMap, so callers can change it freely.
 */
package com.ralsalin.android.services.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppFilterHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.utils.DateUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ParamsHelper {
    /**
     * For page 3 this gives {page=3, per_page=20}, with no country or date.
     */
    public static Map<String, String> paramsPager(int page) {
        Map<String, String> params = new HashMap<>();
        params.put(APIParameter.PAGE, String.valueOf(page));
        params.put(APIParameter.PER_PAGE, String.valueOf(APIParameter.PER_PAGE_20));

        return params;
    }

    public static Map<String, String> filterPost(Context context, int page) {
        // Unlike paramsPostsNormal, the country id goes in without an emptiness check.
        String country = AppConfigHelper.getInstance(context).getCountryId();

        Map<String, String> params = new HashMap<>();
        params.put(APIParameter.PAGE, String.valueOf(page));
        params.put(APIParameter.PER_PAGE, String.valueOf(APIParameter.PER_PAGE_20));
        // The date-time is taken when the map is built, not when the request runs, so a reused map
        // keeps the old bound.
        params.put(APIParameter.TO_DATE, DateUtils.getCurrentDateTime());
        params.put(APIParameter.COUNTRY_ID, country);

        return params;
    }

    public static Map<String, String> featuredArtistFilter(Context context, int page) {
        Map<String, String> params;
        params = filterPost(context, page);
        // Replaces the 20 set by filterPost, so this list is asked for 30 per page.
        params.put(APIParameter.PER_PAGE, String.valueOf(APIParameter.PER_PAGE_30));
        params.put(APIParameter.FEATURED_ARTIST, String.valueOf(true));

        return params;
    }

    public static Map<String, String> featureFilter(Context context, int page) {
        Map<String, String> params;
        params = filterPost(context, page);
        // The flag is sent as the text true.
        params.put(APIParameter.FEATURE, String.valueOf(true));
        params.put(APIParameter.PER_PAGE, String.valueOf(APIParameter.PER_PAGE_20));

        return params;
    }

    /**
     * Gives the same map as filterPost, since per_page is already 20 there; newly below does the
     * same.
     */
    public static Map<String, String> myFeedsFilter(Context context, int page) {
        Map<String, String> params;
        params = filterPost(context, page);
        params.put(APIParameter.PER_PAGE, String.valueOf(APIParameter.PER_PAGE_20));

        return params;
    }

    public static Map<String, String> recentlyFilter(Context context, int page) {
        // Read from the saved filter when this method runs and put on top of filterPost's keys.
        String keyword = AppFilterHelper.getInstance(context).getFilter().getKeyWord();
        Map<String, String> params;

        params = filterPost(context, page);
        params.put(APIParameter.KEYWORD, keyword);

        return params;
    }

    public static Map<String, String> newly(Context context, int page) {
        Map<String, String> params;
        params = filterPost(context, page);
        params.put(APIParameter.PER_PAGE, String.valueOf(APIParameter.PER_PAGE_20));

        return params;
    }

    public static Map<String, String> headers(Context context) {
        User user = AppUserHelper.getInstance().getUser(context);
        HashMap<String, String> headers = new HashMap<>();

        // Without a stored API token the map stays empty and no token header is sent; a token abc
        // gives {token=abc}.
        if (!TextUtils.isEmpty(user.getApiToken()))
            headers.put(APIParameter.TOKEN, user.getApiToken());

        return headers;
    }

    public static Map<String, String> paramsPostsNormal(Context context, int page) {
        Map<String, String> params = new HashMap<>();
        String country = AppConfigHelper.getInstance(context).getCountryId();

        // Country is left out when unset; this list uses 10 per page and sets no to_date.
        if (!TextUtils.isEmpty(country))
            params.put(APIParameter.COUNTRY_ID, country);
        params.put(APIParameter.PAGE, String.valueOf(page));
        params.put(APIParameter.PER_PAGE, String.valueOf(APIParameter.PER_PAGE_10));

        return params;
    }

    public static Map<String, String> paramsUserPosts(int page, Category category) {
        Map<String, String> params = new HashMap<>();

        // A null category sends no category_id; otherwise the bare id is sent, not bracketed as in
        // paramsCategory.
        if (category != null)
            params.put(APIParameter.CATEGORY_ID, category.getId());
        params.put(APIParameter.PAGE, String.valueOf(page));
        params.put(APIParameter.PER_PAGE, String.valueOf(APIParameter.PER_PAGE_10));

        return params;
    }

    public static Map<String, String> paramsCategory(@NonNull Context context, @NonNull String category, int page) {
        Map<String, String> params;
        String[] categories = {category};
        params = filterPost(context, page);

        if (!TextUtils.isEmpty(category))
            params.put(APIParameter.CATEGORY_ID, Arrays.toString(categories));

        return params;
    }

    /**
     * Builds the same map as paramsCategory.
     */
    public static Map<String, String> paramsCategories(@NonNull Context context, @NonNull String category, int page) {
        Map<String, String> params;
        String[] categories = {category};
        params = filterPost(context, page);

        if (!TextUtils.isEmpty(category))
            params.put(APIParameter.CATEGORY_ID, Arrays.toString(categories));

        return params;
    }

    public static Map<String, String> getPostHashTags(Context context, HashTag tag, int page) {
        // Adds the tag's name as hashtag_text to paramsPostsNormal's map; tag must not be null
        // since its name is read directly.
        Map<String, String> params = paramsPostsNormal(context, page);
        params.put(APIParameter.HASHTAG_TEXT, tag.getName());

        return params;
    }
}
