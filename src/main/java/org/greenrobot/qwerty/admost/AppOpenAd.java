package org.greenrobot.qwerty.admost;

/**
 * Loads and shows app open ads using the AdMost mediation SDK.
 * AdMostUtils must be configured inside your Application->onCreate implementation.
 */
public class AppOpenAd extends InterstitialAdLoader {
    /**
     * Both fields are inherited. The timeout is 30 000 ms, which is 30 s, and reload is disabled.
     */
    public AppOpenAd(String placementName, String placementKey) {
        super(placementName, placementKey);
        reloadEnabled = false;
        timeoutMs = 30_000;
        // The check runs after the super constructor, which performs the same check.
        if (AdMostUtils.isNotConfigured()) {
            throw new IllegalStateException("AdMostUtils is not configured. Configure it at Application.onCreate");
        }
    }

    @Override
    protected String getAdType() {
        return "app_open";
    }
}
