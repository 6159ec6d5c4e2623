/*
 * Draws a full-width footer band with the shared logo centered in it, where one flag switches the
 * background between two theme colors; a preview shows the flagged variant inside GCTheme.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundFieldHover
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary

@Composable
fun Footer(
    isWhiteBackground: Boolean = false
) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = if (isWhiteBackground) backgroundPrimary else backgroundFieldHover)
            .padding(top = 24.2.dp, bottom = 26.1.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.logo),
            contentDescription = null
        )
    }
}

@Preview
@Composable
fun FooterPreview() {
    GCTheme {
        Footer(isWhiteBackground = true)
    }
}
