package navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

object NavHelper {
    /**
     * Navigates to [toId] only while [fromId] is the current destination, so a second tap that
     * arrives after the first navigation is dropped.
     */
    fun safeNavigate(navController: NavController, @IdRes fromId: Int, @IdRes toId: Int, args: Bundle? = null) {
        if (navController.currentDestination?.id == fromId) {
            navController.navigate(toId, args)
        }
    }
}
