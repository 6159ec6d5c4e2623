/*
 * Logs debug messages under one tag only after init enables debug mode, splitting text over 3000
 * characters into pieces.
 */
package kr.seltara.report.util

import android.util.Log

class ReportLog {
    companion object {
        private var isDebugMode = false
        fun init(isDebugMode: Boolean) {
            Companion.isDebugMode = isDebugMode
        }

        fun d(log: String) {
            if (!isDebugMode) return
            try {
                val maxLogSize = 3000
                // 긴 로그는 maxLogSize 단위로 나누어 출력
                var rest = log
                while (rest.isNotEmpty()) {
                    // For 7000 characters this prints 3000, 3000, then the final 1000; an empty
                    // message prints nothing.
                    if (rest.length <= maxLogSize) {
                        Log.d("[ReportLog]", rest)
                        return
                    }
                    val sub: String = rest.substring(0, maxLogSize)
                    Log.d("[ReportLog]", sub)
                    rest = rest.substring(maxLogSize)
                }
            } catch (e: Exception) {
                Log.e("Exception", e.toString())
            }
        }
    }
}
