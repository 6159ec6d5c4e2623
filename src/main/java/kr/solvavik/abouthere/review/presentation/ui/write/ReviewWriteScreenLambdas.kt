/*
 * Builds a composable lambda that draws ReviewWriteScreen from a fixed, hand-written UiState, so
 * the screen can be rendered without a view model or network data. That state is a single
 * persistent list of ReviewWriteUiData sections: room info, room info with a rating, point
 * benefits, detail ratings, image selection, a text area and a notice. The screen gets these
 * sections in exactly the order they appear in the list.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteImage
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteInfo
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItem
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItemType
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData

// Review write screen filled with sample data
internal val reviewWriteScreenPreviewContent = @Composable {
    // The sample values are chosen to line up with each other. The detailRatings keys are strings
    // that spell the enum constant names used by ratingItems, so each of the three items finds a
    // score: FACILITIES 5, CLEANLINESS 3 and SERVICES 1. The benefits section holds two point
    // tiers, worth 200 and 1000 points. The image section has five entries, all in the REMOVE
    // state, and their url values are plain labels from "1" to "5". The text area starts from an
    // empty TextFieldValue(), so the screen renders it before the user has typed anything. Every
    // list and map comes from kotlinx.collections.immutable, which keeps the state immutable.
    ReviewWriteScreen(
        uiState = ReviewWriteContract.UiState(
            uiDatas = persistentListOf(
                ReviewWriteUiData.RoomInfo("", "제휴점명", "객실명"),
                ReviewWriteUiData.RoomInfoAndRating("", "제휴점명", "객실명", rating = 5f, ratingItem = ReviewWriteRatingItem()),
                ReviewWriteUiData.Benefits(
                    points = persistentListOf(
                        ReviewWriteInfo.PointPolicy.Point(
                            name = "텍스트만",
                            description = "10자 이상",
                            point = 200
                        ),
                        ReviewWriteInfo.PointPolicy.Point(
                            name = "텍스트 + 사진",
                            description = "200자 이상 + 3장 이상",
                            point = 1000
                        )
                    ),
                    tooltipText = "사진 첨부하고 1,500P 더 받아가세요!"
                ),
                ReviewWriteUiData.DetailRatings(
                    ratingItems = persistentListOf(
                        ReviewWriteRatingItem(
                            type = ReviewWriteRatingItemType.FACILITIES,
                            title = "시설 및 인테리어는 어떠셨나요?"
                        ),
                        ReviewWriteRatingItem(
                            type = ReviewWriteRatingItemType.CLEANLINESS,
                            title = "객실 청결 상태는 어떠셨나요?"
                        ),
                        ReviewWriteRatingItem(
                            type = ReviewWriteRatingItemType.SERVICES,
                            title = "서비스는 친절했나요?"
                        ),
                    ),
                    detailRatings = persistentMapOf(
                        "FACILITIES" to 5f,
                        "CLEANLINESS" to 3f,
                        "SERVICES" to 1f,
                    )
                ),
                ReviewWriteUiData.SelectImages(
                    title = "공간 리뷰를 남겨주세요",
                    selectedImages = persistentListOf(
                        ReviewWriteImage(url = "1", state = ReviewWriteImage.State.REMOVE),
                        ReviewWriteImage(url = "2", state = ReviewWriteImage.State.REMOVE),
                        ReviewWriteImage(url = "3", state = ReviewWriteImage.State.REMOVE),
                        ReviewWriteImage(url = "4", state = ReviewWriteImage.State.REMOVE),
                        ReviewWriteImage(url = "5", state = ReviewWriteImage.State.REMOVE),
                    )
                ),
                ReviewWriteUiData.TextArea(
                    textFieldValue = TextFieldValue(),
                    placeHolderText = "다른 게스트들이 숙소를 이용할 때 도움이 될 수 있도록 느낀 점을 적어주세요."
                ),
                ReviewWriteUiData.AbusingPreventNotice(
                    noticeText = "이용한 숙소와 상관없는 사진이나 리뷰는 안내 없이 삭제하거나 포인트를 회수할 수 있어요."
                )
            )
        )
    )
}
