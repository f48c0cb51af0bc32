/*
 * Up-navigation fallback that always reports up as not handled.
 */
package com.synonor.happybirthday.bb

import androidx.navigation.ui.AppBarConfiguration

object ReturnFalse : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = false
}
