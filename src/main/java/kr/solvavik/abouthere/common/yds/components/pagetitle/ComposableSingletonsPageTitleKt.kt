/*
 * Holds composable lambdas, each stored once as a @JvmField on a single object. Three are empty
 * ColumnScope blocks. The other five render PageTitle with different fields filled: all three,
 * fewer, long text, and a Custom style.
 */
package kr.solvavik.abouthere.common.yds.components.pagetitle

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.Title1Regular
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nds92
import kr.solvavik.abouthere.common.yds.foundation.ntm32
import kr.solvavik.abouthere.common.yds.foundation.r500

/**
 * internal limits these lambdas to this module.
 */
internal object ComposableSingletonsPageTitleKt {

    /**
     * Draws nothing when invoked; lambda-2 and lambda-3 are identical empty blocks of the same
     * type.
     */
    @JvmField
    val `lambda-1`: @Composable ColumnScope.() -> Unit = {}

    @JvmField
    val `lambda-2`: @Composable ColumnScope.() -> Unit = {}

    @JvmField
    val `lambda-3`: @Composable ColumnScope.() -> Unit = {}

    /**
     * Sets title, subTitle and caption, the fullest sample that uses the default style.
     */
    @JvmField
    val `lambda-4`: @Composable () -> Unit = {
        PageTitle(
            title = "PageTitle",
            subTitle = "Subtitle",
            caption = "Caption"
        )
    }

    /**
     * Omits caption, so PageTitle uses its default for that parameter.
     */
    @JvmField
    val `lambda-5`: @Composable () -> Unit = {
        PageTitle(
            title = "PageTitle",
            subTitle = "Subtitle"
        )
    }

    /**
     * Only title is given, so subTitle and caption both fall back to PageTitle's defaults.
     */
    @JvmField
    val `lambda-6`: @Composable () -> Unit = {
        PageTitle(
            title = "PageTitle"
        )
    }

    /**
     * Long title and subtitle text plus a caption with no spaces, to show how the layout wraps
     * each one.
     */
    @JvmField
    val `lambda-7`: @Composable () -> Unit = {
        PageTitle(
            title = "PageTitle은 길어지면 단어 단위로 줄바꿈하며, 두줄 이상 넘지 않는 것을 권장합니다.",
            subTitle = "Subtitle도 길어지면 줄바꿈되며, 두줄 이상 넘지 않는 것을 권장합니다.",
            caption = "CaptionCaptionCaptionCaptionCaptionCaptionCaptionCaptionCaptionCaptionCaptionCaptionCaptionCaption"
        )
    }

    /**
     * Builds PageTitleStyle.Custom from c850, r500, ntm32, nds92, the number 2 and three
     * typography styles, all passed by position. Their order must match Custom's parameters.
     */
    @JvmField
    val `lambda-8`: @Composable () -> Unit = {
        PageTitle(
            title = "PageTitle",
            subTitle = "Subtitle",
            caption = "Caption",
            style = PageTitleStyle.Custom(
                c850,
                r500,
                ntm32,
                nds92,
                2,
                Body3Bold(),
                Title2Bold(),
                Title1Regular(),
            )
        )
    }
}
