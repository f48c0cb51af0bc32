// Stand-in for the AdMost SDK's interstitial and app-open ad (admost.sdk.AdMostInterstitial).
// A load with a zone id is ready on the next main-thread turn, as an SDK reports from its own
// callbacks, never inside the load call; show puts a full-screen placeholder over the launcher
// activity, reports it shown on the next main-thread turn and closes it on the one after, so the
// app goes on.
package admost.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostAdListener;

public class AdMostInterstitial {
    private final Activity activity;
    private final String zoneId;
    private final AdMostAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private Dialog dialog;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void refreshAd(boolean autoShow) {
        if (zoneId == null || zoneId.isEmpty()) {
            loaded = false;
            listener.onFail(AdMostView.ERROR_NO_ZONE);
            return;
        }
        handler.post(() -> {
            loaded = true;
            listener.onReady(AdMostView.NETWORK, AdMost.PLACEHOLDER_ECPM);
            if (autoShow) {
                show(null);
            }
        });
    }

    public void show(String tag) {
        Activity host = AdMost.getInstance().getLauncherActivity();
        if (host == null) {
            host = activity;
        }
        if (!loaded || host.isFinishing() || host.isDestroyed()) {
            listener.onDismiss("not shown");
            return;
        }
        loaded = false;
        TextView content = new TextView(host);
        content.setText("Ad");
        content.setGravity(Gravity.CENTER);
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(Color.rgb(69, 90, 100));
        dialog = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        dialog.show();
        // Reported once the ad is on screen, after the show call returns, as an SDK reports it.
        handler.post(() -> {
            listener.onShown(AdMostView.NETWORK);
            handler.post(() -> {
                dismissDialog();
                listener.onComplete(AdMostView.NETWORK);
                listener.onDismiss("closed");
            });
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        dismissDialog();
        loaded = false;
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
