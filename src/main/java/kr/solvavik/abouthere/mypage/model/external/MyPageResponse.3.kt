package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MyPageResponse(
    @SerializedName("id") val id: Int? = null, // 마이페이지 식별자
    @SerializedName("name") val name: String? = null, // 마이페이지 명
    @SerializedName("type") val type: Int? = null, // 마이페이지 타입
    @SerializedName("typeLabel") val typeLabel: String? = null, // 마이페이지 타입명
    @SerializedName("version") val version: String? = null, // 버전
    @SerializedName("exhibitYn") val exhibitYn: Boolean? = null, // 노출 여부
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("modules") val modules: List<Module>? = null // 모듈 리스트
) {

    /**
     * Follows the same nullable-with-default rule as the outer class, so a partial module entry
     * still decodes.
     */
    @Serializable
    @Keep
    data class Module(
        @SerializedName("id") val id: Int? = null, // 모듈 식별자
        @SerializedName("seq") val seq: Int? = null, // 모듈 순서
        @SerializedName("name") val name: String? = null, // 모듈명
        @SerializedName("memberType") val memberType: Int? = null, // 사용자 타입
        @SerializedName("memberTypeLabel") val memberTypeLabel: String? = null, // 사용자 타입명
        @SerializedName("exhibitStartDate") val exhibitStartDate: Long? = null, // 노출 시작 일자
        @SerializedName("exhibitEndDate") val exhibitEndDate: Long? = null, // 노출 종료 일자
        @SerializedName("exhibitStartTime") val exhibitStartTime: String? = null, // 노출 시작 시간
        @SerializedName("exhibitEndTime") val exhibitEndTime: String? = null, // 노출 종료 시간
        @SerializedName("buyHistory") val buyHistory: Boolean? = null, // 구매 이력 체크
        @SerializedName("exhibitYn") val exhibitYn: Boolean? = null, // 노출 여부
        @SerializedName("rowAddYn") val rowAddYn: Boolean? = null, // 행 추가 모듈 여부
        @SerializedName("templateId") val templateId: Int? = null, // 템플릿 식별자
        @SerializedName("templateKey") val templateKey: String? = null, // 템플릿 키
        @SerializedName("type") val type: Int? = null, // 모듈 타입 식별자
        @SerializedName("typeLabel") val typeLabel: String? = null, // 모듈 타입명
        @SerializedName("version") val version: String? = null, // 모듈 버전
        @SerializedName("colSize") val colSize: Int? = null, // 컬럼 크기
        @SerializedName("rowSize") val rowSize: Int? = null, // 행 크기
        @SerializedName("imageUrl") val imageUrl: String? = null, // 모듈 이미지 URL
        @SerializedName("componentCount") val componentCount: Int? = null, // 컴포넌트 개수
        @SerializedName("components") val components: List<Component>? = null // 컴포넌트 리스트
    ){
        // Joins the five fields with no separator, and a null field appears as the text "null".
        // For example, id=12, seq=3, name="A", templateId=null and type=5 give "123Anull5".
        fun key(): String = "$id$seq$name$templateId$type"
    }
}
