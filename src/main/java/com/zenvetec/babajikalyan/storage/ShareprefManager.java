/*
 * Reads and writes string values by key in one private SharedPreferences file, fetched anew from
 * the given Context on each call.
 */
package com.zenvetec.babajikalyan.storage;

import android.content.Context;

/** The app's own storage, its SharedPreferences: values stay for the next instance and start. */
public class ShareprefManager {

    private static final String PREFS = "babajikalyan";

    /** The value stored under the key, or null when nothing is stored. */
    public static String getExamData(String key, Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void setExamData(String key, String value, Context context) {
        // apply() makes the value readable at once and saves it to disk in the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
