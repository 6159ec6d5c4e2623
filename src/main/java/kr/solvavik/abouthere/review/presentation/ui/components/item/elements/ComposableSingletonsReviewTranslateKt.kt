/*
 * Stores a composable lambda that places ReviewTranslate in the DoTranslate, InTranslation and
 * ViewOriginal states one under another in a Column, so all three renderings can be compared in
 * one view.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemTranslateState

/** Singleton composable lambda showing every [ReviewTranslate] state in a column. */
object ComposableSingletonsReviewTranslateKt {
    internal var lambda_1: @Composable () -> Unit = {
        Column {
            ReviewTranslate(
                translateState = ReviewItemTranslateState.DoTranslate,
            )
            // Spacers sit only between entries, so three items get two 10.dp gaps and nothing
            // trails the last one.
            Spacer(modifier = Modifier.height(10.dp))
            ReviewTranslate(
                translateState = ReviewItemTranslateState.InTranslation,
            )
            Spacer(modifier = Modifier.height(10.dp))
            ReviewTranslate(
                translateState = ReviewItemTranslateState.ViewOriginal,
            )
        }
    }
}
