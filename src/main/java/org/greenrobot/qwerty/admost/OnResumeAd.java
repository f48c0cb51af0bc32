package org.greenrobot.qwerty.admost;

import android.app.Activity;

import org.greenrobot.qwerty.common.AdUtils;
import org.greenrobot.qwerty.common.RemoteConfig;

/**
 * Loads and shows the OnResume Ad using the AdMost mediation SDK.
 * <p>
 * AdMostUtils must be configured inside your Application->onCreate implementation.
 */
public class OnResumeAd extends InterstitialAdLoader {
    public OnResumeAd(String placementName, String placementKey) {
        super(placementName, placementKey);
        if (AdMostUtils.isNotConfigured()) {
            throw new IllegalStateException("AdMostUtils is not configured. Configure it at Application.onCreate");
        }
    }

    @Override
    protected String getAdType() {
        return "on_resume";
    }

    /**
     * Always reports not ready.
     */
    @Override
    protected boolean isReadyForShow() {
        return false;
    }

    @Override
    protected void showAd(String source, Activity activity) {
        super.showAd(source, activity);

        // When the remote flag "reset_counter_after_onresume" is true, the trial counter is reset
        // after each on-resume ad is shown.
        if (RemoteConfig.getBoolean(appContext, "reset_counter_after_onresume")) {
            AdUtils.resetTrialCounter();
        }
    }
}
