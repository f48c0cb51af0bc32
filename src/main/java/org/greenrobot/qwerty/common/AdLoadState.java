package org.greenrobot.qwerty.common;

/**
 * Where an interstitial load stands.
 */
enum AdLoadState {
    LOADING,
    LOADED,
    FAILED,
    TIMEOUT
}
