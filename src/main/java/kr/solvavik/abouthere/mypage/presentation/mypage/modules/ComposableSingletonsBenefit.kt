/*
 * Holds one composable lambda that stacks five Benefit modules in a padded Column, each built from
 * a different MyPageModuleUiData.Benefit, so the module renders across a range of point, coupon
 * and biz inputs side by side.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

object ComposableSingletonsBenefit {
    // Sample benefit modules shown one below the other
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(5.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Very long point value with both bullets set, showing how a wide amount fits beside
            // the coupon count.
            Benefit(
                benefit = MyPageModuleUiData.Benefit(
                    point = "1,000,000,000",
                    pointBullet = true,
                    coupon = "9,999장",
                    couponBullet = true,
                ),
            )

            // Zero point amount with the same coupon as above, so only the point text differs from
            // the first case.
            Benefit(
                benefit = MyPageModuleUiData.Benefit(
                    point = "0P",
                    pointBullet = true,
                    coupon = "9,999장",
                    couponBullet = true,
                ),
            )

            // Built with no arguments, so every field takes its default from
            // MyPageModuleUiData.Benefit.
            Benefit(
                benefit = MyPageModuleUiData.Benefit(),
            )

            // The only case here that fills biz and bizBullet, together with isBiz set to true.
            Benefit(
                benefit = MyPageModuleUiData.Benefit(
                    point = "1,000원",
                    pointBullet = true,
                    coupon = "9,999장",
                    couponBullet = true,
                    biz = "1,000,000,000원",
                    bizBullet = true,
                    isBiz = true,
                ),
            )

            // Sets only isBiz, leaving point, coupon and biz values at their defaults.
            Benefit(
                benefit = MyPageModuleUiData.Benefit(
                    isBiz = true,
                ),
            )
        }
    }
}
