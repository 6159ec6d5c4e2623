/*
 * Renders a seller card's info block as a vertical column: a wrapping row of tags, then at most
 * one icon-and-text line. YDSSellerCardInfoGroup takes every value from one
 * YDSSellerCardInfoGroupUiData, chooses a tag composable for each entry and hands the icon line to
 * InfoGroupImageText. The two previews pass prepared sample data at fixed widths.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowRow

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardInfoGroupFreeCancelData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardInfoGroupMaxRentTimeData
import kr.solvavik.abouthere.common.yds.components.tag.LogotypeTag
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.LogotypeStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimary

/**
 * 1. 태그 그룹
 * 2. 최대 대실시간 or 무료&즉시 환불 가능
 */

@Composable
fun YDSSellerCardInfoGroup(
    modifier: Modifier = Modifier,
    uiData : YDSSellerCardInfoGroupUiData = YDSSellerCardInfoGroupUiData()
) {
    // When the data's own visibility check fails, nothing is emitted, not even an empty Column, so
    // the caller's modifier has no effect either.
    if (!uiData.isShowInfoGroup()) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tags wrap onto a new line when the width runs out. The gap is 4 dp between tags and 4 dp
        // between wrapped lines.
        FlowRow(
            mainAxisSpacing = 4.dp,
            crossAxisSpacing = 4.dp,
        ) {
            // Each entry becomes one composable, in list order. A plain tag passes its text, color
            // and image resource into a medium TagStyle. A logo tag passes its text and logotype.
            uiData.tags.map { info ->
                when (info) {
                    is YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag -> {
                        Tag(
                            text = info.tagText,
                            style = TagStyle.Medium(
                                tagColor = info.tagColor,
                                imageRes = info.imageRes
                            )
                        )
                    }

                    is YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.LogoTag -> {
                        LogotypeTag(
                            text = info.text,
                            style = LogotypeStyle.Medium(logotype = info.logoType)
                        )
                    }
                }
            }
        }
        // Shown only for motels that have a non-blank maximum rent time. The top gap is 4 dp after
        // tags and 0 dp when the tag list is empty, so no empty gap appears above this line.
        if (uiData.isMotel && uiData.maxRentTime.isNotBlank()) {
            InfoGroupImageText(text = uiData.maxRentTime, painter = painterResource(R.drawable.icn_time), modifier = Modifier.padding(top = if (uiData.tags.isEmpty()) 0.dp else 4.dp) )
        }
        // The negated isMotel check means this line and the rent-time line can never both appear.
        // A blank freeCancelText falls back to the string resource.
        if (!uiData.isMotel && uiData.isFreeCancel) {
            InfoGroupImageText(
                text = uiData.freeCancelText.ifBlank { stringResource(id = R.string.room_free_cancel_possible) },
                painter = painterResource(R.drawable.icn_check),
                modifier = Modifier.padding(top = if (uiData.tags.isEmpty()) 0.dp else 4.dp)
            )
        }
    }
}

/**
 * Draws a 16 dp icon and a text label side by side, both in buttonPrimary, with 2 dp between them.
 */
@Composable
fun InfoGroupImageText(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon overrides the row's top alignment and is centered vertically against the text.
        // The text keeps the top alignment.
        Image(
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically),
            painter = painter,
            contentDescription = "",
            colorFilter = ColorFilter.tint(buttonPrimary)
        )
        Text(
            text = text,
            style = Body3SemiBold(),
            color = buttonPrimary,
            modifier = Modifier
                .padding(start = 2.dp)
        )
    }
}

/**
 * The 150 dp width, against the other preview's 300 dp, limits how many tags fit on each line.
 */
@Preview
@Composable
fun YDSSellerCardInfoGroupFreeCancelPreview() {
    YDSSellerCardInfoGroup(uiData = sellerCardInfoGroupFreeCancelData, modifier = Modifier.width(150.dp))
}

@Preview
@Composable
fun YDSSellerCardInfoGroupMaxRentTimePreview() {
    YDSSellerCardInfoGroup(uiData = sellerCardInfoGroupMaxRentTimeData, modifier = Modifier.width(300.dp))
}
