/*
 * Keeps app-wide settings (country, first-run flags, badge counts, search key, reminder data,
 * update priority, landing URL and layout choice) in shared preferences, one key per setting,
 * through a single process-wide instance. Every getter reads through SharedPreferenceUtils on each
 * call, so nothing is cached in memory and values survive restarts. Several country getters turn
 * the stored id into a default or a language code, and setCountryId can copy its value into the
 * IP-based key. The layout setter reads the current layout and moves it one step along a fixed
 * cycle.
 */
package com.ralsalin.android.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.enums.LayoutView;
import com.ralsalin.android.enums.Priority;
import com.ralsalin.android.utils.Configure;
import com.ralsalin.android.utils.SharedPreferenceUtils;

import java.util.Date;

public class AppConfigHelper {

    /**
     * Context captured by the first getInstance call; later calls never replace it.
     */
    private Context context;
    @SuppressLint("StaticFieldLeak")
    private static AppConfigHelper instance = null;

    /**
     * Preference keys; a setter and its getter must use the same constant, or the getter reads a
     * key nothing was written to.
     */
    private static final String COUNTRY_ID = "country_idnet.artpot.artpot";
    private static final String COUNTRY_ID_IP = "country_id_ipnet.artpot.artpot";
    private static final String AUTO_PLAY_VIDEO = "auto_play_videonet.artpot.artpot";
    private static final String IS_FIRST_LAUNCH = "is_first_launchnet.artpot.artpot";
    private static final String MESSAGE_BADGER = "message_badgernet.artpot.artpot";
    private static final String BADGER = "badgernet.artpot.artpot";
    private static final String KEY_SEARCH = "key_searchnet.artpot.artpot";
    private static final String PRIORITY_UPDATE = "priority_updatenet.artpot.artpot";
    private static final String URL_VIDEO_LANDING = "url_video_landingnet.artpot.artpot";

    private static final String APP_REMINDER_TIME = "app_reminder_timenet.artpot.artpot";
    private static final String APP_REMINDER_ACTION = "app_reminder_actionnet.artpot.artpot";

    private static final String IS_FIRST_LAUNCH_LANGUAGE = "is_first_launch_languagenet.artpot.artpot";

    private static final String IS_FIRST_PERMISSION = "IS_FIRST_PERMISSIONnet.artpot.artpot";
    private static final String IS_FIRST_INVITATION = "IS_FIRST_INVITATIONnet.artpot.artpot";

    private static final String DEFAULT_LAYOUT = "default_layoutnet.artpot.artpot";

    private AppConfigHelper(@NonNull Context context) {
        this.context = context;

    }

