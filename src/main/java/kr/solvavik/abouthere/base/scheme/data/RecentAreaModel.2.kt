package kr.solvavik.abouthere.base.scheme.data

import androidx.annotation.Keep
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RecentAreaModel(
    val areaId: Int?,
    val expireDate: Long?,
    val name: String?,
    val parentName: String?,
    val type: String?,
    val userLog: UserLog?
) {
    @Keep
    @Serializable
    data class UserLog(
        // 지역
        val ariname: String?,

        // 지리코드
        val arino: Int?,

        // 주변 카테고리 ID값
        val category: Int?,

        val categoryName: String?,

        @SerialName("check_in")
        val checkIn: String?,

        @SerialName("check_out")
        val checkOut: String?,

        // 위경도
        val lat: Double?,

        // 위경도
        val lon: Double?,

        val map: String?,

        val mode: String?,

        // 광역 지역
        @SerialName("p_ariname")
        val pAriname: String?,

        // 광역 지리코드
        @SerialName("p_arino")
        val pArino: Int?,

        // 시군구 지역
        @SerialName("p_swiname")
        val pSwiname: String?,

        // 시군구 지리코드
        @SerialName("p_swino")
        val pSwino: Int?,

        // 시군구 지역
        val swiname: String?,

        // 시군구 지리코드
        val swino: Int?,

        // 직렬화 모듈에서 제공하는 serializer 사용
        @Contextual
        val oversea: OverseasListModel?
    )
}
