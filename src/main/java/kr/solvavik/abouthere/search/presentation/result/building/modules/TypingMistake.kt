/*
 * Shows a search-results banner that names the corrected keyword the results were produced for and
 * offers the keyword the user actually typed as an underlined, tappable link. TypingMistake
 * unpacks a TypingMistakeModule into two plain strings for SellerCardTypingMistakeModule and turns
 * a tap on the link into a call to the contract's typingMistake handler with the typed keyword.
 * The banner is drawn only when both keywords are present.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingMedium
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract

@Composable
fun SellerCardTypingMistakeModule(
    modifyKeyword: String? = null,
    inputKeyword: String? = null,
    onClick : () -> Unit = {}
) {
    // Returning before any UI is emitted means a null module, or a module missing either keyword,
    // leaves an empty slot instead of a half-filled banner.
    if(modifyKeyword == null || inputKeyword == null) return
    val screenConfiguration = LocalConfiguration.current
    // Reading the width from the current configuration makes the layout follow rotation or
    // resizing; at 600dp the column takes 0.6 of the width with no padding, while at exactly 480dp
    // the narrow branch still applies.
    val screenWidth = screenConfiguration.screenWidthDp
    // Wide screens get a narrower, centered column without side padding
    val fraction = if(screenWidth > 480) 0.6f else 1f
    val padding = if(screenWidth > 480) 0.dp else 20.dp

    Box(
        Modifier
            .fillMaxWidth()
            .background(backgroundSecondary)
            .padding(horizontal = padding, vertical = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The align(Center) on this child overrides the Box's TopStart alignment, so on wide
        // screens the 0.6-width column leaves an equal 20% margin on each side.
        Column(
            Modifier
                .fillMaxWidth(fraction)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Matches the bottom spacer so the text block gets 12-unit spacing above and below.
            Spacer(modifier = Modifier.height(spacing12))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.search_modify_keyword_result),
                    color = contentPrimary,
                    style = Body2LeadingMedium(),
                )

                // Only the keyword is limited to one ellipsized line; the label before it has no
                // overflow limit, so a long label takes width first.
                Text(
                    text = modifyKeyword,
                    color = contentPrimary,
                    style = Body2LeadingBold(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.search_input_keyword),
                    color = contentPrimary,
                    style = Body2LeadingMedium(),
                )

                // No indication is passed, so a tap shows no ripple. The interaction source is
                // remembered so the same instance is kept across recompositions.
                Text(
                    modifier = Modifier
                        .clickableInterval(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClick
                        ),
                    text = inputKeyword,
                    color = contentInteractive,
                    textDecoration = TextDecoration.Underline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Body2LeadingBold(),
                )
            }

            Spacer(modifier = Modifier.height(spacing12))
        }
    }
}

@Composable
fun TypingMistake(
    module: SearchSellerCardUiData.TypingMistakeModule? = null,
    onClick : SearchBuildingListComposeContract.OnClick
){
    // The banner renders only when both keywords are non-null, so a tap always reaches
    // typingMistake with a non-null inputKeyword, even though the lambda reads
    // module?.inputKeyword again at tap time.
    SellerCardTypingMistakeModule(
        modifyKeyword = module?.modifyKeyword,
        inputKeyword = module?.inputKeyword,
        onClick = {
            onClick.typingMistake(module?.inputKeyword)
        }
    )

}

@Preview
@Composable
fun SellerCardTypingMistakeModulePreview(){
    GCTheme {

    }
}
