/*
 * Carries a message and a raw status string; the public status is recomputed from the private
 * _status on each read.
 */
package kr.solvavik.abouthere.base.remote.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class CsInfoResponse(
    val msg: String?,
    @SerializedName("status")
    private val _status: String?
): Serializable {
    val status get() = _status.isTrueOrFalse()
}
