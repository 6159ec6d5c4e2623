package kr.solvavik.abouthere.common.yds.components.listitem.label

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2Regular
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.kakao_y
import kr.solvavik.abouthere.common.yds.foundation.naver
import kr.solvavik.abouthere.common.yds.foundation.r500
import kr.solvavik.abouthere.common.yds.foundation.t700

// Empty row slot contents
internal val emptyLeadingContent: @Composable RowScope.() -> Unit = {}
/**
 * Each slot value draws nothing, so one can fill a RowScope slot that needs no content.
 */
internal val emptyMiddleContent: @Composable RowScope.() -> Unit = {}
internal val emptyTrailingContent: @Composable RowScope.() -> Unit = {}

/**
 * Passes no secondaryText and uses the SingleLine style with a trailing arrow icon.
 */
internal val singleLinePreviewContent: @Composable () -> Unit = {
    LabelListItem(
        label = "Label",
        primaryText = "Single-line",
        icnResId = R.drawable.icn_arrow_right,
        listDataSummaryStyle = LabelListItemStyle.SingleLine()
    )
}
/**
 * Fills secondaryText along with TwoLine, which the single-line sample leaves out.
 */
internal val twoLinePreviewContent: @Composable () -> Unit = {
    LabelListItem(
        label = "label",
        primaryText = "Single-line",
        secondaryText = "Secondary text here",
        icnResId = R.drawable.icn_arrow_right,
        listDataSummaryStyle = LabelListItemStyle.TwoLine()
    )
}
/**
 * Arguments to LabelListItemStyle.Custom are positional, so their order must follow that
 * constructor's parameter list; reordering same-typed colors or dp values would still compile but
 * swap their roles. The long secondaryText shows how an overlong secondary line is laid out.
 */
internal val customStylePreviewContent: @Composable () -> Unit = {
    LabelListItem(
        label = "label",
        primaryText = "Two-line",
        secondaryText = "Secondary text here SecondarySecondarySecondarySecondarySecondarySecondarySecondarySecondarySecondary",
        icnResId = R.drawable.icn_alarm,
        listDataSummaryStyle = LabelListItemStyle.Custom(
            r500,
            c850,
            kakao_y,
            t700,
            contentCritical,
            75.dp,
            40.dp,
            naver,
            Body1Bold(),
            Title1Bold(),
            Title2Regular()
        )
    )
}
