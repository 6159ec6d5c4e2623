/*
 * Holds a user record that Gson fills from JSON: absent keys leave their fields null, and the
 * class is Serializable.
 */
package kr.solvavik.abouthere.base.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the CallType and badge_path keys into callType and badgePath; badgePath alone is a
 * var, so it can be set after parsing.
 */
data class Hero(
    val accept: Int?,
    val address: String?,
    val group: Int?,
    val mobile: String?,
    val special: Int?,
    @SerializedName("CallType") val callType: Int?,
    val _id: Int?,
    val code: Int?,
    val isFirst: Boolean?,
    val isLast: Boolean?,
    @SerializedName("module_id") val module_id: Int?,
    val msg: String?,
    val result: Boolean?,
    val servertime: Long?,
    val status: String?,
    val temps: List<String>?,
    val type: Int?,
    @SerializedName("badge_path") var badgePath: String? = null
) : Serializable
