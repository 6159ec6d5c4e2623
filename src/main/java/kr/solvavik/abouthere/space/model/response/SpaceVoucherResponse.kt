/*
 * Kotlin-serializable voucher response pairing a nullable data payload with nullable meta.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SpaceVoucherResponse(
    val data: SpaceVoucher?,
    val meta: Meta?
)
