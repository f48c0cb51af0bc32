package exitdialog

import androidx.fragment.app.FragmentActivity
import org.greenrobot.exit.ModuleRegistry
import org.greenrobot.exit.ExitDialogFragment
import org.greenrobot.qwerty.common.AdDecors
import org.greenrobot.qwerty.common.NativeAdPlacement
import org.greenrobot.qwerty.common.RemoteConfig

/**
 * Asks before the app closes: stay, or leave and run the caller's exit. The remote key turns the
 * question off; then show exits at once.
 */
class ExitDialog private constructor() {
    private var enableRCKey: String? = null

    fun configure(enableRCKey: String, loader: NativeAdPlacement, decors: AdDecors?) {
        this.enableRCKey = enableRCKey
        ModuleRegistry.getInstance().loader = loader
        ModuleRegistry.getInstance().decors = decors
    }

    fun show(activity: FragmentActivity, onExit: () -> Unit) {
        val key = enableRCKey
        if (key == null || !RemoteConfig.isEnabled(activity, key)) {
            onExit()
            return
        }
        ModuleRegistry.getInstance().onExit = onExit
        ExitDialogFragment().show(activity.supportFragmentManager, "exit_dialog")
    }

    companion object {
        val instance = ExitDialog()
    }
}
