package kr.solvavik.abouthere.util

import android.app.Application
import kr.solvavik.abouthere.manager.exception.GCUncaughtExceptionHandler

/**
 * The application's own process-wide callbacks, registered once from its onCreate: an exception
 * that no one catches opens the error screen, which the app lets in as a first screen.
 */
fun Application.registerLifecycleCallbacks() {
    GCUncaughtExceptionHandler(this).register()
}
