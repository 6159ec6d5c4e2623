/*
 * Stores a composable lambda that renders ReviewUserComment collapsed, with a long text of several
 * sentences in the contentPrimary color.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

/** Singleton composable lambda showing [ReviewUserComment] with sample data. */
object ComposableSingletonsReviewUserCommentKt {
    /**
     * With isExpanded false, the sample shows the collapsed form applied to text of several
     * sentences.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ReviewUserComment(
            textContent =
                "하나에 나는 위에 내 별들을 했던 이름자 까닭입니다. 하나에 별을 아스라히 이국 말 이름과, 둘 피어나듯이 하나에 까닭입니다. 남은 새겨지는 무엇인지 어머니, 계십니다. 하지만 이렇게 글이 길어지면 어떻게 처리를 할까요?",
            textColor = contentPrimary,
            isExpanded = false,
        )
    }
}
