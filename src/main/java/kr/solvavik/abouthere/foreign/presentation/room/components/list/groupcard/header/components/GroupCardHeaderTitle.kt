/*
 * Renders the text block of a room group card's header: a title, an optional description, and a
 * wrapping row with the people count and room area. On narrow screens every text style except the
 * row's switches to a smaller one. The composable reads the screen width from the current
 * configuration and keeps a small-screen flag in remembered state, and each of those style choices
 * reads that flag. Three light/dark previews feed it one shared sample and two copies that change
 * the description or drop the area.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption3Regular
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GroupCardHeaderTitle(
    modifier: Modifier = Modifier,
    uiData: GroupCardHeaderTitleUiData
) {
    // The flag starts false and is set only after the effect runs, so on a narrow screen the first
    // composition uses the larger styles and then recomposes with the smaller ones.
    val isSmallScreen = remember { mutableStateOf(false) }
    val configuration = LocalConfiguration.current

    // Screens 320dp wide or narrower use the smaller text styles.
    LaunchedEffect(configuration.screenWidthDp) {
        // The effect is keyed on the width, so the flag is recomputed whenever it changes: 360
        // gives false and 320 gives true.
        isSmallScreen.value = configuration.screenWidthDp <= 320
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = uiData.title,
            style = if (isSmallScreen.value) Title2Bold() else Title1Bold(),
            color = contentPrimary,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // isNullOrBlank hides null, empty and whitespace-only descriptions. The 2dp spacer sits
        // inside the check, so no gap is left when the description is hidden.
        if (!uiData.description.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = uiData.description,
                style = if (isSmallScreen.value) Caption3Regular() else Caption1Regular(),
                color = contentSecondary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // This 3dp gap is always added, even when the row below ends up empty because both the
        // people count and the area are missing.
        Spacer(modifier = Modifier.height(3.dp))
        // With no item limit per row, items wrap only when the available width runs out.
        FlowRow(
            maxItemsInEachRow = Int.MAX_VALUE,
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top
        ) {
            if (!uiData.maxPeopleNumber.isNullOrBlank()) {
                Text(
                    text = uiData.maxPeopleNumber,
                    style = Caption1SemiBold(),
                    color = contentSecondary,
                )
            }
            // The area shows only when both strings are non-blank, so if either is missing neither
            // is shown. With the sample data it renders as 7평(23㎡).
            if (!uiData.squarePyeong.isNullOrBlank() && !uiData.squareMeter.isNullOrBlank()) {
                // The dot separator shows only when a people count precedes the area, so the
                // row never starts with a dot.
                if (!uiData.maxPeopleNumber.isNullOrBlank()) {
                    Text(
                        text = "·",
                        style = Caption1SemiBold(),
                        color = contentSecondary,
                        modifier = Modifier.padding(horizontal = 4.dp)
                    )
                }
                Text(
                    text = "${uiData.squarePyeong}(${uiData.squareMeter})",
                    style = Caption1SemiBold(),
                    color = contentSecondary,
                )
            }
        }
    }

}

@PreviewLightDark
@Composable
private fun GroupCardHeaderTitlePreview() {
    GCTheme {
        GroupCardHeaderTitle(
            uiData = dummyTitleUiData,
            modifier = Modifier.width(144.dp)
        )
    }
}

/**
 * Padding comes after width, so the 20dp on each side is taken out of the 144dp, leaving 104dp for
 * the text.
 */
@PreviewLightDark
@Composable
private fun GroupCardHeaderTitleLongTitlePreview() {
    GCTheme {
        GroupCardHeaderTitle(
            uiData = dummyTitleLongDescriptionUiData,
            modifier = Modifier
                .width(144.dp)
                .padding(horizontal = 20.dp)
        )
    }
}

@PreviewLightDark
@Composable
private fun GroupCardHeaderAreaInfoIsNullTitlePreview() {
    GCTheme {
        GroupCardHeaderTitle(
            uiData = dummyTitleAreaInfoIsNullUiData,
            modifier = Modifier.width(144.dp)
        )
    }
}

/**
 * Base sample for the previews. The copies below change only the fields they name.
 */
private val dummyTitleUiData = GroupCardHeaderTitleUiData(
    title = "스탠다드 더블룸",
    description = "더블 침대 1개",
    maxPeopleNumber = "최대 2인",
    squarePyeong = "7평",
    squareMeter = "23㎡",
)

private val dummyTitleLongDescriptionUiData = dummyTitleUiData.copy(
    description = "더블 침대 1개, 소파 베드 1개, 금연, 시티 뷰, 욕조 포함",
)

/**
 * Nulling both area fields leaves the row with just the people count and no dot separator.
 */
private val dummyTitleAreaInfoIsNullUiData = dummyTitleUiData.copy(squarePyeong = null, squareMeter = null)
