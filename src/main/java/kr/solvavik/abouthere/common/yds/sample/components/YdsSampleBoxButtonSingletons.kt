/*
 * Stores the box-button sample's lazy-list item content as composable lambdas on one singleton
 * object, each created once and reused wherever it is passed as item content. The first lambda
 * draws the version banner from YdsInfo.BoxButton. The remaining lambdas each render one sample,
 * in declaration order from XLarge down to Small, then the edge cases.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton.BoxButtonEdgeCase
import kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton.BoxButtonLarge
import kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton.BoxButtonMedium
import kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton.BoxButtonSmall
import kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton.BoxButtonXLarge
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

internal object `ComposableSingletons$YdsSampleBoxButtonKt` {

    // Sticky header with the component's version
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(YdsCode.DONE, YdsInfo.BoxButton.version)
    }

    /**
     * Each sample lambda takes no arguments and calls its composable directly, so the lambdas
     * themselves carry no state.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        BoxButtonXLarge()
    }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        BoxButtonLarge()
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        BoxButtonMedium()
    }

    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        BoxButtonSmall()
    }

    /**
     * Last entry: the edge-case sample, kept apart from the sized variants above.
     */
    internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
        BoxButtonEdgeCase()
    }
}
