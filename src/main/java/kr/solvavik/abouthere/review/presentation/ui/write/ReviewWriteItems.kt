/*
 * Turns the screen's UI data into lazy-column items: invoked with a LazyListScope, it walks
 * uiState.uiDatas in order and adds one keyed item per recognised entry type, handing the content
 * to the per-type item builders. Benefits and SelectImages entries also seed screen-level state
 * (tooltip text, guide text, sample images) held outside the list. Listener and click holders are
 * passed down as MutableState objects, so item handlers can read the current callbacks when they
 * fire.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteScreenImage
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData

internal class ReviewWriteItems(
    private val uiState: ReviewWriteContract.UiState,
    private val onItemListener: MutableState<ReviewWriteContract.OnListener>,
    private val benefitsTooltipText: MutableState<String>,
    private val recommendImagesGuideText: MutableState<String>,
    private val recommendImages: MutableState<List<ReviewWriteScreenImage.SampleRecommendImage>>,
    private val onItemClick: MutableState<ReviewWriteContract.OnClick>
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    /**
     * Item order follows uiDatas; each key must be unique in the list, since lazy lists reject
     * duplicate keys.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        val list = this.uiState.uiDatas
        // Entry types not matched below add no item.
        for (item in list) {
            when (item) {
                is ReviewWriteUiData.RoomInfo -> {
                    // The builder is called here while the list is built, and its result is
                    // wrapped in a fresh item lambda that invokes it when the item is composed.
                    lazyColumn.item(
                        key = item.key,
                        content = ReviewWriteScreenRoomInfoItem(
                            onItemListener = this.onItemListener,
                            uiData = item,
                            uiState = this.uiState
                        ).let { row -> { with(row) { invoke() } } }
                    )
                }

                is ReviewWriteUiData.RoomInfoAndRating -> {
                    lazyColumn.item(
                        key = item.key,
                        content = ReviewWriteScreenRoomInfoAndRatingItem(
                            onItemListener = this.onItemListener,
                            uiData = item,
                            uiState = this.uiState
                        ).let { row -> { with(row) { invoke() } } }
                    )
                }

                is ReviewWriteUiData.Benefits -> {
                    // Screen-level tooltip text is only filled in while it is still blank
                    if (this.benefitsTooltipText.value.isBlank()) {
                        // Only the first non-blank fill sticks: with blank state and tooltip A,
                        // the state becomes A; a later Benefits entry with B leaves A in place.
                        this.benefitsTooltipText.value = item.tooltipText
                    }
                    lazyColumn.item(
                        key = item.key,
                        content = ReviewWriteScreenBenefitsItem(
                            onItemListener = this.onItemListener,
                            uiData = item
                        ).let { row -> { with(row) { invoke() } } }
                    )
                }

                is ReviewWriteUiData.DetailRatings -> {
                    lazyColumn.item(
                        key = item.key,
                        content = ReviewWriteScreenDetailRatingsItem(
                            onItemListener = this.onItemListener,
                            uiData = item
                        ).let { row -> { with(row) { invoke() } } }
                    )
                }

                is ReviewWriteUiData.SelectImages -> {
                    // Screen-level guide text and sample images are only filled in while still empty
                    if (this.recommendImagesGuideText.value.isBlank()) {
                        // Guide text and image list are checked separately, so one can be filled
                        // while the other keeps its earlier value; an entry with an empty image
                        // list leaves the state empty for a later entry to fill.
                        this.recommendImagesGuideText.value = item.guideText
                    }
                    if (this.recommendImages.value.isEmpty()) {
                        this.recommendImages.value = item.recommendImages
                    }
                    // SelectImagesItem already returns item content, so it is passed without
                    // wrapping, together with the click holder it needs.
                    lazyColumn.item(
                        key = item.key,
                        content = SelectImagesItem(
                            onItemListener = this.onItemListener,
                            uiData = item,
                            onItemClick = this.onItemClick
                        )
                    )
                }

                is ReviewWriteUiData.TextArea -> {
                    // Only the listener holder is needed here; its text-change callback is read
                    // when the item composes.
                    lazyColumn.item(
                        key = item.key,
                        content = TextAreaItem(
                            uiData = item,
                            onItemListener = this.onItemListener
                        )
                    )
                }

                is ReviewWriteUiData.AbusingPreventNotice -> {
                    lazyColumn.item(
                        key = item.key,
                        content = AbusingPreventNoticeItem(
                            onItemListener = this.onItemListener,
                            uiData = item
                        )
                    )
                }

                else -> {}
            }
        }
    }
}
