/*
 * Turns failures from the network layer into ErrorEntity values. Success-shaped Envelope responses
 * with an error code are wrapped in HttpResponseException by parseHttpResponseError, and
 * parseError then sorts that or any other Throwable into an ErrorEntity. Envelope codes go through
 * toErrorEntity, HTTP status codes through the HttpException branch, and connection failures
 * become TimeOut.
 */
package kr.solvavik.abouthere.network

import com.google.gson.Gson
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kr.solvavik.abouthere.network.model.Envelope
import kr.solvavik.abouthere.network.model.EnvelopeError
import kr.solvavik.abouthere.network.model.ErrorEntity
import kr.solvavik.abouthere.network.model.HttpResponseException
import kr.solvavik.abouthere.network.model.HttpServerTimeException
import retrofit2.HttpException

object ExceptionUtil {

    const val tag = "Network Disconnect"
    /**
     * Non-numeric envelope code, so it is matched only after parseInt fails in toErrorEntity.
     */
    const val NO_COUPON = "COUPON400"
    const val PHONE_VERIFICATION_FAILED = 450
    const val NICKNAME_UNIQUE_FAILED = 451

    /**
     * Returns true only for an Envelope with msg or message set whose code is neither "200" nor
     * "0"; a null code counts as an error. Example: code "9003" with a msg gives true, code "0"
     * gives false, and an envelope with no msg or message gives false whatever its code.
     */
    fun <T> isErrorEnvelope(e: T) : Boolean {
        if (e is Envelope<*>) {
            if (e.msg != null || e.message != null) {
                if ("200".equals(e.code, false) || "0".equals(e.code, false)) return false
                else {
                    return true
                }
            }
        }
        return false
    }





    /**
     * Returns a wrapper only when isErrorEnvelope accepts the value, and otherwise returns null.
     */
    fun <T> parseHttpResponseError(e: T): HttpResponseException? {

        if (isErrorEnvelope(e)) {
            (e as Envelope<*>).let {
                if ("200" != e.code || "0" != e.code)
                    return HttpResponseException(
                        it
                    )
            }

        }

        return null
    }

    fun toErrorEntity(exception: HttpResponseException?): ErrorEntity {

        try {
            // A null exception, envelope or code leaves this null and leads to the else branch. A
            // non-numeric code such as "COUPON400" throws NumberFormatException and jumps to the
            // first catch.
            val envelopeCode: Int? = exception?.envelope?.code?.let { Integer.parseInt(it) }


            return when (envelopeCode) {
                403 -> {
                    ErrorEntity.ServiceUnavailable(exception)
                }

                9003 -> {
                    ErrorEntity.NeedToLoginResponse(exception)

                }
                7027 -> {
                    ErrorEntity.SoldOutResponse(exception)

                }
                PHONE_VERIFICATION_FAILED -> {
                    ErrorEntity.PhoneVerificationError(exception)
                }
                NICKNAME_UNIQUE_FAILED -> {
                    ErrorEntity.NoUniqueNicknameError(exception)
                }

                else -> {
                    // Without a message the result is Unknown, using the exception's cause or,
                    // failing that, a new Throwable.
                    if (exception?.message == null) {
                        ErrorEntity.Unknown(exception?.cause ?: Throwable("Unknown"))
                    } else {
                        ErrorEntity.ErrorResponse(exception)
                    }
                }
            }

        } catch (c: NumberFormatException) {
            if (exception?.message == null) {
                return ErrorEntity.Unknown(exception?.cause ?: Throwable("Unknown"))
            } else {
                // Reached only for non-numeric codes that have a message, so NO_COUPON can be
                // matched as raw text here.
                return when (exception?.envelope?.code) {
                    NO_COUPON -> {
                        ErrorEntity.NoCouponError(exception)
                    }

                    else -> {
                        ErrorEntity.ErrorResponse(exception)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ErrorEntity.ErrorResponse(Exception(e.message))
        }

    }

    /**
     * Branches are tested top to bottom and the first type that matches wins; a null input falls
     * through to Unknown.
     */
    fun parseError(ex: Throwable?): ErrorEntity {

        return when (ex) {

            is HttpResponseException -> toErrorEntity(ex)

            is HttpServerTimeException -> ErrorEntity.ServerTimeChange(ex)

            is HttpException -> try {
                // A null response gives a null code, which ends in the else branch as Unknown.
                when (ex.response()?.code()) {
                    408 -> ErrorEntity.TimeOut(ex)

                    204 -> ErrorEntity.NoContent(ex)

                    403 -> ErrorEntity.ServiceUnavailable(ex)

                    500 -> {

                        // A missing or malformed error body either throws in Gson or gives null
                        // for this non-null type, and both cases end in the catch as Unknown.
                        val errorResponse: EnvelopeError =
                            Gson().fromJson(ex.response()?.errorBody()?.string(), EnvelopeError::class.java)
                        ErrorEntity.ErrorResponse(Exception(errorResponse.message))
                    }

                    else -> ErrorEntity.Unknown(Exception(ex))
                }
            } catch (e: Exception) {
                ErrorEntity.Unknown(Exception(e))
            }

            is UnknownHostException -> ErrorEntity.TimeOut(Exception(ex))
            is SocketTimeoutException -> ErrorEntity.TimeOut(Exception(ex))


            else -> ErrorEntity.Unknown(Exception(ex))
        }

    }
}
