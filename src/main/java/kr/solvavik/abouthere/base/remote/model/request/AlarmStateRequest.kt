/*
 * Holds an alarm state request; Gson writes agreeDate under the JSON key agree_date.
 */
package kr.solvavik.abouthere.base.remote.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AlarmStateRequest(
    var state: String?,
    var mode: String?,

    @SerializedName("agree_date")
    val agreeDate: Long?
) : Serializable
