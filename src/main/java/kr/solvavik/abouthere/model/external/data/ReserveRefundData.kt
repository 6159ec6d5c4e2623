package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.model.external.data.protocol.LabelInfo

/**
 * Gson skips Kotlin defaults, so a missing "canceled" reads as false, and a missing product or
 * booker is null despite the non-null types.
 */
data class ReserveRefundData(
    //취소 및 환불날짜
    @Expose @SerializedName("canceledDateTime") val canceledDateTime: String?,
    //타이틀 문구
    @Expose @SerializedName("title") val title: String?,
    //환불 상태 결과 텍스트
    @Expose @SerializedName("refundStatusText") val refundStatusText: String?,
    //환불 실패 텍스트
    @Expose @SerializedName("refundFailReasonText") val refundFailReasonText: String?,
    //안내문구
    @Expose @SerializedName("noti") val noti: String?,
    //환불 결제 정보
    @Expose @SerializedName("payment") val payment: List<List<LabelInfo>>?,
    //환불 결제 정보
    @Expose @SerializedName("refund") val refund: Refund?,
    //환불 상품 정보
    @Expose @SerializedName("product") val product: Product,

    //예약자 정보 영역
    @Expose @SerializedName("booker") val booker: Booker,

    //이용 가이드
    @Expose @SerializedName("guide") val guide: List<Guide>?,
    //환불완료 여부
    @Expose @SerializedName("canceled") val canceled: Boolean = false
): Serializable
