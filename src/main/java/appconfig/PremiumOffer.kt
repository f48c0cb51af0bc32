package appconfig

import android.content.Context
import org.greenrobot.qwerty.common.RemoteConfig

/**
 * Whether the paywall is offered to a user who is not premium: the remote config flag
 * premium_offer_enabled, on by default.
 */
object PremiumOffer {
    fun isAvailable(context: Context): Boolean = RemoteConfig.getBoolean(context, "premium_offer_enabled")
}
