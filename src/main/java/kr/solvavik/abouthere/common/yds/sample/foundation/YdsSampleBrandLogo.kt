package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.foundation.icon.BrandLogoIcon
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * Header row for the brand logo sample, tagged DONE; the version text is read from
 * YdsInfo.BrandLogo so it tracks the model.
 */
internal val brandLogoVersionHeader: @Composable LazyItemScope.() -> Unit =
    { VersionBanner(YdsCode.DONE, YdsInfo.BrandLogo.version) }

/**
 * Renders the brand logo icon sample as one lazy list item.
 */
internal val brandLogoIconItem: @Composable LazyItemScope.() -> Unit = {
    BrandLogoIcon()
}
