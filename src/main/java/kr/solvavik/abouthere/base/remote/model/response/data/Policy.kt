package kr.solvavik.abouthere.base.remote.model.response.data

import java.io.Serializable

/**
 * The Serializable flags are strings, not booleans, and default to "N" when the caller omits them,
 * so title is the only required value.
 */
data class Policy(
    val title: String ,
    val is_refund: String = "N", // 환불정책 무료 환불 가능 여부 - default : "N"
    val cscentercancel: String = "N", // 고객센터 취소 버튼 노출 여부 - default : "N"
): Serializable
