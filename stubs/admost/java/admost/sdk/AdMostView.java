// Stand-in for the AdMost SDK's banner and native ad view (admost.sdk.AdMostView). No network is
// asked: a load with a zone id succeeds at once with a placeholder ad, drawn in the binder's
// layout for natives or as a plain labelled strip for banners. A blank zone id fails.
package admost.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostViewListener;

public class AdMostView {
    /** The network name the placeholder ads report. */
    static final String NETWORK = "placeholder";
    /** Error code of a load that names no zone. */
    static final int ERROR_NO_ZONE = 400;

    private final Activity activity;
    private final String zoneId;
    private final AdMostViewListener listener;
    private final AdMostViewBinder binder;

    public AdMostView(Activity activity, String zoneId, AdMostViewListener listener, AdMostViewBinder binder) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.listener = listener;
        this.binder = binder;
    }

    public void load(String tag) {
        if (zoneId == null || zoneId.isEmpty()) {
            listener.onFail(ERROR_NO_ZONE);
            return;
        }
        View adView = binder == null ? bannerView() : nativeView();
        adView.setOnClickListener(v -> listener.onClick(NETWORK));
        listener.onReady(NETWORK, AdMost.PLACEHOLDER_ECPM, adView);
    }

    private View bannerView() {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.rgb(255, 224, 130));
        return banner;
    }

    private View nativeView() {
        View view = LayoutInflater.from(activity).inflate(binder.layoutId, null, false);
        setText(view, binder.titleId, "Sample ad");
        setText(view, binder.textId, "A placeholder in place of a served ad.");
        setText(view, binder.callToActionId, "Open");
        setText(view, binder.attributionId, "Ad");
        setColor(view, binder.iconImageId, Color.rgb(79, 195, 247));
        setColor(view, binder.mainImageId, Color.rgb(174, 213, 129));
        return view;
    }

    private static void setText(View view, int id, String text) {
        View part = id == 0 ? null : view.findViewById(id);
        if (part instanceof TextView) {
            ((TextView) part).setText(text);
        }
    }

    private static void setColor(View view, int id, int color) {
        View part = id == 0 ? null : view.findViewById(id);
        if (part instanceof ImageView) {
            ((ImageView) part).setBackgroundColor(color);
        }
    }
}
