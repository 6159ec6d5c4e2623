/*
 * Holds a response that Gson decodes, with @SerializedName mapping the JSON keys onto nullable
 * string settings, numeric counters and a Long timestamp; the alarm and recent strings are turned
 * into booleans when read.
 */
package kr.solvavik.abouthere.base.remote.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class HistoryResponse constructor(
    @SerializedName("state") val state : String? = null,
    @SerializedName("mode") val mode : String? = null,
    @SerializedName("alarm") var alarm : String? = null,
    @SerializedName("recent") val recent : String? = null,
    @SerializedName("marketing_acceptance") val marketing_acceptance : String? = null,
    @SerializedName("all") var all : Int = 0,
    @SerializedName("search") var search : Int = 0,
    @SerializedName("reserve") var reserve : Int = 0,
    @SerializedName("coupon") var coupon : Int = 0,
    @SerializedName("favor_ad") var favor_ad : Int = 0,
    @SerializedName("message") var message : Int = 0,
    @SerializedName("question") var question : Int = 0,
    @SerializedName("agree_date") var agree_date : Long = 0L
) : Serializable {

    /**
     * Recomputed from alarm on every read, so reassigning the mutable alarm field changes this
     * value; a null alarm yields false.
     */
    val isAlarm : Boolean
        get() = alarm?.isTrueOrFalse() ?: false
    val isRecent : Boolean
        get() = recent?.isTrueOrFalse() ?: false
}
