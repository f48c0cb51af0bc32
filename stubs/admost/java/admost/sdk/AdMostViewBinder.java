// Stand-in for the AdMost SDK's native layout binder (admost.sdk.AdMostViewBinder): the layout a
// native ad is drawn in and the ids of its parts.
package admost.sdk;

public class AdMostViewBinder {
    final int layoutId;
    final int iconImageId;
    final int titleId;
    final int callToActionId;
    final int textId;
    final int attributionId;
    final int mainImageId;
    final int backImageId;
    final int privacyIconId;

    private AdMostViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        iconImageId = builder.iconImageId;
        titleId = builder.titleId;
        callToActionId = builder.callToActionId;
        textId = builder.textId;
        attributionId = builder.attributionId;
        mainImageId = builder.mainImageId;
        backImageId = builder.backImageId;
        privacyIconId = builder.privacyIconId;
    }

    public static class Builder {
        private final int layoutId;
        private int iconImageId;
        private int titleId;
        private int callToActionId;
        private int textId;
        private int attributionId;
        private int mainImageId;
        private int backImageId;
        private int privacyIconId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder textId(int id) {
            textId = id;
            return this;
        }

        public Builder attributionId(int id) {
            attributionId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder backImageId(int id) {
            backImageId = id;
            return this;
        }

        public Builder privacyIconId(int id) {
            privacyIconId = id;
            return this;
        }

        /** The stand-in draws square corners whatever is asked. */
        public Builder isRoundedMode(boolean rounded) {
            return this;
        }

        /** The stand-in's ad view always takes the size its container gives it. */
        public Builder isFixed(boolean fixed) {
            return this;
        }

        public AdMostViewBinder build() {
            return new AdMostViewBinder(this);
        }
    }
}
