/*
 * Draws the 43dp-high header row of a carousel group. The left side shows an optional highlighted
 * keyword followed by the title, and the right side shows an optional ad icon. The inner row takes
 * the leftover width through weight(1f), so the spacer and icon keep their size while the text
 * gets narrower. A preview renders the row in GCTheme with a long title and a keyword.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary

@Composable
fun CarouselGroupBar(modifier: Modifier = Modifier, title: String, keyword: String? = "", isShowAD: Boolean = true) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(43.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null, empty or whitespace-only keyword is skipped entirely, so the !! below cannot
            // fail. The default "" also hides it.
            if (keyword.isNullOrBlank().not()) {
                // weight(1f, false) lets the keyword shrink to one ellipsized line when space runs
                // out, without making it fill the row, so the title keeps room.
                Text(
                    modifier = Modifier.weight(1f, false),
                    text = keyword!!,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Title2Bold(),
                    color = contentInteractive
                )
            }
            Text(
                text = title,
                style = Title2Bold(),
                color = contentPrimary
            )
        }

        // The spacer stays even when isShowAD is false, so the text area always ends 10dp before
        // the right padding.
        Spacer(modifier = Modifier.width(10.dp))
        if(isShowAD) {
            // The icon is tinted contentQuaternary, and its null contentDescription leaves it out
            // of accessibility announcements.
            Image(
                painter = painterResource(id = R.drawable.icn_ad_type1),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = contentQuaternary)
            )
        }
    }
}

@Preview
@Composable
fun CarouselGroupBarPreview() {
    GCTheme {
        CarouselGroupBar(title = "프리미어어어어어어어셀", keyword = "여수바다뷰")
    }
}
