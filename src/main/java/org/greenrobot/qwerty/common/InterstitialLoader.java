/*
 * Base for interstitial loaders: attachActivity decides from remote config whether to load, then
 * startLoad runs the subclass doLoad under a main-thread timeout. The subclass reports
 * onLoadSucceeded or onLoadFailed, and onClosed after display; the two load results and the
 * timeout set the shared state, notify load listeners and finish a queued show, while onClosed
 * finishes the show and reloads. An InterstitialShower issues show requests, optionally gated by a
 * config key and by a trial frequency and display cap kept in AdDisplayState. tryShowAd stores a
 * callback that completeShow runs once and clears, when the shown ad closes or when no show can
 * happen.
 */
package org.greenrobot.qwerty.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public abstract class InterstitialLoader implements ActivityLifecycleTracker.ActivityLifecycleListener {

    private final String placement;
    protected Context appContext;
    private final Handler mainHandler;

    /**
     * Milliseconds; replaced by applyConfigTimeout and by the store-check path.
     */
    protected int timeoutMs = 15000;

    /**
     * Weak so a queued show does not keep the activity alive; set together with showRequested, so
     * onLoadSucceeded can read it whenever a show is queued.
     */
    private WeakReference<Activity> pendingActivity;

    private WeakReference<Activity> activityRef;

    private String configKey;

    private long fetchTime;

    private Runnable onDismissCallback;

    private Runnable pendingShowCallback;

    private long loadedTime;

    private long loadStartTime;

    private ActivityLifecycleTracker lifecycleTracker;

    /**
     * When true, the loader reloads after onClosed and when a show finds the load failed; when
     * false, a show during loading is queued instead and the ad is destroyed with its activity.
     */
    protected boolean reloadEnabled = true;

    private String pendingPlacement;

    private boolean showRequested = false;

    private boolean useTrialCounter = false;

    private AdLoadState state = AdLoadState.LOADING;

    protected InterstitialLoader(String placement) {
        this.placement = placement;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }


    private boolean isAppResumed() {
        // With no tracker, which only happens before attachActivity, the app counts as resumed.
        return lifecycleTracker != null ? lifecycleTracker.resumed : true;
    }

    private boolean canShowNow() {
        // Subclasses that return false from isReadyForShow can show regardless of the resumed
        // state.
        return !isReadyForShow() || isAppResumed();
    }

    private void reloadIfEnabled() {
        if (reloadEnabled) {
            startLoad();
        }
    }

    private void notifyListenersLoaded() {
        for (InterstitialLoadListener loadListener : loadListeners) {
            loadListener.onIntersLoaded();
        }
        // Cleared after notifying, so each registered listener fires at most once.
        loadListeners.clear();
    }

    private void cancelCallbacks() {
        mainHandler.removeCallbacks(timeoutRunnable);
        mainHandler.removeCallbacks(storeUpdateRunnable);
    }

    /**
     * Weak keys: a listener nobody else references may be collected before the load ends and then
     * is never called.
     */
    private final Set<InterstitialLoadListener> loadListeners = Collections.newSetFromMap(new WeakHashMap<>());

    private void scheduleTimeout() {
        cancelCallbacks();
        if (storeCheckRunning) {
            scheduleStoreCheck();
        } else {
            mainHandler.postDelayed(timeoutRunnable, timeoutMs);
        }
    }

    private void scheduleStoreCheck() {
        // Within three days of fetchTime and while updated_in_store is false, waits only 3 s,
        // either timing out directly or, unless the value's source is 2, checking the store flag;
        // otherwise waits 30 s.
        if (fetchTime + TimeUnit.DAYS.toMillis(3) > System.currentTimeMillis() && !RemoteConfig.getInstance().getBoolean("updated_in_store")) {
            timeoutMs = 3000;
            if (RemoteConfig.getInstance().getValue("updated_in_store").getSource() == 2) {
                mainHandler.postDelayed(timeoutRunnable, timeoutMs);
            } else {
                mainHandler.postDelayed(storeUpdateRunnable, timeoutMs);
            }
        } else {
            timeoutMs = 30000;
            mainHandler.postDelayed(timeoutRunnable, timeoutMs);
        }
    }

    private void applyConfigTimeout(Context context) {
        if (configKey == null) {
            return;
        }
        long configTimeout = RemoteConfig.getLong(context, configKey);
        if (configTimeout > 0) {
            // The config value is in seconds: 10 becomes 10000 ms; zero or negative keeps the
            // current timeout.
            timeoutMs = (int) configTimeout * 1000;
        }
    }

    private void startLoad() {
        showRequested = false;
        state = AdLoadState.LOADING;
        // The timeout is armed before doLoad so a subclass that reports synchronously still
        // cancels it.
        scheduleTimeout();
        loadStartTime = System.currentTimeMillis();
        doLoad();
    }

    private boolean tryShow(String placement, Activity activity) {
        if (isShowable()) {
            showAd(placement, activity);
            // Counts attempts handed to showAd, which showWithFrequency compares against
            // max_inters_display.
            AdDisplayState.incrementDisplayCounter();
            return true;
        } else {
            // launcher with extra or not enabled
            completeShow();
            return false;
        }
    }

    public final InterstitialShower attachActivity(Activity activity) {
        lifecycleTracker = new ActivityLifecycleTracker(activity, this);
        appContext = activity.getApplicationContext();
        activityRef = new WeakReference<>(activity);

        // shouldLoad reads appContext, so it must be assigned first.
        if (shouldLoad(activity)) {
            onInitialize(activity);
            applyConfigTimeout(activity);
            startLoad();
        } else {
            // not loading: launcher with extra or not enabled
            state = AdLoadState.LOADED;
            // Posted so listeners hear of it on the main thread after this call returns.
            mainHandler.post(() -> notifyListenersLoaded());
        }
        return new InterstitialShower();
    }

    protected final void runDismissCallback() {
        if (onDismissCallback != null) {
            onDismissCallback.run();
        }
    }

    protected final void onClosed() {
        // Runs the show callback, such as opening the next activity, once the ad has been closed.
        completeShow();
        reloadIfEnabled();
    }

    protected final void logDisplayed() {
        AdUtils.logTimedEvent(appContext, "Ad_Displayed_" + getAdType(), loadedTime);
    }

    protected final void onLoadFailed() {
        AdUtils.logTimedEvent(appContext, "Ad_Error_" + getAdType(), loadStartTime);
        cancelCallbacks();
        state = AdLoadState.FAILED;
        // A show queued during loading is given up, running its callback so the caller is not left
        // waiting.
        if (!shown && showRequested) {
            completeShow();
        }
        notifyListenersLoaded();
    }


    private boolean shown = false;

    protected final void onLoadSucceeded() {
        AdUtils.logTimedEvent(appContext, "Ad_Loaded_" + getAdType(), loadStartTime);
        loadedTime = System.currentTimeMillis();
        cancelCallbacks();
        state = AdLoadState.LOADED;
        if (!shown && showRequested) {
            // pendingActivity is non-null here because showRequested is only set alongside it.
            Activity activity = pendingActivity.get();
            if (canShowNow() && activity != null) {
                tryShow(pendingPlacement, activity);
            } else {
                // Without a resumed app or a live activity, the queued show is dropped and its
                // callback runs.
                completeShow();
            }

        }
        notifyListenersLoaded();
    }

    private void completeShow() {
        // Marks the current request finished so the timeout and load results do not complete it a
        // second time.
        shown = true;
        if (pendingShowCallback != null) {
            pendingShowCallback.run();
            pendingShowCallback = null;
        }
    }

    public boolean shouldLoad(Activity activity) {
        // Debug builds require the placement to be enabled; release builds load unless blocked,
        // except when the config value's source is 2, where its boolean decides.
        return AdUtils.isDebuggable(activity) ?
                (!isBlocked(activity) && RemoteConfig.isEnabled(appContext, placement)) :
                (!isBlocked(activity) && (RemoteConfig.getInstance().getValue(placement).getSource() == 2 ? RemoteConfig.getInstance().getBoolean(placement) : true));
    }

    public boolean isShowable() {
        return !AdUtils.isRefreshRequested() && RemoteConfig.isEnabled(appContext, placement);
    }

    public boolean isBlocked(Activity activity) {
        return AdUtils.isRefreshRequested() || AdUtils.isSuppressed(activity);
    }

    private boolean storeCheckRunning = false;

    private final Runnable timeoutRunnable = new Runnable() {

        @Override
        public void run() {
            // A load that later reports a result still overwrites TIMEOUT, since onLoadSucceeded
            // and onLoadFailed set the state themselves.
            state = AdLoadState.TIMEOUT;
            notifyListenersLoaded();
            if (!shown && showRequested) {
                completeShow();
            }
        }
    };

    private final Runnable storeUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            storeCheckRunning = false;
            if (RemoteConfig.getInstance().getBoolean("updated_in_store")) {
                // app is updated in store: wait longer before timing out
                timeoutMs = 27000;
                // Re-arms through scheduleTimeout with storeCheckRunning now false, so the plain
                // 27 s timeout follows.
                scheduleTimeout();
            } else {
                timeoutRunnable.run();
            }
        }
    };

    /**
     * When true, a loaded ad is only shown while the app is resumed.
     *
     * @return isReady
     */
    protected boolean isReadyForShow() {
        return true;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only loaders that do not reload destroy their ad, and only for the activity they were
        // attached to.
        if (activityRef != null && activity == activityRef.get() && !this.reloadEnabled) {
            destroyAd();
        }
    }

    protected abstract String getAdType();

    protected abstract void onInitialize(Activity activity);

    protected abstract void doLoad();

    protected abstract void destroyAd();

    protected abstract void showAd(String placement, final Activity activity);

    public class InterstitialShower {
        /**
         * Returns true only when showAd was called; showWithFrequency gives the trial back on
         * false.
         */
        private boolean tryShowAd(String placement, Activity activity, Runnable callback) {
            pendingShowCallback = callback;
            // Resets the completion flag for this new request; the callback replaces any earlier
            // one that never ran.
            shown = false;
            // Example: TIMEOUT, LOADING with reload enabled, or LOADED while paused with
            // isReadyForShow true all fall to the last branch, which runs the callback without
            // reloading.
            if (state == AdLoadState.LOADED && canShowNow()) {
                return tryShow(placement, activity);
            } else if (state == AdLoadState.LOADING && !reloadEnabled) {
                showRequested = true;
                pendingPlacement = placement;
                pendingActivity = new WeakReference<>(activity);
            } else { // cannot be shown now; reload after a failed load
                completeShow();
                if (state == AdLoadState.FAILED && reloadEnabled) {
                    startLoad();
                }
            }
            return false;
        }

        private static void startActivityAndFinish(WeakReference<Activity> activityRef, Intent intent) {
            Activity activity = activityRef.get();
            if (!AdUtils.isActivityDone(activity)) {
                activity.startActivity(intent);
                activity.finish();
            }
        }

        private void showWithFrequency(String placement, Activity activity, Runnable callback) {
            String skipReason = null;
            // Missing or non-positive frequency defaults to 3; debug builds show on every trial.
            long trialFrequency = RemoteConfig.getLong(appContext, "common_inters_frequency");
            if (trialFrequency <= 0) {
                trialFrequency = 3;
            }
            if (AdUtils.isDebuggable(appContext)) {
                trialFrequency = 1;
            }

            long nextTrial;
            // From a zero counter with frequency 3, the pre-incremented value shows on calls 3, 6,
            // 9; using the value before increment shows on calls 1, 4, 7.
            if (useTrialCounter) {
                nextTrial = AdDisplayState.getTrialCounter();
                AdDisplayState.incrementTrialCounter();
            } else {
                nextTrial = AdDisplayState.incrementTrialCounter();
            }
            // show only on every trialFrequency-th trial
            long trialRemainder = nextTrial % trialFrequency;
            if (trialRemainder != 0) {
                skipReason = "inters display skipped for trial/frequency: " + trialRemainder + "/" + trialFrequency;
            } else {
                long maxDisplayCount = RemoteConfig.getLong(appContext, "max_inters_display");
                long displayCount = AdDisplayState.getDisplayCounter();
                // The cap is checked only on trials that pass the frequency test.
                if (displayCount >= maxDisplayCount) {
                    skipReason = "inters display skipped as " + maxDisplayCount + " inters displayed already";
                }
            }
            if (skipReason == null) {
                if (!tryShowAd(placement, activity, callback)) {
                    // Giving back the trial makes the next call land on the same slot: a counter
                    // moved to 3 returns to 2, so the next call reaches 3 again.
                    AdDisplayState.decrementTrialCounter();
                }
            } else {
                if (callback != null) {
                    // Skipped shows run the callback directly, without touching
                    // pendingShowCallback.
                    callback.run();
                }
            }

        }

        public InterstitialShower addLoadListener(InterstitialLoadListener loadListener) {
            // After a result or timeout the listener is called at once instead of being stored.
            if (AdLoadState.LOADING.equals(state)) {
                loadListeners.add(loadListener);
            } else {
                loadListener.onIntersLoaded();
            }
            return this;
        }

        public void showOrOpen(String placement, @NonNull Activity activity, String openRCKey, @NonNull Intent intent) {
            WeakReference<Activity> activityRef = new WeakReference<>(activity);
            // The activity is held weakly so a pending callback does not keep it alive;
            // startActivityAndFinish does nothing if it is gone.
            Runnable callback = () -> startActivityAndFinish(activityRef, intent);
            // Unlike showWithCallback, no frequency or display cap applies here.
            if (RemoteConfig.isEnabled(activity, openRCKey)) {
                tryShowAd(placement, activity, callback);
            } else {
                callback.run();
            }
        }

        public void showWithCallback(String placement, @NonNull Activity activity, String openRCKey, Runnable callback) {
            if (RemoteConfig.isEnabled(activity, openRCKey))
                showWithFrequency(placement, activity, callback);
            else if (callback != null) {
                callback.run();
            }
        }

        public void showNow(String placement, @NonNull Activity activity) {
            tryShowAd(placement, activity, null);
        }
    }
}
