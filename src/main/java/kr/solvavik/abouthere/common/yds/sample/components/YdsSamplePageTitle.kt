/*
 * Adds a catalog section of the five page title presets to a lazy list: a header that stays pinned
 * while its items scroll, then one item stacking the presets vertically at full width. The preview
 * wraps the call in a LazyColumn because it is an extension on LazyListScope and needs that
 * receiver.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

internal fun LazyListScope.YdsSamplePageTitle(
    
) {
    stickyHeader {
        YDSSampleHeaderSection(title = "Page Title Presets", titleDesc = "")
    }

    item {
        YdsSampleSection("YDS Title Page Preset") {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ){
                // Each preset is picked by a string resource id, so its text comes from the
                // module's resources. Adding a preset needs a new resource entry and another call
                // here.
                YDSPageTitle(stringRes = R.string.yds_title_preset_1)
                YDSPageTitle(stringRes = R.string.yds_title_preset_2)
                YDSPageTitle(stringRes = R.string.yds_title_preset_3)
                YDSPageTitle(stringRes = R.string.yds_title_preset_4)
                YDSPageTitle(stringRes = R.string.yds_title_preset_5)
            }
        }
    }
}


@YDSPreviews
@Composable
internal fun YdsSamplePageTitlePreview(

){
    LazyColumn {
        YdsSamplePageTitle()
    }
}
