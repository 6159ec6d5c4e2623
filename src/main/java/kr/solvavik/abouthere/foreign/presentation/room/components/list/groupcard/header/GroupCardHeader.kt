/*
 * Renders the header of a room option group card from a GroupCardHeaderUiData, whose title part
 * and image part go to GroupCardHeaderTitle and GroupCardHeaderImage. The header is a column
 * holding a row and then a divider. In the row the title sits on the left and the image on the
 * right, with an 8dp gap between them.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.components.GroupCardHeaderImage
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.components.GroupCardHeaderTitle

/**
 * 객실 옵션 그룹 카드 헤더
 */
@Composable
internal fun GroupCardHeader(
    modifier: Modifier = Modifier,
    uiData: GroupCardHeaderUiData
) {

    // Padding comes before clip and background, so the 16dp start, top and end margin stays
    // outside the rounded, coloured area. Only the top corners are rounded, and there is no bottom
    // padding.
    Column(
        modifier = modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomStart = 0.dp, bottomEnd = 0.dp))
            .background(backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // 상단 컨텐츠 (tag + 객실명)
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // 객실명, 태그
            GroupCardHeaderTitle(
                modifier = Modifier
                    .weight(1f),
                uiData = uiData.groupCardHeaderTitleUiData
            )

            // The title's weight(1f) means it gets only the width left after this spacer and the
            // image are measured, so a long title cannot push the image out of the row.
            Spacer(modifier = Modifier.width(8.dp))

            // 객실 이미지
            GroupCardHeaderImage(uiData = uiData.optionInfoTitleImageUiData)

        }

        // 하단디바이더
        YDSDivider(style = DividerStyle.SmallPrimary())

    }

}

@Composable
private fun GroupCardHeaderPreview() {

    GCTheme {



    }

}
