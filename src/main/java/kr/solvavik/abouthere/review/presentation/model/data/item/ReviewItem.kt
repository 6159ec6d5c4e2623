package kr.solvavik.abouthere.review.presentation.model.data.item

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.review.presentation.model.data.ReviewPlace
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import org.joda.time.DateTime

@Keep
@Immutable
data class ReviewItem(
    // 부가 정보
    val addition: Addition = Addition(),

    // 코멘트
    val comments: ImmutableList<Comment> = persistentListOf(),

    // 리뷰 텍스트
    val content: String = "",

    // 리뷰 텍스트의 언어 (ko, en 등..)
    val contentLanguage: String = "",

    // 이미지
    val images: ImmutableList<Image> = persistentListOf(),

    // 베스트 리뷰
    val isBestReview: Boolean = false,

    // 수정 가능 여부
    val isEditable: Boolean = false,

    // 이미지 리뷰
    val isImageReview: Boolean = false,

    // 추천 여부
    var isRecommended: Boolean = false,

    // 실제 투숙 리뷰(객실명 보여주는거)
    val isRealReview: Boolean = false,

    // 리뷰 컨텐츠 말줄임 여부
    // 로컬 State
    var isUserMasked: Boolean = false,

    // 추천 수
    var recommendCount: Int = 0,

    // 대상 장소
    val place: ReviewPlace = ReviewPlace(),

    // 평점
    val rating: Float = 0f,

    // 리뷰 아이디
    val reviewId: Int = 0,

    // 서비스키 (숙소국내, 숙소해외 등)
    val serviceKey: ReviewServiceKey = ReviewServiceKey.STAY_DOMESTIC,

    // 수집처 / 에이전시(GC, AGODA 등)
    val supplierKey: SupplierKey = SupplierKey.GC,

    // 상태 (삭제, 블라인드 등)
    val status: Status = Status.ACTIVE,

    // 제목
    val title: String = "",

    // 작성자정보
    val writtenBy: WrittenBy = WrittenBy(),

    // 숨김 여부
    val isHidden: Boolean = false,

    // 생성일시
    val createdAtTimeInMillis: Long = DateTime.now().millis,

    // 수정일시
    val updatedAtTimeInMillis: Long = DateTime.now().millis
) {
    /**
     * 데이터 부가 정보
     */
    @Keep
    @Immutable
    data class Addition(
        // 객실명
        val roomName: String = "",

        // 여행자 유형
        val travelerTypeName: String = "",

        // 레거시 정보
        val legacyInfo: LegacyInfo = LegacyInfo()
    ) {

        /**
         * All fields default to 0, so a missing legacy block cannot be told apart from real zero
         * values.
         */
        @Keep
        @Immutable
        data class LegacyInfo(
            val adcno: Int = 0,
            val arrate1: Int = 0,
            val arrate2: Int = 0,
            val arrate3: Int = 0
        )
    }

    /**
     * 코멘트
     */
    @Keep
    @Immutable
    data class Comment(
        // 코멘트 텍스트
        val content: String = "",

        // 코멘트 아이디
        val id: Int = 0,

        // 작성자 닉네임
        val userNickName: String = "",

        // 생성일시
        val createdAtTimeInMillis: Long = DateTime.now().millis,

        // 수정일시
        val updatedAtTimeInMillis: Long = DateTime.now().millis
    )

    /**
     * 이미지
     */
    @Keep
    @Immutable
    data class Image(
        // 이미지 아이디
        val id: Int = 0,

        // 이미지 경로
        val url: String = "",

        // 상태
        val status: Status = Status.ACTIVE
    ) {
        @Keep
        @Immutable
        enum class Status {
            /**
             * Entry names are matched against incoming text by getStatus, so renaming an entry
             * changes which strings it accepts.
             */
            ACTIVE, DELETED;

            companion object {
                /**
                 * Matching ignores case and accepts null: "deleted" and "Deleted" both give
                 * DELETED, while null or an unknown name gives null rather than a default, so the
                 * caller picks the fallback.
                 */
                fun getStatus(keyName: String?): Status? = values().find { keyName.equals(it.name, true) }
            }
        }
    }

    /**
     * 리뷰 상태
     */
    @Keep
    @Immutable
    enum class Status {
        /**
         * Entry names double as the accepted status strings; renaming one stops matching existing
         * input.
         */
        ACTIVE, BLINDED, DELETED;

        companion object {
            /**
             * Case-insensitive lookup; null or an unrecognised status string returns null instead
             * of ACTIVE, so a missing value is not silently shown as an active review.
             */
            fun getStatus(keyName: String?): Status? = values().find { keyName.equals(it.name, true) }
        }
    }

    /**
     * 수집처 타입
     */
    @Keep
    @Immutable
    enum class SupplierKey {
        // 기본값
        GC,
        // 아고다
        AGODA;

        companion object {
            /**
             * Case-insensitive; "agoda" maps to AGODA. Unknown or null input yields null, and the
             * constructor default GC applies only when the argument is omitted.
             */
            fun getSupplierKey(keyName: String?): SupplierKey? = values().find { keyName.equals(it.name, true) }
        }
    }


    @Keep
    @Immutable
    data class WrittenBy(
        // 사용자 아이디
        val id: Int = 0,

        // 여행홀릭 여부
        val isTripHolic: Boolean = false,

        // 여행홀릭 기간
        val tripHolicTerm: Int = 0,

        // 닉네임
        val nickName: String = "",

        // 프로필 이미지
        val profileImage: String? = null,

        // 리뷰 카운트
        val reviewCount: Int = 0,

        // 이미지 리뷰 카운트
        val reviewImageCount: Int = 0,

        // 리뷰 남긴 총 장소
        val reviewPlaceCount: Int = 0,

        // 프로필 이미지 사용 여부
        val isUsingProfileImage: Boolean = false,

        // 탈퇴 여부
        val isWithDrawn: Boolean = false
    )
}
