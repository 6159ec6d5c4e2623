/*
 * Builds the single "nearby" chip in the area search list; a click anywhere on the chip or its
 * wrapping box calls the stored callback.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.common.yds.components.chips.YDSChip

internal class SearchDetailAreaNearbyChipItem(
    private val onClickNearbyChip: () -> Unit
) {
    @Composable
    fun invoke(it: LazyItemScope) {
        val interactionSource = MutableInteractionSource()
        // The Box takes clicks with indication = null, so tapping around the chip calls
        // onClickNearbyChip without a ripple.
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) { onClickNearbyChip() },
            contentAlignment = Alignment.TopStart
        ) {
            // The chip is never shown as selected and always uses the nearby string and the
            // near-me icon.
            YDSChip(
                chipStyle = ChipStyle.Area,
                text = stringResource(id = R.string.nearby),
                isSelected = false,
                leftIconResId = R.drawable.icn_nearme,
                onClick = onClickNearbyChip
            )
        }
    }

}
