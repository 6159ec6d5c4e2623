/*
 * Serializable response body pairing optional Meta with a single nullable VoucherDownload as data.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class VoucherSingleResponse(
    val meta: Meta?,
    val data: VoucherDownload?,
)
