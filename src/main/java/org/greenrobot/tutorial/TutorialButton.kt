/*
 * Holds one top-bar button's caption and images, with value equality over all three resources.
 */
package org.greenrobot.tutorial

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class TutorialButton(
    @param:StringRes val textRes: Int,
    @param:DrawableRes val btnImgRes: Int,
    @param:DrawableRes val inactiveBtnImgRes: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TutorialButton) return false

        if (textRes != other.textRes) return false
        if (btnImgRes != other.btnImgRes) return false
        if (inactiveBtnImgRes != other.inactiveBtnImgRes) return false

        return true
    }

    /**
     * Computes (textRes*31 + btnImgRes)*31 + inactive, where null counts as 0; for example 1, 2,
     * null gives 1023.
     */
    override fun hashCode(): Int = textRes.hashCode().times(31)
        .plus(btnImgRes.hashCode()).times(31)
        .plus(inactiveBtnImgRes?.hashCode() ?: 0)

    override fun toString(): String =
        "BumbleTutButton(text=$textRes, btnImg=$btnImgRes, inactiveBtnImg=$inactiveBtnImgRes)"
}
