/*
 * Builds what the write-review screen starts from: the write status with its reason, the place,
 * rating items, point policy, screen text and images, and the user's profile-image flag. Place,
 * rating items and screen parts go through the shared write mappers, while status, point policy
 * and user are copied inline here.
 */
package kr.solvavik.abouthere.review.data.mapper.write

import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewWriteInfoResponseData
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteInfoDto

object ReviewWriteInfoMapper {
    /**
     * Each point policy entry keeps its minimum text length and image count as given; this mapper
     * does not check any value against them.
     */
    fun toDomain(responseData: ReviewWriteInfoResponseData) = ReviewWriteInfoDto(
        statusInfo = ReviewWriteInfoDto.StatusInfo(
            type = responseData.statusInfo.type,
            reason = responseData.statusInfo.reason
        ),
        place = ReviewWritePlaceMapper.toDomain(responseData.place),
        ratingItems = responseData.ratingItems.map(ReviewWriteRatingItemMapper::toDomain),
        pointPolicy = ReviewWriteInfoDto.PointPolicy(
            points = responseData.pointPolicy.points.map { item ->
                ReviewWriteInfoDto.PointPolicy.Point(
                    type = item.type,
                    name = item.name,
                    description = item.description,
                    point = item.point,
                    minTextLength = item.minTextLength,
                    minImageCount = item.minImageCount
                )
            }
        ),
        screenText = ReviewWriteScreenTextMapper.toDomain(responseData.screenText),
        screenImage = ReviewWriteScreenImageMapper.toDomain(responseData.screenImage),
        user = ReviewWriteInfoDto.User(
            isUsingProfileImage = responseData.user.isUsingProfileImage
        )
    )
}
