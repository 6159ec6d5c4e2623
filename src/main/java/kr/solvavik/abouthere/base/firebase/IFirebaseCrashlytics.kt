/*
 * Declares the contract for sending crash reports, each variant attaching different context to an
 * exception.
 */
package kr.solvavik.abouthere.base.firebase

import kr.solvavik.abouthere.base.model.internal.Image

// Firebase Crashlytics 관련 함수 구현시 사용하세요
interface IFirebaseCrashlytics {
    fun sendCrashReportWithUser(json : String?, exception : Exception)
    fun sendCrashReportWithImageInfo(image : Image, exception : Exception)
    fun sendCrashReport(throwable : Throwable)
    /**
     * Both exception and message default to null.
     */
    fun sendLoginError(sessionStatus: String, json: String?, exception: Exception? = null, message : String? = null)
}
