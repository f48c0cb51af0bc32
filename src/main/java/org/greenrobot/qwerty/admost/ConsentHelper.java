/*
 * Manages personalised-ads consent. It stores the answer as a string in private shared
 * preferences, reads it back as a nullable Boolean, and decides when to show
 * AdMostConsentDialogFragment. showConsentDialog returns early when an answer is already saved,
 * unless forced, and dismisses any dialog already shown under the same tag. After 500 ms it asks
 * the SDK's privacy-consent listener, and the dialog appears only if forced or if the consent
 * result is positive. hideConsentButton uses the same check to reveal a button that forces the
 * dialog.
 */
package org.greenrobot.qwerty.admost;

import admost.sdk.base.AdMost;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.qwerty.common.AdUtils;

public class ConsentHelper {


    public static void requestPrivacyConsent(Context context, ConsentListener listener) {
        if (AdUtils.isActivityDone(context)) return;

        // The result arrives through the SDK callback, not as a return value; for a finished
        // activity no callback is registered at all.
        AdMost.getInstance().setPrivacyConsentListener(context, consent -> notifyConsent(context, listener, consent));
    }

    /**
     * Returns null for a finished activity or an empty or missing stored value. Boolean.valueOf
     * does not throw: it maps "true", ignoring case, to true and any other text to false.
     */
    public static Boolean getSavedConsent(Activity activity) {
        if (AdUtils.isActivityDone(activity)) return null;

        // getSavedConsent and saveConsent must use the same file, "Pref_AdMostConsent", and the
        // same key.
        SharedPreferences preference = activity.getSharedPreferences("Pref_AdMostConsent", Context.MODE_PRIVATE);
        String consentText = preference.getString("enablePersonalizedAds", "");
        // The empty string is how saveConsent stores null, so both mean that no answer has been
        // given yet.
        if ("".equals(consentText)) {
            return null;
        }

        try {
            return Boolean.valueOf(consentText);
        } catch (Exception ignored) {
        }
        return null;
    }

    private static void notifyConsent(Context context, ConsentListener listener, String consent) {
        // Debuggable builds always count as positive; otherwise the SDK's consent must not be
        // "None" and no refresh may be requested. Example: "None" in a non-debuggable build gives
        // false.
        boolean isConsentPositive = AdUtils.isDebuggable(context) || (!"None".equals(consent) && !AdUtils.isRefreshRequested());

        listener.onConsentResult(isConsentPositive);
    }

    private static void onForceShowClick(FragmentActivity context, View clickedView) {
        showConsentDialog(context, true);
    }

    private static void showConsentButton(View view, FragmentActivity context, boolean isConsentPositive) {
        // The button is revealed only on a positive result; on false it stays hidden, as
        // hideConsentButton left it.
        if (isConsentPositive) {
            // Show button to force show the consent dialog
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener((View clickedView) -> onForceShowClick(context, clickedView));
        }
    }

    private static void displayConsentDialog(boolean forceShow, FragmentActivity context, boolean isConsentPositive) {
        // A forced call shows the dialog whatever the SDK result is.
        if (forceShow || isConsentPositive) {
            try {
                AdMostConsentDialogFragment dialogFragment = AdMostConsentDialogFragment.createInstance();
                dialogFragment.show(context.getSupportFragmentManager(), "AdMostConsentDialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void requestAndShowDialog(FragmentActivity context, boolean forceShow) {
        requestPrivacyConsent(context, isPositive -> displayConsentDialog(forceShow, context, isPositive));
    }

    public static void saveConsent(Activity activity, Boolean selectedConsent) {
        if (AdUtils.isActivityDone(activity)) return;

        SharedPreferences preferences = activity.getSharedPreferences("Pref_AdMostConsent", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // Null is stored as an empty string, which getSavedConsent reads back as null.
        edit.putString("enablePersonalizedAds", selectedConsent == null ? "" : selectedConsent.toString());
        edit.apply();
    }

    public static void hideConsentButton(FragmentActivity activity, View view) {
        // The button is hidden first and revealed only if the asynchronous consent check is
        // positive.
        view.setVisibility(View.GONE);
        requestPrivacyConsent(activity, consent -> showConsentButton(view, activity, consent));
    }

    public static void showConsentIfNeeded(FragmentActivity activity) {
        showConsentDialog(activity, false);
    }

    public static void showConsentDialog(FragmentActivity activity, boolean forceShow) {
        if (AdUtils.isActivityDone(activity)) return;

        if ((getSavedConsent(activity) != null) && !forceShow) {
            return;
        }
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment existingFragment = fragmentManager.findFragmentByTag("AdMostConsentDialog");
            // An earlier dialog with the same tag is dismissed so that two dialogs are not
            // stacked.
            if ((existingFragment != null) && existingFragment.isAdded() && (existingFragment instanceof DialogFragment)) {
                ((DialogFragment) existingFragment).dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request runs 500 ms later on the main thread, after the dismissal above.
        new Handler(Looper.getMainLooper()).postDelayed(() -> requestAndShowDialog(activity, forceShow), 500);
    }
}
