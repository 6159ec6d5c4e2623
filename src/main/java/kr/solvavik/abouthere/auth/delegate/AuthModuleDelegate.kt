/*
 * Supplies the auth module with login state, user data, client and device identifiers,
 * authorization, location strings, a shared Gson, and the error interceptor its HTTP client
 * installs.
 */
package kr.solvavik.abouthere.auth.delegate

import com.google.gson.Gson
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor

interface AuthModuleDelegate {
    fun isLogin(): Boolean
    fun userType(): String
    fun getUserNo(): Int
    fun appVersion(): String
    fun osVersion(): String
    fun userAgent(): String
    fun deviceId(): String
    fun amplitudeId(): String
    fun authorization(): String
    fun latitude(): String
    fun longitude(): String
    fun gson(): Gson
    fun errorInterceptor(): IErrorInterceptor
}
