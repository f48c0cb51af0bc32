/*
 * Loads a fixed-height banner through the AdMost SDK and reports the outcome to the shared
 * BannerAdLoader base class. The constructor refuses to run before AdMostUtils.configure. doLoad
 * chooses a zone ID: the test banner ID in debug or forced mode, otherwise a remote-config value
 * read under the placement key. It then builds an AdMostView whose listener routes clicks,
 * failures and readiness to onReset, onLoadFailed and onLoadSucceeded.
 */
package org.greenrobot.qwerty.admost;

import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;

import org.greenrobot.qwerty.common.AdUtils;
import org.greenrobot.qwerty.common.RemoteConfig;

public class AdMostBannerLoader extends org.greenrobot.qwerty.common.BannerAdLoader {
    private AdMostView bannerView;
    private final String placementKey;

    public AdMostBannerLoader(String placementKey) {
        this.placementKey = placementKey;
        // Checked at construction, so a loader created before AdMostUtils.configure throws here
        // instead of failing later during a load.
        if (AdMostUtils.isNotConfigured()) {
            throw new IllegalStateException("AdMostUtils is not configured. Configure it at Application.onCreate");
        }
    }

    @Override
    protected boolean usesMargins() {
        return false;
    }

    @Override
    protected int getHeight(Context context) {
        // The banner slot is 50 dp, converted to pixels for the context's display density.
        return AdUtils.dpToPx(context, 50);
    }

    @Override
    protected String getAdType() {
        return "banner";
    }

    @Override
    protected void doLoad(Activity activity) {
        String zoneId;
        if (AdUtils.isDebugOrForced(activity)) {
            zoneId = AdMostUtils.TEST_BANNER_ID;
        } else {
            zoneId = RemoteConfig.getString(activity, placementKey);
        }

        WeakReference<Activity> activityRef = new WeakReference<>(activity);

        // The zone ID is trimmed so stray whitespace in a remote-config value is not passed to the
        // SDK.
        bannerView = new AdMostView(activity, zoneId.trim(), new AdMostViewListener() {
            @Override
            public void onClick(String pid) {
                // A click on the banner resets the loader through the base class.
                onReset();
            }

            @Override
            public void onFail(int errorCode) {
                Log.e("QW_AdMostBannerLoader", "onFail in: " + AdUtils.getActivitySimpleName(activityRef) + ", errorCode: " + errorCode);
                onLoadFailed();
            }

            @Override
            public void onReady(String pid, int ecpm, View adView) {
                onLoadSucceeded(adView);
            }
        }, null);

        bannerView.load("banner");
    }
}
