/*
 * Renders the person-count card of a search detail screen, which switches between an expanded form
 * (title, description and count stepper) and a collapsed summary row, depending on the
 * personExpend flag in the ui state. One transition keyed on that flag animates the card's
 * padding, corner radius, shadow and border color together. Two AnimatedVisibility blocks inside
 * the same Box cross-fade the two contents. Stepper changes and the collapsed edit action both go
 * out through updatePerson with true as the first argument, and user taps are reported through
 * sendLogEvent.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_SA
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.stepper.CountModel
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.common.yds.components.stepper.Stepper
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body3Medium
import kr.solvavik.abouthere.common.yds.foundation.Display3Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.model.type.StepperType
import kr.solvavik.abouthere.common.yds.util.emphasizedAccelerate
import kr.solvavik.abouthere.common.yds.util.emphasizedDecelerate

@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
@Composable
fun SearchDetailPerson(
    modifier: Modifier = Modifier,
    searchPersonUiState: SearchDetailContract.UiState.SearchPersonUiState,
    updatePerson: (isChange: Boolean, updatePerson: Int) -> Unit,
    onClickPersonTitle: () -> Unit = {},
    sendLogEvent: (TagCode) -> Unit = {}
) {
    // All four animated values below hang off this one transition, so flipping personExpend starts
    // every animation together, each as a 300 ms tween.
    val transition = updateTransition(searchPersonUiState.personExpend, label = "SearchDetailPersonTransition")
    // The side margin shrinks from 20dp when collapsed to 10dp when expanded, so the expanded card
    // is 20dp wider in total on the same screen.
    val cardHorizontalPadding by transition.animateDp(
        transitionSpec = { tween(300) },
        label = "personCardHorizontalPadding"
    ) { expand ->
        if (expand) 10.dp else 20.dp
    }
    // The corner radius grows from 10dp to 20dp on expand; border, shadow and clip below all read
    // this value, so their rounded edges stay in step.
    val cardRadius by transition.animateDp(
        transitionSpec = { tween(300) },
        label = "personCardRadius"
    ) { expand ->
        if (expand) 20.dp else 10.dp
    }
    // The shadow rises from 2dp when collapsed to 6dp when expanded.
    val cardElevation by transition.animateDp(
        transitionSpec = { tween(300) },
        label = "personCardElevation"
    ) { expand ->
        if (expand) 6.dp else 2.dp
    }
    // Collapsed uses borderPrimary and expanded uses borderSecondary, blended over the same 300
    // ms.
    val borderColor by transition.animateColor(
        transitionSpec = { tween(300) },
        label = "personBorderColor"
    ) { expand ->
        if (expand) borderSecondary else borderPrimary
    }
    // Padding comes before border, shadow and clip, so the outline is drawn inside the animated
    // margin. Background comes after clip, so the fill stays within the rounded corners. The
    // bottom padding jumps to 8dp without animating, unlike the other values.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = cardHorizontalPadding)
            .padding(bottom = if (searchPersonUiState.personExpend) 8.dp else 0.dp)
            .border(
                border = BorderStroke(1.dp, borderColor),
                shape = RoundedCornerShape(cardRadius)
            )
            .shadow(cardElevation, shape = RoundedCornerShape(cardRadius))
            .clip(RoundedCornerShape(cardRadius))
            .background(nl100),
        contentAlignment = Alignment.TopStart
    ) {
        // The expanded content grows vertically while fading in and shrinks while fading out. Both
        // blocks sit at TopStart in the same Box, so during a switch they overlap and cross-fade.
        AnimatedVisibility(
            visible = searchPersonUiState.personExpend,
            enter = expandVertically(
                animationSpec = tween(
                    300
                )
            ) + fadeIn(animationSpec = tween(300, 0, emphasizedAccelerate)),
            exit = shrinkVertically(animationSpec = tween(300)) + fadeOut(
                animationSpec = tween(
                    300,
                    0,
                    emphasizedDecelerate
                )
            ),
        ) {
            // This flag is remembered inside the animated content, so it restarts as false each
            // time that content enters composition. It is corrected once the effect below runs.
            val isSmallScreen = remember {
                mutableStateOf(false)
            }
            val configuration = LocalConfiguration.current
            // The effect reruns whenever the screen width changes. A width of 320dp or less counts
            // as small: 320 picks the short description, while 360 keeps the normal one.
            LaunchedEffect(configuration.screenWidthDp) {
                isSmallScreen.value = configuration.screenWidthDp <= 320
            }
            Column(
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 18.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Clickable is applied before padding, so the padded area around the title is also
                // part of the touch target for onClickPersonTitle.
                Text(
                    text = stringResource(id = R.string.search_detail_select_person),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple { onClickPersonTitle() }
                        .padding(start = 20.dp, top = 23.dp, end = 20.dp, bottom = 17.dp),
                    color = nd80,
                    style = Display3Bold()
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .padding(
                                start = 20.dp,
                                top = 10.dp
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.personnel),
                            color = contentPrimary,
                            style = Title1SemiBold()
                        )
                        // The description text switches to the shorter "fold" string when
                        // isSmallScreen is true.
                        Text(
                            text = stringResource(
                                id = if (isSmallScreen.value) R.string.search_detail_person_description_fold
                                else R.string.search_detail_person_description
                            ),
                            modifier = Modifier
                                .padding(
                                    top = 4.dp,
                                    bottom = 16.dp
                                ),
                            color = contentTertiary,
                            style = Body3Medium()
                        )
                    }
                    // The weighted spacer takes all leftover row width, pushing the stepper to the
                    // right edge whatever the text width.
                    Spacer(modifier = Modifier.weight(1f))
                    // The stepper displays personCount within the limits of countModel. Every new
                    // count it reports is passed on as updatePerson(true, count).
                    Stepper(
                        modifier = Modifier.padding(top = 18.5.dp, end = 24.dp),
                        countModel = searchPersonUiState.countModel,
                        currCount = searchPersonUiState.personCount,
                        onCurrCountChange = { updatePerson(true, it) },
                        onCountChange = object : OnCountChange {
                            override fun onCountChange(count: Int, changeType: OnCountChange.ChangeType) {
                                // Only user-driven plus/minus changes are logged
                                if (changeType != OnCountChange.ChangeType.INIT) {
                                    // Any change type other than INIT and PLUS is logged as
                                    // minus_btn, together with the new count converted through
                                    // toStringOrNull.
                                    val button = if (changeType == OnCountChange.ChangeType.PLUS) "plus_btn" else "minus_btn"
                                    sendLogEvent(YH_SA.YH_SA_22(button, count.toStringOrNull()))
                                }
                            }
                        },
                        stepperType = StepperType.YDS.Medium
                    )
                }
            }
        }

        // The collapsed summary only fades, with no size animation, so the Box height during a
        // switch follows the expanded block as it grows or shrinks.
        AnimatedVisibility(
            visible = !searchPersonUiState.personExpend,
            enter = fadeIn(
                animationSpec = tween(
                    300,
                    0,
                    emphasizedAccelerate
                )
            ),
            exit = fadeOut(
                animationSpec = tween(
                    300,
                    0,
                    emphasizedDecelerate
                )
            ),
        ) {
            // On edit, the current personCount is resent unchanged through updatePerson(true,
            // ...), and then the tap is logged as YH_SA_9 with "people".
            SearchDetailCollapse(
                imageResId = R.drawable.icn_person,
                title = searchPersonUiState.displayPerson,
                onEditClicked = {
                    updatePerson(true, searchPersonUiState.personCount)
                    sendLogEvent(YH_SA.YH_SA_9("people"))
                }
            )
        }
    }
}

/**
 * The preview shows the expanded state with a count of 2 and leaves countModel and sendLogEvent at
 * their defaults.
 */
@Preview
@Composable
fun SearchDetailPersonPreview() {
    GCTheme {
        SearchDetailPerson(
            searchPersonUiState = SearchDetailContract.UiState.SearchPersonUiState(
                personExpend = true,
                displayPerson = "성인 2명, 어린이 0명, 유아 0명",
                personCount = 2
            ),
            updatePerson = { _, _ -> },
            onClickPersonTitle = {}
        )
    }
}
