/*
 * Shows an interstitial when the app returns to the foreground. It tracks the visible activity
 * through activity callbacks and the app-wide start through ProcessLifecycleOwner. init must run
 * first, in Application.onCreate; setAd supplies the shower later, and both act on the one static
 * instance. The activity callbacks record the current activity and the name of the last stopped
 * activity. The process-level onStart then passes through a chain of checks before it shows the
 * ad.
 */
package org.greenrobot.qwerty.admost;

import admost.sdk.base.AdMost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.greenrobot.qwerty.common.AdUtils;
import org.greenrobot.qwerty.common.InterstitialLoader;

public class AdMostOnResumeAdsHelper implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set only by init; calling init again registers a new instance, and the earlier one stays
     * registered.
     */
    private static AdMostOnResumeAdsHelper INSTANCE;
    private static final String TAG = "AdMostOnResumeAdsHelper";
    private final ActivityPredicate predicate;
    private InterstitialLoader.InterstitialShower onResumeAd;
    private Activity currentActivity;
    /**
     * Class name of the most recently stopped activity, cleared on every resume; onStart reads it
     * to learn which screen the app was left from.
     */
    private String stoppedActivityName;

    private AdMostOnResumeAdsHelper(ActivityPredicate predicate) {
        this.predicate = predicate;
    }


    public static void init(Application application, ActivityPredicate activityPredicate) {
        INSTANCE = new AdMostOnResumeAdsHelper(activityPredicate);

        application.registerActivityLifecycleCallbacks(INSTANCE);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(INSTANCE);
    }

    public static void setAd(InterstitialLoader.InterstitialShower ad) {
        if (INSTANCE == null) {
            // Throws if called before init.
            throw new IllegalArgumentException("AdMostOpenAdsHelper is not initialized. call AdMostOpenAdsHelper.init in Application->onCreate");
        }
        INSTANCE.onResumeAd = ad;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The reference is cleared only when the destroyed activity is the current one, so onStart
        // never shows an ad over a destroyed activity.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Ads are re-enabled each time a matching activity comes to the front.
        if (predicate.matches(activity)) {
            AdUtils.enableAds();
        }
        currentActivity = activity;
        stoppedActivityName = null;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        stoppedActivityName = activity.getClass().getName();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // ProcessLifecycleOwner calls this when the app's first activity starts, both on launch
        // and on return from the background; without a current activity there is nothing to show
        // over.
        if (currentActivity == null) return;

        // Skips the ad if the app was left from an activity whose class name contains ".ads.", so
        // returning from such a screen does not trigger another ad.
        if (stoppedActivityName != null && stoppedActivityName.contains(".ads.")) {
            return;
        }

        if (!predicate.matches(currentActivity)) return;

        // If ads were disabled, this start only re-enables them and shows nothing this time.
        if (AdUtils.isAdsDisabled()) {
            AdUtils.enableAds();
            return;
        }

        if (onResumeAd != null) {
            // The SDK is given the current activity before the ad is shown under the source
            // "onresume_inters".
            AdMost.getInstance().setLauncherActivity(currentActivity);
            onResumeAd.showNow("onresume_inters", currentActivity);
        }
    }


    /**
     * Returns true if the given Activity matches, i.e. the on-resume ad may be handled for it.
     */
    public interface ActivityPredicate {
        boolean matches(Activity activity);
    }
}
