/*
 * Defines the closed set of tab entry kinds as the sealed TabItem, so an exhaustive when over a
 * TabItem must handle Round, LineSmall, Expandable and Switch. Each variant is a data class,
 * compared by value, and Serializable.
 */
package kr.solvavik.abouthere.common.yds.components.tab

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import java.io.Serializable
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

@Keep
@Immutable
sealed class TabItem {

    @Immutable
    data class Round(val title: String?): TabItem(), Serializable

    /**
     * Only LineSmall carries an icon and colors; unset colors fall back to contentInteractive and
     * contentSecondary.
     */
    @Immutable
    data class LineSmall(
        val title: String,
        val iconUrl: String? = null,
        @DrawableRes
        val defaultIcon: Int? = null,
        val selectedColor: Color = contentInteractive,
        val unSelectedColor: Color = contentSecondary,
        var isBullet: Boolean = false
    ): TabItem(), Serializable

    @Immutable
    data class Expandable(
        val key: String? = null,
        val title: String
    ): TabItem(), Serializable

    @Immutable
    data class Switch(val title: String): TabItem(), Serializable

}
