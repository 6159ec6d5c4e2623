/*
 * Installs a process-wide handler for uncaught exceptions. It logs the crash with its full stack
 * trace, posts ErrorActivity with that trace to the UI thread, waits up to five seconds for that
 * post to finish, then kills the process. register must be called to install it; it saves the
 * prior default handler so unregister can put it back.
 */
package kr.solvavik.abouthere.manager.exception

import android.content.Context
import android.os.Process
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import kr.solvavik.abouthere.base.util.HandlerUtils
import kr.solvavik.abouthere.ui.error.ErrorActivity
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.gclog.gcLogW

class GCUncaughtExceptionHandler(val context: Context?) : Thread.UncaughtExceptionHandler {

    companion object {
        const val POST_DELAY_MILLIS = 5000L
    }

    /**
     * Default handler seen at register time; if none was set it stays null, and unregister then
     * clears the default.
     */
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    fun register() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            run {
                val stringWriter = StringWriter()
                val printWriter = PrintWriter(stringWriter)
                throwable.printStackTrace(printWriter)
                gcLogE(
                    "thread: $thread",
                    "throwable: $throwable",
                    "stringWriter: $stringWriter"
                )

                // Starts with zero permits, so tryAcquire blocks until the UI-thread block
                // releases in its finally, even when starting the activity throws.
                val semaphore = Semaphore(0)
                gcLogD("semaphore1: $semaphore")
                HandlerUtils.runOnUiThread {
                    // ui 스레드 진입후 시작
                    try {
                        ErrorActivity.startActivity(context, stringWriter.toString())
                    } finally {
                        semaphore.release()
                    }
                }

                gcLogD("semaphore2: $semaphore")
                try {
                    // Waits at most 5000 ms; a timeout or an interrupt is only logged, and the
                    // finally below still ends the process.
                    val flushed = semaphore.tryAcquire(5000, TimeUnit.MILLISECONDS)
                    if (!flushed) {
                        gcLogD("semaphore3: $semaphore")
                        gcLogE("Timeout waiting for looper tasks to complete.")
                    }
                } catch (e: InterruptedException) {
                    gcLogW("Interrupted while waiting looper to flush", e)
                }
                gcLogD("semaphore4: $semaphore")
            }
        } catch (e: Exception) {
            gcLogE(e)
        } finally {
            // Runs on every path out of the try, so the crashed process never continues and the
            // saved previous handler is not called.
            Process.killProcess(Process.myPid())
            exitProcess(10)
        }
    }

    fun unregister() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
    }
}
