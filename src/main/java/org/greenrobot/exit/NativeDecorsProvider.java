/*
 * Builds an AdDecors for the given context from fixed resource ids passed to AdDecorsBuilder
 * setters, plus withoutMargin(). @Keep stops code shrinking from removing or renaming the class.
 */
package org.greenrobot.exit;

import android.content.Context;

import androidx.annotation.Keep;

import org.greenrobot.qwerty.common.AdDecors;

@Keep
public class NativeDecorsProvider {
    public static AdDecors getDecors(Context context) {
        return new AdDecors.AdDecorsBuilder(context)
                .setShadowColor(android.R.color.black)
                .withoutMargin()
                .setButtonDrawableColor(android.R.color.black)
                .setBackgroundDrawableRes(org.greenrobot.account_bumble.R.drawable.mn_exit_btn_black)
                .setPaddingColor(org.greenrobot.account_bumble.R.color.mn_exit_native_bg)
                .build();
    }
}
