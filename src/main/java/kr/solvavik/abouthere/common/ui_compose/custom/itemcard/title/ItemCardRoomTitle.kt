/*
 * Renders the right-aligned title block of a room item card from an ItemCardRoomTitleUiData. An
 * optional top line comes first. Below it, the runtime type of the style picks the layout:
 * Panorama gives one row with a rent-or-stay label and an optional name, and Default gives a
 * column with an optional people line above a check-in/out line. The style object also supplies
 * the text colors and the top line's font, so callers change the look by passing a different
 * style.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nds36
import kr.solvavik.abouthere.common.yds.foundation.nds44

/**
 * The caller's modifier goes only on the outer Column, and inner rows and texts start from a fresh
 * Modifier, so outside padding is applied once.
 */
@Composable
fun RoomTitle(
    modifier: Modifier = Modifier,
    uiData: ItemCardRoomTitleUiData,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // A null or blank top text is skipped, so no empty 17dp slot is reserved; when present it
        // can wrap to two lines before it ellipsizes.
        uiData.topText?.let { text ->
            if (text.isNotBlank()) {
                Text(
                    text = text,
                    modifier = Modifier
                        .heightIn(min = 17.dp),
                    fontSize = 12.dpToSp(),
                    color = uiData.roomTitleStyle.topTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = uiData.roomTitleStyle.topTextFontStyle()
                )
            }
        }

        // Smart casts on roomTitleStyle let each branch read its subtype's fields; a style that is
        // neither Panorama nor Default shows only the top text.
        if (uiData.roomTitleStyle is ItemCardRoomTitleStyle.Panorama) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = if (uiData.roomTitleStyle.isRent) {
                        stringResource(id = R.string.motel_rent)
                    } else {
                        stringResource(id = R.string.motel_stay)
                    },
                    color = nds36,
                    fontSize = 11.dpToSp(),
                    style = GCTheme.typography.font_b,
                )

                // The dot separator and the name are drawn together or not at all, so a null or
                // blank name leaves no stray separator after the label.
                uiData.roomTitleStyle.name?.let {
                    if (it.isNotBlank()) {
                        Text(
                            text = "・",
                            color = nds36,
                            fontSize = 11.dpToSp(),
                            style = GCTheme.typography.font_r,
                        )

                        Text(
                            text = it,
                            color = uiData.roomTitleStyle.nameTextColor,
                            fontSize = 11.dpToSp(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = GCTheme.typography.font_b
                        )
                    }
                }
            }
        } else if (uiData.roomTitleStyle is ItemCardRoomTitleStyle.Default) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // A null or blank people value is skipped, which leaves only the check-in/out line
                // in this column.
                uiData.roomTitleStyle.people?.let {
                    if (it.isNotBlank()) {
                        Text(
                            text = it,
                            color = nds44,
                            fontSize = 11.dpToSp(),
                            style = GCTheme.typography.font_m,
                        )
                    }
                }

                // Within the Default branch this line is always drawn, and it is clipped to one
                // line.
                Text(
                    text = uiData.roomTitleStyle.optionCheckInOut,
                    color = uiData.roomTitleStyle.checkInOutTextColor,
                    fontSize = 11.dpToSp(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = GCTheme.typography.font_m
                )
            }
        }
    }
}

/**
 * Previews the Panorama branch with isRent true and a non-blank name, so the label, separator and
 * name all render below a top line.
 */
@Preview
@Composable
private fun RoomTitlePreview() {
    GCTheme {
        RoomTitle(
            modifier = Modifier
                .padding(16.dp),
            uiData = ItemCardRoomTitleUiData(
                topText = "강변역 바로 앞",
                roomTitleStyle = ItemCardRoomTitleStyle.Panorama(
                    isRent = true,
                    name = "스테이장소명"
                )
            )
        )
    }
}
