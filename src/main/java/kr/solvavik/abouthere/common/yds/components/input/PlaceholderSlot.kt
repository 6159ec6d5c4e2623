package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * BoxInputDecorationBox placeholder 슬롯 composable lambda.
 *
 * @property transformedText 입력 텍스트 (비어있을 때만 placeholder 표시)
 * @property placeholderText placeholder 문구
 * @property enabled 활성 상태
 * @property colors InputField 색상 정보
 */

internal class PlaceholderSlot(
     val transformedText: String,
     val placeholderText: String,
     val enabled: Boolean,
     val colors: InputFieldColors,
) {

     /**
      * Draws the placeholder only while the field has no text, so typing hides it on the next
      * recomposition.
      */
     @Composable
     operator fun invoke() {
        if (transformedText.isEmpty()) {
            // Start padding of 18.dp matches the inner text field's start padding, keeping the
            // placeholder aligned with typed text.
            val placeholderModifier = Modifier.padding(start = 18.dp)
            InputFieldPlaceholderText(
                placeholderModifier,
                placeholderText,
                enabled,
                colors
            )
        }
    }
}
