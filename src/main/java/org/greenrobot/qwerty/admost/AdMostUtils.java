/*
 * Starts the AdMost SDK once, lazily, when the first activity is created after configure has
 * registered a lifecycle callback, and passes the single init result to listeners. configure
 * stores the remote-config key for the app ID, and the loaders call isNotConfigured to refuse
 * construction before that. initAdMost chooses the app ID, applies any saved consent and calls the
 * SDK. Its callbacks set the completion flags and notify queued listeners, while listeners added
 * after completion get the stored result at once.
 */
package org.greenrobot.qwerty.admost;

import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;
import admost.sdk.listener.AdMostInitListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.qwerty.common.AdUtils;
import org.greenrobot.qwerty.common.InitListener;
import org.greenrobot.qwerty.common.RemoteConfig;

/**
 * Adapter to integrate AdMost into your project.
 * Call {@link #configure} method inside your Application->onCreate implementation.
 */
@Keep
public class AdMostUtils {
    private static final String TAG = "QW_AdMost";

    static final String TEST_APP_ID = "YOUR_ADMOST_TEST_APP_ID";
    static final String TEST_BANNER_ID = "YOUR_ADMOST_TEST_BANNER_ID";
    static final String TEST_INTERS_ID = "YOUR_ADMOST_TEST_INTERS_ID";
    static final String TEST_NATIVE_ID = "YOUR_ADMOST_TEST_NATIVE_ID";
    static final String TEST_REWARDED_ID = "YOUR_ADMOST_TEST_REWARDED_ID";

    /**
     * Null until configure runs; isNotConfigured tests only this field.
     */
    private static String appIdRCKey;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Call this method inside your Application class's onCreate method.
     */
    public static void configure(@NonNull Application application, @NonNull String appIdRemoteConfigKey) {
        AdMostUtils.appIdRCKey = appIdRemoteConfigKey;
        // The callback stays registered after init; later activity creations reach initAdMost but
        // return at the initCalledBefore guard.
        application.registerActivityLifecycleCallbacks(new AutoInitCallbacks());
    }

    /**
     * initCalledBefore allows one init attempt per process; initCompleted and initSuccessful hold
     * the outcome once the SDK calls back.
     */
    private static boolean initCalledBefore;
    private static boolean initCompleted;
    private static boolean initSuccessful;
    /**
     * Listeners waiting for init to finish; the list is emptied after they are notified.
     */
    private static final List<InitListener> initListenerList = new ArrayList<>();

    /**
     * Add a listener to receive init completed event.
     * AdMost SDK is initialized automatically when the first activity is created.
     *
     * @param listener an instance which will react to init completed event.
     */
    public static void addInitListener(@NonNull InitListener listener) {
        // A listener added after completion is answered synchronously, and one added earlier waits
        // in the list. Example: after a failed init, a new listener gets onResult(false) at once.
        if (initCompleted) {
            listener.onResult(initSuccessful);
        } else {
            initListenerList.add(listener);
        }
    }

    private static class AutoInitCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // Every activity creation calls this, but the guard inside lets only the first call
            // start the SDK.
            initAdMost(activity, appIdRCKey);
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {

        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }
    }

    private static void initAdMost(
            Activity activity,
            String appIdRemoteConfigKey
    ) {
        // The flag is set before the SDK call, so even a failed init is never retried in this
        // process.
        if (!initCalledBefore) {
            initCalledBefore = true;

            String appId;
            // Debug or forced mode uses the test app ID; otherwise the ID comes from remote config
            // under the configured key, and either value is trimmed below.
            if (AdUtils.isDebugOrForced(activity)) {
                appId = TEST_APP_ID;
            } else {
                appId = RemoteConfig.getString(activity, appIdRemoteConfigKey);
            }

            AdMostConfiguration.Builder configurationBuilder = new AdMostConfiguration.Builder(activity, appId.trim());
            // setUserConsent is called only when the user has answered; a null saved consent
            // leaves the builder unchanged.
            Boolean consent = ConsentHelper.getSavedConsent(activity);
            if (consent != null) {
                configurationBuilder.setUserConsent(consent);
            }
            AdMostConfiguration config = configurationBuilder.build();
            AdMost.getInstance().init(config, new AdMostInitListener() {
                @Override
                public void onInitCompleted() {
                    initCompleted = true;
                    initSuccessful = true;

                    notifyListeners();
                }

                @Override
                public void onInitFailed(int error) {
                    Log.e(TAG, "AdMost init failed. Error code: " + error);

                    // A failure also counts as completed, so waiting listeners still get an
                    // answer, false.
                    initCompleted = true;
                    initSuccessful = false;

                    notifyListeners();
                }

                private void notifyListeners() {
                    for (InitListener initListener : initListenerList) {
                        initListener.onResult(initSuccessful);
                    }
                    // The list is cleared after notifying, so each queued listener hears the
                    // result once.
                    initListenerList.clear();
                }
            });
        }
    }

    static boolean isNotConfigured() {
        return appIdRCKey == null;
    }
}
