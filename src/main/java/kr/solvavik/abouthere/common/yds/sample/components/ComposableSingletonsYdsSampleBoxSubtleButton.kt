/*
 * Keeps four composable lazy-list item bodies as fields of one object, so each lambda is created
 * once and the same instance is reused. Three of them each render one BoxSubtleButton size: large,
 * medium or small.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.components.button.boxsubtlebutton.BoxSubtleButtonLarge
import kr.solvavik.abouthere.common.yds.sample.components.button.boxsubtlebutton.BoxSubtleButtonMedium
import kr.solvavik.abouthere.common.yds.sample.components.button.boxsubtlebutton.BoxSubtleButtonSmall

internal object ComposableSingletonsYdsSampleBoxSubtleButton {
    /**
     * Passes its LazyItemScope receiver on unchanged, so the delegated lambda_1 runs inside the
     * same list item.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        `ComposableSingletons$YdsSampleBoxSubtleButtonKt`.lambda_1(this)
    }

    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        BoxSubtleButtonLarge()
    }

    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        BoxSubtleButtonMedium()
    }

    internal val lambda4: @Composable LazyItemScope.() -> Unit = {
        BoxSubtleButtonSmall()
    }
}
