/*
 * Draws one full-width row of a sort-option list: a title and, when the option is selected, a
 * tinted check icon at the end. Selection switches both the title color and its weight. A tap
 * anywhere on the row only calls the supplied callback; the row holds no state, so the caller must
 * pass the new isChecked value back in for the look to change.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sort

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Medium
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

@Composable
internal fun NormalSortItem(
    title : String,
    isChecked : Boolean = false,
    onClickItem : () -> Unit = {}
) {
    // clickable comes before padding, so the whole 52dp row, including the 20dp side padding, is
    // the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable { onClickItem() }
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the title all width the icon leaves, which pushes the check to the
        // row's end even for a short title.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = if (isChecked) contentInteractive else contentPrimary,
            style = if (isChecked) Title2SemiBold() else Title2Medium()
        )

        // Spacer and icon exist only when checked, so an unchecked title can use the full width.
        if (isChecked) {
            Spacer(modifier = Modifier.width(12.dp))
            Image(
                painter = painterResource(R.drawable.icn_check),
                contentDescription = "NormalSortItemImage",
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(contentInteractive)
            )
        }
    }
}


/**
 * Together with the next preview, shows both states under GCTheme.
 */
@Preview
@Composable
fun NormalSortItemPreview() {
    GCTheme {
        NormalSortItem(
            title = "테스트",
            isChecked = true
        )
    }
}


@Preview
@Composable
fun NormalSortItemPreview_2() {
    GCTheme {
        NormalSortItem(
            title = "테스트",
            isChecked = false
        )
    }
}
