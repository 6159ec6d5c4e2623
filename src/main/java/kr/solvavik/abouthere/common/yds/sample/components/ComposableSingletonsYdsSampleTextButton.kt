/*
 * Keeps only the version banner for the text button list, as a single composable lambda built once
 * in an object, which marks the component done with the version taken from YdsInfo.TextButton.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * TextButton 샘플 리스트에서 사용하는 Composable
 *
 * lambda-1: stickyHeader
 */
object ComposableSingletonsYdsSampleTextButtonKt {
    @Suppress("ObjectPropertyName")
    internal val `lambda-1`: @Composable() (LazyItemScope.() -> Unit) = {
        VersionBanner(code = YdsCode.DONE, figmaVersion = YdsInfo.TextButton.version)
    }
}
