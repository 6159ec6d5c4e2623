/*
 * Holds the banner and the switch-tab sample as composable lambdas created once in a singleton
 * object, so every reference to a property gets the same lambda instance.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.tab.switch_.SwitchTab
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * TabSwitch 샘플 리스트에서 사용하는 Composable
 *
 * lambda-1: stickyHeader, lambda-2: item
 */
object `ComposableSingletons$YdsSampleTabSwitchKt` {
    /**
     * The suppression silences the naming lint for this backticked, hyphenated name; the banner
     * marks TabSwitch as done with the version read from YdsInfo.
     */
    @Suppress("ObjectPropertyName")
    internal val `lambda-1`: @Composable() (LazyItemScope.() -> Unit) = {
        VersionBanner(code = YdsCode.DONE, figmaVersion = YdsInfo.TabSwitch.version)
    }

    @Suppress("ObjectPropertyName")
    internal val `lambda-2`: @Composable() (LazyItemScope.() -> Unit) = {
        SwitchTab()
    }
}
