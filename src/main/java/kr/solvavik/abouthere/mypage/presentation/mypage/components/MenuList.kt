/*
 * Draws one my-page menu row: a full-width clickable row with a one-line label, an optional dot
 * badge beside the label, and a right-arrow icon at the end. Tapping the row passes the row's own
 * data object back to the caller. A themed sample of the row is also provided.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.badge.DotBadge
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nds76
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

/**
 * Renders nothing when list is null, and the row has a fixed height of 51dp.
 */
@Composable
fun MenuList(
    list: MyPageComponentUiData.MenuList? = null,
    onClick :((MyPageUiData) -> Unit)? = null
) {
    if(list == null) return
    Row(Modifier
        .clickable{
            // The row hands list itself back as MyPageUiData. With a null onClick the row is still
            // clickable, but a tap does nothing.
            onClick?.invoke(list)
        }
        .fillMaxWidth()
        .height(51.dp)
        .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the label all width the arrow does not use, so a long label is cut
        // short instead of pushing the arrow out of the row.
        Box(
            Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The dot shows only when list.bullet is true and sits at the top end of the label.
            DotBadge(
                badgePosition = Alignment.TopEnd,
                isShowBadge = list.bullet
            ) {
                // The 6dp end padding keeps the dot clear of the text. A null value is shown as
                // blank, and overflow is cut to one ellipsized line.
                Text(modifier = Modifier
                    .padding(end = 6.dp)
                    .wrapContentHeight(),
                    text = list.value ?: "",
                    style = GCTheme.typography.font_m,
                    color = Color(0xB8000000),
                    fontSize = 15.dpToSp(),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }

        // The arrow is tinted nds76 and kept 11dp from the label area.
        Image(
            modifier = Modifier
                .padding(start = 11.dp)
                .requiredWidth(IntrinsicSize.Min),
            painter = painterResource(R.drawable.icn_arrow_right),
            colorFilter = ColorFilter.tint(nds76),
            contentDescription = ""
        )
    }
}

@Composable
fun MenuListPreview() {
    // GCTheme must wrap the row so that GCTheme.typography resolves. No onClick is passed, so taps
    // are ignored.
    GCTheme {
        MenuList(
            MyPageComponentUiData.MenuList(
                componentId = 1,
                value = "공지사항"
            )
        )
    }
}
