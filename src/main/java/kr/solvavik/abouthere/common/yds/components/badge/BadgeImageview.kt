/*
 * Puts BadgeWithIcon inside a classic Android View, so view code and XML layouts can show an icon
 * with a count badge. Each property is backed by Compose state, so assigning it recomposes
 * Content. Content passes the current values into BadgeWithIcon under GCTheme.
 */
package kr.solvavik.abouthere.common.yds.components.badge

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.lib.coil.CoilData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R

class BadgeImageview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Because these properties are backed by mutableStateOf, setting any of them after the view is
     * attached triggers recomposition of Content.
     */
    var number: String? by mutableStateOf(null)
    var maxNumber: Int by mutableStateOf(99)
    var imageSize: Int by mutableStateOf(24)
    var imagePath: Any? by mutableStateOf(null)
    /**
     * The default is a no-op lambda, so clicks do nothing until a handler is assigned.
     */
    var onClick: () -> Unit by mutableStateOf({})
    var isShowBadge: Boolean by mutableStateOf(false)
    /**
     * This holds a color resource id, not a color value; colorResource resolves it during
     * composition, and null leaves the tint unset.
     */
    var iconTint: Int? by mutableStateOf(null)

    @Composable
    override fun Content() {
        GCTheme {
            BadgeWithIcon(
                number = number,
                maxNumber = maxNumber,
                data = CoilData(imagePath),
                imageSize = imageSize,
                isShowBadge = isShowBadge,
                tint = iconTint?.let { colorResource(it) },
                onClick = onClick,
            )
        }
    }
}

/**
 * Renders a single badge with an alarm icon and number "1" for the design preview only, so no app
 * data is needed.
 */
@Preview
@Composable
fun BadgeImageViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BadgeWithIcon(
            data = CoilData(R.drawable.icn_alarm),
            number = "1",
        )
    }
}
