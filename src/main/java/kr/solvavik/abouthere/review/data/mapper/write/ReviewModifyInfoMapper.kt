/*
 * Assembles the data for editing an existing review by handing each part to the other mappers: the
 * review itself, its rating items and saved scores, the order with its place, and the screen text
 * and images.
 */
package kr.solvavik.abouthere.review.data.mapper.write

import kr.solvavik.abouthere.review.data.mapper.item.ReviewItemMapper
import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewModifyInfoResponseData
import kr.solvavik.abouthere.review.domain.model.write.ReviewModifyInfoDto

object ReviewModifyInfoMapper {
    fun toDomain(responseData: ReviewModifyInfoResponseData) = ReviewModifyInfoDto(
        review = ReviewItemMapper.toDomain(responseData.review),
        ratingInfo = ReviewModifyInfoDto.RatingInfo(
            ratingItems = responseData.ratingInfo.ratingItems.map {
                ReviewWriteRatingItemMapper.toDomain(it)
            },
            ratingItemScores = responseData.ratingInfo.ratingItemScores.map {
                ReviewWriteRatingItemScoreMapper.toDomain(
                    data = it
                )
            }
        ),
        order = ReviewModifyInfoDto.Order(
            orderNumber = responseData.order.orderNumber,
            place = ReviewWritePlaceMapper.toDomain(responseData.order.place)
        ),
        screenText = ReviewWriteScreenTextMapper.toDomain(responseData.screenText),
        screenImage = ReviewWriteScreenImageMapper.toDomain(responseData.screenImage)
    )
}
