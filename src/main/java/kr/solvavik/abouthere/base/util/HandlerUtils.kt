/*
 * Runs a task on the main thread: inline when already there, otherwise queued to run later on the
 * main looper.
 */
package kr.solvavik.abouthere.base.util

import android.os.Handler
import android.os.Looper

object HandlerUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun runOnUiThread(runnable: Runnable) {
        if(Thread.currentThread() == mainHandler.looper.thread)
            runnable.run()
        else
            mainHandler.post(runnable)
    }
}
