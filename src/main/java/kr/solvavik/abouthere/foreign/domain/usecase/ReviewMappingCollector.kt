/*
 * Turns each untyped result into a result holding the Review UI section for the overseas stay
 * service. Error and Loading pass through unchanged. A Success must carry a List, otherwise it
 * becomes an Error wrapping a NullPointerException. Rating and counts are read from the detail
 * response held by the use case, so they are null until that response has been set.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto
import kr.solvavik.abouthere.review.presentation.mapper.item.ReviewItemMapper
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemTranslateState
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

/**
 * [kr.solvavik.abouthere.review.presentation.mapper.item.ReviewItemMapper] 변환시
 * 기존 Ui 상태 유지를 위해 [review] 를 받아서 처리
 */
internal class ReviewMappingCollector(
    private val collector: FlowCollector<GCResult<ForeignPlaceDetailComposeUiData.Review>>,
    private val totalCount: Int?,
    private val useCase: ForeignBuildingDetailUseCase,
    private val review: ForeignPlaceDetailComposeUiData.Review?
) : FlowCollector<GCResult<*>> {

    override suspend fun emit(value: GCResult<*>) {
        collector.emit(
            when(value) {
                is GCResult.Error -> GCResult.Error(value.error)
                is GCResult.Loading -> GCResult.Loading(value.value)
                is GCResult.Success -> {
                    // Only the List type is checked at runtime, because element types are erased.
                    val reviewItemList = value.data as? List<ReviewListDto>
                    if(reviewItemList != null) {

                        GCResult.Success(
                            data = ForeignPlaceDetailComposeUiData.Review(
                                userId = totalCount,
                                rating = useCase.foreignPlaceDetailResponse?.review?.rating,
                                ratingCount = useCase.foreignPlaceDetailResponse?.review?.reviewCount,
                                reviewCount = useCase.foreignPlaceDetailResponse?.review?.serviceReviewCount,
                                reviews = reviewItemList.mapNotNull {
                                    // Only ReviewItem entries become UI items. Any other
                                    // ReviewListDto kind maps to null and mapNotNull drops it, and
                                    // the remaining reviews keep their order.
                                    when(it) {
                                        is ReviewListDto.ReviewItem -> {
                                            // Matches by reviewId against the previous section, so
                                            // a refreshed list keeps each review's translation,
                                            // expansion and image scroll state. find returns the
                                            // first match, so duplicate ids reuse the same state.
                                            val reviewItemUiData = review?.reviews?.find { uiData ->
                                                uiData.review.reviewId == it.reviewItem.reviewId
                                            }

                                            // For example, if the old section had review 7
                                            // translated and review 9 is new, review 7 keeps its
                                            // translated text. Review 9 starts at DoTranslate with
                                            // empty text, collapsed sections and a new
                                            // LazyListState.
                                            ReviewItemUiData(
                                                review = ReviewItemMapper.toPresentation(
                                                    data = it.reviewItem
                                                ),
                                                translateState = reviewItemUiData?.translateState ?: ReviewItemTranslateState.DoTranslate,
                                                translatedTitle = reviewItemUiData?.translatedTitle ?: "",
                                                translatedContent = reviewItemUiData?.translatedContent ?: "",
                                                isUserCommentExpanded = reviewItemUiData?.isUserCommentExpanded ?: false,
                                                isOwnerReplyExpanded = reviewItemUiData?.isOwnerReplyExpanded ?: false,
                                                userImagesLazyListState = reviewItemUiData?.userImagesLazyListState ?: LazyListState()
                                            )
                                        }
                                        else -> null
                                    }
                                }.toPersistentList(),
                                serviceKey = ReviewServiceKey.STAY_OVERSEA,
                            )
                        )
                    }else {
                        // Reached when the payload is null or is not a List.
                        GCResult.Error(
                            NullPointerException().errorHandling()
                        )
                    }
                }
            }
        )
    }
}
