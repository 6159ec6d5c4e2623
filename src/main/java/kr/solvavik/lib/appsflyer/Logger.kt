package kr.solvavik.lib.appsflyer

object Logger {
    const val TAG = "AppSflyerEvent"

    /**
     * Ignores its input, so nothing is printed under TAG.
     */
    fun print(log: String) {
        // Logging is currently disabled.
    }

}
