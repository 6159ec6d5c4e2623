package kr.solvavik.abouthere.foreign.model.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Both Serializable and Parcelable, so every nested type must stay Serializable or Java
 * serialization of a Room fails at runtime.
 */
@Parcelize
data class Room(
        val roomId: Long?,
        val supplierRoomId: String?, // 내부 Key (Global Return 값)
        val meta: RoomMeta?, // 객실타입명
        val photoList: List<RoomPhoto>?, // 객실 이미지
        val optionList: List<RoomOption>?, // 조식, 가격 정보
        val detail: RoomDetail?, // 객실 추가 정보
        var isOpenAll: Boolean = false, // 리스트 더보기
        var photoPosition: Int = 0 // PagerAdapter Position
): Serializable, Parcelable {

    /**
     * Prefers the Korean name, then the plain name, and falls back to an empty string when meta or
     * both names are null, so callers never get null.
     */
    val roomName: String
        get() = meta?.nameKr ?: meta?.name ?: ""

    /**
     * Excluded from the Parcelize-generated parcel, so it resets to false whenever a Room is
     * restored from a Parcel; set it again after unparceling.
     */
    @IgnoredOnParcel
    var isHackle115B = false

    data class RoomMeta(
            val name: String?, // 객실명
            val nameKr: String?, // 객실명(한글)
            val mainPhotoPath: String?, // 객실 메인 이미지
            val bedType: String?, // 침대 type
            val standardPersonnel: Int?, // 기준 인원 수
            val maxPersonnel: Int?, // 최대인원 수
            val maxInfant: Int?, // 최대유아 수
            val maxExtrabeds: Int?, // 최대 추가 침대 수
            val viewType: String?,  // 뷰 타입 (55층 등)
            @SerializedName("pyeong")
            val squarePyeong: String?, // 제곱평수
            val squareMeter: String? // 제곱미터
    ): Serializable

    data class RoomDetail(
            val cancellationPolicy: CancellationPolicy?, // 환불 정책
            val mandatorySurchargeList: List<Surcharge>?, // 추가 비용(의무제)
            val surchargeList: List<Surcharge>?, // 추가 비용(선택제)
            val roomFacilityList: List<RoomFacility>?, // 객실 시설
            val roomInformationList: List<RoomInformation>? // 객실 정보
    ): Serializable {

        data class CancellationPolicy(
                val text: String?,
                @SerializedName("translatedText")
                val textKr: String?
        ): Serializable

        data class Surcharge(
                val name: String?,
                @SerializedName("translatedName")
                val nameKr: String?,
                val rate: Rate?
        ): Serializable

        data class RoomInformation(
                val value: String?
        ): Serializable

        data class Rate(
                val currency: String?, // 통화 명
                val exclusive: Double?, // 세금/수수료 제외
                val inclusive: Double?, // 세금/수수료 포함
                val tax: Double?, // 세금
                val fees: Double?, // 수수료
                val taxAndFees: Double? // 세금과 수수료
        ): Serializable

        data class RoomFacility(
                val roomFacilityId: Int?, // 시설 유형 id
                val roomFacilityType: String?, // 시설 유형 id의 값
                val roomFacilityTypeName: String?, // 객실 시설명
                val name: String?, // 시설명
                val nameKr: String?, // 시설명(한글)
                val sortOrder: Int? // 표현 순서 (0부터 시작)
        ): Serializable

    }

}
