/*
 * Keeps four composable lambdas in one object: one draws a styled text inside a RowScope, and
 * three call top-navigation components with fixed date, traveler count, region and membership
 * grade values.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

internal object ComposableSingletonsTopNaviKt {
    @JvmField
    internal var lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = "예약가능",
            style = Body2SemiBold(),
            color = contentPrimary,
        )
    }

    @JvmField
    internal var lambda2: @Composable () -> Unit = {
        CategoryListTopNavigation(
            date = "12.13 - 12.14",
            travlerCount = "2명",
            subject = "지역명이 길어지면 말줄임이 나타나",
        )
    }

    /**
     * Passes the same region, date and count literals as lambda2, but to a different component.
     */
    @JvmField
    internal var lambda3: @Composable () -> Unit = {
        CategoryListRegionDate(
            title = "지역명이 길어지면 말줄임이 나타나",
            date = "12.13 - 12.14",
            travlerCount = "2명",
        )
    }

    @JvmField
    internal var lambda4: @Composable () -> Unit = {
        CategoryTopNavigationFilter(
            membershipGrade = MembershipGrade.ELITE
        )
    }
}
