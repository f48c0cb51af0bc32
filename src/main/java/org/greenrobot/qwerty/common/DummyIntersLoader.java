/*
 * Interstitial loader whose hooks do nothing; if remote config lets its fixed placement load, no
 * result is ever reported, so only the timeout ends the load and runs any pending show callback.
 */
package org.greenrobot.qwerty.common;

import android.app.Activity;

/**
 * A no-op InterstitialLoader you may use for placements that shouldn't be loaded
 */
public class DummyIntersLoader extends InterstitialLoader {

    public DummyIntersLoader() {
        super("_dummy_inters_loader_always_disabled");
    }

    @Override
    protected void onInitialize(Activity activity) {
    }

    @Override
    protected void doLoad() {
    }

    @Override
    protected void destroyAd() {
    }

    @Override
    protected void showAd(String placement, Activity activity) {
    }

    @Override
    protected String getAdType() {
        return "dummy_inters";
    }
}
