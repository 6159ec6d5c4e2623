/*
 * Groups the five colours a basic list item draws with into one immutable sealed value, so callers
 * pass a single object instead of separate colours. Default uses contentTertiary for both the sub
 * text and the secondary text.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.basic

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

/**
 * Colors for a basic list item: the row background, the leading icon tint and the three texts.
 */
@Immutable
sealed class BasicListItemColor(
    open val containerBackgroundColor: Color,
    open val leadingIconColor: Color,
    open val listTextColor: Color,
    open val subTextColor: Color,
    open val secondaryTextColor: Color,
) {
    /**
     * Because it is a data object, every use shares one instance.
     */
    @Immutable
    data object Default : BasicListItemColor(
        containerBackgroundColor = backgroundPrimary,
        leadingIconColor = contentQuaternary,
        listTextColor = contentPrimary,
        subTextColor = contentTertiary,
        secondaryTextColor = contentTertiary,
    )
}
