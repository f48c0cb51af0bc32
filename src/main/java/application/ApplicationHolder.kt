package application

import android.app.Application

/** The running application, for code that has no context of its own; set first thing at start. */
object ApplicationHolder {
    lateinit var instance: Application
}
