package navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.navOptions

/**
 * Takes [actionId] with [args] and the default enter and exit animations, unless
 * [destinationId] is already showing.
 */
fun NavController.navigateWithAnim(@IdRes destinationId: Int, @IdRes actionId: Int, args: Bundle?) {
    if (currentDestination?.id == destinationId) return
    navigate(actionId, args, navOptions {
        anim {
            enter = androidx.navigation.ui.R.anim.nav_default_enter_anim
            exit = androidx.navigation.ui.R.anim.nav_default_exit_anim
            popEnter = androidx.navigation.ui.R.anim.nav_default_pop_enter_anim
            popExit = androidx.navigation.ui.R.anim.nav_default_pop_exit_anim
        }
    })
}
