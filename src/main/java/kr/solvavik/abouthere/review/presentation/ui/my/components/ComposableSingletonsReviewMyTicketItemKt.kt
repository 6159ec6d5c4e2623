/*
 * Defines one composable lambda that builds a sample ReviewItem and renders it through
 * ReviewMyTicketItem, wrapped in ReviewItemUiData.
 */
package kr.solvavik.abouthere.review.presentation.ui.my.components

import androidx.compose.runtime.Composable

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.review.presentation.model.data.ReviewPlace
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

/**
 * Unlike the ReviewMyItem sample, this one identifies its three images only by thumbnailUrl. It
 * leaves reviewItemStatus unset, so the ReviewItem constructor default applies.
 */
internal val reviewMyTicketItemLambda1: @Composable () -> Unit = {
    val reviewItem = ReviewItem(
        additionComment = ReviewItem.Addition(
            qnaTitle = "모바일티켓",
        ),
        comments = persistentListOf(
            ReviewItem.Comment(
            content = "이용해주셔서 감사합니다",
            userType = "제휴점 답변",
            )
        ),
        content = "깨끗하고 좋았어요",
        images = persistentListOf(
            ReviewItem.Image(thumbnailUrl = "1"),
            ReviewItem.Image(thumbnailUrl = "2"),
            ReviewItem.Image(thumbnailUrl = "3"),
        ),
        isMine = true,
        place = ReviewPlace(
            name = "요델 싱가포르 오차드 로드",
        ),
        writtenBy = ReviewItem.WrittenBy(
            isEncrypt = true,
            userName = "닉네임",
        ),
    )
    ReviewMyTicketItem(
        data = ReviewItemUiData(reviewItem),
    )
}
