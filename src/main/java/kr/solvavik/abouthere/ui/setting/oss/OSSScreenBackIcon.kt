/*
 * Holds a back-arrow icon, tinted nds44, as a composable lambda so it can be passed wherever icon
 * content is expected.
 */
package kr.solvavik.abouthere.ui.setting.oss

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.nds44

internal val ossScreenBackIcon: @Composable (() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.icn_back),
        contentDescription = "back",
        tint = nds44
    )
}
