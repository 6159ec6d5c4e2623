/*
 * Builds a sample ChipSlot by handing it three slot lambdas: a leading tinted icon, a text label
 * and a trailing tinted icon. The lambdas are stored as fields. They are passed positionally after
 * the modifier, so their order must follow ChipSlot's parameter order.
 */
package kr.solvavik.abouthere.common.yds.components.chips

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

private object ChipSlotPreviews {

    /**
     * Has a RowScope receiver so it can be placed inside the chip's row. The 14 dp size and
     * contentPrimary tint match the trailing icon.
     */
    private val slotLeadingIcon: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = kr.solvavik.abouthere.common.ui.R.drawable.icn_nearme),
            contentDescription = "ChipSlotPreviewLeftImage",
            modifier = Modifier.size(14.dp),
            colorFilter = ColorFilter.tint(
                color = contentPrimary
            )
        )
    }

    /**
     * Uses the same contentPrimary colour as both icons, with the Body3SemiBold text style.
     */
    private val slotLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Assist",
            color = contentPrimary,
            style = Body3SemiBold()
        )
    }

    /**
     * Mirrors the leading icon, using the close drawable instead. The two icons differ only by
     * painter and content description.
     */
    private val slotTrailingIcon: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = kr.solvavik.abouthere.common.ui.R.drawable.icn_close),
            contentDescription = "ChipSlotPreviewRightImage",
            modifier = Modifier.size(14.dp),
            colorFilter = ColorFilter.tint(
                color = contentPrimary
            )
        )
    }

    @Composable
    fun slotPreview() {
        // Passes a bare Modifier, so the preview adds no outer size or padding to the chip.
        ChipSlot(
            Modifier,
            slotLeadingIcon,
            slotLabel,
            slotTrailingIcon
        )
    }

}
