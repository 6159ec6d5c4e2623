/*
 * Renders one tappable my-page menu row for a custom-center item. The left side holds an optional
 * small SVG icon and a one-line label, and the right side holds an optional pill badge and a
 * tinted arrow. The whole row hands its item to the caller's click callback, and nothing is drawn
 * when no item is given.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.SVGImage
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nds76
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData
import kr.solvavik.lib.coil.CoilData

@Composable
fun MenuCustomCenter(
    center: MyPageComponentUiData.MenuCustomCenter? = null,
    onClick: ((MyPageUiData) -> Unit)? = null
) {
    // A null item returns before any layout is emitted, so the row takes no space at all.
    center?:return

    Row(
        modifier = Modifier
            .clickable {
                // The row's own item is passed back as MyPageUiData so the caller knows which
                // entry was tapped. With no callback, the row still takes clicks but does nothing.
                onClick?.invoke(center)
            }
            .fillMaxWidth()
            .height(51.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this side the width left after the badge and arrow are measured, so a
        // long label is cut with an ellipsis instead of pushing the arrow out.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top
        ) {
            // The icon and its 10dp gap appear together only when imageValue has non-blank
            // content.
            if(!center.imageValue.isNullOrBlank()) {
                SVGImage(
                    modifier = Modifier.size(20.dp),
                    data = CoilData(center.imageValue)
                )
                Spacer(modifier = Modifier.width(10.dp))
            }
            if(!center.textValue.isNullOrBlank()) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = center.textValue,
                    color = Color(0xB8000000),
                    style = GCTheme.typography.font_m,
                    fontSize = 15.dpToSp(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if(!center.badge.isNullOrBlank()) {
                // Modifier order shapes the pill. The first padding is outer margin, then a fixed
                // 21dp height is clipped and filled to form the pill, wrapContentHeight centres
                // the text in it, and the last padding is the inner spacing.
                Text(
                    modifier = Modifier
                        .padding(start = 10.dp, end = 16.dp)
                        .wrapContentWidth()
                        .height(21.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(nds96)
                        .wrapContentHeight()
                        .padding(horizontal = 9.dp),
                    text = center.badge,
                    color = Color(0xB8000000),
                    style = GCTheme.typography.font_m,
                    fontSize = 10.dpToSp(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // The arrow is always drawn, whatever the item holds.
            Image(
                painter = painterResource(id = R.drawable.icn_arrow_right),
                contentDescription = "",
                colorFilter = ColorFilter.tint(nds76)
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun MenuCustomCenterPreview() {
    GCTheme {
        // With no arguments, center is null, so the preview shows an empty surface.
        MenuCustomCenter(
        )
    }
}
