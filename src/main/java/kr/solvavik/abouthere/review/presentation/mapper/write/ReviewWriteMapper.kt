/*
 * Builds the ordered list of UI sections for the review writing screen, either for a new review
 * from write info plus saved draft values, or for an edit from an existing review. The
 * isDomesticReview flag decides the layout: domestic reviews get a plain room header and a
 * detail-ratings section, while others get a header that carries the overall rating. Both paths
 * append sections to a mutable list in display order and return it as a persistent list.
 */
package kr.solvavik.abouthere.review.presentation.mapper.write

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kr.solvavik.abouthere.review.presentation.extension.isDomesticReview
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewModifyInfo
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteImage
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteInfo
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData

internal object ReviewWriteMapper {
    /**
     * The saved values restore what the user had already entered, so a new review reopens with its
     * rating, detail ratings and text filled in.
     */
    fun toPresentation(
        serviceKey: ReviewServiceKey,
        writeInfo: ReviewWriteInfo,
        savedRating: Float,
        savedDetailRatings: Map<String, Float>,
        savedTextContent: String,
    ): ImmutableList<ReviewWriteUiData> {
        val list = mutableListOf<ReviewWriteUiData>()
        // RoomInfo is added here when the flag is true, and RoomInfoAndRating below when it is
        // false, so the header is always the first section.
        if (serviceKey.isDomesticReview()) {
            list.add(
                ReviewWriteUiData.RoomInfo(
                    placeImageUrl = writeInfo.place.imageUrl,
                    placeName = writeInfo.place.name,
                    roomName = writeInfo.place.roomName,
                )
            )
        }

        // 평점 추가 (해외 객실만)
        if (!serviceKey.isDomesticReview()) {
            // Only the first rating item drives the overall rating; if the list is empty, a
            // default ReviewWriteRatingItem is used so the section is still built.
            list.add(
                ReviewWriteUiData.RoomInfoAndRating(
                    placeImageUrl = writeInfo.place.imageUrl,
                    placeName = writeInfo.place.name,
                    roomName = writeInfo.place.roomName,
                    rating = savedRating,
                    ratingItem = writeInfo.ratingItems.getOrNull(index = 0) ?: ReviewWriteRatingItem(),
                )
            )
        }

        // The Benefits section, which shows the point policy, appears only on this new-review
        // path; the edit path leaves it out.
        list.add(
            element = ReviewWriteUiData.Benefits(
                points = writeInfo.pointPolicy.points,
                tooltipText = writeInfo.screenText.pointTooltip,
            )
        )

        // 평가 추가 (국내 객실만)
        if (serviceKey.isDomesticReview()) {
            // The saved detail ratings are expected to be keyed by rating type name, the same way
            // the edit path builds this map.
            list.add(
                element = ReviewWriteUiData.DetailRatings(
                    ratingItems = writeInfo.ratingItems,
                    detailRatings = savedDetailRatings.toPersistentMap(),
                )
            )
        }

        // A new review starts with no selected images; only the sample recommend images come from
        // the write info.
        list.add(
            element = ReviewWriteUiData.SelectImages(
                title = writeInfo.screenText.nudgingTitle,
                selectedImages = persistentListOf(),
                guideText = writeInfo.screenText.uploadingImageGuide,
                recommendImages = writeInfo.screenImage.sampleRecommendImages
            )
        )

        // The caret is placed at the end of the restored text; for example, a 12-character draft
        // puts it at index 12, and an empty draft puts it at 0.
        list.add(
            element = ReviewWriteUiData.TextArea(
                textFieldValue = TextFieldValue(
                    text = savedTextContent,
                    selection = TextRange(savedTextContent.length)
                ),
                placeHolderText = writeInfo.screenText.textPlaceholder,
            )
        )

        list.add(
            element = ReviewWriteUiData.AbusingPreventNotice(
                noticeText = writeInfo.screenText.abusingNotice
            )
        )
        return list.toPersistentList()
    }

    /**
     * Builds the same sections for editing, taking the rating, text and images from the stored
     * review instead of from saved drafts.
     */
    fun toPresentation(
        serviceKey: ReviewServiceKey,
        modifyInfo: ReviewModifyInfo,
    ): ImmutableList<ReviewWriteUiData> {
        val list = mutableListOf<ReviewWriteUiData>()
        if (serviceKey.isDomesticReview()) {
            list.add(
                ReviewWriteUiData.RoomInfo(
                    placeImageUrl = modifyInfo.order.place.imageUrl,
                    placeName = modifyInfo.order.place.name,
                    roomName = modifyInfo.order.place.roomName,
                )
            )
        }

        if (!serviceKey.isDomesticReview()) {
            // The overall rating comes from the stored review, and a missing first rating item
            // again falls back to a default one.
            list.add(
                ReviewWriteUiData.RoomInfoAndRating(
                    placeImageUrl = modifyInfo.order.place.imageUrl,
                    placeName = modifyInfo.order.place.name,
                    roomName = modifyInfo.order.place.roomName,
                    rating = modifyInfo.review.rating,
                    ratingItem = modifyInfo.ratingInfo.ratingItems.getOrNull(index = 0) ?: ReviewWriteRatingItem(),
                )
            )
        }

        // 평가 추가 (국내 객실만)
        if (serviceKey.isDomesticReview()) {
            list.add(
                ReviewWriteUiData.DetailRatings(
                    ratingItems = modifyInfo.ratingInfo.ratingItems,
                    detailRatings = modifyInfo.ratingInfo.ratingItemScores.associate {
                        // Scores are keyed by the enum name; if two scores share a type, associate
                        // keeps the last one.
                        it.type.name to it.score
                    }.toPersistentMap()
                )
            )
        }

        // Images already DELETED are marked REMOVE and all others NONE, so removed images stay in
        // the list with that state rather than being dropped.
        list.add(
            ReviewWriteUiData.SelectImages(
                title = modifyInfo.screenText.nudgingTitle,
                selectedImages = modifyInfo.review.images.map { item ->
                    ReviewWriteImage(
                        url = item.url,
                        state = if (item.status == ReviewItem.Image.Status.DELETED) ReviewWriteImage.State.REMOVE
                        else ReviewWriteImage.State.NONE
                    )
                }.toPersistentList(),
                guideText = modifyInfo.screenText.uploadingImageGuide,
                recommendImages = modifyInfo.screenImage.sampleRecommendImages
            )
        )
        list.add(
            ReviewWriteUiData.TextArea(
                textFieldValue = TextFieldValue(
                    text = modifyInfo.review.content,
                    selection = TextRange(modifyInfo.review.content.length),
                ),
                placeHolderText = modifyInfo.screenText.textPlaceholder,
            )
        )
        list.add(
            ReviewWriteUiData.AbusingPreventNotice(
                noticeText = modifyInfo.screenText.abusingNotice
            )
        )
        return list.toPersistentList()
    }
}
