/*
 * Stores a composable lambda that renders ReviewOwnerReply in its collapsed state, using a sample
 * owner label and a long text.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.runtime.Composable
import org.joda.time.DateTime

/** Singleton composable lambda showing [ReviewOwnerReply] with sample data. */
object ComposableSingletonsReviewOwnerReplyKt {
    /**
     * The reply time is read inside the lambda body, so every invocation uses the current moment
     * rather than a fixed one.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ReviewOwnerReply(
            ownerName =
                "제휴점 답변",
            repliedTimeInMillis = DateTime().millis,
            textContent =
                "하나에 나는 위에 내 별들을 했던 이름자 까닭입니다. 하나에 별을 아스라히 이국 말 이름과, 둘 피어나듯이 하나에 까닭입니다. 남은 새겨지는 무엇인지 어머니, 계십니다. 하지만 이렇게 글이 길어지면 어떻게 처리를 할까요?",
            isExpanded = false,
        )
    }
}
