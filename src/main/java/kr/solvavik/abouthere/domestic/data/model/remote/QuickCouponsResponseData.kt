/*
 * Plain immutable holder of five nullable reply fields, with error and message kept beside the
 * content fields.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

import androidx.annotation.Keep

@Keep
data class QuickCouponsResponseData(

    val affiliateId : Long?,

    val title: String?,

    val bold: String?,

    val error: String?,

    val message: String?,
)
