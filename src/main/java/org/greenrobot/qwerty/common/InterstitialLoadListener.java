package org.greenrobot.qwerty.common;

/**
 * Hears once that an interstitial load has ended, whatever its outcome.
 */
public interface InterstitialLoadListener {
    void onIntersLoaded();
}
