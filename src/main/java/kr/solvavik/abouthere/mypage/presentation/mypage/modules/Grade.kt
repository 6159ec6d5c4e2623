/*
 * Renders the membership grade card: Grade reads a ProfileGrade and builds a grade icon, an
 * optional accented benefit line, a benefits button and, for the three tiers that are not plus
 * tiers, an animated stamp progress bar. It hands these pieces to GradeSlot, which lays them out.
 * A saveable progress value is set by a keyed effect from the stamp counts, and
 * animateFloatAsState eases the bar's fill toward it. GradeSlot puts the grade area and button
 * side by side and stacks the progress area below when one is given.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.modules

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.membershipAltColor
import kr.solvavik.abouthere.common.ui_compose.model.getMembershipIconRes
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.extension.annotatedStringWithAccentStyle
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body1Regular
import kr.solvavik.abouthere.common.yds.foundation.Body3Medium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.buttonDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsBasic
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsBasicAlt
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElite
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElitePlus
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElitePlusAlt
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

/**
 * Composes nothing when profileGrade or its membershipGrade is null. Each tap on the button passes
 * the same grade object to onClick, and a null onClick makes the tap do nothing.
 */
@Composable
fun Grade(
    profileGrade: MyPageModuleUiData.ProfileGrade? = null,
    onClick: ((grade: MyPageModuleUiData.ProfileGrade) -> Unit)? = null,
) {

    val grade = profileGrade ?: return

    val membershipGrade = grade.membershipGrade ?: return
    // Starts at 0 so the bar grows from empty on first display; rememberSaveable keeps the last
    // value across activity recreation.
    val progress = rememberSaveable { mutableFloatStateOf(0F) }

    // Reads progress.floatValue, so every new target restarts the animation: a 200 ms delay, then
    // 1000 ms with LinearOutSlowIn easing.
    val animatedState = animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = tween(
            durationMillis = 1000,
            delayMillis = 200,
            easing = LinearOutSlowInEasing
        ), label = ""
    )

    // Keyed on the stamp counts, so later changes to them in grade recompute progress; the saved
    // value survives recreation but the effect still reruns and sets it again.
    LaunchedEffect(grade.recentTwoYearsStampsCount, grade.requiredStampsCountForUpgrade) {
        // A pair is built only when both counts are above zero; a null, zero or negative value for
        // either gives null. Example: recent 2 and required 10 give (2, 10), while recent 0 gives
        // null.
        val progressValue = (grade.recentTwoYearsStampsCount ?: 0).takeIf { it > 0 }
            ?.let { recent -> (grade.requiredStampsCountForUpgrade ?: 0).takeIf { it > 0 }?.let { recent to it } }

        // The total in the pair is always positive, so the division is defined; (2, 10) gives 0.2,
        // and a null pair gives 0.
        progress.floatValue = progressValue?.let { (current, total) ->
            current.toFloat() / total
        } ?: 0F
    }

    // The 20 dp horizontal padding comes before background, so the coloured card is inset from the
    // screen edges; the 14 dp padding after fillMaxWidth spaces the content inside the card.
    GradeSlot(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .background(
                color = membershipGrade.membershipAltColor,
                shape = RoundedCornerShape(10.dp)
            )
            .fillMaxWidth()
            .padding(14.dp),
        gradeArea = {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                // Covers all five grades, so adding a grade needs a branch here, in the accent
                // colour choice below and in progressArea. The height stays at 18 dp and only the
                // width changes per icon.
                val gradeIconModifier = when (membershipGrade) {
                    MembershipGrade.BASIC -> {
                        Modifier.size(width = 58.dp, height = 18.dp)
                    }

                    MembershipGrade.ELITE -> {
                        Modifier.size(width = 45.dp, height = 18.dp)
                    }

                    MembershipGrade.ELITE_PLUS -> {
                        Modifier.size(width = 54.dp, height = 18.dp)
                    }

                    MembershipGrade.BIZ_ELITE -> {
                        Modifier.size(width = 72.dp, height = 18.dp)
                    }

                    MembershipGrade.BIZ_ELITE_PLUS -> {
                        Modifier.size(width = 81.dp, height = 18.dp)
                    }
                }

                // The icon resource comes from the grade itself and is sized by gradeIconModifier.
                Image(
                    painter = painterResource(membershipGrade.getMembershipIconRes()),
                    contentDescription = "멤버십 등급",
                    modifier = gradeIconModifier,
                )

                val msg = grade.newBenefitComment
                val boldArea = grade.newBenefitCommentBoldArea

                // The benefit line and its spacer appear only when both the message and its bold
                // part are present; if either is null, only the icon is shown.
                if (msg != null && boldArea != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // boldArea is passed with a bold span in the tier colour to
                    // annotatedStringWithAccentStyle. The result is limited to one line and ends
                    // in an ellipsis when too long.
                    Text(
                        text = msg.annotatedStringWithAccentStyle(
                            persistentListOf(
                                Pair(
                                    boldArea, SpanStyle(
                                        color = when (membershipGrade) {
                                            // The basic, elite and business elite tiers share the
                                            // elite accent colour.
                                            MembershipGrade.BASIC,
                                            MembershipGrade.ELITE,
                                            MembershipGrade.BIZ_ELITE -> {
                                                supportRewardsElite
                                            }

                                            // Both plus tiers share the elite plus accent colour.
                                            MembershipGrade.ELITE_PLUS,
                                            MembershipGrade.BIZ_ELITE_PLUS -> {
                                                supportRewardsElitePlus
                                            }
                                        },
                                        fontWeight = FontWeight.Bold,
                                    )
                                )
                            )
                        ),
                        color = contentPrimary,
                        style = Body3Medium(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        },
        buttonArea = {
            BoxButton(
                text = "혜택 보기",
                size = ButtonSize.Box.Small,
                color = ButtonColor.Box.Custom(
                    backgroundDisabled = supportRewardsBasicAlt,
                    backgroundEnabled = supportRewardsBasicAlt,
                    backgroundPressed = supportRewardsBasicAlt,
                    backgroundLoading = supportRewardsBasicAlt,
                    textDisabled = buttonDisabled,
                    textEnabled = supportRewardsElite,
                    outlineEnabled = supportRewardsBasic,
                    outlineDisabled = supportRewardsBasic
                ),
                enabled = true,
                onClick = {
                    onClick?.invoke(grade)
                },
            )
        },
        progressArea = when (membershipGrade) {
            // Plus tiers get no progress area, and this null also makes GradeSlot centre the top
            // row vertically.
            MembershipGrade.ELITE_PLUS,
            MembershipGrade.BIZ_ELITE_PLUS -> {
                null
            }

            // The outer braces are the branch body and the inner braces are the ColumnScope
            // content lambda that the branch returns.
            MembershipGrade.BIZ_ELITE,
            MembershipGrade.ELITE,
            MembershipGrade.BASIC -> {
                {
                    Spacer(modifier = Modifier.height(2.dp))

                    // The row holds the bar, then the "recent / required" count at its end.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Weight 1 gives the bar all the width left after the count texts and
                        // spacers.
                        Column(modifier = Modifier.weight(1F)) {
                            // A 6 dp high container in which the track and the fill are stacked
                            // from the top start.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(6.dp),
                                contentAlignment = Alignment.TopStart
                            ) {

                                // The full-width track drawn behind the fill.
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clip(RoundedCornerShape(64.dp))
                                        .background(color = supportRewardsElitePlusAlt)
                                )

                                // The fill's width fraction is the animated progress. For example,
                                // 0.2 covers a fifth of the track and 0 leaves only the track
                                // visible.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth(animatedState.value)
                                        .fillMaxHeight()
                                        .clip(RoundedCornerShape(64.dp))
                                        .background(color = supportRewardsElite)
                                        .animateContentSize()
                                )
                            }

                        }

                        Spacer(modifier = Modifier.width(10.dp))

                        // A null count is printed as zero, matching how the bar treats null.
                        Text(
                            text = (grade.recentTwoYearsStampsCount ?: 0).toString(),
                            style = Body1Bold(),
                            color = supportRewardsElite
                        )

                        Spacer(modifier = Modifier.width(2.dp))

                        // Together with the two count texts this reads "2 / 10" for recent 2 and
                        // required 10.
                        Text(
                            text = "/",
                            style = Body1Regular(),
                            color = contentSecondary
                        )

                        Spacer(modifier = Modifier.width(2.dp))

                        // Like the recent count, a null required count is printed as 0, and in
                        // that case the bar stays empty.
                        Text(
                            text = (grade.requiredStampsCountForUpgrade ?: 0).toString(),
                            style = Body1Bold(),
                            color = contentSecondary
                        )
                    }
                }
            }
        }
    )
}


