/*
 * Holds one process-wide BannerAdPlacement. Each init call replaces the earlier holder, and
 * getInstance returns null until init has run.
 */
package org.greenrobot.imagepicker

import org.greenrobot.qwerty.common.BannerAdPlacement

class ModuleBannerHolder private constructor(val moduleBanner: BannerAdPlacement) {
    companion object {
        private var instance: ModuleBannerHolder? = null

        fun init(moduleBanner: BannerAdPlacement) {
            instance = ModuleBannerHolder(moduleBanner)
        }

        fun getInstance(): ModuleBannerHolder? {
            return instance
        }
    }
}
