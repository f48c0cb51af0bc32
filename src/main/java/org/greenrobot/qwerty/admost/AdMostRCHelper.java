/*
 * Thin static wrappers that read typed values from the AdMost SDK's remote-config singleton. Each
 * one passes the caller's key and default value straight through to the SDK.
 */
package org.greenrobot.qwerty.admost;

import admost.sdk.base.AdMostRemoteConfig;

import androidx.annotation.Keep;

/**
 * To access AdMost Remote Config, use methods of this class.
 */

@Keep
public class AdMostRCHelper {

    public static boolean getBoolean(String key, boolean defaultValue) {
        return AdMostRemoteConfig.getInstance().getBoolean(key, defaultValue);
    }

    public static Long getLong(String key, Long defaultValue) {
        return AdMostRemoteConfig.getInstance().getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return AdMostRemoteConfig.getInstance().getString(key, defaultValue);
    }
}
