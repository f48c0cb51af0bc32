package org.greenrobot.qwerty.common;

/**
 * Hears once whether the ad SDK's init succeeded.
 */
public interface InitListener {
    void onResult(boolean success);
}
