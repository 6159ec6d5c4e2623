/*
 * Two states, DISABLED and ENABLED, with no other data attached.
 */
package kr.solvavik.abouthere.review.presentation.model.data.write

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

@Keep
@Immutable
enum class ReviewWriteButtonState {
    DISABLED, ENABLED;
}
