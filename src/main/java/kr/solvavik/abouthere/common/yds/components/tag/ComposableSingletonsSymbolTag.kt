/*
 * Stores one composable lambda on an object, built once at initialization.
 */
package kr.solvavik.abouthere.common.yds.components.tag

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.components.YdsSampleSymbolTagPreview

object ComposableSingletonsSymbolTag {

    /**
     * Takes no receiver or parameters and only calls YdsSampleSymbolTagPreview.
     */
    internal val `lambda-1`: @Composable() (() -> Unit) = {
        YdsSampleSymbolTagPreview()
    }
}
