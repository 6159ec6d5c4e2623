/*
 * Defines the look of a notice banner as a closed set of three kinds: Normal, Warning and Info.
 * Each kind is a data class that carries every color, size, padding, icon resource and text layout
 * setting, with defaults, and hands them up to the sealed base. Code that draws a notice can
 * therefore read any kind through the base properties alone. The three kinds share the same
 * radius, sizes, paddings, overflow and two-line limit by default, and differ only in background
 * color, leading icon and content colors.
 */
package kr.solvavik.abouthere.common.yds.components.notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.radius10
import kr.solvavik.abouthere.common.yds.foundation.supportCritical
import kr.solvavik.abouthere.common.yds.foundation.supportNeutralAlt
import kr.solvavik.abouthere.common.yds.foundation.supportPositive

/**
 * Every property is passed to this constructor by position. Several neighbours share a type:
 * leadingIconSize, actionIconSize and actionIconPadding are all Dp. Swapping two of them in a
 * subclass's super call still compiles but silently mixes up the values. noticeTextStyle is the
 * only property with a base default (null).
 */
sealed class NoticeStyle(
    open val backgroundColor: Color,
    open val backgroundRadius: Dp,
    open val backgroundPadding: Dp,
    open val leadingIconResId: Int,
    open val leadingIconSize: Dp,
    open val leadingIconColor: Color,
    open val noticeTextColor: Color,
    open val noticeTextStyle: TextStyle? = null,
    open val noticeTextOverflow: TextOverflow,
    open val noticeTextMaxLines: Int,
    open val actionIconColor: Color,
    open val actionIconSize: Dp,
    open val actionIconPadding: Dp,
) {

    /**
     * Uses a supportPositive background and the solid info icon, with contentInversePrimary for
     * the icon, text and action colors. As a data class, equality and copy cover all thirteen
     * properties. For example, copy(noticeTextMaxLines = 1) keeps every other default.
     */
    data class Normal(
        override val backgroundColor: Color = supportPositive,
        override val backgroundRadius: Dp = radius10,
        override val backgroundPadding: Dp = 8.dp,
        override val leadingIconResId: Int = R.drawable.icn_info_solid,
        override val leadingIconSize: Dp = 16.dp,
        override val leadingIconColor: Color = contentInversePrimary,
        override val noticeTextColor: Color = contentInversePrimary,
        override val noticeTextStyle: TextStyle? = null,
        override val noticeTextOverflow: TextOverflow = TextOverflow.Ellipsis,
        override val noticeTextMaxLines: Int = 2,
        override val actionIconColor: Color = contentInversePrimary,
        override val actionIconSize: Dp = 16.dp,
        override val actionIconPadding: Dp = 4.dp,
        ) : NoticeStyle(
        backgroundColor, backgroundRadius, backgroundPadding,
        leadingIconResId, leadingIconSize, leadingIconColor,
        noticeTextColor, noticeTextStyle, noticeTextOverflow, noticeTextMaxLines,
        actionIconColor, actionIconSize, actionIconPadding,
        )

    /**
     * Has the same defaults as Normal except for the supportCritical background and the warning
     * icon, so the two look alike apart from color and icon.
     */
    data class Warning(
        override val backgroundColor: Color = supportCritical,
        override val backgroundRadius: Dp = radius10,
        override val backgroundPadding: Dp = 8.dp,
        override val leadingIconResId: Int = R.drawable.icn_warning,
        override val leadingIconSize: Dp = 16.dp,
        override val leadingIconColor: Color = contentInversePrimary,
        override val noticeTextColor: Color = contentInversePrimary,
        override val noticeTextStyle: TextStyle? = null,
        override val noticeTextOverflow: TextOverflow = TextOverflow.Ellipsis,
        override val noticeTextMaxLines: Int = 2,
        override val actionIconColor: Color = contentInversePrimary,
        override val actionIconSize: Dp = 16.dp,
        override val actionIconPadding: Dp = 4.dp,
    ) : NoticeStyle(
        backgroundColor, backgroundRadius, backgroundPadding,
        leadingIconResId, leadingIconSize, leadingIconColor,
        noticeTextColor, noticeTextStyle, noticeTextOverflow, noticeTextMaxLines,
        actionIconColor, actionIconSize, actionIconPadding,
    )

    /**
     * Shares Normal's solid info icon but uses a neutral background. The leading icon (additional
     * secondary), the text (additional primary) and the action icon (quaternary) each take a
     * different content color.
     */
    data class Info(
        override val backgroundColor: Color = supportNeutralAlt,
        override val backgroundRadius: Dp = radius10,
        override val backgroundPadding: Dp = 8.dp,
        override val leadingIconResId: Int = R.drawable.icn_info_solid,
        override val leadingIconSize: Dp = 16.dp,
        override val leadingIconColor: Color = contentAdditionalSecondary,
        override val noticeTextColor: Color = contentAdditionalPrimary,
        override val noticeTextStyle: TextStyle? = null,
        override val noticeTextOverflow: TextOverflow = TextOverflow.Ellipsis,
        override val noticeTextMaxLines: Int = 2,
        override val actionIconColor: Color = contentQuaternary,
        override val actionIconSize: Dp = 16.dp,
        override val actionIconPadding: Dp = 4.dp,
        ) : NoticeStyle(
        backgroundColor, backgroundRadius, backgroundPadding,
        leadingIconResId, leadingIconSize, leadingIconColor,
        noticeTextColor, noticeTextStyle, noticeTextOverflow, noticeTextMaxLines,
        actionIconColor, actionIconSize, actionIconPadding,
    )

    // Default text style of each notice kind, independent of noticeTextStyle
    @Composable
    fun getNoticeTextStyle(): TextStyle {
        // The when has no else branch because the sealed hierarchy makes it exhaustive. A new
        // subclass will not compile until it gets a branch here. Every branch currently returns
        // the same Body3LeadingSemiBold style.
        return when (this) {
            is Normal -> Body3LeadingSemiBold()
            is Warning -> Body3LeadingSemiBold()
            is Info -> Body3LeadingSemiBold()
        }
    }
}
