/*
 * Draws a full-width footer strip with the logo centered on a backgroundSecondary fill. A preview
 * renders it inside GCTheme.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary

@Composable
fun ForeignPlaceListFooter(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundSecondary),
        contentAlignment = Alignment.Center
    ) {
        // The Box only fills the width and wraps its content vertically, so this 26dp vertical
        // padding around the image sets the footer's height.
        Image(
            painter = painterResource(id = R.drawable.logo),
            contentDescription = "logo",
            modifier = Modifier.padding(vertical = 26.dp)
        )
    }
}

@Composable
fun PreviewForeignPlaceListFooter() {
    GCTheme {
        ForeignPlaceListFooter()
    }
}
