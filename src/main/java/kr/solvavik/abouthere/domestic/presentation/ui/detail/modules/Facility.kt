/*
 * Draws the facility section of a place detail screen: a section header with the title and a
 * see-detail action, followed by a horizontally scrolling row of icon-and-label items. Facility
 * takes the section data and hands each entry of facilityItems to FacilityItem, which draws that
 * one entry. The same onClick lambda is fired from the header action and from a tap on the row, so
 * both lead to the same place. Scroll position lives in the LazyListState passed in, so a caller
 * can keep or share it.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.extension.ellipsize
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.extension.SVGImage
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.lib.coil.CoilData

/**
 * Callers may pass their own LazyListState to hold the row's scroll position outside this
 * composable. The default is remembered here, so it survives recomposition but belongs to this
 * call site.
 */
@Composable
fun Facility(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    uiData: PlaceDetailUiData.Facility,
    onClick: () -> Unit = {},
) {
   // Outer padding is only vertical (16dp top, 20dp bottom). The horizontal inset for the items
   // comes from the LazyRow contentPadding, which is 12dp on every side.
   Column(
       modifier = modifier
           .background(backgroundPrimary)
           .padding(top = 16.dp, bottom = 20.dp)
           ,
       verticalArrangement = Arrangement.Top,
       horizontalAlignment = Alignment.Start
   ) {
       /**
        * 시설안내
        */
       SectionHeaderMedium(
           titleText = uiData.title,
           actionText = stringResource(R.string.building_see_detail),
           actionTextColor = ButtonColor.Text.Blue,
           onClickAction = { onClick() }
       )

       /**
        * 시설 리스트
        */
       LazyRow(
           modifier = Modifier.clickableInterval(onClick = { onClick() }),
           state = state,
           contentPadding = PaddingValues(12.dp),
       ) {

           // Each item is keyed by its id, so ids must be unique within facilityItems, because
           // Compose lazy lists reject duplicate keys at runtime. Stable keys also let the row
           // keep each item's state when the list is reordered.
           items(
               items = uiData.facilityItems,
               key = {
                   it.id
               },
           ) { data ->

               FacilityItem(data = data)
           }
       }
   }
}

/**
 * Draws one facility as a centered icon above a one-line label. It sets no click handling of its
 * own, so taps are handled only by the modifier on the enclosing row in Facility.
 */
@Composable
fun FacilityItem(
    modifier: Modifier = Modifier,
    data: FacilityItemUiData,
) {

    Column(
        modifier = modifier
            .background(backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 35dp icon plus 16dp of padding on each side makes every item at least 67dp wide.
        // This spaces the items in the row without an explicit arrangement.
        SVGImage(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(35.dp),
            data = CoilData(data.iconImageUrl),
            contentDescription = "facilityIconImage"
        )

        // The name is passed through ellipsize with a limit of 5 before it is shown. maxLines = 1
        // keeps any remaining overflow from wrapping onto a second line.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = data.name.ellipsize(5), // 길이 제한처리
            color = contentSecondary,
            style = Body3Regular(),
            maxLines = 1,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The preview items use identical icon and name values. Their keys come from id rather than from these fields.
 */
@Preview
@Composable
fun FacilityPreview() {
    GCTheme {
        // Only uiData is given, so the defaults for modifier, scroll state and onClick apply, and
        // taps in the preview do nothing.
        Facility(
            uiData = PlaceDetailUiData.Facility(
                title = "시설 안내",
                facilityItems = persistentListOf(
                    FacilityItemUiData(
                        iconImageUrl = "",
                        name = "uiData.item",
                    ),
                    FacilityItemUiData(
                        id = 1,
                        iconImageUrl = "",
                        name = "uiData.item",
                    ),
                    FacilityItemUiData(
                        id = 2,
                        iconImageUrl = "",
                        name = "uiData.item",
                    ),
                    FacilityItemUiData(
                        id = 3,
                        iconImageUrl = "",
                        name = "uiData.item",
                    ),
                )
            )
        )
    }
}
