package kr.solvavik.abouthere.review.presentation.model.ui

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteImage
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteInfo
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItem
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteScreenImage

/**
 * UI 렌더링에 필요한 데이터를 담는 sealed class
 */
@Keep
sealed class ReviewWriteUiData(
    val key: String
) {

    /**
     * 어뷰징 방지 공지사항
     */
    @Keep
    @Immutable
    data class AbusingPreventNotice(
        val noticeText: String = ""
    ) : ReviewWriteUiData("AbusingPreventNotice")


    /**
     * 리뷰 작성 시 객실 정보
     */
    @Keep
    @Immutable
    data class RoomInfo(
        val placeImageUrl: String? = null,
        val placeName: String = "",
        val roomName: String = ""
    ) : ReviewWriteUiData("RoomInfo")

    /**
     * 리뷰 작성 시 객실 정보와 별점
     */
    @Keep
    @Immutable
    data class RoomInfoAndRating(
        val placeImageUrl: String? = null,
        val placeName: String = "",
        val roomName: String = "",
        // 리뷰 작성 화면에 대한 별점
        val rating: Float = 0f,
        val ratingItem: ReviewWriteRatingItem = ReviewWriteRatingItem()
    ) : ReviewWriteUiData("RoomInfoAndRating")

    /**
     * 세부 별점
     */
    @Keep
    @Immutable
    data class DetailRatings(
        val ratingItems: ImmutableList<ReviewWriteRatingItem> = persistentListOf(),
        // 선택된 상세별점에 따른 별점 레이팅 save
        val detailRatings: ImmutableMap<String, Float> = persistentMapOf()
    ) : ReviewWriteUiData("DetailRatings")

    /**
     * 텍스트 영역 (리뷰 본문)
     */
    @Keep
    @Immutable
    data class TextArea(
        val textFieldValue: TextFieldValue = TextFieldValue(),
        val placeHolderText: String = ""
    ) : ReviewWriteUiData("TextArea")

    /**
     * 이미지 선택 영역
     */
    @Keep
    @Immutable
    data class SelectImages(
        val title: String = "",
        // 선택한 이미지들
        val selectedImages: ImmutableList<ReviewWriteImage> = persistentListOf(),
        // 이미지 추가에 대한 가이드
        val guideText: String = "",
        // 추천 이미지들
        val recommendImages: ImmutableList<ReviewWriteScreenImage.SampleRecommendImage> = persistentListOf()
    ) : ReviewWriteUiData("SelectImages")

    /**
     * 리뷰 작성 혜택 안내
     */
    @Keep
    @Immutable
    data class Benefits(
        val points: ImmutableList<ReviewWriteInfo.PointPolicy.Point> = persistentListOf(),
        val tooltipText: String = ""
    ) : ReviewWriteUiData("Benefits")
}
