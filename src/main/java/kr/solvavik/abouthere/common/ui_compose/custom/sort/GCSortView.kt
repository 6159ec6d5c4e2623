/*
 * Hosts the Compose sort control inside a classic Android View hierarchy. The three properties are
 * Compose state, so setting them from XML-inflated or Java code recomposes Content, which wraps
 * SortView in GCTheme.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sort

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import kr.solvavik.abouthere.common.yds.foundation.GCTheme

import kr.solvavik.abouthere.common.ui.R

class GCSortView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    var sortLabel by mutableStateOf(context.getString(R.string.mango_default_sort_label))

    var sortIconRes by mutableStateOf(R.drawable.icn_align)

    /**
     * This is null by default, so taps do nothing until a listener is assigned, because SortView
     * checks for null before invoking it.
     */
    var clickListener by mutableStateOf<(() -> Unit)?>(null)

    @Composable
    override fun Content() {
        GCTheme {
            SortView(
                sortLabel = sortLabel,
                sortIconRes = sortIconRes,
                onClick = clickListener
            )
        }
    }
}
