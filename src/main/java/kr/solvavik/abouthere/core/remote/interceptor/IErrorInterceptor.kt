/*
 * Implementers write errorIntercept, and the default intercept simply hands each chain to it.
 */
package kr.solvavik.abouthere.core.remote.interceptor

import okhttp3.Interceptor
import okhttp3.Response

interface IErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return errorIntercept(chain)
    }

    fun errorIntercept(chain: Interceptor.Chain): Response
}
