// Stand-in for the AdMost SDK's init settings (admost.sdk.base.AdMostConfiguration): the app id
// and the user's ad consent, when the app has one to give.
package admost.sdk.base;

import android.app.Activity;

public class AdMostConfiguration {
    final Activity activity;
    final String appId;
    final Boolean userConsent;

    private AdMostConfiguration(Builder builder) {
        activity = builder.activity;
        appId = builder.appId;
        userConsent = builder.userConsent;
    }

    public static class Builder {
        private final Activity activity;
        private final String appId;
        private Boolean userConsent;

        public Builder(Activity activity, String appId) {
            this.activity = activity;
            this.appId = appId;
        }

        public Builder setUserConsent(boolean consent) {
            userConsent = consent;
            return this;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(this);
        }
    }
}
