/*
 * The constructor seeds the resumed flag from the given activity's lifecycle, then registers with
 * its Application. After that, callbacks come for each of the app's activities, not only that one.
 * Resume and pause toggle the flag, pause, stop and destroy are forwarded to the listener, and the
 * other callbacks do nothing.
 */
package org.greenrobot.qwerty.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows the app's activities: keeps whether one of them is resumed and passes every activity's
 * pause, stop and destroy to the listener.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Reflects whichever activity resumed or paused last. When one activity hands over to another,
     * the old one pauses before the new one resumes, so this reads false in between.
     */
    public boolean resumed;
    private final ActivityLifecycleListener listener;

    public ActivityLifecycleTracker(Activity activity, ActivityLifecycleListener listener) {
        this.listener = listener;
        // An activity already on screen when tracking starts counts as resumed.
        this.resumed = activity instanceof LifecycleOwner && ((LifecycleOwner) activity).getLifecycle()
                .getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        resumed = true;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Cleared before the listener runs, so the listener already sees resumed as false.
        resumed = false;
        listener.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        listener.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        listener.onActivityDestroyed(activity);
    }

    public interface ActivityLifecycleListener {
        void onActivityPaused(Activity activity);

        void onActivityStopped(Activity activity);

        void onActivityDestroyed(Activity activity);
    }
}
