package org.greenrobot.qwerty.common;

/**
 * Native ad sizes. NATIVE_BANNER and NATIVE_LARGE have fixed heights; NATIVE_XL loads the
 * native_xl zone and takes the height its container gives it.
 */
public enum AdFormat {
    NATIVE_BANNER,
    NATIVE_LARGE,
    NATIVE_XL
}
