/*
 * Turns network-layer failures into ErrorEntity values. parseHttpResponseError uses
 * isErrorEnvelope to wrap a failing Envelope in HttpResponseException. parseError sends that
 * exception to toErrorEntity, which maps it by envelope code. Retrofit HttpException is mapped by
 * HTTP status, and host or socket timeouts become TimeOut. Anything unmatched ends as Unknown.
 */
package kr.solvavik.abouthere.core.data.util

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kr.solvavik.abouthere.core.data.model.exception.HttpResponseException
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

import retrofit2.HttpException

object ExceptionUtil {

   /**
    * Returns null for non-envelopes and for codes "0" or "200", so callers get an exception only
    * for a failing envelope.
    */
   fun <T> parseHttpResponseError(t: T): Exception? = if (isErrorEnvelope(t)) {
      with(t as Envelope<*>) {
         if (code != "0" && code != "200") HttpResponseException(this) else null
      }
   } else null

   fun toErrorEntity(exception: HttpResponseException?) = try {
      // Checked as strings before the numeric parse, so the leading zero of "09019" counts; after
      // toInt it would read as 9019.
      if (exception?.envelope?.code == "301803" || exception?.envelope?.code == "09019") {
         ErrorEntity.LogoutAll(exception)
      } else {
         // A null exception gives a null code here and falls to else, where the null message
         // yields Unknown wrapping Throwable("Unknown"). A code like "COUPON400" makes toInt throw
         // and lands in the NumberFormatException branch.
         when (exception?.envelope?.code?.toInt()) {
            426 -> ErrorEntity.LogoutAll(exception)
            403 -> ErrorEntity.ServiceUnavailable(exception)
            500 -> ErrorEntity.InternalServerError(exception)
            9003 -> ErrorEntity.NeedToLoginResponse(exception)
            7027 -> ErrorEntity.SoldOutResponse(exception)
            450 -> ErrorEntity.PhoneVerificationError(exception)
            451 -> ErrorEntity.NoUniqueNicknameError(exception)
            else -> {
               if (exception?.message == null) ErrorEntity.Unknown(exception?.cause ?: Throwable("Unknown"))
               else ErrorEntity.ErrorResponse(exception, errorCode = exception?.envelope?.errorCode)
            }
         }
      }
   } catch (e: NumberFormatException) {
      // Non-numeric envelope codes end up here
      if (exception?.message == null) ErrorEntity.Unknown(exception?.cause ?: Throwable("Unknown"))
      else {
         when (exception?.envelope?.code) {
            "COUPON400" ->  ErrorEntity.NoCouponError(exception)
            else ->  ErrorEntity.ErrorResponse(exception)
         }
      }
   } catch (e: Exception) {
      e.printStackTrace()
      val errorException = Exception(e.message)
      ErrorEntity.ErrorResponse(errorException)
   }

   fun parseError(e: Throwable?): ErrorEntity =
      when (e) {
         is HttpResponseException -> toErrorEntity(e)
         is HttpException -> {
            try {
               // A missing response gives null and falls to Unknown, as does any status not
               // listed.
               when (e.response()?.code()) {
                  403 -> ErrorEntity.ServiceUnavailable(e)
                  408 -> ErrorEntity.TimeOut(e)
                  204 -> ErrorEntity.NoContent(e)
                  500 -> ErrorEntity.InternalServerError(e)
                  else -> ErrorEntity.Unknown(Exception(e))
               }
            } catch (e: Exception) {
               ErrorEntity.Unknown(Exception(e))
            }
         }
         is UnknownHostException -> ErrorEntity.TimeOut(Exception(e))
         is SocketTimeoutException -> ErrorEntity.TimeOut(Exception(e))
         else -> ErrorEntity.Unknown(Exception(e))
      }

   /**
    * Both code checks compare strings, so a code of "0" or "200" is never an error, even with a
    * message set.
    */
   fun isErrorEnvelope(t: Any?): Boolean = with(t as? Envelope<*>) {
      this != null && (msg != null || message != null) && !code.equals("200") && !code.equals("0")
   }

   const val tag = "Network Disconnect"

}
