/*
 * Renders a search form's guest-count card in Compose, switching between an expanded editor and a
 * collapsed summary according to uiState.isExpend. One transition on that flag animates the card's
 * side padding, corner radius and border color together, while two AnimatedVisibility blocks swap
 * the expanded column and the collapsed summary. Every change leaves through updatePerson, whose
 * Boolean is false from a header tap and true from a stepper change or the summary's edit action,
 * with a count as the second argument. The card keeps no count of its own and reads personCount
 * and displayPerson from the state it receives.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderLarge
import kr.solvavik.abouthere.common.yds.components.stepper.Stepper
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingMedium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.shadowRasied
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.common.yds.model.type.StepperType
import kr.solvavik.abouthere.common.yds.util.emphasizedAccelerate
import kr.solvavik.abouthere.common.yds.util.emphasizedDecelerate
import kr.solvavik.abouthere.domestic.presentation.ui.search.components.SearchDetailCollapse

/**
 * Both callbacks are nullable and default to null, so in that case header taps, stepper changes
 * and edit taps are all ignored, as in the previews below.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun DomesticSearchPerson(
    modifier: Modifier = Modifier,
    uiState: DomesticSearchCalendarContract.UiState.SearchPersonUiState,
    updatePerson: ((Boolean, Int) -> Unit)? = null,
    sendLogEvent: ((TagCode) -> Unit)? = null,
) {
    // A single transition keyed on isExpend keeps the padding, radius and border color animations
    // in step, each over the same 300 ms tween, instead of letting them drift as separate
    // animations.
    val transition = updateTransition(uiState.isExpend, label = "SearchDetailPersonTransition")
    // Expanded cards pull in to 10.dp of side padding and collapsed ones use 20.dp, so the card
    // widens as it opens.
    val personCardHorizontalPadding by transition.animateDp(
        transitionSpec = { tween(300) },
        label = "personCardHorizontalPadding"
    ) {
        if (it) {
            10.dp
        } else {
            20.dp
        }
    }
    // Radius moves opposite to the padding, 20.dp when expanded and 10.dp when collapsed. The same
    // value feeds the shadow, border and clip shapes so their outlines match.
    val personCardRadius by transition.animateDp(
        transitionSpec = { tween(300) },
        label = "personCardRadius"
    ) {
        if (it) {
            20.dp
        } else {
            10.dp
        }
    }
    // Border is borderSecondary while expanded and borderPrimary while collapsed.
    val personBorderColor by transition.animateColor(
        transitionSpec = { tween(300) },
        label = "personBorderColor"
    ) {
        if (it) {
            borderSecondary
        } else {
            borderPrimary
        }
    }

    // Padding comes before border, clip and background, so those three are drawn inside the
    // animated inset. The 8.dp bottom gap exists only while expanded.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .shadowRasied(borderRadius = personCardRadius)
            .padding(horizontal = personCardHorizontalPadding)
            .padding(bottom = if (uiState.isExpend) 8.dp else 0.dp)
            .border(
                BorderStroke(1.dp, personBorderColor),
                RoundedCornerShape(personCardRadius)
            )
            .clip(RoundedCornerShape(personCardRadius))
            .background(color = nl100)
    ) {
        // Expanded content grows and shrinks vertically while fading, whereas the collapsed
        // summary below only fades. Both blocks use 300 ms so the swap lines up with the card's
        // own transition.
        AnimatedVisibility(
            visible = uiState.isExpend,
            enter = expandVertically(tween(300)) +
                    fadeIn(tween(300, easing = emphasizedAccelerate)),
            exit = shrinkVertically(tween(300)) +
                    fadeOut(tween(300, easing = emphasizedDecelerate))
        ) {
            // Narrow screens get the shorter description text
            var isSmallScreen by remember { mutableStateOf(false) }
            val configuration = LocalConfiguration.current
            // The check re-runs whenever screenWidthDp changes, so a width of 320 picks the fold
            // text and 321 the full text. Until the effect first runs, isSmallScreen is false, so
            // the first frame shows the longer text.
            LaunchedEffect(configuration.screenWidthDp) {
                isSmallScreen = configuration.screenWidthDp <= 320
            }
            Column(
                modifier = Modifier.padding(
                    top = 16.dp,
                    bottom = 36.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A header tap reports false together with the current, unchanged personCount. It
                // is the one path that sends false.
                SectionHeaderLarge(
                    modifier = Modifier.clickableWithoutRipple { updatePerson?.invoke(false, uiState.personCount) },
                    titleText = AnnotatedString(
                        stringResource(id = R.string.search_detail_select_person)
                    )
                )
                Spacer(modifier = Modifier.size(spacing8))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The title and description column takes its natural width, and the
                        // weighted spacer below absorbs the remaining space.
                        Text(
                            text = stringResource(id = R.string.personnel),
                            color = contentPrimary,
                            style = Title2SemiBold()
                        )
                        Text(
                            text = stringResource(
                                id = if (isSmallScreen) {
                                    R.string.search_detail_person_description_fold
                                } else {
                                    R.string.search_detail_person_description
                                }
                            ),
                            modifier = Modifier.padding(top = 8.dp),
                            color = contentTertiary,
                            style = Body3LeadingMedium()
                        )
                    }
                    // The weighted spacer fills the gap between the text column and the stepper,
                    // pushing the stepper against the row's end padding.
                    Spacer(modifier = Modifier.weight(1f))
                    // The stepper shows personCount and is bounded by countModel. Each change is
                    // reported as true with the new value, and the displayed count updates only
                    // when the caller sends back a new state.
                    Stepper(
                        modifier = Modifier.padding(
                            top = 18.5.dp,
                            end = 24.dp
                        ),
                        countModel = uiState.countModel,
                        currCount = uiState.personCount,
                        onCurrCountChange = {
                            updatePerson?.invoke(true, it)
                        },
                        stepperType = StepperType.YDS.Medium,
                    )
                }
            }
        }
        // The summary is shown while isExpend is false. Its edit action reports true with the
        // current personCount, which is the same flag that stepper changes use.
        AnimatedVisibility(
            visible = !uiState.isExpend,
            enter = fadeIn(tween(300, easing = emphasizedAccelerate)),
            exit = fadeOut(tween(300, easing = emphasizedDecelerate))
        ) {
            // The title is the preformatted displayPerson text from state, not personCount.
            SearchDetailCollapse(
                imageResId = R.drawable.icn_person,
                title = uiState.displayPerson,
                onEditClicked = { updatePerson?.invoke(true, uiState.personCount) }
            )
        }
    }
}

@Composable
@Preview
fun PersonScreenExpandPreview() {
    // This preview shows the expanded editor with the state's other defaults and no callbacks, so
    // taps do nothing.
    GCTheme {
        DomesticSearchPerson(
            uiState = DomesticSearchCalendarContract.UiState.SearchPersonUiState(isExpend = true)
        )
    }
}

@Composable
@Preview
fun PersonScreenPreview() {
    // This preview shows the collapsed summary with the state's other defaults and no callbacks,
    // so taps do nothing.
    GCTheme {
        DomesticSearchPerson(
            uiState = DomesticSearchCalendarContract.UiState.SearchPersonUiState(isExpend = false)
        )
    }
}
