/*
 * Resolves three static getters on AdMostRCHelper once, when the class loads, and forwards typed
 * config reads to them by reflection. A getter whose lookup failed keeps a null Method, and its
 * wrapper then returns the caller's default without calling anything; a call that throws is logged
 * with its key and also yields the default.
 */
package org.greenrobot.qwerty.common;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.qwerty.admost.AdMostRCHelper;

/**
 * Reflectively calls into AdMostRCHelper. All entry points degrade gracefully to the
 * supplied default when a method is missing or the reflective call fails.
 */
class AdMostRCReflector {

    private static final String TAG = "AdMostRCAdapter";

    private static Method booleanMethod;
    private static Method stringMethod;
    private static Method longMethod;

    static {
        Class<?> clazz = AdMostRCHelper.class;
        // Each lookup has its own try so one missing method still lets the other two resolve.
        try {
            booleanMethod = clazz.getMethod("getBoolean", String.class, boolean.class);
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "AdMostRCHelper.getBoolean method not found", e);
        }
        try {
            stringMethod = clazz.getMethod("getString", String.class, String.class);
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "AdMostRCHelper.getString method not found", e);
        }
        try {
            // getMethod matches exact parameter types, so this only finds a getLong declared with
            // a boxed Long default, not a primitive long.
            longMethod = clazz.getMethod("getLong", String.class, Long.class);
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "AdMostRCHelper.getLong method not found", e);
        }
    }

    static boolean getBoolean(String key, boolean defaultValue) {
        if (booleanMethod == null) return defaultValue;
        try {
            // The null receiver fits the static target; the returned Object is unboxed by the
            // cast.
            return (boolean) booleanMethod.invoke(null, key, defaultValue);
        } catch (InvocationTargetException | IllegalAccessException e) {
            Log.e(TAG, "AdMostRCHelper.getBoolean(" + key + ") call error", e);
            return defaultValue;
        }
    }

    static long getLong(String key, Long defaultValue) {
        if (longMethod == null) return defaultValue;
        try {
            return (long) longMethod.invoke(null, key, defaultValue);
        } catch (InvocationTargetException | IllegalAccessException e) {
            Log.e(TAG, "AdMostRCHelper.getLong(" + key + ") call error", e);
            return defaultValue;
        }
    }

    static String getString(String key, String defaultValue) {
        if (stringMethod == null) return defaultValue;
        try {
            // A null result from the helper passes through unchanged as null.
            return (String) stringMethod.invoke(null, key, defaultValue);
        } catch (InvocationTargetException | IllegalAccessException e) {
            Log.e(TAG, "AdMostRCHelper.getString(" + key + ") call error", e);
            return defaultValue;
        }
    }
}
