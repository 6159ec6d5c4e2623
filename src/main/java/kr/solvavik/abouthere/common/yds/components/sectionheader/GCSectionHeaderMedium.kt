/*
 * Wraps the SectionHeaderMedium composable in an Android View so layouts and View code can show
 * it. Assigning titleText updates Compose state, which recomposes the header inside GCTheme.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class GCSectionHeaderMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Keeping the title in mutableStateOf means a change after attachment redraws the view with no
     * manual invalidate call.
     */
    private val titleState = mutableStateOf<String?>(null)
    var titleText: String?
        get() = titleState.value
        set(value) { titleState.value = value }


    @Composable
    override fun Content() {
        GCTheme {
            SectionHeaderMedium(
                titleText = titleText.orEmpty()
            )
        }
    }
}
