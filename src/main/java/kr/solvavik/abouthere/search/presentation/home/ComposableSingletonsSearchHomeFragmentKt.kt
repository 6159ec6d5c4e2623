/*
 * Holds two composable lambdas as fields of a singleton object, so each read returns the same
 * instance. The first draws a full-size panel on the nds96 background with a close icon tinted
 * contentPrimary at its top-left. The second draws nothing and only remembers a coroutine scope.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nds96

object ComposableSingletonsSearchHomeFragmentKt {

    /**
     * The AnimatedVisibilityScope receiver means this can only run inside an AnimatedVisibility
     * content block. Modifier order matters here: height(56.dp) fixes the outer box, then
     * padding(18.dp) insets every side, which leaves 56 − 36 = 20dp of height for the icon.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize()
                .background(nds96),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Image(
                    modifier = Modifier.height(56.dp).padding(18.dp),
                    colorFilter = ColorFilter.tint(contentPrimary),
                    painter = painterResource(id = R.drawable.icn_close),
                    contentDescription = ""
                )
            }
        )
    }

    /**
     * Emits no UI. The scope it remembers is tied to this lambda's place in composition and is
     * cancelled when that place leaves composition.
     */
    internal val lambda_2: @Composable () -> Unit = {
        rememberCoroutineScope()
    }
}
