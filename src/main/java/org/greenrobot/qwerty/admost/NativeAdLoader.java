/*
 * Loads a native ad through AdMost and hands the rendered view to the BannerAdLoader base class,
 * sized by an AdFormat. doLoad picks the zone ID and chooses a layout when none was given. It then
 * binds the layout's view IDs so the SDK fills the headline, body, icon, images and buttons, and
 * loads with a size label derived from the format. The listener overwrites the attribution text,
 * reports success or failure, and passes eCPM divided by 100 to an optional revenue listener.
 */
package org.greenrobot.qwerty.admost;

import admost.sdk.AdMostView;
import admost.sdk.AdMostViewBinder;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import org.greenrobot.qwerty.common.AdFormat;
import org.greenrobot.qwerty.common.AdUtils;
import org.greenrobot.qwerty.common.RemoteConfig;

public class NativeAdLoader extends org.greenrobot.qwerty.common.BannerAdLoader {
    private final AdFormat adSize;
    private final String placementKey;
    /**
     * Zero means doLoad chooses a default layout; the choice is written back here and reused by
     * later loads.
     */
    private int layoutId;
    private RevenueListener revenueListener;
    private AdMostView nativeView;

    public NativeAdLoader(String placementKey, @NonNull AdFormat adSize) {
        this(placementKey, adSize, 0);
    }

    public NativeAdLoader(String placementKey, @NonNull AdFormat adSize, @LayoutRes int layoutId) {
        this.placementKey = placementKey;
        this.adSize = adSize;
        this.layoutId = layoutId;

        if (AdMostUtils.isNotConfigured()) {
            throw new IllegalStateException("AdMostUtils is not configured. Configure it at Application.onCreate");
        }
    }


    @Override
    protected boolean usesMargins() {
        // Only formats that AdUtils treats as large native use margins.
        return AdUtils.isNativeLarge(adSize);
    }

    public NativeAdLoader setRevenueListener(RevenueListener revenueListener) {
        this.revenueListener = revenueListener;
        return this;
    }

    @Override
    protected int getHeight(Context context) {
        return AdUtils.getNativeAdHeight(context, adSize);
    }

    @Override
    protected String getAdType() {
        return "native";
    }

    @Override
    protected void doLoad(Activity activity) {
        String zoneId;
        if (AdUtils.isDebugOrForced(activity)) {
            zoneId = AdMostUtils.TEST_NATIVE_ID;
        } else {
            zoneId = RemoteConfig.getString(activity, placementKey);
        }

        // Example: NATIVE_BANNER with no layout gets the banner layout, and any other format gets
        // the large layout; because the result is stored, the choice is made once.
        if (layoutId == 0) {
            layoutId = R.layout.qw_admost_native_large;

            if (adSize == AdFormat.NATIVE_BANNER) {
                layoutId = R.layout.qw_admost_native_banner;
            }
        }

        // The binder maps these view IDs in the layout to ad fields; a custom layout passed to the
        // constructor is read with the same IDs.
        AdMostViewBinder.Builder builder = new AdMostViewBinder.Builder(layoutId)
                .iconImageId(R.id.ad_app_icon)
                .titleId(R.id.ad_headline)
                .callToActionId(R.id.ad_call_to_action)
                .textId(R.id.ad_body)
                .attributionId(R.id.ad_attribution)
                .mainImageId(R.id.ad_image)
                .backImageId(R.id.ad_back)
                .privacyIconId(R.id.ad_privacy_icon)
                .isRoundedMode(false)
                .isFixed(false);

        AdMostViewBinder binder = builder.build();

        WeakReference<Activity> activityRef = new WeakReference<>(activity);

        nativeView = new AdMostView(activity, zoneId.trim(), new AdMostViewListener() {
            @Override
            public void onClick(String pid) {
                onReset();
            }

            @Override
            public void onFail(int errorCode) {
                Log.e("QW_AdMostNativeLoader", "onFail in: " + AdUtils.getActivitySimpleName(activityRef) + ", errorCode: " + errorCode);
                onLoadFailed();
            }

            @Override
            public void onReady(String pid, int ecpm, View adView) {
                // After the SDK fills the view, the attribution label is replaced with this
                // library's own string.
                TextView attributionText = adView.findViewById(R.id.ad_attribution);
                if (attributionText != null) {
                    attributionText.setText(R.string.qw_cmn_ad_attribution);
                }

                onLoadSucceeded(adView);

                if (revenueListener != null) {
                    // eCPM divided by 100, so an ecpm of 120 reports 1.2; it is reported on every
                    // successful load, not when the ad is displayed.
                    revenueListener.onRevenue(ecpm / (double) 100);
                }
            }
        }, binder);

        // "native_xl" applies to any format other than NATIVE_BANNER and NATIVE_LARGE.
        String nativeSize = "native_xl";

        if (adSize == AdFormat.NATIVE_BANNER) {
            nativeSize = "native_banner";
        } else if (adSize == AdFormat.NATIVE_LARGE) {
            nativeSize = "native_large";
        }
        nativeView.load(nativeSize);
    }
}
