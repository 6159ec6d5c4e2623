/*
 * Builds the brand-logo section of a lazy list: a sticky version banner followed by the logo icon
 * sample. The two item bodies are top-level lambda values, so each holds a single instance that is
 * passed to stickyHeader and item.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.foundation.icon.BrandLogoIcon
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Marks the section as YdsCode.DONE and shows the version taken from YdsInfo.BrandLogo.
 */
internal val brandLogoVersionHeader: @Composable LazyItemScope.() -> Unit =
    { VersionBanner(YdsCode.DONE, YdsInfo.BrandLogo.version) }

internal val brandLogoIconItem: @Composable LazyItemScope.() -> Unit = {
    BrandLogoIcon()
}

/**
 * The opt-in is required because stickyHeader is experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.YdsSampleBrandLogo() {
    // Added before the icon so the banner stays pinned above it while the list scrolls.
    stickyHeader(content = brandLogoVersionHeader)
    item(content = brandLogoIconItem)
}

// region previews

@Composable
@YDSPreviews
fun YdsSampleBrandLogoPreview() {
    // The section is an extension on LazyListScope, so the preview needs a LazyColumn receiver to
    // call it.
    LazyColumn {
        YdsSampleBrandLogo()
    }
}

// endregion
