/*
 * Inspects each HTTP response after it returns and reports problems to Crashlytics without
 * changing or blocking the response. A status other than 200 or 0 becomes a NetworkException built
 * from the request URL and headers. For status 200 or 0, the body is parsed as an Envelope and
 * passed to createException, which checks the envelope's server time. Any exception built, and any
 * failure during the inspection itself, is logged and sent as a crash report.
 */
package kr.solvavik.abouthere.base.network

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.core.data.model.exception.BadRequestException
import kr.solvavik.abouthere.core.data.model.exception.ForbiddenException
import kr.solvavik.abouthere.core.data.model.exception.GatewayException
import kr.solvavik.abouthere.core.data.model.exception.GatewayTimeOutException
import kr.solvavik.abouthere.core.data.model.exception.NetworkException
import kr.solvavik.abouthere.core.data.model.exception.ServerTimeException
import kr.solvavik.abouthere.core.data.model.exception.ServerTimeNullException
import kr.solvavik.abouthere.core.data.model.exception.UnauthorizedException
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.lib.gclog.gcLogD
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ErrorInterceptor(
    private val crashlytics: IFirebaseCrashlytics
): IErrorInterceptor {

    override fun errorIntercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()

        val newBuilder: Request.Builder = request.newBuilder()

        // The request is forwarded before the try block, so a failure inside proceed is not caught
        // here and reaches the caller.
        val response: Response = chain.proceed(newBuilder.build())

        // Wraps the whole inspection so that a failure while reading or parsing is itself reported
        // instead of breaking the call.
        try {
            val code = response.code

            var exception: Exception? = null
            // Status 0 is handled like 200. For example, a 500 response yields
            // NetworkException(500, "url:… headers:…") and its body is never read.
            if (code != 200 && code != 0) {
                val url: HttpUrl = request.url
                val headers: Headers = request.headers

                val message = "url:${url} headers:${headers}"
                exception = NetworkException(
                    code,
                    message
                )
            } else {
                // peekBody copies the body without consuming it, so the returned response can
                // still be read downstream. Long.MAX_VALUE puts no cap on the size copied.
                val body = response.peekBody(Long.MAX_VALUE).string()

                var wrapper: Envelope<*>? = null

                // 파싱 실패 시 null 로 처리
                try {
                    // A blank body, or JSON that fails to parse as an Envelope, leaves wrapper
                    // null, so no exception is produced for it.
                    if (!body.isNullOrBlank()) {
                        wrapper = gson.fromJson<Any>(
                            body,
                            object : TypeToken<Envelope<*>>() {}.type
                        ) as? Envelope<*>
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                if (wrapper != null) {
                    exception = createException(code, wrapper, request)
                }
            }
            // The exception is only logged and reported, never thrown, so the caller still gets
            // the original response.
            exception?.let {
                gcLogD { "network : $it" }
                crashlytics.sendCrashReport(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            crashlytics.sendCrashReport(e)
        }

        return response
    }


    /**
     * Builds the exception that matches the HTTP status, copying the envelope's code, errorCode
     * and message. It returns null when nothing needs reporting.
     */
    private fun createException(code: Int, response: Envelope<*>, request: Request): Exception? {

        val url: HttpUrl = request.url
        val headers: Headers = request.headers

        val message = "code:$code\n url:${url}\n headers:${headers}"
        return when (code) {
            400 -> BadRequestException(
                message,
                response.code,
                response.errorCode,
                response.message
            )
            401 -> UnauthorizedException(
                message,
                response.code,
                response.errorCode,
                response.message
            )
            403 -> ForbiddenException(
                message,
                response.code,
                response.errorCode,
                response.message
            )
            504 -> GatewayTimeOutException(
                message,
                response.code,
                response.errorCode,
                response.message
            )
            // If validServerTimeSec() returns null, the result is ServerTimeNullException. If it
            // returns -1, the result is ServerTimeException. Any other value means no exception.
            200, 0 -> {
                val serverTimeSecDelay = response.validServerTimeSec()
                if (serverTimeSecDelay == null) {
                    ServerTimeNullException(info = request.url.toString(), envelope = response)
                } else if(serverTimeSecDelay == -1L){
                    ServerTimeException(info = request.url.toString(), envelope = response)
                } else {
                    null
                }
            }
            else -> {
                // Any status without its own case falls back to GatewayException.
                GatewayException(
                    message,
                    response.code,
                    response.errorCode,
                    response.message
                )
            }
        }
    }
}
