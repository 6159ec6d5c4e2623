/*
 * Submits a review, first uploading the selected images when there are any. A null or empty upload
 * result hides the progress indicator and returns without sending a review. Otherwise it builds a
 * request from the order number, text, uploaded images and rating scores, passes it to the use
 * case, and routes the result state to postReviewResult.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import android.util.DisplayMetrics
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteRequestDto
import kr.solvavik.abouthere.review.presentation.mapper.write.ReviewWriteRatingItemScoreMapper
import kr.solvavik.abouthere.review.presentation.mapper.write.ReviewWriteUploadImageMapper
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteImage
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItemScore

/**
 * 리뷰 등록
 *
 * - 이미지가 있는 경우 이미지 업로드 후 후기 등록
 * - 이미지가 없는 경우 바로 후기 등록
 */
internal suspend fun ReviewWriteViewModel.postReviewCoroutine(
    selectedImages: List<ReviewWriteImage>,
    metrics: DisplayMetrics,
    absolutePath: String,
    textContent: String,
    ratingItemScores: List<ReviewWriteRatingItemScore>,
) {
    val resultImages = if (selectedImages.isEmpty()) { // 이미지가 없는 경우
        null
    } else {
        val uploadedImages = postReviewImages(metrics, absolutePath, selectedImages)
        // An empty list is treated like null: if two images were selected but an empty list comes
        // back, the submission stops just as it does when the upload fails.
        if (uploadedImages.isNullOrEmpty()) {
            setProgress(false)
            return
        }
        uploadedImages
    }

    viewModelIn(
        reviewWriteUseCase.postReviewWrite(
            ReviewWriteRequestDto(
                orderNumber = orderNumber,
                content = textContent,
                selectedImages = resultImages.orEmpty().map { ReviewWriteUploadImageMapper.toDomain(it) },
                ratingItemScores = ratingItemScores.map { ReviewWriteRatingItemScoreMapper.toDomain(it) },
            )
        )
    ) {
        postReviewResult(this)
    }
}
