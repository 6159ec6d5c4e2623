package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.components.notice.ActionNotice
import kr.solvavik.abouthere.common.yds.sample.components.notice.NoticeEdgeCase
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import kr.solvavik.abouthere.common.yds.sample.components.notice.Notice

/**
  * Yds Sample / Notice 컴포넌트 를 표시해주는 Composable 목록
 */
object ComposableSingletonsYdsSampleNoticeKt {
    /**
     * [YdsSampleNotice] 의 [LazyListScope] content Composable lambda 함수
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(code = YdsCode.DONE, figmaVersion = YdsInfo.Notice.version)
    }

    /**
     * The Notice sample screen, shown under the version banner of lambda_1.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Notice()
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
