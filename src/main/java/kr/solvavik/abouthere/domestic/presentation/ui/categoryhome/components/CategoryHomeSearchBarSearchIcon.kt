/*
 * Renders the design system's search drawable at a fixed 20dp, tinted with the primary content
 * colour, for the category home search bar.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

/**
 * Held as a lambda value rather than a function, so it can be handed directly to a slot parameter.
 */
internal val CategoryHomeSearchBarSearchIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.icn_yds_search),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        colorFilter = ColorFilter.tint(contentPrimary)
    )
}
