/*
 * Turns one page of a place's review response into the flat list of rows a review screen shows.
 * Page 0 gets a place rating header and a filter/sort bar ahead of the reviews. Every page then
 * appends one row per review, each with a position-based key, an analytics appear event and the
 * domain review from ReviewItemMapper.
 */
package kr.solvavik.abouthere.review.data.mapper.list

import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.base.gtm.ServiceCode
import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.review.data.mapper.item.ReviewItemMapper
import kr.solvavik.abouthere.review.data.model.remote.response.list.ReviewListResponseData
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto

object ReviewListMapper {

    /**
     * sort and filter only shape the header row, while page and size only decide the headers and
     * the row keys.
     */
    fun toDomain(
        sort: String,
        filter: String,
        page: Int,
        size: Int,
        responseData: ReviewListResponseData
    ): MutableList<ReviewListDto> {
        // Review row keys join reviewId with the absolute position page * size + index; for
        // example, page 2, size 20, index 3 gives position 43. The appear event halves the review
        // rating, sends counts as strings, upper-cases the trip-holic and recommended flags, and
        // fixes itemIndex to "0".
        return mutableListOf<ReviewListDto>().apply {
            // Place Rating Info
            if (page == 0) {
                // All header data comes from responseData.place. The image filter shows as checked
                // only when filter is exactly "imageReview", and sort passes through as the sort
                // type.
                add(
                    ReviewListDto.PlaceRatingInfo(
                        key = "PlaceRatingInfo",
                        rating = responseData.place.rating,
                        ratingCount = responseData.place.ratingReviewCount,
                        categoryId = responseData.place.categoryId
                    )
                )

                // Filter And Sorting
                add(
                    ReviewListDto.FilterAndSorting(
                        key = "FilterAndSorting",
                        reviewCount = responseData.place.serviceReviewCount,
                        imageReviewCount = responseData.place.imageReviewCount,
                        isImageFilterChecked = filter == "imageReview",
                        sortType = sort
                    )
                )
            }

            // Review Items
            responseData.reviews.mapIndexed { index, data ->
                add(
                    ReviewListDto.ReviewItem(
                        key = StringBuilder("ReviewItem_")
                            .append(data.reviewId)
                            .append("_")
                            .append(page * size + index)
                            .toString(),
                        appearGtmEvent = YC_AS.YC_AS_23(
                            title = "리얼리뷰",
                            service = ServiceCode.getServiceCode(responseData.place.categoryId)?.name, // 대분류 상품명
                            category = null,
                            parentId = responseData.place.id.toString(), // 상품코드
                            reviewId = data.reviewId.toString(), // 리뷰ID
                            parentRate = StringUtil.changeRatingByPolicy(responseData.place.rating.toDouble()), // 평점
                            parentReviewCount = responseData.place.ratingReviewCount.toString(), // 평점리뷰건수
                            itemIndex = "0",
                            reviewerReviewCount = data.writtenBy.reviewCount.toString(), // 전체리뷰건수
                            reviewerPictureCount = data.writtenBy.reviewImageCount.toString(), // 포토리뷰건수
                            reviewerPlaceCount = data.writtenBy.reviewPlaceCount.toString(), // 상품리뷰건수
                            reviewerIsTripHolic = data.writtenBy.isTripHolic.toUpperText(), // 트립홀릭 여부
                            reviewRate = (data.rating / 2).toString(), // 리뷰 평점
                            reviewWrittenDate = DateUtils.getTimeFromTimeStamp(data.createdAt.millis), // 작성일시
                            reviewPictureCount = data.images.size.toString(), // 첨부 이미지 수
                            reviewText = data.content, // 리뷰 내용
                            reviewRecommendCount = data.recommendCount.toString(), // 리뷰 도움돼요 수
                            reviewIsRecommend = data.isRecommended.toString().uppercase(), //리뷰 도움돼요 클릭 여부
                            reviewOaCategory = data.supplierKey, // 공급처
                        ),
                        reviewItem = ReviewItemMapper.toDomain(data)
                    )
                )
            }//데이터 리스트 만들기
        }
    }

}
