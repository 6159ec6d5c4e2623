/*
 * Holds composable lambdas for the grade module: two empty RowScope lambdas and one that renders
 * Grade for every MembershipGrade. Inside a Column spaced by 20.dp, each grade gets a text label
 * followed by two Grade modules that share all stamp counts and differ only in the length of
 * newBenefitComment.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

object ComposableSingletonsGrade {
    /**
     * Empty RowScope content, so placing it adds nothing to the row; lambda-2 below is an
     * identical separate instance.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = { }

    internal val `lambda-2`: @Composable RowScope.() -> Unit = { }

    // Two sample grade modules for every membership grade
    internal val `lambda-3`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(
                vertical = 20.dp
            ),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Iterates entries in declaration order, so a new MembershipGrade value gets its own
            // labelled pair of modules with no change here.
            MembershipGrade.entries.forEach {
                // Label built from the enum constant name, marking where each grade's pair begins.
                Text("${it.name} 등급 Grade")
                // Short comment case: 2 of 5 stamps, with the bold area being the opening text of
                // newBenefitComment, userGradeDuration empty and benefitScheme null.
                Grade(
                    profileGrade = MyPageModuleUiData.ProfileGrade(
                        membershipGrade = it,
                        recentTwoYearsStampsCount = 2,
                        requiredStampsCountForUpgrade = 5,
                        newBenefitCommentBoldArea = "3번 더 이용하면",
                        newBenefitComment = "3번 더 이용하면 다음 등급 혜택 시작!",
                        userGradeDuration = "",
                        benefitScheme = null,
                    )
                )

                // Same data with the comment repeated three times, so the pair shows the module
                // with a comment far longer than one line.
                Grade(
                    profileGrade = MyPageModuleUiData.ProfileGrade(
                        membershipGrade = it,
                        recentTwoYearsStampsCount = 2,
                        requiredStampsCountForUpgrade = 5,
                        newBenefitCommentBoldArea = "3번 더 이용하면",
                        newBenefitComment = "3번 더 이용하면 다음 등급 혜택 시작 3번 더 이용하면 다음 등급 혜택 시작 3번 더 이용하면 다음 등급 혜택 시작",
                        userGradeDuration = "",
                        benefitScheme = null,
                    )
                )
            }
        }
    }
}
