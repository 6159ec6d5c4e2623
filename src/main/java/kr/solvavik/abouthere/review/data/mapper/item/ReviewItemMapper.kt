/*
 * Builds the domain ReviewItemDto from a remote review record. Scalar fields are copied directly,
 * while each nested part (addition with its legacy info, comments, images and author) is rebuilt
 * as the DTO's own nested class. Place conversion goes to ReviewPlaceMapper. The list and
 * delete/hide mappers both reuse this mapper, so any change here reaches them too.
 */
package kr.solvavik.abouthere.review.data.mapper.item

import kr.solvavik.abouthere.review.data.mapper.ReviewPlaceMapper
import kr.solvavik.abouthere.review.data.model.remote.data.item.ReviewItemData
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDto

object ReviewItemMapper {

    /**
     * One-to-one copy of a remote review into the domain model; field names differ only where
     * noted.
     */
    fun toDomain(data: ReviewItemData): ReviewItemDto {
        // Named arguments make the DTO's parameter order irrelevant; only nested values are
        // rebuilt, and all others pass through as they are.
        return ReviewItemDto(
            addition = data.addition.let {
                // let only binds the addition as it; legacy info is rebuilt field by field, with
                // its four fields copied under the same names.
                ReviewItemDto.Addition(
                    roomName = it.roomName,
                    travelerTypeName = it.travelerTypeName,
                    legacyInfo = ReviewItemDto.Addition.LegacyInfo(
                        adcno = it.legacyInfo.adcno,
                        arrate1 = it.legacyInfo.arrate1,
                        arrate2 = it.legacyInfo.arrate2,
                        arrate3 = it.legacyInfo.arrate3
                    )
                )
            },
            comments = data.comments.map {
                // map keeps the remote comment order, and an empty remote list gives an empty
                // list.
                ReviewItemDto.Comment(
                    content = it.content,
                    id = it.id,
                    userNickName = it.userNickName,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt
                )
            },
            content = data.content,
            contentLanguage = data.contentLanguage,
            images = data.images.map {
                // Each image keeps its id, url and status unchanged; no filtering by status
                // happens here.
                ReviewItemDto.Image(
                    id = it.id,
                    url = it.url,
                    status = it.status
                )
            },
            isBestReview = data.isBestReview,
            isEditable = data.isEditable,
            isImageReview = data.isImageReview,
            isRecommended = data.isRecommended,
            isRealReview = data.isRealReview,
            isUserMasked = data.isUserMasked,
            recommendCount = data.recommendCount,
            place = ReviewPlaceMapper.toDomain(data.place),
            rating = data.rating,
            reviewId = data.reviewId,
            serviceKey = data.serviceKey,
            status = data.status,
            supplierKey = data.supplierKey,
            title = data.title,
            writtenBy = data.writtenBy.let {
                // Author fields are copied unchanged, including the trip-holic and withdrawn
                // flags; isUserMasked is carried alongside, and no masking is applied in this
                // mapper.
                ReviewItemDto.WrittenBy(
                    id = it.id,
                    isTripHolic = it.isTripHolic,
                    tripHolicTerm = it.tripHolicTerm,
                    nickName = it.nickName,
                    profileImage = it.profileImage,
                    reviewCount = it.reviewCount,
                    reviewImageCount = it.reviewImageCount,
                    reviewPlaceCount = it.reviewPlaceCount,
                    isUsingProfileImage = it.isUsingProfileImage,
                    isWithDrawn = it.isWithDrawn
                )
            },
            isHidden = data.isHidden,
            createdAt = data.createdAt,
            updatedAt = data.updatedAt
        )
    }

}
