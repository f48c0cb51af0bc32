/*
 * Holds immutable top-bar settings that can be created only through Builder. The builder starts
 * from library defaults: the default top layout, a white background, the default active and
 * inactive next-button drawables, and 64 dp buttons. Each setter returns the builder so calls can
 * be chained before build().
 */
package org.greenrobot.tutorial

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import org.greenrobot.account_bumble.R

class TutorialConfig private constructor(
    @LayoutRes val layoutRes: Int,
    @ColorRes val bgColorRes: Int,
    @DrawableRes val activeNextBtnRes: Int,
    @DrawableRes val inactiveNextBtnRes: Int?,
    val buttonSizeDp: Int,
) {
    class Builder {
        @LayoutRes
        private var layoutRes = R.layout.mn_tut_layout_top

        @ColorRes
        private var colorRes = android.R.color.white

        @DrawableRes
        private var activeBtnRes = R.drawable.mn_tut_btn_next_active

        @DrawableRes
        private var inactiveBtnRes: Int? = R.drawable.mn_tut_btn_next_inactive

        /**
         * No setter touches this field, so every built config uses 64 dp.
         */
        private var buttonSizeDp = 64

        fun setLayoutRes(@LayoutRes layoutRes: Int): Builder {
            this.layoutRes = layoutRes
            return this
        }

        fun setColorRes(@ColorRes colorRes: Int): Builder {
            this.colorRes = colorRes
            return this
        }

        fun setNextBtnRes(
            @DrawableRes activeBtnRes: Int,
            @DrawableRes inactiveBtnRes: Int?
        ): Builder {
            this.activeBtnRes = activeBtnRes
            // Passing null makes the activity dim the next button to 0.4 alpha on pages before the
            // last, instead of swapping its image.
            this.inactiveBtnRes = inactiveBtnRes
            return this
        }

        fun build(): TutorialConfig = TutorialConfig(
            layoutRes = layoutRes,
            bgColorRes = colorRes,
            activeNextBtnRes = activeBtnRes,
            inactiveNextBtnRes = inactiveBtnRes,
            buttonSizeDp = buttonSizeDp,
        )
    }
}
