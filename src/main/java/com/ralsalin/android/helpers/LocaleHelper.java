/*
 * Switches the app's language from the configured localize country id and builds the matching
 * language picker list. setLocal deletes the stored categories, mini modes and sub categories and
 * clears the filter, shows a loading dialog, and applies the locale on a background thread through
 * setDefaultLocal. When that finishes, it dismisses the dialog and asks HomeActivity to reload.
 * getDefaultLanguage and getCountries both branch on the same country id strings, so a new id must
 * be added to both to behave the same way.
 */
package com.ralsalin.android.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.mukesh.countrypicker.Country;
import com.ralsalin.android.R;
import com.ralsalin.android.models.LocalCategory;
import com.ralsalin.android.models.LocalMiniMode;
import com.ralsalin.android.models.SubLocalCategory;
import com.ralsalin.android.ui.home.mainhome.HomeActivity;
import com.ralsalin.android.utils.Configure;
import com.ralsalin.android.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocaleHelper {
    /**
     * Created on the first getInstance call and then shared; the class holds no other state.
     */
    @SuppressLint("StaticFieldLeak")
    private static LocaleHelper instance;

    private LocaleHelper() {
    }

    public static LocaleHelper getInstance() {
        if (instance == null) {
            instance = new LocaleHelper();
        }
        return instance;
    }

    @SuppressLint("StaticFieldLeak")
    public void setLocal(@NonNull final Activity activity) {
        // The deletes and the filter clear run on the calling thread before the dialog is shown,
        // so no row saved under the previous language is left when HomeActivity reloads.
        LocalCategory.deleteAllCategory();
        LocalMiniMode.deleteAllCategory();
        SubLocalCategory.deleteAllSubCategory();
        AppFilterHelper.getInstance(activity).clearFilter();

        DialogUtils.getInstance().showLoadingDialog(activity, activity.getString(R.string.updating));

        // doInBackground runs the configuration update off the main thread; onPostExecute then
        // runs on the main thread only after it has returned.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                setDefaultLocal(activity);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The dialog is dismissed before resetLocalize, so the reload is not covered by
                // the loading dialog.
                DialogUtils.getInstance().dismissLoadingDialog();
                ((HomeActivity) activity).resetLocalize();
            }
        }.execute();
    }

    /**
     * Example: id "451" gives "zh-TW", and new Locale("zh-TW") would treat the whole tag as a
     * language name, so it is replaced by Locale.TRADITIONAL_CHINESE (zh_TW); id "33" gives new
     * Locale("fr"). The chosen locale becomes the JVM default and the Resources configuration.
     */
    public void setDefaultLocal(@NonNull Context context) {
        String lang = getDefaultLanguage(context);
        Locale locale = new Locale(lang);
        if (lang.equals("zh-TW")) {
            locale = Locale.TRADITIONAL_CHINESE;
            Locale.setDefault(locale);
        } else {
            Locale.setDefault(locale);
        }

        Resources res = context.getResources();
        Configuration config = res.getConfiguration();

        config.setLocale(locale);
        // Layout direction follows the locale, so switching to a right-to-left language would
        // mirror the layouts.
        config.setLayoutDirection(locale);
        // Updates this context's Resources in place, so strings and layouts loaded afterwards use
        // the new locale.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    // Maps the configured localize country id to a language code
    private String getDefaultLanguage(@NonNull Context context) {
        // Ids "233" and any unknown id both map to "en".
        switch (AppConfigHelper.getInstance(context).getCountryIdLocalize()) {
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
     * Country's first field holds a language code here, not a country code, and the current
     * language always comes first. French is added only when Configure.isRE() is true, except for
     * id "33", where English is the entry that depends on it. Example: id "45" with isRE false
     * gives zh, en, zh-TW. An unknown id returns an empty list.
     */
    public static List<Country> getCountries(@NonNull Context context) {
        List<Country> countries = new ArrayList<>();

        switch (AppConfigHelper.getInstance(context).getCountryIdLocalize()) {
            case "233":
                countries.add(new Country("en", context.getString(R.string.item_english), "+1", R.drawable.flag_us));
                countries.add(new Country("zh", context.getString(R.string.item_chinese), "+86", R.drawable.flag_cn));
                // Traditional Chinese reuses the "+86" code and the China flag.
                countries.add(new Country("zh-TW", context.getString(R.string.item_chinese_tradition), "+86", R.drawable.flag_cn));
                if (Configure.isRE()) {
                    countries.add(new Country("fr", context.getString(R.string.french), "+33", R.drawable.flag_fr));
                }
                break;
            case "45":
                countries.add(new Country("zh", context.getString(R.string.item_chinese), "+86", R.drawable.flag_cn));
                countries.add(new Country("en", context.getString(R.string.item_english), "+1", R.drawable.flag_us));
                countries.add(new Country("zh-TW", context.getString(R.string.item_chinese_tradition), "+86", R.drawable.flag_cn));
                if (Configure.isRE()) {
                    countries.add(new Country("fr", context.getString(R.string.french), "+33", R.drawable.flag_fr));
                }
                break;
            case "451":
                countries.add(new Country("zh-TW", context.getString(R.string.item_chinese_tradition), "+86", R.drawable.flag_cn));
                countries.add(new Country("en", context.getString(R.string.item_english), "+1", R.drawable.flag_us));
                countries.add(new Country("zh", context.getString(R.string.item_chinese), "+86", R.drawable.flag_cn));
                if (Configure.isRE()) {
                    countries.add(new Country("fr", context.getString(R.string.french), "+33", R.drawable.flag_fr));
                }
                break;
            case "33":
                countries.add(new Country("fr", context.getString(R.string.french), "+33", R.drawable.flag_fr));
                countries.add(new Country("zh", context.getString(R.string.item_chinese), "+86", R.drawable.flag_cn));
                countries.add(new Country("zh-TW", context.getString(R.string.item_chinese_tradition), "+86", R.drawable.flag_cn));
                if (Configure.isRE()) {
                    countries.add(new Country("en", context.getString(R.string.item_english), "+1", R.drawable.flag_us));
                }
                break;
        }
        return countries;
    }

}
