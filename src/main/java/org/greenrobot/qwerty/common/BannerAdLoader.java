/*
 * Base for banner and native ad loaders that build a nested pair of CardViews, have a subclass
 * load the ad into the inner card, and move the outer card into whichever container a holder shows
 * it in. attach creates the cards and starts doLoad unless a refresh was requested; the subclass
 * then calls onLoadSucceeded, which installs and styles the ad view, or onLoadFailed, which hides
 * the parent and drops the card. Styling merges a per-show AdDecors over a default captured from
 * the ad view's own colors and backgrounds. Every instance registers in a weak set so releaseAll
 * can detach all cards.
 */
package org.greenrobot.qwerty.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class BannerAdLoader {

    /**
     * Weak keys let loaders be garbage collected without unregistering; the set only exists for
     * releaseAll.
     */
    private static final Set<BannerAdLoader> instances = Collections.newSetFromMap(new WeakHashMap<BannerAdLoader, Boolean>());
    private Context appContext;
    private int primaryColor;
    private CardView outerCard;
    private CardView innerCard;
    /**
     * Built from the freshly loaded ad view's own appearance, so it is null until the first
     * onLoadSucceeded.
     */
    private AdDecors defaultStyle;
    /**
     * Set by each show call; getActiveStyle falls back to defaultStyle when it is null.
     */
    private AdDecors activeStyle;
    /**
     * True once an ad view is in the inner card; show then applies the full style instead of the
     * layout only.
     */
    private boolean contentLoaded = false;

    private long loadStartTime;

    protected BannerAdLoader() {
        instances.add(this);
    }

    private void applyCardColor(AdDecors adStyle) {
        // Colors fall back to defaultStyle, whose title color is the theme's primary color; this
        // dereference needs applyDefaultStyle to have run, which contentLoaded and the order in
        // onLoadSucceeded ensure.
        Integer color = adStyle.getTitleColor();
        if (color == null) {
            color = defaultStyle.getTitleColor();
        }
        if (color != null) {
            outerCard.setCardBackgroundColor(color);
        }
    }

    private void applyLayoutStyle(Context context, @NonNull AdDecors adStyle) {
        // One padding size, taken from getIconSize, is applied per side only where the matching
        // flag is on: title for top, icon for bottom, button for left, body for right.
        int paddingPx = AdUtils.dpToPx(context, adStyle.getIconSize());
        int topPadding = adStyle.isShowTitle() ? paddingPx : 0;
        int bottomPadding = adStyle.isShowIcon() ? paddingPx : 0;
        int leftPadding = adStyle.isShowButton() ? paddingPx : 0;
        int rightPadding = adStyle.isShowBody() ? paddingPx : 0;
        outerCard.setContentPadding(leftPadding, topPadding, rightPadding, bottomPadding);

        // The card has no params before its first show, so margins are then skipped; show always
        // sets LinearLayout params before styling.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) outerCard.getLayoutParams();
        if (lp != null) {
            int margin = 0;
            if (usesMargins()) {
                margin = AdUtils.dpToPx(context, adStyle.getMargin());
            }
            lp.setMargins(margin, margin, margin, margin);
            outerCard.setLayoutParams(lp);
        }
        int elevation = AdUtils.dpToPx(context, adStyle.getPaddingEnd());
        innerCard.setCardElevation(0); //let the parent shows the card elevation
        outerCard.setCardElevation(elevation);

        int outerCorner = AdUtils.dpToPx(context, adStyle.getPaddingStart());
        outerCard.setRadius(outerCorner);

        // Keeps the inner radius concentric with the outer one: a 24 px corner with 8 px padding
        // gives 16 px, and padding larger than the corner clamps to 0.
        int innerCorner = Math.max(outerCorner - paddingPx, 0);
        innerCard.setRadius(innerCorner);
    }

    private void applyBackgroundStyle(AdDecors adStyle) {
        View bgView = innerCard.findViewById(R.id.ad_bg_layout);
        if (bgView != null) {
            Integer bgColor = adStyle.getPaddingColor();
            // No fallback to the default here: a null color clears the tint so the layout's own
            // background shows.
            if (bgColor != null) {
                bgView.setBackgroundTintList(ColorStateList.valueOf(bgColor));
            } else {
                bgView.setBackgroundTintList(null);
            }
        }
    }

    private void applyCtaStyle(AdDecors adStyle) {
        TextView cta = innerCard.findViewById(R.id.ad_call_to_action);
        if (cta == null) {
            return;
        }
        Drawable bgDrawable = adStyle.getBackgroundDrawable();
        if (bgDrawable == null) {
            bgDrawable = defaultStyle.getBackgroundDrawable();
        }
        if (bgDrawable != null) {
            cta.setBackground(bgDrawable);
        }
        Integer ctaColor = adStyle.getBackgroundColor();
        // The tint, unlike the drawable and text color, has no default fallback, so a style
        // without a background color removes any tint.
        if (ctaColor != null) {
            cta.setBackgroundTintList(ColorStateList.valueOf(ctaColor));
        } else {
            cta.setBackgroundTintList(null);
        }
        Integer textColor = adStyle.getLinkColor();
        if (textColor == null) {
            textColor = defaultStyle.getLinkColor();
        }
        if (textColor != null) {
            cta.setTextColor(textColor);
        }
    }

    private void applyAttributionStyle(AdDecors adStyle) {
        TextView attr = innerCard.findViewById(R.id.ad_attribution);
        if (attr == null) {
            return;
        }
        Drawable bgDrawable = adStyle.getButtonDrawable();
        if (bgDrawable == null) {
            bgDrawable = defaultStyle.getButtonDrawable();
        }
        if (bgDrawable != null) {
            attr.setBackground(bgDrawable);
        }
        Integer textColor = adStyle.getButtonColor();
        if (textColor == null) {
            textColor = defaultStyle.getButtonColor();
        }
        if (textColor != null) {
            attr.setTextColor(textColor);
        }
    }

    private void applyTextColors(AdDecors adStyle) {
        Integer color = adStyle.getDividerColor();
        if (color == null) {
            color = defaultStyle.getDividerColor();
        }
        if (color != null) {
            TextView title = innerCard.findViewById(R.id.ad_headline);
            if (title != null) {
                title.setTextColor(color);
            }
        }
        color = adStyle.getShadowColor();
        if (color == null) {
            color = defaultStyle.getShadowColor();
        }
        if (color != null) {
            TextView bodyText = innerCard.findViewById(R.id.ad_body);
            if (bodyText != null) {
                bodyText.setTextColor(color);
            }
        }
    }

    private void applyDefaultLayout(Context context) {
        AdDecors adStyle = getActiveStyle();
        if (adStyle == null) {
            return;
        }
        applyLayoutStyle(context, adStyle);
    }

    private void applyDefaultStyle(Context context) {
        AdDecors.AdDecorsBuilder builder = new AdDecors.AdDecorsBuilder(context);
        defaultStyle = builder.build();
        defaultStyle.setTitleColor(primaryColor);
        TextView attribution = innerCard.findViewById(R.id.ad_attribution);
        if (attribution != null) {
            // Read from the views before applyActiveStyle touches them, so these are the ad
            // layout's untouched values that later styles fall back to.
            defaultStyle.setButtonDrawable(attribution.getBackground());
            defaultStyle.setButtonColor(attribution.getCurrentTextColor());
        }
        TextView cta = innerCard.findViewById(R.id.ad_call_to_action);
        if (cta != null) {
            defaultStyle.setBackgroundDrawable(cta.getBackground());
            defaultStyle.setLinkColor(cta.getCurrentTextColor());
        }
        TextView title = innerCard.findViewById(R.id.ad_headline);
        if (title != null) {
            defaultStyle.setDividerColor(title.getCurrentTextColor());
        }
        TextView bodyText = innerCard.findViewById(R.id.ad_body);
        if (bodyText != null) {
            defaultStyle.setShadowColor(bodyText.getCurrentTextColor());
        }
    }

    private void applyActiveStyle(Context context) {
        AdDecors adStyle = getActiveStyle();
        if (adStyle == null) {
            return;
        }

        applyLayoutStyle(context, adStyle);
        applyCardColor(adStyle);
        applyBackgroundStyle(adStyle);
        applyCtaStyle(adStyle);
        applyAttributionStyle(adStyle);
        applyTextColors(adStyle);
    }

    private void detachFrom(LinearLayout container) {
        ViewGroup parent = getParentGroup();
        // Only detaches when the card still sits in this container, so hiding a container the card
        // has already moved out of leaves it alone.
        if (parent != null && parent == container) {
            parent.removeView(outerCard);
        }
    }

    private void removeFromParent() {
        ViewGroup parent = getParentGroup();
        if (parent != null) {
            parent.removeView(outerCard);
        }
    }

    private void releaseView() {
        removeFromParent();
        // With no card, show hides its container and onLoadSucceeded discards the loaded view.
        outerCard = null;
    }

    public static void releaseAll() {
        for (BannerAdLoader loader : instances) {
            loader.releaseView();
        }
    }

    private long loadedTime;

    private boolean displayedLogged = false;

    protected void onReset() {

    }


    private int resolvePrimaryColor(Context context) {
        TypedValue typedValue = new TypedValue();

        Resources.Theme theme = context.getTheme();
        // resolveRefs is true so a color reference in the theme is followed down to the final
        // color value held in data.
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    private CardView createContainer(Activity context) {
        // Both cards are built on the application context rather than the activity; each call
        // replaces the innerCard field.
        CardView cardView = new CardView(context.getApplicationContext());
        innerCard = new CardView(context.getApplicationContext());
        cardView.addView(innerCard);
        return cardView;
    }

    @Nullable
    private AdDecors getActiveStyle() {
        return activeStyle == null ? defaultStyle : activeStyle;
    }

    @Nullable
    private ViewGroup getParentGroup() {
        return outerCard == null ? null : (ViewGroup) outerCard.getParent();
    }

    /**
     * When false, applyLayoutStyle sets all card margins to zero.
     */
    protected abstract boolean usesMargins();

    public AdHolder attach(Activity context) {
        this.appContext = context.getApplicationContext();
        if (AdUtils.isRefreshRequested()) {
            // ads are disabled: the banner/native ad is not shown
        } else {
            this.primaryColor = resolvePrimaryColor(context);
            outerCard = createContainer(context);
            loadStartTime = System.currentTimeMillis();
            doLoad(context);
        }
        // A holder is returned even when nothing loads; its show then finds no card and hides the
        // container.
        return new AdHolder();
    }

    /**
     * Inner card height used when the container wraps its content.
     */
    protected abstract int getHeight(Context context);

    protected void onLoadFailed() {
        AdUtils.logTimedEvent(appContext, "Ad_Error_" + getAdType(), loadStartTime);
        if (outerCard != null) {
            // The whole container the card sits in is hidden, not just the card, so a failed ad
            // leaves no empty slot.
            ViewGroup parent = ((ViewGroup) outerCard.getParent());
            if (parent != null) {
                parent.setVisibility(View.GONE);
            }
        }
        releaseView();
    }

    /**
     * "Displayed" is logged here only if the card was already attached. Otherwise show logs it on
     * first attach, and displayedLogged keeps it to once per loader. Any previous ad view is
     * replaced. A loader released while loading has no card, so its ad is not shown.
     */
    protected void onLoadSucceeded(View adView) {
        AdUtils.logTimedEvent(appContext, "Ad_Loaded_" + getAdType(), loadStartTime);
        loadedTime = System.currentTimeMillis();
        if (outerCard == null) {
            return;
        }
        if (!displayedLogged && outerCard.getParent() != null) {
            displayedLogged = true;
            AdUtils.logTimedEvent(appContext, "Ad_Displayed_" + getAdType(), loadedTime);
        }
        innerCard.removeAllViews();
        innerCard.addView(adView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The default must be captured before the active style is applied, otherwise it would
        // record the active style's colors.
        applyDefaultStyle(adView.getContext());
        applyActiveStyle(adView.getContext());
        contentLoaded = true;
    }

    /**
     * Suffix of the Ad_Loaded_, Ad_Error_ and Ad_Displayed_ event names.
     */
    protected abstract String getAdType();

    /**
     * Subclasses report the result through onLoadSucceeded or onLoadFailed; until then show can
     * apply only the layout style.
     */
    protected abstract void doLoad(Activity context);


    public class AdHolder {
        private AdHolder() {
        }

        /**
         * Moves the single card into container. loadedTime is non-zero only after a load.
         */
        public final void show(LinearLayout container, AdDecors adStyle) {
            if (outerCard == null) {
                container.setVisibility(View.GONE);
                return;
            }
            if (!displayedLogged && loadedTime != 0) {
                displayedLogged = true;
                AdUtils.logTimedEvent(appContext, "Ad_Displayed_" + getAdType(), loadedTime);
            }
            activeStyle = adStyle;

            // A view can have only one parent, so the card is detached from any earlier container
            // before addView, which would otherwise throw.
            release();
            container.removeAllViews();
            container.addView(outerCard);
            // A wrap-content container gets a wrapping card whose inner card has the fixed height
            // from getHeight; any other container gets cards that fill it.
            if (container.getLayoutParams().height == LinearLayout.LayoutParams.WRAP_CONTENT) {
                outerCard.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                int height = getHeight(container.getContext());
                innerCard.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height));
            } else {
                outerCard.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                innerCard.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (contentLoaded) {
                applyActiveStyle(container.getContext());
            } else {
                // Before a load, only the layout part is applied, since the other style steps need
                // defaultStyle and the ad's views.
                applyDefaultLayout(container.getContext());
            }
        }

        public final void hide(LinearLayout container) {
            detachFrom(container);
        }

        public final void release() {
            removeFromParent();
        }
    }

}
