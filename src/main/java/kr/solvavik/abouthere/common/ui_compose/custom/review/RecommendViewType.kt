/*
 * Describes how a recommend control looks in three states: owner, on and off. Each state fills a
 * different set of colors, layout and click handler into the shared base properties, and the rest
 * keep the base defaults. A `when` over the sealed type can cover every state.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.review

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

/**
 * Holds the defaults that each subclass does not pass. Subclasses override the properties and also
 * pass them up, so the base and subclass values are always the same. The click handler is a `var`,
 * so a caller can replace it after construction.
 */
sealed class RecommendViewType(
    open val count: Int = 0,
    @StringRes
    open val descriptionResId: Int = 0,
    open val descriptionIconTint: Color = contentInteractive,
    open val descriptionTextColor: Color = contentPrimary,
    open val descriptionHorizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    open val recommendButtonColor: ButtonColor.Box = ButtonColor.Box.OutlineSecondary,
    open var onRecommendButtonClick: () -> Unit = {}
) {
    // Both icon and text use contentInteractive, and the button stays OutlineSecondary. There is
    // no click parameter, so the handler does nothing unless it is reassigned later.
    data class Owner(
        override val count: Int,
        @StringRes
        override val descriptionResId: Int = 0,
        override val descriptionHorizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    ): RecommendViewType(
        count = count,
        descriptionResId = descriptionResId,
        descriptionIconTint = contentInteractive,
        descriptionTextColor = contentInteractive,
        descriptionHorizontalArrangement = descriptionHorizontalArrangement,
    )

    // Only this state uses OutlinePrimary. The handler is in the data class constructor, so it
    // counts in `equals`: two instances with different lambdas are unequal.
    data class On(
        override val count: Int,
        @StringRes
        override val descriptionResId: Int = 0,
        override val descriptionHorizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        override var onRecommendButtonClick: () -> Unit = {},
    ): RecommendViewType(
        count = count,
        descriptionResId = descriptionResId,
        descriptionTextColor = contentPrimary,
        descriptionHorizontalArrangement = descriptionHorizontalArrangement,
        recommendButtonColor = ButtonColor.Box.OutlinePrimary,
        onRecommendButtonClick = onRecommendButtonClick
    )

    // Same as On except the button color, which falls back to the base OutlineSecondary.
    data class Off(
        override val count: Int,
        @StringRes
        override val descriptionResId: Int = 0,
        override val descriptionHorizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        override var onRecommendButtonClick: () -> Unit = {},
    ): RecommendViewType(
        count = count,
        descriptionResId = descriptionResId,
        descriptionTextColor = contentPrimary,
        descriptionHorizontalArrangement = descriptionHorizontalArrangement,
        onRecommendButtonClick = onRecommendButtonClick
    )
}
