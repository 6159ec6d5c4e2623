/*
 * Decodes a push message's JSON into PushData, whose nested Option carries order, scheme and
 * notification id; all of these fields are nullable, so keys absent from the JSON stay null.
 */
package kr.solvavik.abouthere.model.internal

import com.google.gson.JsonParseException
import java.io.Serializable
import kr.solvavik.abouthere.base.exception.PushMessageException
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.manager.analytics.FirebaseCrashReportManager
import kr.solvavik.lib.gclog.gcLogE

data class PushData(
    val options: Option?,
): Serializable {

    data class Option(
        val order: String?,
        val scheme: String?,
        val notificationId: String?,
    ): Serializable

    companion object{
        /**
         * Returns null instead of throwing when Gson rejects the JSON, after logging the error and
         * reporting the raw message wrapped in a PushMessageException.
         */
        fun parse(message: String): PushData?{
            return try {
                GsonUtils.getGsonBuilder().fromJson(message, PushData::class.java)
            }catch (e: JsonParseException){
                gcLogE("PushData parsing error: $e")
                FirebaseCrashReportManager.sendCrashReport(PushMessageException(message))
                null
            }
        }
    }
}
