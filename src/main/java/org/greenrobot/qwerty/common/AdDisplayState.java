/*
 * Process-wide static state shared by the ad loaders: a count of interstitials shown, a trial
 * counter used to gate interstitials by frequency, a refresh-requested flag and an ads-disabled
 * flag.
 */
package org.greenrobot.qwerty.common;

/**
 * Holds SDK-global display counters and flags shared across all ad sources.
 */
class AdDisplayState {

    private static int displayCounter = 0;
    private static int trialCounter = 0;
    private static boolean refreshRequested = false;
    private static boolean adsDisabled = false;

    static int decrementTrialCounter() {
        // Pre-decrement returns the new value; used to give back a trial whose show attempt
        // failed.
        return --trialCounter;
    }

    static void requestRefresh() {
        // No method in this class clears the flag, so it stays set for the rest of the process.
        AdDisplayState.refreshRequested = true;
        BannerAdLoader.releaseAll();
    }

    public static void disableAds() {
        AdDisplayState.adsDisabled = true;
    }

    public static void enableAds() {
        AdDisplayState.adsDisabled = false;
    }

    static int getDisplayCounter() {
        return displayCounter;
    }

    static int getTrialCounter() {
        return trialCounter;
    }

    static void incrementDisplayCounter() {
        displayCounter += 1;
    }

    static int incrementTrialCounter() {
        return ++trialCounter;
    }

    static boolean isRefreshRequested() {
        return refreshRequested;
    }

    public static boolean isAdsDisabled() {
        return adsDisabled;
    }

    static void resetTrialCounter() {
        trialCounter = 0;
    }
}
