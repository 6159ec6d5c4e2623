package kr.solvavik.abouthere.foreign.model.response.coupon

import java.io.Serializable

// 모두받기용 (페이징이 없다)
data class ForeignDownloadAllCouponResponse(
    val data: List<ForeignDownloadCouponResponse>? = listOf()
): Serializable
