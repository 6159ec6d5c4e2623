/*
 * Turns one domain ReviewItemDto into the presentation ReviewItem, the per-review model that the
 * list and my-review mappers both reuse. The nested addition, writer, comment and image data are
 * rebuilt as presentation types, and the place is handed to ReviewPlaceMapper. Lists become
 * persistent lists. Enum-like fields are looked up from their raw values, with a fixed fallback
 * when the lookup returns null, so an unknown value never stops the mapping. Timestamps become
 * plain millisecond counts.
 */
package kr.solvavik.abouthere.review.presentation.mapper.item

import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDto
import kr.solvavik.abouthere.review.presentation.mapper.ReviewPlaceMapper
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem

object ReviewItemMapper {

    fun toPresentation(data: ReviewItemDto): ReviewItem {
        // Booleans, counts, rating and text are passed through unchanged. Only the enum-like keys,
        // the timestamps, the lists and the place are converted. The legacy info values are copied
        // as they stand, with nothing read or checked.
        return ReviewItem(
            addition = ReviewItem.Addition(
                roomName = data.addition.roomName,
                travelerTypeName = data.addition.travelerTypeName,
                legacyInfo = ReviewItem.Addition.LegacyInfo(
                    adcno = data.addition.legacyInfo.adcno,
                    arrate1 = data.addition.legacyInfo.arrate1,
                    arrate2 = data.addition.legacyInfo.arrate2,
                    arrate3 = data.addition.legacyInfo.arrate3,
                ),
            ),
            comments = data.comments.map {
                // Each comment keeps its own created and updated times as millis values. The
                // mapped list is turned into a persistent list, so the UI model holds an immutable
                // collection, and an empty source list gives an empty one.
                ReviewItem.Comment(
                    content = it.content,
                    id = it.id,
                    userNickName = it.userNickName,
                    createdAtTimeInMillis = it.createdAt.millis,
                    updatedAtTimeInMillis = it.updatedAt.millis,
                )
            }.toPersistentList(),
            content = data.content,
            contentLanguage = data.contentLanguage,
            images = data.images.map {
                // An image status that getStatus does not resolve, returning null, is shown as
                // ACTIVE. In the same way, below, the review's service key falls back to
                // STAY_DOMESTIC, its supplier key to GC and its status to ACTIVE. An unrecognised
                // raw value therefore appears as one of these defaults rather than as an error.
                ReviewItem.Image(
                    id = it.id,
                    url = it.url,
                    status = ReviewItem.Image.Status.getStatus(it.status) ?: ReviewItem.Image.Status.ACTIVE,
                )
            }.toPersistentList(),
            isBestReview = data.isBestReview,
            isEditable = data.isEditable,
            isImageReview = data.isImageReview,
            isRecommended = data.isRecommended,
            isRealReview = data.isRealReview,
            isUserMasked = data.isUserMasked,
            recommendCount = data.recommendCount,
            place = ReviewPlaceMapper.toPresentation(data.place),
            rating = data.rating,
            reviewId = data.reviewId,
            serviceKey = ReviewServiceKey.getServiceKey(data.serviceKey) ?: ReviewServiceKey.STAY_DOMESTIC,
            supplierKey = ReviewItem.SupplierKey.getSupplierKey(data.supplierKey) ?: ReviewItem.SupplierKey.GC,
            status = ReviewItem.Status.getStatus(data.status) ?: ReviewItem.Status.ACTIVE,
            title = data.title,
            writtenBy = ReviewItem.WrittenBy(
                id = data.writtenBy.id,
                isTripHolic = data.writtenBy.isTripHolic,
                tripHolicTerm = data.writtenBy.tripHolicTerm,
                nickName = data.writtenBy.nickName,
                profileImage = data.writtenBy.profileImage,
                reviewCount = data.writtenBy.reviewCount,
                reviewImageCount = data.writtenBy.reviewImageCount,
                reviewPlaceCount = data.writtenBy.reviewPlaceCount,
                isUsingProfileImage = data.writtenBy.isUsingProfileImage,
                isWithDrawn = data.writtenBy.isWithDrawn,
            ),
            isHidden = data.isHidden,
            createdAtTimeInMillis = data.createdAt.millis,
            updatedAtTimeInMillis = data.updatedAt.millis,
        )
    }
}
