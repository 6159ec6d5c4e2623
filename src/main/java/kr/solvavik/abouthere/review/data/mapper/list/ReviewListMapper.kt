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

    fun toDomain(
        sort: String,
        filter: String,
        page: Int,
        size: Int,
        responseData: ReviewListResponseData
    ): MutableList<ReviewListDto> {
        // The list is built in display order: headers first, then reviews.
        return mutableListOf<ReviewListDto>().apply {
            // Place Rating Info
            if (page == 0) {
                // Fixed ids keep these header rows stable across reloads for list diffing.
                add(
                    ReviewListDto.PlaceRatingInfo(
                        id = "PlaceRatingInfo",
                        rating = responseData.place.rating,
                        ratingReviewCount = responseData.place.ratingReviewCount,
                        categoryId = responseData.place.categoryId
                    )
                )

                // Filter And Sorting
                add(
                    ReviewListDto.FilterAndSorting(
                        id = "FilterAndSorting",
                        reviewCount = responseData.place.serviceReviewCount,
                        imgReviewCount = responseData.place.imageReviewCount,
                        isImageReview = filter == "imageReview",
                        selectedSort = sort
                    )
                )
            }

            // Review Items
            responseData.reviews.mapIndexed { index, data ->
                add(
                    ReviewListDto.ReviewItem(
                        id = StringBuilder("ReviewItem_")
                            .append(data.reviewId)
                            .append("_")
                            .append(page * size + index)
                            .toString(),
                        gtmReview = YC_AS.YC_AS_23(
                            location = "리얼리뷰",
                            serviceCategory = ServiceCode.getServiceCode(responseData.place.categoryId)?.name, // 대분류 상품명
                            serviceSubCategory = null,
                            goods = responseData.place.id.toString(), // 상품코드
                            reviewId = data.reviewId.toString(), // 리뷰ID
                            rate = StringUtil.changeRatingByPolicy(responseData.place.rating.toDouble()), // 평점
                            totalRate = responseData.place.ratingReviewCount.toString(), // 평점리뷰건수
                            reviewOrder = "0",
                            totalReview = data.writtenBy.reviewCount.toString(), // 전체리뷰건수
                            revireImg = data.writtenBy.reviewImageCount.toString(), // 포토리뷰건수
                            review = data.writtenBy.reviewPlaceCount.toString(), // 상품리뷰건수
                            trip = data.writtenBy.isTripHolic.toUpperText(), // 트립홀릭 여부
                            ratePoint = (data.rating / 2).toString(), // 리뷰 평점
                            createDate = DateUtils.getTimeFromTimeStamp(data.createdAt.millis), // 작성일시
                            imgCount = data.images.size.toString(), // 첨부 이미지 수
                            reviewContent = data.content, // 리뷰 내용
                            helpfulAll = data.recommendCount.toString(), // 리뷰 도움돼요 수
                            helpfulCheck = data.isRecommended.toString().uppercase(), //리뷰 도움돼요 클릭 여부
                            provider = data.supplierKey, // 공급처
                        ),
                        item = ReviewItemMapper.toDomain(data)
                    )
                )
            }//데이터 리스트 만들기
        }
    }

}
