/*
 * Holds two lazy-list item bodies for the SymbolTag sample: a DONE version banner for
 * YdsInfo.SymbolTag.version, then the SymbolTag composable.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.tag.symboltag.SymbolTag
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * As a singleton object, each lambda is built once and shared; being var, internal code can
 * replace either.
 */
object `ComposableSingletons$YdsSampleSymbolTagKt` {
    // Sticky header with the component's version banner
    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(YdsCode.DONE, YdsInfo.SymbolTag.version)
    }

    /**
     * Calls SymbolTag with its defaults; the receiver limits it to lazy list item scopes.
     */
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        SymbolTag()
    }
}
