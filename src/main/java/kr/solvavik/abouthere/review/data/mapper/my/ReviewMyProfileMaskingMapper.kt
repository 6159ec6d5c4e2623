/*
 * Copies the masked profile response into its domain model field by field, keeping the same
 * field.user nesting; no value is changed, filtered or defaulted on the way.
 */
package kr.solvavik.abouthere.review.data.mapper.my

import kr.solvavik.abouthere.review.data.model.remote.response.my.ReviewMyProfileMaskingResponseData
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyProfileMaskingDto

object ReviewMyProfileMaskingMapper {
    /**
     * Each user property is copied by name into the nested constructor, so a new property in the
     * response user has to be added here too.
     */
    fun toDomain(responseData: ReviewMyProfileMaskingResponseData) = ReviewMyProfileMaskingDto(
        field = ReviewMyProfileMaskingDto.Field(
            user = ReviewMyProfileMaskingDto.Field.User(
                nickName = responseData.field.user.nickName,
                profileImage = responseData.field.user.profileImage,
                reviewCount = responseData.field.user.reviewCount,
                reviewImageCount = responseData.field.user.reviewImageCount,
                reviewPlaceCount = responseData.field.user.reviewPlaceCount,
                isTripHolic = responseData.field.user.isTripHolic,
                tripHolicTerm = responseData.field.user.tripHolicTerm
            )
        )
    )
}
