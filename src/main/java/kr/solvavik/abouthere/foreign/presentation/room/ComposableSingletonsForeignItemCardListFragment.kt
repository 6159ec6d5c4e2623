/*
 * Holds three fixed composable lambdas as object properties: a sort section header, a 44 dp
 * vertical gap and a padded seller notice.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderLarge
import kr.solvavik.abouthere.foreign.presentation.components.ForeignSellerNotice

// Stateless composable content reused by the item card list screen.
object ComposableSingletonsForeignItemCardListFragment {
    /**
     * Header text is a plain AnnotatedString with no styled spans.
     */
    internal val sortHeader: @Composable () -> Unit = {
        SectionHeaderLarge(
            titleText = AnnotatedString("정렬")
        )
    }
    /**
     * Sets only height, so the spacer takes zero width.
     */
    internal val spacer: @Composable () -> Unit = { Spacer(modifier = Modifier.height(44.dp)) }
    /**
     * The LazyItemScope receiver lets this lambda serve as item content in a lazy list.
     */
    internal val sellerNotice: @Composable LazyItemScope.() -> Unit =
        { ForeignSellerNotice(Modifier.padding(top = 12.dp)) }
}
