package com.ralsalin.android.helpers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Introduction;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.UserRole;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.SharedPreferenceUtils;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

/**
 * Singleton giving access to user data kept in shared preferences. Every method takes its context
 * as an argument.
 */
public class AppUserHelper {

    private static AppUserHelper instance = null;

    private static final String USER_INFO = "user_info";

    private static final String UNREAD_COUNT = "unread_count";

    private static final String INTRODUCTION = "user_introduction";

    private static final String TOKEN = "user_token";

    private static final String DEVICE_TOKEN = "device_token";

    public static final int EN_MIMIMODE = 0;
    public static final int CN_MIMIMODE = 1;

    private AppUserHelper() {

    }

    public static AppUserHelper getInstance() {
        if (instance == null) {
            instance = new AppUserHelper();
        }
        return instance;
    }

    public String getDeviceToken(Context context) {
        return SharedPreferenceUtils.getString(context, DEVICE_TOKEN);
    }

    public void setDeviceToken(Context context, String deviceToken) {
        // A device token is written only when none is stored, so the first token kept wins over
        // later ones.
        if (TextUtils.isEmpty(getDeviceToken(context))) {
            SharedPreferenceUtils.saveString(context, DEVICE_TOKEN, deviceToken);
        }
    }

    /**
     * Returns null both when nothing is stored and when the stored JSON fails to parse. Callers
     * must handle null.
     */
    public List<Introduction> getIntroduction(Context context) {
        String listIntroString = SharedPreferenceUtils.getString(context, INTRODUCTION);
        try {
            if (!TextUtils.isEmpty(listIntroString)) {
                Type type = new TypeToken<List<Introduction>>(){}.getType();
                Gson gson = new Gson();
                return gson.fromJson(listIntroString, type);
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    public void setIntroduction(Context context, List<Introduction> list) {
        // A null or empty list is ignored and leaves the previous list in place.
        if (!CollectionUtils.isEmpty(list)) {
            Type type = new TypeToken<List<Introduction>>(){}.getType();
            List<Introduction> introductions = new LinkedList<>(list);
            Gson gson = new Gson();
            String userJson = gson.toJson(introductions, type);
            SharedPreferenceUtils.saveString(context, INTRODUCTION, userJson);
        }
    }

    private void saveUserJson(Context context, String userJson) {
        SharedPreferenceUtils.saveString(context, USER_INFO, userJson);
    }

    private String getUserJson(Context context) {
        return SharedPreferenceUtils.getString(context, USER_INFO);
    }

    public String getToken(Context context) {
        return SharedPreferenceUtils.getString(context, TOKEN);
    }

    private void setToken(Context context, String token) {
        SharedPreferenceUtils.saveString(context, TOKEN, token);
    }

    private void initDefault(@NonNull Context context) {
        User user = new User();
        saveUser(context, user);
    }

    /**
     * Users without an id are not saved. Saving a user also replaces the stored API token.
     */
    public void saveUser(@NonNull Context context, @NonNull User user) {
        if (!TextUtils.isEmpty(user.getId())) {
            Gson gson = new Gson();
            String userJson = gson.toJson(user);
            saveUserJson(context, userJson);
            setToken(context, user.getApiToken());
        }
    }

    public User getUser(@NonNull Context context) {
        String userJson = getUserJson(context);
        // Empty or "null" JSON yields a new User, so the result is never null on this path.
        if (TextUtils.isEmpty(userJson) || userJson.equals("null")) {
            initDefault(context);
            return new User();
        } else {
            Gson gson = new Gson();
            return gson.fromJson(userJson, User.class);
        }
    }

    public void saveUnread(@NonNull Context context, Unread unread) {
        if (unread != null) {
            Gson gson = new Gson();
            String userJson = gson.toJson(unread);
            SharedPreferenceUtils.saveString(context, UNREAD_COUNT, userJson);
        }
    }

    /**
     * Never returns null for missing data; an empty or "null" value yields a new Unread.
     */
    public Unread getUnread(@NonNull Context context) {
        String unread_json = SharedPreferenceUtils.getString(context, UNREAD_COUNT);
        if (TextUtils.isEmpty(unread_json) || unread_json.equals("null")) {
            return new Unread();
        } else {
            Gson gson = new Gson();
            return gson.fromJson(unread_json, Unread.class);
        }
    }

    private UserRole getRole(Context context) {
        return UserRole.getUserRole(getUser(context).getRole());
    }

    public int getMaxPhotos(Context context) {
        return getRole(context).getPhotosPost();
    }

    /**
     * Returns "" when there is no user or the user has no id.
     */
    public String getUserId(@NonNull Context context) {
        User currentUser = getUser(context);
        return (currentUser == null || TextUtils.isEmpty(currentUser.getId())) ? "" : currentUser.getId();
    }

    public boolean roleAdmin(Context context) {
        UserRole userRole = getRole(context);
        return userRole == UserRole.ADMIN || userRole == UserRole.SUPER_ADMIN || userRole == UserRole.STAFF;
    }

    public void clearUser(@NonNull Context context) {
        saveUserJson(context, "");
        setToken(context, "");
        setDeviceToken(context, "");
    }

    /**
     * Logged-in state rests only on a non-empty stored token, not on the saved user JSON.
     */
    public boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(getToken(context));
    }

    /**
     * Same check as above, using the application context for callers without one.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken(RalsalinApp_.getInstance().getApplicationContext()));
    }

    /**
     * With no user stored, getUserId is "", so an empty userId matches.
     */
    public boolean isSameUser(Context context, String userId) {
        return getUserId(context).equals(userId);
    }

    /**
     * All three must hold: a non-empty owner list, the has-minimod flag and a stored token.
     */
    public boolean isMinimodOwner(Context context) {
        User user = getUser(context);
        return !CollectionUtils.isEmpty(user.getOwnerMinimods()) &&
                user.isHasMinimod() && isLoggedIn(context);
    }

    /**
     * A user with no id never counts as current, even when no one is logged in.
     */
    public boolean isCurrentUser(Context context, User user) {
        if (user == null || TextUtils.isEmpty(user.getId()))
            return false;
        return user.getId().equals(getUserId(context));
    }

}
