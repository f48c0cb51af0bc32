package startup

import android.app.Application

/**
 * Keeps the Application that ImagePickerContentProvider hands over at process start; the image
 * picker reads the media store through it.
 */
object AppInitializer {
    lateinit var application: Application
        private set

    fun initialize(application: Application) {
        this.application = application
    }
}
