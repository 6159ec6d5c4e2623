/*
 * Wraps the home business info composable in a classic Android view, so XML layouts and view code
 * can show the row. Setting businessData writes a Compose state, and Content reads that state
 * inside GCTheme, so each assignment redraws the row.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import kotlin.jvm.JvmOverloads

import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class BusinessInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {


    /**
     * Starts as null, so nothing is drawn until data is assigned.
     */
    private val businessDataState = mutableStateOf<BusinessData?>(null)

    var businessData: BusinessData?
        get() = businessDataState.value
        set(businessData) {
            this.businessDataState.value = businessData
        }

    @Composable
    override fun Content() {
        GCTheme {
            HomeBusinessInfo(businessDataState.value)
        }
    }
}