/**
 * Arranges one top row holding gradeArea then buttonArea, with the optional progressArea stacked
 * under it inside the same Column, so the caller's modifier (padding, background) wraps all of
 * them.
 */
@Composable
internal fun GradeSlot(
    modifier: Modifier = Modifier,
    gradeArea: @Composable RowScope.() -> Unit = {},
    buttonArea: @Composable RowScope.() -> Unit = {},
    progressArea: (@Composable ColumnScope.() -> Unit)? = null,
) {
    Column(modifier = modifier) {
        // SpaceBetween pushes the button to the end. With a progress area the row aligns to the
        // top; without one, the button is centred against the grade area.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = if (progressArea != null) Alignment.Top else Alignment.CenterVertically
        ) {
            gradeArea()
            buttonArea()
        }

        // Invoked with the Column's scope, so the progress content is laid out vertically below
        // the row; nothing is added when it is null.
        progressArea?.invoke(this)
    }
}

/**
 * An elite grade with 2 of 10 stamps shows the bar filled to a fifth. Both benefit fields are
 * null, so no benefit line appears, and no onClick is passed.
 */
@Preview(showBackground = true)
@Composable
private fun GradePreview() {
    GCTheme {
        Grade(
            profileGrade = MyPageModuleUiData.ProfileGrade(
                membershipGrade = MembershipGrade.ELITE,
                recentTwoYearsStampsCount = 2,
                requiredStampsCountForUpgrade = 10,
                newBenefitComment = null,
                newBenefitCommentBoldArea = null
            )
        )
    }
}
