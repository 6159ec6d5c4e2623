/*
 * Renders the heading for an autocomplete recommendation group in the search results, and draws
 * nothing when the data or its title is missing. An outer column fills the width with the
 * secondary background. Inside it, a centered column holds an 8dp gap above a medium section
 * header. That inner column narrows to 60% of the width on screens wider than 480dp.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

@Composable
internal fun AutoCompleteRecommendGroup(uiData: SearchSellerCardUiData.AutoCompleteRecommendGroup? = null) {

    // Returning before any layout means a missing group takes up no space in the list.
    if (uiData == null) return

    // A group that has a key but no title is hidden the same way, and the check also lets title be
    // passed as non-null below.
    if (uiData.title == null) return

    // Narrower content on wide screens
    var maxWidth: Float = 1f
    val configuration = LocalConfiguration.current
    // For example, a 600dp-wide screen gets 0.6, so the header spans 360dp in the middle. A screen
    // exactly 480dp wide keeps 1f, because the test is strictly greater.
    if (configuration.screenWidthDp > 480) {
        maxWidth = 0.6f
    } else {
        maxWidth = 1f
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundSecondary)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Centering this column inside the outer one keeps the narrowed header in the middle,
        // while the background still spans the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth(maxWidth)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(modifier = Modifier.height(8.dp))
            SectionHeaderMedium(
                titleText = uiData.title,
                backgroundColor = backgroundSecondary
            )
        }
    }
}

@YDSPreviews
@Composable
fun AutoCompleteRecommendGroupPreview() {
    AutoCompleteRecommendGroup(uiData = SearchSellerCardUiData.AutoCompleteRecommendGroup(
        key = AnyValue(""),
        title = "강원 강릉시에서 많이 찾는 숙소예요"
    ))
}
