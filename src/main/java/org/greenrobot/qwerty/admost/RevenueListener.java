package org.greenrobot.qwerty.admost;

/**
 * The loaders here pass ecpm divided by 100, so an ecpm of 300 arrives as 3.0.
 */
public interface RevenueListener {

    /**
     * Reports the estimated value of an ad impression.
     */
    void onRevenue(double value);
}
