/*
 * Static helpers for the ad code: thin forwards of the refresh, enable/disable and trial-reset
 * calls to AdDisplayState, plus Android utilities for dp conversion, activity and debuggable
 * checks, native ad heights and Firebase Analytics events that carry an elapsed time.
 */
package org.greenrobot.qwerty.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;

public class AdUtils {

    private static boolean adsForced = false;

    public static void markLauncherIntent(Intent intent) {
        // flags the intent as a launcher intent
        if (intent != null) {
            intent.putExtra("launcher_intent_extra", true);
        }
    }

    public static void requestRefresh() {
        AdDisplayState.requestRefresh();
    }

    public static void disableAds() {
        AdDisplayState.disableAds();
    }

    public static int dpToPx(final Context context, final int dp) {
        // applyDimension scales by display density and Math.round takes the nearest pixel: 16 dp
        // at density 2.75 gives 44.0, so 44 px.
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static void enableAds() {
        AdDisplayState.enableAds();
    }

    public static String getActivitySimpleName(WeakReference<Activity> activityRef) {
        Activity activity = activityRef.get();
        // A collected activity yields an empty string, not null.
        if (activity == null) {
            return "";
        }
        return activity.getClass().getSimpleName();
    }

    public static int getNativeAdHeight(@NonNull Context context, AdFormat format) {
        // Dimension resources are read in pixels and truncated to int; formats other than the two
        // native ones return -1.
        if (AdFormat.NATIVE_BANNER.equals(format))
            return (int) context.getResources().getDimension(R.dimen.qw_cmn_native_banner_height);
        else if (AdFormat.NATIVE_LARGE.equals(format))
            return (int) context.getResources().getDimension(R.dimen.qw_cmn_native_large_height);
        else
            return -1;
    }

    public static boolean isAdsDisabled() {
        return AdDisplayState.isAdsDisabled();
    }

    public static boolean isActivityDone(Context activityContext) {
        // Null counts as done, so startActivityAndFinish skips it; a non-Activity context, such as
        // the application context, is never reported as done.
        if (activityContext == null) {
            return true;
        }
        if (activityContext instanceof Activity) {
            Activity activity = (Activity) activityContext;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public static boolean isDebuggable(Context context) {
        // Tests the FLAG_DEBUGGABLE bit of the application flags, which reflects the
        // android:debuggable manifest setting.
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    public static boolean isDebugOrForced(Context context) {
        return AdUtils.adsForced || isDebuggable(context);
    }

    public static boolean isNativeLarge(AdFormat format) {
        return format == AdFormat.NATIVE_LARGE;
    }

    public static boolean isRefreshRequested() {
        return AdDisplayState.isRefreshRequested();
    }

    /**
     * Always returns false.
     *
     * @param activity activity
     */
    public static boolean isSuppressed(@NonNull Activity activity) {
        return false;
    }

    public static void logTimedEvent(Context context, String eventName, long  loadTime) {
        // loadTime is a start timestamp in milliseconds: started at 1000 and logged at 3500, the
        // event's time parameter is 2500.
        long elapsed = System.currentTimeMillis() - loadTime;
        Bundle bundle = new Bundle();
        bundle.putLong("time", elapsed);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }

    public static void resetTrialCounter() {
        AdDisplayState.resetTrialCounter();
    }
}
