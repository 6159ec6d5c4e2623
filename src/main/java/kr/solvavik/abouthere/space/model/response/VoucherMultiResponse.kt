/*
 * Serializable response body pairing optional Meta with a nullable list of VoucherDownload
 * entries.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class VoucherMultiResponse(
    val meta: Meta?,
    val data: List<VoucherDownload>?,
)
