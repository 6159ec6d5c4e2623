/*
 * Compose UI for choosing room, adult and child counts and each child's age on the foreign-stay
 * schedule screen. ForeignPersonRoom renders the PersonUiState's personLayout in a LazyColumn and
 * hands each index to ForeignPersonRoomItemContent, along with the count callbacks and a shared
 * hasNoticeView flag. All three count steppers build on PersonStepperSlot, which puts a label slot
 * beside a Foreign-type Stepper. New counts leave through the update callbacks, and the caller
 * passes the resulting values back in. The adult stepper keeps its own copy of the model, whose
 * minimum follows the room count. ForeignChildAgeList shows a notice and one tappable row per
 * child, and each row reports that child's age and number through showAgePicker.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule.components

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.stepper.CountModel
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.common.ui.stepper.countModelPolicy
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBG
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBGContent
import kr.solvavik.abouthere.common.yds.components.stepper.Stepper
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.*
import kr.solvavik.abouthere.common.yds.model.type.StepperType
import kr.solvavik.abouthere.foreign.model.internal.ChildAgeInfo
import kr.solvavik.abouthere.foreign.model.internal.CountAdultModel
import kr.solvavik.abouthere.foreign.model.internal.CountChildModel
import kr.solvavik.abouthere.foreign.model.internal.CountRoomModel
import kr.solvavik.abouthere.foreign.model.ui.CalendarScheduleComponentUiData
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignCalendarContract

@Composable
internal fun ForeignPersonRoom(
    uiState: ForeignCalendarContract.UiState.PersonUiState,
    updateRoomCount: (Int) -> Unit = {},
    updateAdultCount: (Int) -> Unit = {},
    updateChildCount: (Int) -> Unit = {},
    onChildCountChange: OnCountChange? = null,
    showAgePicker: (Int, Int) -> Unit = { _, _ -> },
) {
    val personLayout = uiState.personLayout

    // Because remember is keyed on personLayout, the flag is recomputed only when a different
    // layout list arrives. It is true when at least one entry is a NoticeTextView, and it is
    // handed to the item content as state rather than as a plain Boolean.
    val hasNoticeView = remember(personLayout) { mutableStateOf(uiState.personLayout.any { it is CalendarScheduleComponentUiData.NoticeTextView }) }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing4)
            .clickableWithoutRipple { },
    ) {
        // The item count comes from personLayout, and the content factory reads the same list, so
        // each index it receives always exists in that list.
        items(
            count = personLayout.size,
            itemContent = ForeignPersonRoomItemContent(
                items = personLayout,
                uiState = uiState,
                showAgePicker = showAgePicker,
                updateAdultCount = updateAdultCount,
                updateChildCount = updateChildCount,
                onChildCountChange = onChildCountChange,
                hasNoticeView = hasNoticeView,
                updateRoomCount = updateRoomCount,
            ),
        )

        // A trailing spacer so the last row does not sit flush against the bottom edge of the
        // list.
        item { Spacer(modifier = Modifier.height(spacing20)) }
    }
}

/**
 * Reading state.value inside composition subscribes the caller to later changes of the flag.
 */
private fun getHasNoticeView(state: MutableState<Boolean>) = state.value

/**
 * Children render in list order under a divider. The title appears only when the list is
 * non-empty, and the notice appears only when showNoticeView is set.
 */
@Composable
fun ForeignChildAgeList(
    showNoticeView: Boolean = true,
    childList: ImmutableList<ChildAgeInfo> = persistentListOf(),
    showAgePicker: (Int, Int) -> Unit = { _, _ -> },
) {
    Column(

    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = nd4)
                .padding(vertical = 12.dp),
        )
        if (showNoticeView) {
            Spacer(modifier = Modifier.size(22.dp))
            YDSParagraphBG(
                paragraphContents = persistentListOf(
                    YDSParagraphBGContent(
                        title = stringResource(R.string.foreign_calendar_notice_title),
                        contents = persistentListOf(
                            YDSParagraphBGContent.Contents(text = stringResource(R.string.foreign_calendar_age_info), isBold = true),
                            YDSParagraphBGContent.Contents(
                                text = if (childList.isEmpty()) "" else stringResource(R.string.foreign_calendar_child_age_info),
                                isBold = false,
                            ),
                        ),
                    ),
                ),
            )
        }
        // With an empty childList, neither the title nor any rows are emitted.
        if (childList.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .padding(top = 26.dp),
                text = stringResource(R.string.foreign_calendar_child_age_title),
                style = Title2Bold(),
                color = nd80,
            )
        }
        childList.forEach { info: ChildAgeInfo ->
            ForeignChildAgeItem(item = info, showAgePicker = showAgePicker)
        }
    }
}

@Composable
fun ForeignChildAgeItem(
    item: ChildAgeInfo,
    showAgePicker: (Int, Int) -> Unit = { _, _ -> },
) {
    // The whole rounded row is the click target, so a tap anywhere on it opens the picker for this
    // child.
    Row(
        modifier = Modifier
            .padding(top = spacing12)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = nds96,
            )
            .height(spacing48)
            .padding(start = 18.dp, end = spacing14)
            .clickableInterval {
                // Age is passed first and the child number second, matching the (Int, Int) order
                // that callers of showAgePicker receive.
                showAgePicker(item.age, item.childNumber)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(
                R.string.foreign_calendar_child_number,
                item.childNumber,
            ),
            color = nd80,
            style = Title2SemiBold(),
        )
        Text(
            text =
            if (item.age != 2) {
                stringResource(
                    R.string.foreign_calendar_child_age,
                    item.age,
                )
            } else {
                stringResource(
                    R.string.foreign_calendar_child_youngest_age,
                    3,
                )
            },
            modifier = Modifier
                .weight(1f)
                .padding(end = spacing8),
            color = c850,
            textAlign = TextAlign.End,
            style = Title2Bold(),
        )
        // The arrow is decorative, so its null contentDescription keeps it out of accessibility
        // announcements.
        Icon(
            painter = painterResource(id = R.drawable.icn_arrow_down),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(start = spacing2),
            tint = nd48,
        )
    }
}

