/*
 * Reads, writes and removes strings in one private SharedPreferences file named after the app's
 * package.
 */
package belvoria.com.flsapp.helper.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's shared preferences.
 */
public class LocalDB {

    /**
     * The key under which the signed-in user's JSON is kept; the tests save and clear that JSON
     * here.
     */
    public static final String kUserInfo = "kUserInfo";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void saveStringPreferences(String key, String value, Context context) {
        // apply updates memory at once and writes to disk in the background, so a load right after
        // sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Gives "" when nothing is stored under the key.
     */
    public static String loadStringPreferences(String key, Context context) {
        return preferences(context).getString(key, "");
    }

    public static void removeStringPreference(String key, Context context) {
        // Once removed, the key reads back as the empty default, which is what callers test for.
        preferences(context).edit().remove(key).apply();
    }
}
