package org.greenrobot.tutorial

import android.app.Activity
import java.time.LocalDate

object TutorialManager {
    /** Records that the tutorial was shown today, so that TutorialHelper skips it from now on. */
    fun onTutorialCreated(activity: Activity) {
        TutorialPrefs.saveLastShowDate(activity, LocalDate.now().toString())
    }
}
