/*
 * Builds one sample ReviewItem: an image review with four images, a trip-holic writer, one partner
 * reply comment and a room name. It passes the sample to ReviewItem through ReviewItemUiData, and
 * fields not set here keep their ReviewItem defaults.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

internal object ReviewItemComposables {
	@Composable
	@Suppress("ktlint:standard:function-naming")
	fun `lambda-1`() {
		ReviewItem(
			reviewItem = ReviewItemUiData(
				review = ReviewItem(
					images = persistentListOf(
						ReviewItem.Image(id = 0, status = ReviewItem.Image.Status.DELETED),
						ReviewItem.Image(id = 1),
						ReviewItem.Image(id = 2),
						ReviewItem.Image(id = 3),
					),
					isImageReview = true,
					title = "깨끗하고 좋았어요",
					writtenBy = ReviewItem.WrittenBy(isTripHolic = true, nickName = "닉네임"),
					comments = persistentListOf(
						ReviewItem.Comment(
							content = "이용해주셔서 감사합니다",
							userNickName = "제휴점 답변",
						),
					),
					addition = ReviewItem.Addition(
						roomName = "패밀리 디럭스 트윈",
					),
				),
			),
		)
	}
}
