package kr.solvavik.abouthere.domestic.presentation.ui.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nds28

/**
 * Draws one 54dp-tall full-width row with a tinted icon, a one-line title and a trailing option
 * label; tapping anywhere on the row calls onEditClicked. The optionTitle default is read from
 * string resources during composition, so it follows the current locale.
 */
@Composable
fun SearchDetailCollapse(
    modifier: Modifier = Modifier,
    imageResId: Int,
    title: String,
    titleColor: Color = contentPrimary,
    optionTitle: String = stringResource(id = R.string.change),
    onEditClicked: () -> Unit,
) {
    // With indication set to null, a tap shows no ripple. Padding comes after clickable, so the
    // padded edges are tappable too. On a 360dp-wide screen, the icon, title and label share
    // 326dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(54.dp)
            .clickable(
                indication = null,
                interactionSource = MutableInteractionSource(),
                onClick = { onEditClicked() },
            )
            .padding(start = 14.dp, end = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The nds28 tint replaces the drawable's own colors, so the icon always shows that single
        // color.
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = "",
            colorFilter = ColorFilter.tint(nds28)
        )

        // Row measures unweighted children first, so the icon and label keep their natural widths.
        // The weighted title takes whatever width is left, and a long title is cut with an
        // ellipsis instead of pushing the label out.
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            text = title,
            style = Title2Bold(),
            color = titleColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The label has no maxLines limit, so its width comes from its whole text.
        Text(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(start = 15.dp),
            text = optionTitle,
            style = Body2SemiBold(),
            color = contentInteractive
        )
    }
}