/**
 * Of the three steppers, only the child stepper forwards onChildCountChange to the Stepper's
 * onCountChange. Room and adult rely solely on their currCount callbacks.
 */
@Composable
fun ForeignChildCountStepper(
    countModel: CountChildModel,
    child: Int,
    updateChildCount: (Int) -> Unit,
    onChildCountChange: OnCountChange? = null,
) {
    Column {
        // The vertical padding is applied inside the outer Column, around the slot row.
        PersonStepperSlot(Modifier.padding(vertical = spacing16), {
            Column(Modifier.weight(1f)) {
                Text(text = stringResource(id = R.string.foreign_calendar_child), color = nd80, style = Title2SemiBold())
                Text(
                    text = stringResource(id = R.string.foreign_calendar_under_17_age),
                    color = nd72,
                    style = Body3Regular(),
                )
            }
        }, countModel, child, updateChildCount, onCountChange = onChildCountChange)
    }
}

/**
 * The adult model is written through this helper rather than assigned inline in the effect.
 */
private fun setAdultModelState(state: MutableState<CountAdultModel?>, model: CountAdultModel?) {
    state.value = model
}

private fun getAdultModelState(state: MutableState<CountAdultModel?>) = state.value

@Composable
fun ForeignAdultCountStepper(
    countModel: CountAdultModel?,
    adult: Int,
    room: Int,
    updateAdultCount: (Int) -> Unit = {},
) {
    // The state is remembered without a key, so it is created once with the first countModel.
    // countModelPolicy decides which later assignments count as a change and trigger
    // recomposition.
    val state = remember { mutableStateOf<CountAdultModel?>(countModel, policy = countModelPolicy()) }
    // The effect re-runs whenever the model or the room count changes. It works on a copy() of the
    // model and raises min to the room count, so with 3 rooms the adult stepper cannot go below 3.
    // Until the effect's first run, the stepper shows the model exactly as passed in.
    LaunchedEffect(key1 = countModel, key2 = room) {
        setAdultModelState(state, countModel?.copy()?.apply { min = room })
    }
    PersonStepperSlot(Modifier.padding(vertical = spacing28), {
        Column(Modifier.weight(1f)) {
            Text(text = stringResource(id = R.string.foreign_calendar_adult), color = nd80, style = Title2SemiBold())
            Text(
                text = stringResource(id = R.string.foreign_calendar_age_17_above),
                color = nd72,
                style = Body3Regular(),
            )
        }
    }, getAdultModelState(state), adult, updateAdultCount)
}

@Composable
fun ForeignRoomCountStepper(countModel: CountRoomModel, room: Int = 1, updateRoomCount: (Int) -> Unit = {}) {
    Column {
        PersonStepperSlot(Modifier.padding(vertical = spacing16), {
            Column(Modifier.weight(1f)) {
                Text(text = stringResource(id = R.string.calendar_room), color = nd80, style = Title2SemiBold())
            }
        }, countModel, room, updateRoomCount)
        // A 1dp divider in nd4 closes the room section, below the stepper row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = nd4)
                .padding(top = 12.dp, bottom = 28.dp),
        )
    }
}

/**
 * The label fills the left side, and after a fixed 20dp gap the stepper sits at the right edge. A
 * null countModel is passed straight through, so how that case is handled is left to Stepper.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PersonStepperSlot(
    modifier: Modifier = Modifier,
    component: @Composable RowScope.() -> Unit,
    countModel: CountModel?,
    currCount: Int,
    onCurrCountChange: (Int) -> Unit = {},
    onCountChange: OnCountChange? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label lambda runs in RowScope, which is why callers can use Modifier.weight inside
        // it.
        component()
        Spacer(modifier = Modifier.size(spacing20))
        Stepper(
            countModel = countModel,
            stepperType = StepperType.Foreign,
            currCount = currCount,
            onCurrCountChange = onCurrCountChange,
            onCountChange = onCountChange,
        )
    }
}

/**
 * The preview stacks every stepper with default models, separated by nd80 dividers, and ends with
 * an age list of two sample children with the notice shown.
 */
@Preview
@Composable
private fun StepperSamplePreview() {
    Column {
        ForeignRoomCountStepper(countModel = CountRoomModel())
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = nd80),
        )
        // With room = 1, the effect sets the adult minimum to 1.
        ForeignAdultCountStepper(countModel = CountAdultModel(), adult = 1, room = 1)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = nd80),
        )
        ForeignChildCountStepper(
            countModel = CountChildModel(),
            3,
            {},
        )
        ForeignChildAgeList(
            showNoticeView = true,
            childList = persistentListOf(
                ChildAgeInfo(3, 10),
                ChildAgeInfo(2, 1),
            ),
        )
    }
}
