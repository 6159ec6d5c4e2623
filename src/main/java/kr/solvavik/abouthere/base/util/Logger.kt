/*
 * Writes tagged messages to Android's logcat, but only while the enabled switch is on, and it
 * starts off. Each level method goes through print, which reads the calling file name and line
 * from a fixed depth of the current thread's stack, prefixes them unless told not to, and
 * dispatches on the level. big cuts long text into chunks, and logException writes a full stack
 * trace at error level.
 */
package kr.solvavik.abouthere.base.util

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

object Logger {

    private var enabled = false

    var isEnableLog: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    private const val TAG_DEFAULT = "yeogi.log"
    private const val TAG_BIG = "yeogi.log.big"
    private const val TAG_IMG = "yeogi.log.img"
    private const val TAG_PREF = "yeogi.log.pref"

    /**
     * Index into the thread's stack trace that is read as the logging call site; putting print
     * behind another wrapper shifts which frame this picks.
     */
    private const val STACK_INDEX = 4
    private const val PART_SIZE = 1024

    private fun print(tag: String, level: Int, text_org: String, addInfo: Boolean = true) {
        if (!enabled) {
            return
        }
        val stackTraceElement = Thread.currentThread().stackTrace
        val fName = if (stackTraceElement.size > STACK_INDEX) {
            val name = stackTraceElement[STACK_INDEX].fileName ?: ""
            // Truncated to 25 characters to match the fixed width in the format below.
            if (name.length > 25) name.substring(0, 25) else name
        } else {
            ""
        }

        val text = if (!addInfo) {
            text_org
        } else {
            // Produces text such as "[MainActivity.kt          :   42] hello", with the name
            // left-aligned in 25 columns and the line right-aligned in 5.
            String.format(
                "[%-25s:%5d] %s",
                fName,
                stackTraceElement[STACK_INDEX].lineNumber,
                text_org
            )
        }

        when (level) {
            Log.VERBOSE -> Log.v(tag, text)
            Log.DEBUG -> Log.d(tag, text)
            Log.INFO -> Log.i(tag, text)
            Log.WARN -> Log.w(tag, text)
            Log.ERROR -> Log.e(tag, text)
            else -> Log.d(tag, text)
        }
    }

    fun logException(e: Throwable?) {
        if (!enabled) return
        // A null throwable logs nothing.
        e?.let {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            Log.e(TAG_DEFAULT, sw.toString())
        }
    }

    fun e(throwable: Throwable) {
        logException(throwable)
    }

    fun big(preLog: String = "", source: String) {
        if (!enabled) {
            return
        }
        // The heading line keeps caller info, while the chunks below are printed bare.
        if (preLog.isNotBlank()) print(TAG_BIG, Log.DEBUG, preLog, true)
        val length = source.length
        var start = 0

        // Cuts the text into pieces of at most PART_SIZE characters: 2500 characters print as
        // 0–1024, 1024–2048 and 2048–2500, and an empty source prints nothing.
        while (start < length) {
            val endIndex = start + PART_SIZE
            if (endIndex < length) {
                print(TAG_BIG, Log.DEBUG, source.substring(start, endIndex), false)
            } else {
                print(TAG_BIG, Log.DEBUG, source.substring(start, length), false)
            }
            start = endIndex
        }
    }

    fun d(log: String) {
        print(TAG_DEFAULT, Log.DEBUG, log)
    }

    fun e(log: String) {
        print(TAG_DEFAULT, Log.ERROR, log)
    }

    fun i(log: String) {
        print(TAG_DEFAULT, Log.INFO, log)
    }

    fun img(log: String) {
        print(TAG_IMG, Log.INFO, log, false)
    }

    fun pref(log: String) {
        print(TAG_PREF, Log.INFO, log, false)
    }

    fun v(log: String) {
        print(TAG_DEFAULT, Log.VERBOSE, log)
    }

    fun w(log: String) {
        print(TAG_DEFAULT, Log.WARN, log)
    }
}
