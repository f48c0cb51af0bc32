package org.greenrobot.qwerty.admost;

public interface IntersLoadListener {

    /**
     * Receives the result of an interstitial load, given as loadSuccess.
     */
    void onIntersLoaded(boolean loadSuccess);

}
