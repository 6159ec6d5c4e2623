/*
 * Defines two standalone composable lambdas that share no state and need no call order. The first
 * fills the space it is given and centers the admin-blinded notice, which comes from a string
 * resource, in Nd80 color. The second builds a sample ReviewItem, wraps it in ReviewItemUiData and
 * renders it through ReviewMyItem.
 */
package kr.solvavik.abouthere.review.presentation.ui.my.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.Nd80
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.model.data.ReviewPlace
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

/**
 * fillMaxSize with Alignment.Center keeps the notice in the middle of whatever bounds the caller
 * gives. TextAlign.Center also centers each wrapped line.
 */
internal val reviewMyItemLambda1: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.review_list_blinded_by_admin),
            color = Nd80,
            textAlign = TextAlign.Center,
            style = Body2LeadingSemiBold(),
        )
    }
}

/**
 * The sample combines BLINDED status, isMine, an encrypted writer and one partner reply comment.
 * Image id 0 is marked DELETED, while ids 1–3 keep the default image status.
 */
internal val reviewMyItemLambda2: @Composable () -> Unit = {
    val reviewItem = ReviewItem(
        additionComment = ReviewItem.Addition(
            qnaTitle = "패밀리 디럭스 트윈",
        ),
        comments = persistentListOf(ReviewItem.Comment(
            content = "이용해주셔서 감사합니다",
            userType = "제휴점 답변",
        )),
        content = "깨끗하고 좋았어요",
        images = persistentListOf(
            ReviewItem.Image(id = 0, status = ReviewItem.Image.Status.DELETED),
            ReviewItem.Image(id = 1),
            ReviewItem.Image(id = 2),
            ReviewItem.Image(id = 3),
        ),
        isMine = true,
        place = ReviewPlace(
            name = "요델 싱가포르 오차드 로드",
        ),
        reviewItemStatus = ReviewItem.Status.BLINDED,
        writtenBy = ReviewItem.WrittenBy(
            isEncrypt = true,
            userName = "닉네임",
        ),
    )
    ReviewMyItem(
        data = ReviewItemUiData(reviewItem),
    )
}
