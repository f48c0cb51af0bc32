/*
 * Holds display settings for an ad view: which of title, icon, body and button to show, plus
 * sizes, margin, padding and colors. AdDecorsBuilder collects these from fluent calls and resolves
 * color and drawable resource ids through a Context held by a WeakReference. build() copies the
 * builder's current values into an AdDecors through the private constructor. The four show flags
 * are read through the isShow getters, while the other settings are public properties, some of
 * which stay writable after build.
 */
package org.greenrobot.qwerty.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Colors here are resolved color ints, not resource ids. A null means the builder never resolved a
 * value for that setting.
 */
class AdDecors private constructor(
    private val showTitle: Boolean,
    private val showIcon: Boolean,
    private val showBody: Boolean,
    private val showButton: Boolean,
    var titleColor: Int?,
    val iconSize: Int,
    val margin: Int,
    var backgroundDrawable: Drawable?,
    val backgroundColor: Int?,
    var linkColor: Int?,
    var buttonDrawable: Drawable?,
    var buttonColor: Int?,
    var dividerColor: Int?,
    var shadowColor: Int?,
    val paddingColor: Int?,
    val paddingStart: Int,
    val paddingEnd: Int,
) {

    fun isShowTitle(): Boolean = showTitle

    fun isShowIcon(): Boolean = showIcon

    fun isShowBody(): Boolean = showBody

    fun isShowButton(): Boolean = showButton

    class AdDecorsBuilder(context: Context) {

        /**
         * The weak reference keeps the builder from holding the Context alive. Once it is cleared,
         * the resource setters can no longer resolve anything.
         */
        private val contextRef = WeakReference(context)
        private var showTitle = false
        private var showIcon = false
        private var showBody = false
        private var showButton = false
        private var titleColor: Int? = null
        /**
         * Defaults are all four parts hidden, icon size 2, margin 5, zero padding and no colors.
         */
        private var iconSize = 2
        private var margin = 5
        private var backgroundDrawable: Drawable? = null
        private var backgroundColor: Int? = null
        private var linkColor: Int? = null
        private var buttonDrawable: Drawable? = null
        private var buttonColor: Int? = null
        private var dividerColor: Int? = null
        private var shadowColor: Int? = null
        private var paddingColor: Int? = null
        private var paddingStart = 0
        private var paddingEnd = 0

        /**
         * Snapshots the builder's current values. Later builder calls do not change an AdDecors
         * that was already built, and the builder can be reused.
         */
        fun build(): AdDecors = AdDecors(
            showTitle = showTitle,
            showIcon = showIcon,
            showBody = showBody,
            showButton = showButton,
            titleColor = titleColor,
            iconSize = iconSize,
            margin = margin,
            backgroundDrawable = backgroundDrawable,
            backgroundColor = backgroundColor,
            linkColor = linkColor,
            buttonDrawable = buttonDrawable,
            buttonColor = buttonColor,
            dividerColor = dividerColor,
            shadowColor = shadowColor,
            paddingColor = paddingColor,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd
        )

        fun withoutMargin(): AdDecorsBuilder {
            margin = 0
            return this
        }

        /**
         * Turns on all four parts. Each flag only ever goes from false to true, because no setter
         * clears it.
         */
        fun enableAll(): AdDecorsBuilder {
            enableTitle()
            enableIcon()
            enableBody()
            enableButton()
            return this
        }

        fun enableTitle(): AdDecorsBuilder {
            showTitle = true
            return this
        }

        fun enableIcon(): AdDecorsBuilder {
            showIcon = true
            return this
        }

        fun enableBody(): AdDecorsBuilder {
            showBody = true
            return this
        }

        fun enableButton(): AdDecorsBuilder {
            showButton = true
            return this
        }

        fun setTitleColor(@ColorRes colorRes: Int): AdDecorsBuilder {
            // If the Context has been collected, get() returns null and the title color is reset
            // to null rather than left unchanged. setButtonDrawableColor,
            // setBackgroundDrawableRes, setShadowColor and setPaddingColor behave the same way.
            titleColor = contextRef.get()?.let { ContextCompat.getColor(it, colorRes) }
            return this
        }

        fun setBackgroundColor(@ColorRes colorRes: Int): AdDecorsBuilder {
            // Unlike the other resource setters, a cleared Context leaves the fields unchanged
            // here.
            contextRef.get()?.let {
                val color = ContextCompat.getColor(it, colorRes)
                backgroundColor = color
                buttonDrawable = ColorDrawable(color)
            }
            return this
        }

        fun setButtonDrawableColor(@ColorRes colorRes: Int): AdDecorsBuilder {
            buttonDrawable = contextRef.get()?.let { ColorDrawable(ContextCompat.getColor(it, colorRes)) }
            return this
        }

        /**
         * Takes a raw value with no unit conversion or range check. withoutMargin() is the same as
         * setMargin(0).
         */
        fun setMargin(margin: Int): AdDecorsBuilder {
            this.margin = margin
            return this
        }

        fun setBackgroundDrawableRes(@DrawableRes drawable: Int): AdDecorsBuilder {
            backgroundDrawable = contextRef.get()?.let { ContextCompat.getDrawable(it, drawable) }
            return this
        }

        fun setShadowColor(@ColorRes color: Int): AdDecorsBuilder {
            shadowColor = contextRef.get()?.let { ContextCompat.getColor(it, color) }
            return this
        }

        fun setPaddingColor(@ColorRes color: Int): AdDecorsBuilder {
            paddingColor = contextRef.get()?.let { ContextCompat.getColor(it, color) }
            return this
        }

        fun setPaddingStart(padding: Int): AdDecorsBuilder {
            paddingStart = padding
            return this
        }
    }
}
