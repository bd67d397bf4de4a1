package com.ralsalin.android.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.maps.model.LatLng;
import com.mukesh.countrypicker.Country;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens: screen sizes, prices and percents, file paths, WeChat
 * share data, addresses and the SIM country.
 */
public class Utils {

    private static final String TAG = "Utils";

    private Utils() {
    }

    /**
     * Screen width in pixels.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Width of one card in the home carousels: two fifths of the screen width.
     */
    public static int getWidthHome(Context context) {
        return getWidth(context) * 2 / 5;
    }

    /**
     * Height of one card in the home carousels: as tall as it is wide.
     */
    public static int getHeightHome(Context context) {
        return getWidthHome(context);
    }

    /**
     * Height of the navigation bar at the bottom: the real display height less the usable one,
     * 0 when there is none.
     */
    public static int getBottomStatusHeight(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager == null) {
            return 0;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }

    /**
     * Price with two decimals and thousands separators, without a currency sign, e.g. "1,234.50".
     */
    public static String formatPrice(double price) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }

    /**
     * Price with the dollar sign, e.g. "$1,234.50".
     */
    public static String formatPrice(Context context, double price) {
        return "$" + formatPrice(price);
    }

    /**
     * Whole amount with thousands separators, e.g. "1,234".
     */
    public static String formatNumberMoney(double money) {
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(money);
    }

    /**
     * Tax rate with up to two decimals, e.g. 8.875 gives "8.88" and 8.0 gives "8".
     */
    public static String formatNumberMoneyTax(double tax) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(tax);
    }

    /**
     * Percent with up to one decimal, e.g. 33.33 gives "33.3" and 50.0 gives "50".
     */
    public static String formatPercent(float percent) {
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(percent);
    }

    /**
     * File path behind a picked media uri: a file uri gives its path, a content uri the data
     * column of the media store (documents are resolved to their media entry). Null when none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                Uri contentUri;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split.length > 1 ? split[1] : ""});
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    return android.os.Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "getDataColumn " + e);
        }
        return null;
    }

    /**
     * True when the path names an existing file.
     */
    public static boolean checkFileExist(String path, Context context) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * JPEG bytes of the bitmap for a WeChat share thumbnail, scaled down until they fit in 32 KB.
     */
    public static byte[] thumbData(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        Bitmap thumb = bitmap;
        int max = 150;
        if (thumb.getWidth() > max || thumb.getHeight() > max) {
            float scale = Math.min((float) max / thumb.getWidth(), (float) max / thumb.getHeight());
            thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        int quality = 90;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > 32 * 1024 && quality > 10);
        return bytes;
    }

    /**
     * Unique transaction name for a WeChat request: the type followed by the current time.
     */
    public static String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Logs the Base64 SHA-1 hash of each signing certificate of the app (the key hash that
     * Facebook sign-in is registered with).
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static void printKeyHash(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return;
            }
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                LogUtil.i("KeyHash", Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "printKeyHash " + e);
        }
    }

    /**
     * Street address of a position from the geocoder, "" when it finds none.
     */
    public static String getAddress(LatLng latLng, Context context) {
        if (latLng == null) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(address.getAddressLine(i));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "getAddress " + e);
        }
        return "";
    }

    /**
     * Country of the SIM card, else of the network, else of the device locale; the United States
     * when none of them is known.
     */
    public static Country getCountryCodeSim(Context context) {
        String iso = null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            iso = tm.getSimCountryIso();
            if (TextUtils.isEmpty(iso)) {
                iso = tm.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(iso)) {
            iso = Locale.getDefault().getCountry();
        }
        Country fallback = null;
        for (Country country : Country.getAllCountries()) {
            if (country.getCode() != null && country.getCode().equalsIgnoreCase(iso)) {
                return country;
            }
            if (country.getCode() != null && country.getCode().equalsIgnoreCase("US")) {
                fallback = country;
            }
        }
        return fallback;
    }
}
