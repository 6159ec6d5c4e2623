/*
 * Stores two composable lambdas on one object, so each is built once when the object initializes
 * and then shared.
 */
package kr.solvavik.abouthere.common.yds.components.tag

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.components.YdsSampleTagPreview

object ComposableSingletonsTag {

    // Empty slot content
    internal val `lambda-1`: @Composable() (BoxScope.() -> Unit) = {
    }

    /**
     * Unlike `lambda-1`, it needs no BoxScope receiver and only calls YdsSampleTagPreview.
     */
    internal val `lambda-2`: @Composable() (() -> Unit) = {
        YdsSampleTagPreview()
    }
}
