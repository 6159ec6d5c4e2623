/*
 * Renders a centered message block for an empty foreign place list, showing an optional title and
 * description from ForeignPlaceListEmptyUiData on an nds96 background. A preview function wraps it
 * in GCTheme with sample text.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.brandFont
import kr.solvavik.abouthere.common.yds.foundation.nd24
import kr.solvavik.abouthere.common.yds.foundation.nd32
import kr.solvavik.abouthere.common.yds.foundation.nds96

@Composable
fun ForeignPlaceListEmpty(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListEmptyUiData? = null
) {
    // The column fills the whole screen and centers its children on both axes, with 24dp kept
    // clear at the sides.
    Column(modifier = modifier
        .fillMaxSize()
        .background(nds96)
        .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center) {
        // The title is drawn only when both uiData and its title are non-null, so the default null
        // uiData leaves an empty background. A long title is cut to two lines with an ellipsis.
        uiData?.title?.let {
            Text(text = it,
                color = nd24,
                fontSize = 18.dpToSp(),
                fontFamily = brandFont,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        // The 8dp top gap applies even when no title is shown above it.
        uiData?.description?.let {
            Text(text = it,
                modifier = Modifier.padding(top = 8.dp),
                color = nd32,
                style = Body2LeadingRegular())
        }
    }
}

@Composable
fun PreviewForeignPlaceListEmpty() {
    // Sample strings are passed by position, so they follow the constructor's
    // title-then-description order.
    val uiData = ForeignPlaceListEmptyUiData(
        "\ud654\uba74\uc744 \ubd88\ub7ec\uc62c \uc218 \uc5c6\uc5b4\uc694",
        "\ubb38\uc81c\uac00 \uacc4\uc18d\ub418\uba74 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
    )
    GCTheme {
        ForeignPlaceListEmpty(uiData = uiData)
    }
}
