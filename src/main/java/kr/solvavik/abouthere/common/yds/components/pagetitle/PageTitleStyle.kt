/*
 * Describes a page title's colors and subtitle line limit as a closed set of two variants, so a
 * when over them needs no else branch. Default fills every value from foundation tokens and leaves
 * text styles to the getters in PageTitleStyleKt. Custom requires every color, the line limit and
 * all three text styles from the caller.
 */
package kr.solvavik.abouthere.common.yds.components.pagetitle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

/**
 * The properties are open so each subclass can redeclare them in its own constructor and forward
 * the same values here.
 */
sealed class PageTitleStyle(
    open val backgroundColor: Color,
    open val titleTextColor: Color,
    open val subTitleTextColor: Color,
    open val captionTextColor: Color,
    open val subTitleMaxLines: Int,
) {
    class Default(
        override val backgroundColor: Color = backgroundPrimary,
        override val titleTextColor: Color = contentPrimary,
        override val subTitleTextColor: Color = contentTertiary,
        override val captionTextColor: Color = contentInteractive,
        override val subTitleMaxLines: Int = 2,
    ) : PageTitleStyle(
        backgroundColor,
        titleTextColor,
        subTitleTextColor,
        captionTextColor,
        subTitleMaxLines
    )

    class Custom(
        override val backgroundColor: Color,
        override val titleTextColor: Color,
        override val subTitleTextColor: Color,
        override val captionTextColor: Color,
        override val subTitleMaxLines: Int,
        val titleTextStyle: TextStyle,
        val subTitleTextStyle: TextStyle,
        val captionTextStyle: TextStyle,
    ) : PageTitleStyle(
        backgroundColor,
        titleTextColor,
        subTitleTextColor,
        captionTextColor,
        subTitleMaxLines
    )
}
