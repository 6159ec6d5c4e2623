/*
 * Holds fixed composable lambdas for the filter bar: two empty ones, a row-scoped label in
 * Body2SemiBold and contentPrimary, and one that renders CategoryTopNavigationFilter at the ELITE
 * grade.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

internal object ComposableSingletonsTopNavigationFilter {

    /**
     * lambda_1 and lambda_2 both emit nothing, so either gives an empty slot.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            text = "예약가능",
            color = contentPrimary,
            style = Body2SemiBold()
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        CategoryTopNavigationFilter(
            membershipGrade = MembershipGrade.ELITE
        )
    }
}
