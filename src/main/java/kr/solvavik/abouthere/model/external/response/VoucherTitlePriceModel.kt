/*
 * Serializable pairing of a facility id, which defaults to 0, with title and highlight text.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class VoucherTitlePriceModel(
        val facilityId: Long = 0L,
        val title: String? = null,
        val highlight: String? = null,
) : Serializable
