/*
 * Wraps a nullable list of CouponDownloadData entries returned for a multi-coupon download.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class CouponMultiDownloadResponse(
    val data: List<CouponDownloadData>?
) : Serializable
