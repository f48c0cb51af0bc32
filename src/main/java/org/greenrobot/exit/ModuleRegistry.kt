package org.greenrobot.exit

import org.greenrobot.qwerty.common.AdDecors
import org.greenrobot.qwerty.common.NativeAdPlacement

/**
 * Holds what ExitDialog.configure gives for the exit dialog to read: the native ad's loader and
 * decors, and the callback that leaving runs.
 */
class ModuleRegistry private constructor() {
    lateinit var loader: NativeAdPlacement
    var decors: AdDecors? = null
    var onExit: (() -> Unit)? = null

    companion object {
        private val instance = ModuleRegistry()

        @JvmStatic
        fun getInstance(): ModuleRegistry = instance
    }
}
