// Stand-in for the AdMost SDK's entry point (admost.sdk.base.AdMost). No ad network is reached:
// init completes at once and keeps the configuration; the consent regime it reports is the one a
// user in a consent region gets ("GDPR"), so the app asks for and stores the user's choice.
package admost.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import admost.sdk.listener.AdMostInitListener;

public class AdMost {
    /** The consent regime the stand-in reports; the SDK answers "None" where none applies. */
    static final String CONSENT_REGIME = "GDPR";
    /** What every placeholder ad earns, in the SDK's ecpm units (hundredths). */
    public static final int PLACEHOLDER_ECPM = 100;

    private static final AdMost INSTANCE = new AdMost();

    private AdMostConfiguration configuration;
    private WeakReference<Activity> launcherActivity = new WeakReference<>(null);

    public interface PrivacyConsentListener {
        void onConsentRequired(String regime);
    }

    public static AdMost getInstance() {
        return INSTANCE;
    }

    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        this.configuration = configuration;
        launcherActivity = new WeakReference<>(configuration.activity);
        listener.onInitCompleted();
    }

    /** The activity full-screen ads show on. */
    public void setLauncherActivity(Activity activity) {
        launcherActivity = new WeakReference<>(activity);
    }

    public Activity getLauncherActivity() {
        return launcherActivity.get();
    }

    /** Answers on the main thread, as the SDK does once it knows the user's region. */
    public void setPrivacyConsentListener(Context context, PrivacyConsentListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentRequired(CONSENT_REGIME));
    }
}
