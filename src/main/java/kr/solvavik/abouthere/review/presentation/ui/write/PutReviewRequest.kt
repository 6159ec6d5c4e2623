/*
 * Builds and sends a review modification request. Images that already have a URL are kept as
 * uploaded. Images with a local file path are uploaded first through the view model. The combined
 * image list, the mapped rating scores and the text form the request body. The request flow is
 * collected through viewModelIn, and PutReviewStateConfigurator attaches the progress, success and
 * error handlers to each emitted state.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import android.util.DisplayMetrics
import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteRequestDto
import kr.solvavik.abouthere.review.presentation.mapper.write.ReviewWriteRatingItemScoreMapper
import kr.solvavik.abouthere.review.presentation.mapper.write.ReviewWriteUploadImageMapper
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteImage
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItemScore
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteUploadImage

/**
 * 리뷰 수정 요청. [selectedImages] URL 업로드분 + 로컬 업로드분 병합.
 * [postReviewImages] 결과가 비면 진행 중단, 아니면 [PutReviewStateConfigurator]로 UI 갱신.
 */
internal class PutReviewRequest(
    private val selectedImages: List<ReviewWriteImage>,
    private val viewModel: ReviewWriteViewModel,
    private val metrics: DisplayMetrics,
    private val absolutePath: String,
    private val textContent: String,
    private val ratingItemScores: List<ReviewWriteRatingItemScore>,
) {
    /** 병합 후 [viewModelIn]으로 putReviewModify 실행. */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Images with a non-null url count as already uploaded. The list is mutable so newly
        // uploaded images can be appended after them, which keeps URL images first in the request.
        val uploadedImages = selectedImages
            .filter { it.url != null }
            .map { ReviewWriteUploadImage(url = it.url!!) }
            .toMutableList()
        val unUploadImages = selectedImages.filter { it.filePath.isNullOrBlank().not() }
        if (unUploadImages.isNullOrEmpty().not()) {
            val res = viewModel.postReviewImages(metrics, absolutePath, unUploadImages)
            // A null or empty upload result stops here. Progress is switched off and no
            // modification request is sent.
            if (res.isNullOrEmpty()) {
                with(viewModel) { setProgress(false) }
                return
            }
            uploadedImages.addAll(res)
        }
        val images = uploadedImages.map { ReviewWriteUploadImageMapper.toDomain(it) }
        val rates = ratingItemScores.map { ReviewWriteRatingItemScoreMapper.toDomain(it) }
        val requestBody = ReviewWriteRequestDto(
            content = textContent,
            selectedImages = images,
            ratingItemScores = rates,
        )
        viewModel.viewModelIn(
            flow = viewModel.reviewWriteUseCase.putReviewModify(
                reviewId = viewModel.getReviewId(),
                request = requestBody,
            ),
        ) { PutReviewStateConfigurator(viewModel)(it) }
    }
}
