/*
 * Supplies a BoxScope lambda that places a camera-icon AvatarOption in the bottom-end corner of
 * whichever Box runs it.
 */
package kr.solvavik.abouthere.common.yds.components.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.ui.R

internal val avatarOptionContent: @Composable BoxScope.() -> Unit = {
    AvatarOption(
        icon = R.drawable.icn_camera,
        modifier = Modifier.align(Alignment.BottomEnd)
    )
}
