/*
 * Puts YDSParagraphBG inside an Android View so that view-based layouts can host it.
 * paragraphContents is backed by Compose state, so assigning a new list from view code recomposes
 * Content, which draws inside GCTheme.
 */
package kr.solvavik.abouthere.common.yds.components.paragraph.bg

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class GCParagraphBgView
    /**
     * Generates the one-, two- and three-argument constructors that XML inflation and code callers
     * use.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : AbstractComposeView(context, attrs, defStyle) {
        // Starts empty. To change the content, assign a whole new list, because an ImmutableList
        // cannot be edited in place.
        var paragraphContents: ImmutableList<YDSParagraphBGContent> by mutableStateOf(persistentListOf())

        @Composable
        override fun Content() {
            GCTheme {
                YDSParagraphBG(
                    paragraphContents = paragraphContents,
                )
            }
        }
    }
