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
private val lambda = @Composable {
    // Builds one ReviewWriteScreen from a fixed UiState, so every section type can be rendered
    // together without a view model or network data. The screenData order is the order the
    // sections appear. The DetailRatings map is keyed by the same names as the FACILITIES,
    // CLEANLINESS and SERVICES item types, with scores of 5, 3 and 1, so each question shows a
    // different filled state. The five images all use the REMOVE state, which fills the picker
    // with removable thumbnails. The strings "1" to "5" are placeholders, not loadable sources.
    // The TextArea starts from an empty TextFieldValue, so only the description text is shown. The
    // RoomInfo entries pass an empty first argument.
    ReviewWriteScreen(
        contract = ReviewWriteContract.UiState(
            screenData = persistentListOf(
                ReviewWriteUiData.RoomInfo("", "제휴점명", "객실명"),
                ReviewWriteUiData.RoomInfoAndRating("", "제휴점명", "객실명", points = 5f, ratingItem = ReviewWriteRatingItem()),
                ReviewWriteUiData.Benefits(
                    list = persistentListOf(
                        ReviewWriteInfo.PointPolicy.Point(
                            title = "텍스트만",
                            firstContents = "10자 이상",
                            point = 200
                        ),
                        ReviewWriteInfo.PointPolicy.Point(
                            title = "텍스트 + 사진",
                            firstContents = "200자 이상 + 3장 이상",
                            point = 1000
                        )
                    ),
                    title = "사진 첨부하고 1,500P 더 받아가세요!"
                ),
                ReviewWriteUiData.DetailRatings(
                    list = persistentListOf(
                        ReviewWriteRatingItem(
                            itemType = ReviewWriteRatingItemType.FACILITIES,
                            question = "시설 및 인테리어는 어떠셨나요?"
                        ),
                        ReviewWriteRatingItem(
                            itemType = ReviewWriteRatingItemType.CLEANLINESS,
                            question = "객실 청결 상태는 어떠셨나요?"
                        ),
                        ReviewWriteRatingItem(
                            itemType = ReviewWriteRatingItemType.SERVICES,
                            question = "서비스는 친절했나요?"
                        ),
                    ),
                    items = persistentMapOf(
                        "FACILITIES" to 5f,
                        "CLEANLINESS" to 3f,
                        "SERVICES" to 1f,
                    )
                ),
                ReviewWriteUiData.SelectImages(
                    title = "공간 리뷰를 남겨주세요",
                    images = persistentListOf(
                        ReviewWriteImage(image = "1", state = ReviewWriteImage.State.REMOVE),
                        ReviewWriteImage(image = "2", state = ReviewWriteImage.State.REMOVE),
                        ReviewWriteImage(image = "3", state = ReviewWriteImage.State.REMOVE),
                        ReviewWriteImage(image = "4", state = ReviewWriteImage.State.REMOVE),
                        ReviewWriteImage(image = "5", state = ReviewWriteImage.State.REMOVE),
                    )
                ),
                ReviewWriteUiData.TextArea(
                    value = TextFieldValue(),
                    description = "다른 게스트들이 숙소를 이용할 때 도움이 될 수 있도록 느낀 점을 적어주세요."
                ),
                ReviewWriteUiData.AbusingPreventNotice(
                    content = "이용한 숙소와 상관없는 사진이나 리뷰는 안내 없이 삭제하거나 포인트를 회수할 수 있어요."
                )
            )
        )
    )
}