    /**
     * Lazily creates the shared instance. The context passed here is ignored on every call after
     * the first, so all reads and writes go through whichever context arrived first.
     */
    public static AppConfigHelper getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new AppConfigHelper(context);
        }
        return instance;
    }

    public void setAutoPlayVideo(boolean autoPlay) {
        SharedPreferenceUtils.saveBoolean(context, AUTO_PLAY_VIDEO, autoPlay);
    }

    public boolean isAutoPlayVideo() {
        return ! SharedPreferenceUtils.getBoolean(context, AUTO_PLAY_VIDEO);
    }

    public void setKeySearch(String key) {
        SharedPreferenceUtils.saveString(context, KEY_SEARCH, key);
    }

    public String getKeySearch() {
        return SharedPreferenceUtils.getString(context, KEY_SEARCH);
    }

    public int getAppReminderAction() {
        return SharedPreferenceUtils.getInt(context, APP_REMINDER_ACTION);
    }

    public void setAppReminderAction(int action) {
        SharedPreferenceUtils.saveInt(context, APP_REMINDER_ACTION, action);
    }

    public void setAppReminderTime(long currentTime) {
        SharedPreferenceUtils.saveDouble(context, APP_REMINDER_TIME, currentTime);
    }

    /**
     * Stamps the reminder time with the current wall-clock milliseconds from getCurrentMillis.
     */
    public void setAppReminderTime() {
        setAppReminderTime(getCurrentMillis());
    }

    public void setIsFirstLaunchLanguage() {
        SharedPreferenceUtils.saveBoolean(context, IS_FIRST_LAUNCH_LANGUAGE, true);
    }

    public boolean isFirstTimeLaunchLanguages() {
        return SharedPreferenceUtils.getBoolean(context, IS_FIRST_LAUNCH_LANGUAGE);
    }

    public void setIsFirstPermission() {
        SharedPreferenceUtils.saveBoolean(context, IS_FIRST_PERMISSION, true);
    }

    /**
     * Negates the stored flag, so this returns false once setIsFirstPermission has stored true.
     */
    public boolean isFirstPermission() {
        return ! SharedPreferenceUtils.getBoolean(context, IS_FIRST_PERMISSION);
    }

    public void setIsFirstInvitation() {
        SharedPreferenceUtils.saveBoolean(context, IS_FIRST_INVITATION, true);
    }

    /**
     * Same negated pattern: returns false after setIsFirstInvitation has stored true.
     */
    public boolean isFirstInvitation() {
        return ! SharedPreferenceUtils.getBoolean(context, IS_FIRST_INVITATION);
    }


    public void setFirstLaunch() {
        SharedPreferenceUtils.saveBoolean(context, IS_FIRST_LAUNCH, true);
    }

    /**
     * Returns false after setFirstLaunch has stored true.
     */
    public boolean isFirstTimeLaunched() {
        return ! SharedPreferenceUtils.getBoolean(context, IS_FIRST_LAUNCH);
    }

    public void setMessagesBadge(int message_badger) {
        SharedPreferenceUtils.saveInt(context, MESSAGE_BADGER, message_badger);
    }

    public int getMessagesBadge() {
        return SharedPreferenceUtils.getInt(context, MESSAGE_BADGER);
    }

    public void setNotificationBadge(int badger) {
        SharedPreferenceUtils.saveInt(context, BADGER, badger);
    }

    public int getTotalNotificationBadge() {
        return SharedPreferenceUtils.getInt(context, BADGER);
    }

    public void setPriorityUpdate(Priority priorityUpdate) {
        // Stores the enum constant's name, which getPriorityUpdate turns back through
        // Priority.getPriority; a null argument throws NullPointerException on name().
        SharedPreferenceUtils.saveString(context, PRIORITY_UPDATE, priorityUpdate.name());
    }

    public Priority getPriorityUpdate() {
        return Priority.getPriority(SharedPreferenceUtils.getString(context, PRIORITY_UPDATE));
    }

    public void setUrlLanding(String url) {
        SharedPreferenceUtils.saveString(context, URL_VIDEO_LANDING, url);
    }

    public String getUrlLanding() {
        return SharedPreferenceUtils.getString(context, URL_VIDEO_LANDING);
    }

    public void setCountryIdIp(String countryId) {
        SharedPreferenceUtils.saveString(context, COUNTRY_ID_IP, countryId);
    }

    /**
     * Falls back to "233" when the IP-based id is empty or "0"; any other stored value is returned
     * unchanged.
     */
    public String getCountryIdIp() {
        String countryId = SharedPreferenceUtils.getString(context, COUNTRY_ID_IP);
        if (TextUtils.isEmpty(countryId) || "0".equals(countryId)) {
            countryId = "233";
        }
        return countryId;
    }

    /**
     * Saves the chosen country and, only when Configure.isSSK() returns true, writes the same id
     * to the IP-based key, so getCountryIdIp then returns it as well.
     */
    public void setCountryId(String countryId) {
        SharedPreferenceUtils.saveString(context, COUNTRY_ID, countryId);
        if (Configure.isSSK()) {
            setCountryIdIp(countryId);
        }
    }

    /**
     * Normalises the stored id: "451" is returned as "45", and an empty value becomes "233".
     * Example: after setCountryId("451") this returns "45", while getCountryIdLocalize still
     * returns "451".
     */
    public String getCountryId() {
        String countryId = SharedPreferenceUtils.getString(context, COUNTRY_ID);
        if (countryId.equals("451")) {
            countryId = "45";
        }
        if (TextUtils.isEmpty(countryId)) {
            countryId = "233";
        }
        return countryId;
    }

    /**
     * Like getCountryId but without the "451" to "45" mapping, so callers can tell the two ids
     * apart.
     */
    public String getCountryIdLocalize() {
        String countryId = SharedPreferenceUtils.getString(context, COUNTRY_ID);
        if (TextUtils.isEmpty(countryId)) {
            countryId = "233";
        }
        return countryId;
    }

    /**
     * Maps the raw stored id to a language code; unknown ids and an empty value both give "en".
     * Because this reads the raw key, a stored "451" yields "zh-TW", not "zh".
     */
    public String getCountryCode() {
        String country_id = SharedPreferenceUtils.getString(context, COUNTRY_ID);
        if (TextUtils.isEmpty(country_id)) {
            country_id = "233";
        }
        switch (country_id) {
            case "233":
                return "en";
            case "45":
                return "zh";
            case "451":
                return "zh-TW";
            case "33":
                return "fr";
            default:
                return "en";
        }
    }

    /**
     * True only when the raw stored id is "45"; a stored "451" maps to "zh-TW" and so gives false.
     * getInstance here returns this same object once it exists.
     */
    public boolean isCNMode() {
        return "zh".equals(AppConfigHelper.getInstance(context).getCountryCode());
    }

    private long getCurrentMillis() {
        Date date = new Date(System.currentTimeMillis());
        return date.getTime();
    }

    /**
     * Moves the saved layout one step along the cycle one_small, two, one_normal, back to
     * one_small; any other value from getDefaultLayout leaves the preference unchanged.
     */
    public void setDefaultLayout() {
        LayoutView defaultLayoutView = getDefaultLayout();
        switch (defaultLayoutView) {
            case one_small:
                SharedPreferenceUtils.saveInt(context, DEFAULT_LAYOUT, LayoutView.two.getType());
                break;
            case two:
                SharedPreferenceUtils.saveInt(context, DEFAULT_LAYOUT, LayoutView.one_normal.getType());
                break;
            case one_normal:
                SharedPreferenceUtils.saveInt(context, DEFAULT_LAYOUT, LayoutView.one_small.getType());
                break;
            default :
        }
    }

    public LayoutView getDefaultLayout() {
        // The stored int is the type code written by setDefaultLayout, turned back into an enum by
        // LayoutView.getType.
        int defaultLayout = SharedPreferenceUtils.getInt(context, DEFAULT_LAYOUT);
        return LayoutView.getType(defaultLayout);
    }

}
