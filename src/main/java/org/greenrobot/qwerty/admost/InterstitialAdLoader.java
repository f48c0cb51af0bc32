/*
 * Adapts the AdMost interstitial to the InterstitialLoader base class. onInitialize creates the
 * SDK object and its listener for an activity, doLoad asks it to fetch, showAd displays it, and
 * destroyAd releases it. The listener forwards SDK events to the base callbacks for loaded,
 * failed, closed and displayed. It also keeps the eCPM of the last ready ad, so the revenue
 * listener is told the value when that ad is shown.
 */
package org.greenrobot.qwerty.admost;

import admost.sdk.AdMostInterstitial;
import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostAdListener;

import android.app.Activity;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.greenrobot.qwerty.common.AdUtils;
import org.greenrobot.qwerty.common.InterstitialLoader;
import org.greenrobot.qwerty.common.RemoteConfig;

/**
 * Loads and shows interstitial ads using the AdMost mediation SDK.
 * <p>
 * AdMostUtils must be configured inside your Application->onCreate implementation.
 */
public class InterstitialAdLoader extends InterstitialLoader {
    private final String placementKey;
    private AdMostInterstitial interstitialAd;
    /**
     * Optional; set through the chaining setter and read each time an ad is shown.
     */
    private RevenueListener revenueListener;

    public InterstitialAdLoader(String placementName, String placementKey) {
        super(placementName);
        this.placementKey = placementKey;

        if (AdMostUtils.isNotConfigured()) {
            throw new IllegalStateException("AdMostUtils is not configured. Configure it at Application.onCreate");
        }
    }

    @Override
    protected String getAdType() {
        return "inters";
    }

    @Override
    protected void onInitialize(Activity activity) {
        String zoneId;
        if (AdUtils.isDebugOrForced(activity)) {
            zoneId = AdMostUtils.TEST_INTERS_ID;
        } else {
            zoneId = RemoteConfig.getString(activity, placementKey);
        }

        // The zone ID is chosen as in the other loaders: the test ID in debug or forced mode,
        // otherwise remote config, trimmed either way.
        interstitialAd = new AdMostInterstitial(activity, zoneId.trim(), new AdMostAdListener() {
            private final WeakReference<Activity> activityRef = new WeakReference<>(activity);
            // Revenue of the most recently loaded ad; it is kept until the next onReady replaces
            // it.
            private double revenue;

            @Override
            public void onClicked(String pid) {
                // A click triggers the base class's dismiss callback right away.
                runDismissCallback();
            }

            @Override
            public void onComplete(String pid) {
            }

            @Override
            public void onDismiss(String pid) {
                onClosed();
            }

            @Override
            public void onFail(int errorCode) {
                Log.e("QW_AdMostIntersLoader", "onAdFail in: " + AdUtils.getActivitySimpleName(activityRef) + ", errorCode: " + errorCode);
                onLoadFailed();
            }

            @Override
            public void onReady(String pid, int ecpm) {
                onLoadSucceeded();
                // eCPM is divided by 100, so an ecpm of 250 gives 2.5; it is stored after
                // onLoadSucceeded has run.
                revenue = ecpm / (double) 100;
            }

            @Override
            public void onShown(String pid) {
                logDisplayed();

                // The value reported is the one stored by the preceding onReady.
                if (revenueListener != null) {
                    revenueListener.onRevenue(revenue);
                }
            }

            @Override
            public void onStatusChanged(int code) {
            }
        });
    }

    @Override
    protected void doLoad() {
        if (interstitialAd != null) {
            // Does nothing until onInitialize has created the ad.
            interstitialAd.refreshAd(false);
        }
    }

    @Override
    protected void destroyAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    protected void showAd(String source, Activity activity) {
        if (interstitialAd != null) {
            // The SDK is given the showing activity first; the source string labels the show.
            AdMost.getInstance().setLauncherActivity(activity);
            interstitialAd.show(source);
        } else {
            // Without an ad object the base class still receives onClosed, so the close flow
            // continues.
            onClosed();
        }
    }

    public InterstitialAdLoader setRevenueListener(RevenueListener revenueListener) {
        this.revenueListener = revenueListener;
        return this;
    }
}
