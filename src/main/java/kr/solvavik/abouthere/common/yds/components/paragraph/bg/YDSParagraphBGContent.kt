/*
 * Describes a paragraph as an optional title followed by text entries, each with its own bold and
 * dot flags.
 */
package kr.solvavik.abouthere.common.yds.components.paragraph.bg

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class YDSParagraphBGContent(
    val title: String? = null,
    val contents: ImmutableList<Contents>? = persistentListOf(),
) {
    data class Contents(
        val text: String? = null,
        val isBold: Boolean = false,
        val isDotVisible: Boolean = true,
    )
}
