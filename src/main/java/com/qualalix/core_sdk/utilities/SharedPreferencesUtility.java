/*
 * Reads and writes typed values in one private shared-preferences file, keyed by the string form
 * of an enum constant. Each accessor either takes a context or gets one from ContextUtility;
 * without a context, the Boolean, String and Int getters return null and the setters and removers
 * do nothing. String lists are stored as one newline-joined string and enums by constant name,
 * both through the string accessors. Single-value writes use apply, while deletion and clearing
 * use commit.
 */
package com.qualalix.core_sdk.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

/**
 * Utility to abstract shared preference handling. Allows for different data types and complex data types
 */
public class SharedPreferencesUtility {

    /**
     * Name of the one preferences file that every accessor opens with MODE_PRIVATE.
     */
    public static  final  String kQualalixPreferencesName = "QualalixPreferences";

    /** This is used to track preferences */
    public enum Preferences {
        kOAuthTokens;
    }

    public static Boolean GetBoolean(Enum preference, boolean defaultValue) {
        return GetBoolean(ContextUtility.GetContext(), preference, defaultValue);
    }

    public static Boolean GetBoolean(Context context, Enum preference, boolean defaultValue) {

        if (context == null) {
            // Returns null here, not defaultValue, so a caller unboxing the Boolean must check for
            // null first.
            return null;
        }

        // Get shared preferences
        SharedPreferences sharedPreferences = context.getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE);

        // Return value, or default value if not yet populated
        return sharedPreferences.getBoolean(preference.toString(), defaultValue);
    }

    public static void PutBoolean(Enum preference, boolean value) {

        Context context = ContextUtility.GetContext();

        if (context == null) {
            return;
        }

        // Get shared preferences
        SharedPreferences sharedPreferences = context.getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE);

        // Get and apply change to editor
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key is preference.toString(), which for an enum that doesn't override it is the
        // constant name, so same-named constants of different enums share one key.
        editor.putBoolean(preference.toString(), value);

        // Commit the change
        editor.apply();
    }

    // Strings
    public static String GetString(Enum preference, String defaultValue) {
        return GetString(ContextUtility.GetContext(), preference, defaultValue);
    }

    public static String GetString(Context context, Enum preference, String defaultValue) {

        if (context == null) {
            return null;
        }

        // Get shared preferences
        SharedPreferences sharedPreferences = context.getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE);

        // Return value, or default value if not yet populated
        return sharedPreferences.getString(preference.toString(), defaultValue);
    }

    public static void PutString(Enum preference, String value) {

        Context context = ContextUtility.GetContext();

        if (context == null) {
            return;
        }

        // Get shared preferences
        SharedPreferences sharedPreferences = context.getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE);

        // Get and apply change to editor
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(preference.toString(), value);

        // Commit the change
        editor.apply();
    }

    // String arrays
    public static List<String> GetStringArray(Enum preference, List<String> defaultValue) {

        // A missing key and a missing context both give null here, so either case returns
        // defaultValue.
        String str = GetString(preference, null);

        if (str == null) {
            return defaultValue;
        } else {
            // For example, a stored "a\nb" becomes ["a", "b"]; elements that contain a newline
            // come back split into separate entries.
            return Arrays.asList(str.split("\n"));
        }
    }

    public static void PutStringArray(Enum preference, List<String> array) {
        String serialized = "";

        // Every element but the last gets a trailing newline, and the last is appended without
        // one, so ["a", "b", "c"] is stored as "a\nb\nc".
        for (int count = 0; count < array.size() - 1; count++) {
            serialized += array.get(count) + "\n";
        }

        serialized += array.get(array.size() - 1);

        PutString(preference, serialized);
    }

    /**
     * Unlike the Put methods, this commits synchronously on the calling thread.
     */
    public static void DeletePref(Enum preference) {

        Context context = ContextUtility.GetContext();

        if (context == null) {
            return;
        }

        // Get shared preferences
        SharedPreferences sharedPreferences = context.getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE);

        // Get editor
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Remove item
        editor.remove(preference.toString());

        // Save changes
        editor.commit();
    }

    public static void ClearPrefs() {

        Context context = ContextUtility.GetContext();

        if (context == null) {
            return;
        }

        // Get shared preferences
        SharedPreferences sharedPreferences = context.getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE);

        // Get editor
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Remove all items
        editor.clear();

        // Save changes
        editor.commit();
    }

    // Enums
    public static <TEnumType extends Enum<TEnumType>>TEnumType GetEnum(Enum preference, TEnumType defaultValue) {

        // The default's name is the fallback, so an unset key maps back to defaultValue; a stored
        // name that isn't a constant of that enum makes valueOf throw IllegalArgumentException.
        String value = GetString(preference, defaultValue.name());

        return Enum.valueOf((Class<TEnumType>) defaultValue.getClass(), value);
    }

    public static <TEnumType extends Enum<TEnumType>>void PutEnum(Enum preference, TEnumType value) {
        // Only the constant name is stored, so renaming a constant makes the stored value
        // unreadable by GetEnum.
        PutString(preference, value.name());
    }

    // Ints
    public static void PutInt(Enum preference, Integer value) {

        Context context = ContextUtility.GetContext();

        if (context == null) {
            return;
        }

        // Get shared preferences
        SharedPreferences sharedPreferences = context.getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE);

        // Get and apply change to editor
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // putInt takes a primitive int, so the Integer is unboxed and a null value throws
        // NullPointerException.
        editor.putInt(preference.toString(), value);

        // Commit the change
        editor.apply();
    }

    public static Integer GetInt(Enum preference, Integer defaultValue) {

        Context context = ContextUtility.GetContext();

        if (context == null) {
            return null;
        }

        // The Integer default is unboxed to call getInt, so a null defaultValue throws
        // NullPointerException whenever a context is present.
        return context.getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE).getInt(preference.toString(), defaultValue);
    }

}
