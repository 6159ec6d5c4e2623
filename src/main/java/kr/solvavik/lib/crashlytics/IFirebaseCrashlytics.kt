/*
 * Declares reporting calls for token errors, login errors with optional detail, and crashes.
 */
package kr.solvavik.lib.crashlytics

interface IFirebaseCrashlytics {

    fun sendTokenError(json: String?, exception: Exception)
    fun sendLoginError(sessionStatus:String,json: String?, exception: Exception? = null, message: String? = null)

    fun sendCrashReport(throwable: Throwable)
}
