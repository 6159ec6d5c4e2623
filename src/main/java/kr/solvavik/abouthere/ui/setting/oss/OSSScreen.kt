/*
 * Draws a Material3 center-aligned top app bar that shows a title and, only when a click callback
 * is supplied, a back icon button in the navigation slot; a preview renders it with a no-op
 * callback.
 */
package kr.solvavik.abouthere.ui.setting.oss

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary

/**
 * The opt-in is needed because CenterAlignedTopAppBar is experimental Material3 API; a null
 * backButtonClicked leaves the navigation slot empty, while any non-null callback shows the back
 * button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextTopAppBar(text:String,
                  backButtonClicked : (() -> Unit)? = null
){
    // The bar is pinned to 56dp high at full width, and its container color comes from
    // backgroundPrimary instead of the default colors.
    CenterAlignedTopAppBar(
        title = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The enclosing Column fills the title slot so the text sits centered both
                // vertically and horizontally.
                Text(
                    text = text,
                    style = Title2SemiBold(),
                )
            }
        },
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth(),
        navigationIcon = {
            backButtonClicked?.let {
                // The let block only runs for a non-null callback, so with null the lambda emits
                // nothing and no icon appears.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Unspecified tint keeps the drawable's own colors rather than recoloring it
                    // with the content color.
                    IconButton(
                        onClick = {
                            backButtonClicked()
                        },
                        content = {
                            Icon(
                                painter = painterResource(id = kr.solvavik.abouthere.common.ui.R.drawable.icn_back),
                                contentDescription = "back button",
                                tint = Color.Unspecified
                            )
                        }
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = backgroundPrimary,
        )
    )
}

@Preview
@Composable
fun TextTopAppbarPreview(){
    // The empty lambda is passed positionally as backButtonClicked, so the preview shows the back
    // button.
    TextTopAppBar(text = "설정 title", {})
}
