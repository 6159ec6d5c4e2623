/*
 * Wraps one private SharedPreferences file in static setters and getters for strings, booleans,
 * ints, longs and doubles. init must run before any other call, because every method reads the
 * static pref that init sets and would otherwise hit a null reference. Each write is its own
 * apply, so the value is in memory at once and reaches disk later.
 */
package kr.solvavik.abouthere.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older screens' settings store: one SharedPreferences file, opened once by init.
 */
public class PrefUtil {

    private static final String PREF_NAME = "abouthere_pref";

    /** Key stem of the area lists the area pages keep per category. */
    public static final String PREF_LAST_AREA = "pref_last_area";

    private static SharedPreferences pref;

    public static void init(Context context) {
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void addParameter(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public static void addParameter(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public static void addParameter(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    public static void addParameter(String key, long value) {
        pref.edit().putLong(key, value).apply();
    }

    /** Doubles are kept as their raw long bits, SharedPreferences has no double. */
    public static void addParameter(String key, double value) {
        pref.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public static String getString(String key, String defValue) {
        return pref.getString(key, defValue);
    }

    public static boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return pref.getBoolean(key, defValue);
    }

    public static long getLong(String key) {
        // A key written by addParameter(String, double) holds raw bits, so reading it here gives
        // the bit pattern, not the number.
        return pref.getLong(key, 0);
    }

    public static long getLong(String key, long defValue) {
        return pref.getLong(key, defValue);
    }

    public static double getDouble(String key, double defValue) {
        if (!pref.contains(key)) {
            return defValue;
        }
        // Reverses the store: 1.5 kept as its long bit pattern comes back as 1.5. A key written by
        // another setter, such as a String, makes getLong throw ClassCastException.
        return Double.longBitsToDouble(pref.getLong(key, Double.doubleToRawLongBits(defValue)));
    }
}
