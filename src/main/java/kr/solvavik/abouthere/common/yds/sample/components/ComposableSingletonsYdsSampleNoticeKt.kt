package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.components.notice.ActionNotice
import kr.solvavik.abouthere.common.yds.sample.components.notice.NoticeEdgeCase

/**
  * Yds Sample / Notice 컴포넌트 를 표시해주는 Composable 목록
 */
object `ComposableSingletons$YdsSampleNoticeKt` {
    /**
     * [YdsSampleNotice] 의 [LazyListScope] content Composable lambda 함수
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        YdsNotice(
            text = "아직 구현 되지 않았습니다.  \uD83D\uDE4F\uD83C\uDFFB",
            style = YdsNoticeStyle.Default
        )
    }

    /**
     * Same placeholder text as lambda_1, shown in the Action style so both notice styles appear
     * side by side.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        YdsNotice(
            text = "아직 구현 되지 않았습니다.  \uD83D\uDE4F\uD83C\uDFFB",
            style = YdsNoticeStyle.Action
        )
    }

    /**
     * Renders the ActionNotice sample with no arguments, so whatever it shows is fixed inside that
     * composable.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        ActionNotice()
    }

    /**
     * Edge-case notice sample; it takes no parameters here.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        NoticeEdgeCase()
    }
}
