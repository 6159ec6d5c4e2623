/*
 * Runs a screen where the user picks travel dates plus a room and guest count, then hands the
 * result back to whoever launched it. startActivity puts the options into intent extras and keeps
 * the two callbacks in the companion. onCreate registers the child-age result listener and starts
 * window-state collection. Content feeds the view model state and one shared calendar state into
 * foreignCalendarScreen, which draws a top bar with tab chips, the calendar or the person and room
 * editor, a reset and confirm bar, and checkout-day shortcut chips. The age picker opens with
 * position index - 1, and that position comes back with the chosen age. Close and confirm both
 * clear the stored callbacks before finishing.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.calendar.ui.rememberGCCalendarState
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.common.ui.stepper.countChange
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.foreign.model.analytics.ForeignCalendar
import kr.solvavik.abouthere.foreign.presentation.schedule.info.ChildAgeBottomSheetDialog
import kr.solvavik.lib.gclog.gcLogD
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import kr.solvavik.abouthere.common.calendar.ui.ComposeGCCalendarView
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarState
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.extension.modifier.invisible
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nd16
import kr.solvavik.abouthere.common.yds.foundation.nd4
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nds98
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.pretendardFont
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.common.yds.foundation.spacing20
import kr.solvavik.abouthere.common.yds.foundation.transparent
import kr.solvavik.abouthere.foreign.presentation.schedule.components.CalendarDayChips
import kr.solvavik.abouthere.foreign.presentation.schedule.components.ForeignCalendarDateChip
import kr.solvavik.abouthere.foreign.presentation.schedule.components.ForeignCalendarPersonChip
import kr.solvavik.abouthere.foreign.presentation.schedule.components.ForeignPersonRoom

/**
 * 날짜 선택하기 Compose Activity
 *
 * 여행 날짜와 인원을 선택하는 화면입니다.
 */
@AndroidEntryPoint
internal class ForeignComposeCalendarActivity : Hilt_ForeignComposeCalendarActivity<ForeignCalendarContract.UiEvent, ForeignCalendarContract.UiState, ForeignCalendarContract.UiEffect, ForeignComposeCalendarViewModel>(ComposeActivityDelegate()) {

    /**
     * Keys under which startActivity stores each option. Anything that reads the extras must use
     * these same constants, since some keys are camel case and others are snake case.
     */
    companion object {
        const val EXTRA_CALENDAR_TYPE = "calendarType"
        const val EXTRA_SELECT_MODE = "selectMode"
        const val EXTRA_PAGE = "page"
        const val EXTRA_SELECTED_SCHEDULE = "selectedSchedule"
        const val EXTRA_KIDS_INFO = "kidsInfo"
        const val EXTRA_COUNT_INFO = "count_info"
        const val EXTRA_CALENDAR_MAX_COUNT = "calendarMaxCount"
        const val EXTRA_CONSECUTIVE_DAY = "consecutiveDay"
        const val EXTRA_SELECTED_TAB_TYPE = "selected_tab_type"

        /**
         * Callbacks live in the companion, so they are process-wide: each startActivity call
         * replaces the previous pair, and they are held until cancel or confirm clears them. After process death
         * they come back null, so cancel and confirm then notify no one.
         */
        private var onCanceled: (() -> Unit)? = null
        /**
         * Invoked from doConfirm with the view model's selected schedule, the count info and the
         * child ages in list order.
         */
        private var dismissListener: ((Schedule?, CountInfo?, List<Int>?) -> Unit)? = null

        /**
         * context comes after the defaulted options, so callers pass it by name. dismissListener
         * is last and non-null, so it can be written as a trailing lambda. With no options given,
         * the screen opens on the Date tab with counts 0, 0, 0, a max count of 364 and a
         * consecutive-day value of 30.
         */
        fun startActivity(
            calendarType: GCCalendarType = GCCalendarType.BlueSky(),
            selectMode: SelectMode = SelectMode.MULTI_FLEXIBLE,
            page: Page? = Page.FOREIGN,
            selectedSchedule: Schedule? = null,
            kidsInfo: List<Int>? = null,
            countInfo: CountInfo? = CountInfo(0, 0, 0),
            calendarMaxCount: Int? = 364,
            consecutiveDay: Int? = 30,
            tabType: OptionTab? = OptionTab.Date,
            context: Context,
            onCanceled: (() -> Unit)? = null,
            dismissListener: (Schedule?, CountInfo?, List<Int>?) -> Unit
        ) {
            // Every option is stored with putSerializable. Nullable options such as page or
            // selectedSchedule go in as null entries rather than being left out.
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_CALENDAR_TYPE, calendarType)
            bundle.putSerializable(EXTRA_SELECT_MODE, selectMode)
            bundle.putSerializable(EXTRA_PAGE, page)
            bundle.putSerializable(EXTRA_SELECTED_SCHEDULE, selectedSchedule)
            // kidsInfo is copied into a new ArrayList, so the extra is always a serializable list.
            // For example, null becomes [] and listOf(5, 7) becomes [5, 7].
            bundle.putSerializable(EXTRA_KIDS_INFO, ArrayList<Int>().apply {
                kidsInfo?.let { addAll(it) }
            })
            bundle.putSerializable(EXTRA_COUNT_INFO, countInfo)
            bundle.putSerializable(EXTRA_CALENDAR_MAX_COUNT, calendarMaxCount)
            bundle.putSerializable(EXTRA_CONSECUTIVE_DAY, consecutiveDay)
            bundle.putSerializable(EXTRA_SELECTED_TAB_TYPE, tabType)

            val intent = Intent(context, ForeignComposeCalendarActivity::class.java).apply {
                putExtras(bundle)
            }
            // The callbacks are stored before the launch, so they are in place when the new screen
            // can first call them.
            this.onCanceled = onCanceled
            this.dismissListener = dismissListener

            context.startActivity(intent)
        }
    }

    /**
     * viewModels() creates the instance on first access and keeps it across configuration changes.
     * The override below hands it to the base class.
     */
    private val viewModelDelegate : ForeignComposeCalendarViewModel by viewModels()

    override val viewModel: ForeignComposeCalendarViewModel
        get() = viewModelDelegate

    /**
     * The callback is copied to a local and both fields are cleared before it runs. If that
     * callback opens another calendar screen, the new pair it stores is not wiped. The close
     * button in the top bar routes here as well.
     */
    override var onBackPressed: (() -> Unit)? = {
        val canceled = onCanceled
        onCanceled = null
        dismissListener = null
        canceled?.invoke()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every create, so the load event is sent again after a recreation.
        analyticsManager.onLoad(ForeignCalendar.LoadCalendar)
        // Registered on every create, so the age confirmed in a picker that outlived a recreated
        // screen reaches this instance.
        supportFragmentManager.setFragmentResultListener(ChildAgeBottomSheetDialog.REQUEST_CHILD_AGE, this) { requestKey, result ->
            viewModel.setChildAgeFromAgePicker(result.getInt(requestKey), result.getInt(ChildAgeBottomSheetDialog.EXTRA_POSITION))
        }
        // The collection runs in a coroutine bound to the activity lifecycle and is cancelled when
        // the activity is destroyed.
        lifecycleScope.launch {
            viewModel.collectWindowState()
        }
    }

    /**
     * The screen opens with a push-from-bottom transition.
     */
    override fun setDefaultTransAnimation() {
        setActivityTransOptions(ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM))
    }

    @Composable
    override fun Content() {

        // Collection pauses while the lifecycle is below STARTED. Reading uiState.value inside a
        // handler gives the state at the moment of the click.
        val uiState = viewModel.state.collectAsStateWithLifecycle()
        // This one calendar state goes to both the screen and the handlers below. Reset and the
        // day shortcuts therefore change the same calendar that is on screen.
        val calendarState = rememberGCCalendarState()

        // The effect restarts whenever the calendar reports new current data and forwards it to
        // the view model; null is skipped. The effect with the same key in foreignCalendar has a
        // no-op callback in this screen, so this is the only forwarding.
        LaunchedEffect(calendarState.currentCalendarData) {
            calendarState.currentCalendarData?.let { data ->
                viewModel.notifyDataChanged(data)
            }
        }

        // This lambda fills the OnClick handlers once; see foreignCalendarScreen. doConfirm maps
        // the child ages before calling updateSchedule, updateCountInfo and updateChild. It then
        // clears both callbacks, passes selectedSchedule, the count info and the ages to the
        // listener, and finishes.
        foreignCalendarScreen(
            uiState = uiState.value,
            onClick = {
                it.onCloseButtonClicked = {
                    onBackPressed?.invoke()
                }

                it.doReset = {
                    val initialStart = viewModel.originSchedule.start

                    calendarState.clearSelected()
                    calendarState.onSetCalendarRange(initialStart, isAnimate = true, isInit = true, isScrollToPosition = true)
                    val initialEnd = viewModel.originSchedule.end
                    if (initialEnd != null) {
                        // Before viewModel.reset() runs, the calendar is restored from
                        // originSchedule: the selection is cleared, the start is set, and then the
                        // end is set only when it is not null. A schedule without an end leaves
                        // only its start selected.
                        calendarState.onSetCalendarRange(initialEnd, isAnimate = true, isInit = true, isScrollToPosition = true)
                    }
                    viewModel.reset()
                }

                it.doConfirm = {
                    val personUiState = viewModel.state.value.personUiState
                    val childAges = personUiState
                        .childList
                        .map { child -> child.age }

                    viewModel.updateSchedule()
                    viewModel.updateCountInfo(uiState.value.personUiState.countInfo)
                    viewModel.updateChild(childAges)
                    analyticsManager.onClick(ForeignCalendar.ClickSearch)

                    val listener = dismissListener
                    onCanceled = null
                    dismissListener = null
                    listener?.invoke(
                        viewModel.selectedSchedule,
                        personUiState.countInfo,
                        childAges
                    )
                    finish()
                }

                it.onClickTab = { tab ->
                    viewModel.setOptionTab(tab)
                }

                it.addCalendarDays = { days ->
                    analyticsManager.onClick(ForeignCalendar.ClickDayShortCut)
                    viewModel.addDays(days) { updatedDate ->
                        calendarState.onSetCalendarRange(
                            selectCalendar = updatedDate,
                            isAnimate = true,
                            isInit = false,
                            isScrollToPosition = true
                        )
                    }
                }

                it.onChildCountChange =
                    countChange {
                        // The count value is only logged. Only the change type matters: PLUS adds
                        // a child, MINUS removes one, and any other type does nothing.
                        this.onCountChange = { count, countType ->
                            gcLogD("onCountChange(): $count, $countType ")
                            when (countType) {
                                OnCountChange.ChangeType.PLUS -> { viewModel.addChild() }
                                OnCountChange.ChangeType.MINUS -> { viewModel.removeChild() }
                                else-> Unit
                            }
                        }
                    }

                it.updateRoomCount = { room ->
                    viewModel.updateRoomCount(room)
                }

                it.updateAdultCount = { adult ->
                    viewModel.updateAdultCount(adult)

                }
                it.updateChildCount = { child ->
                    viewModel.updateChildCount(child)
                }

                it.showAgePicker = { age, index ->
                    ChildAgeBottomSheetDialog.show(
                        fragmentManager = supportFragmentManager,
                        position = index - 1,
                        selectedChildAge = age
                    )
                }
            },
            calendarState = calendarState
        )
    }

}

/**
 * Shows the date chip and the person chip side by side. The chip matching the current tab is
 * marked selected. The person chip shows adultCount + childCount followed by 명, and the room count
 * is followed by 개.
 */
@Composable
fun ForeignChips(
    tab: OptionTab = OptionTab.Date,
    date: String,
    room: Int,
    person: CountInfo,
    onClickCalendar: () -> Unit = {},
    onClickPerson: () -> Unit = {},
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        val (rCalendarDate, rCalendarPerson, rSpare) = createRefs()
        // The end padding leaves a 10 dp gap between the two chips, because they touch edge to
        // edge in the chain.
        ForeignCalendarDateChip(
            modifier = Modifier
                .constrainAs(rCalendarDate) { end.linkTo(rCalendarPerson.start) }
                .padding(end = 10.dp),
            isSelected = tab == OptionTab.Date,
            date = date,
            onClick = onClickCalendar
        )
        ForeignCalendarPersonChip(
            modifier = Modifier
                .constrainAs(rCalendarPerson) { start.linkTo(rCalendarDate.end) },
            isSelected = tab == OptionTab.Person,
            room = "${room}개",
            person = "${person.adultCount + person.childCount}명",
            onClick = onClickPerson
        )
        // A packed chain keeps both chips together as one group, centred across the full width
        // rather than spread apart.
        createHorizontalChain(rCalendarDate, rCalendarPerson, chainStyle = ChainStyle.Packed)
    }
}

/**
 * initCalendar runs again whenever calendarUiData changes by equality. Without a change,
 * recomposition does not reinitialise the calendar.
 */
@Composable
fun foreignCalendar(
    modifier: Modifier = Modifier,
    uiState: ForeignCalendarContract.UiState,
    updateCurrentCalendarData: (CurrentCalendarData) -> Unit = {},
    calendarState: GCCalendarState,
) {
    // The composition's lifecycle owner is passed on to the calendar view.
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(uiState.calendarUiState.calendarUiData) {
        calendarState.initCalendar(uiState.calendarUiState.calendarUiData)
    }
    LaunchedEffect(calendarState.currentCalendarData) {
        calendarState.currentCalendarData?.let(updateCurrentCalendarData)
    }

    // Months and day data are read from calendarState, not uiState. uiState only seeds the state
    // through initCalendar and supplies the width fraction.
    ComposeGCCalendarView(
        modifier = modifier,
        lifecycleOwner = lifecycleOwner,
        calendarState = calendarState,
        monthList = calendarState.monthList.months,
        calendarUiData = calendarState.calendarUiData,
        screenWidthPercent = uiState.screenWidthPercent
    )
}

/**
 * Bottom bar with a reset control and a confirm button whose label is formatted with diffDays.
 * Disabled parts switch their tint or text colour from nd80 or nl100 to nd16.
 */
@Composable
fun foreignCalendarBottom(
    modifier: Modifier = Modifier,
    diffDays: Int = 1,
    resetEnabled: Boolean = true,
    confirmEnabled: Boolean = true,
    onReset: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    Column {
        Divider(thickness = 1.dp, color = nd4)
        Row(
            modifier = modifier
                .background(nl100)
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The reset area keeps at least a 92 × 48 dp touch target even when the label is
            // short. Taps do nothing while reset is disabled.
            Row(
                modifier = Modifier
                    .widthIn(min = 92.dp)
                    .heightIn(min = 48.dp)
                    .clickableWithoutRipple(enabled = resetEnabled, onClick = onReset),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icn_refresh),
                    contentDescription = null,
                    tint = if (resetEnabled) nd80 else nd16
                )
                Text(
                    stringResource(id = R.string.location_refresh),
                    color = if (resetEnabled) nd80 else nd16,
                    fontSize = 14.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = pretendardFont
                )
            }
            // weight(1f) makes the button take all the width left after the reset area and the 20
            // dp gap.
            Button(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .height(48.dp)
                    .weight(1f),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = c850,
                    contentColor = c850,
                    disabledContainerColor = nds98,
                    disabledContentColor = nds98
                ),
                enabled = confirmEnabled,
                onClick = onConfirm
            ) {
                // The text sets its own colour, so the button's content colours do not decide how
                // the label looks.
                Text(
                    stringResource(id = R.string.calendar_anyday_complete, diffDays),
                    color = if (confirmEnabled) nl100 else nd16,
                    fontSize = 17.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = pretendardFont
                )
            }
        }
    }
}

/**
 * Renders the bar three times with the same day count: fully enabled, with reset disabled, and
 * with both disabled.
 */
@Composable
fun foreignCalendarBottomPreview() {
    Column {
        foreignCalendarBottom(diffDays = 2)
        Spacer(modifier = Modifier.size(14.dp))
        foreignCalendarBottom(diffDays = 2, resetEnabled = false)
        Spacer(modifier = Modifier.size(14.dp))
        foreignCalendarBottom(diffDays = 2, resetEnabled = false, confirmEnabled = false)
    }
}

/**
 * onClickRef is remembered without keys, so any different onClick passed in a later recomposition
 * is never applied. Every handler is read from the same OnClick object.
 */
@Composable
fun foreignCalendarScreen(
    uiState: ForeignCalendarContract.UiState,
    onClick: (ForeignCalendarContract.OnClick) -> Unit,
    calendarState: GCCalendarState
) {
    // The click handlers are filled in once by the caller and kept for the whole composition
    val onClickRef = remember { mutableStateOf(ForeignCalendarContract.OnClick().also(onClick)) }

    // The shortcut chips appear only on the Date tab. For example, on the Person tab the value is
    // false whatever showCheckoutDateList holds. The value is recomputed when either key changes.
    val shownCheckoutDateListRemember by remember(uiState.calendarUiState.showCheckoutDateList, uiState.tab) {
        derivedStateOf {
            if (uiState.tab == OptionTab.Person) false
            else uiState.calendarUiState.showCheckoutDateList
        }
    }

    // The Box layers the shortcut chips, drawn last, on top of the main column.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopStart) // aligned top
        ) {
            // The top bar gets the close handler and tab switches from the remembered OnClick.
            foreignCalendarTopBar(
                tab = uiState.tab,
                date = uiState.calendarUiState.date,
                room = uiState.personUiState.countInfo.roomCount,
                person = uiState.personUiState.countInfo,
                close = onClickRef.value.onCloseButtonClicked,
                onClickCalendar = { onClickRef.value.onClickTab(OptionTab.Date) },
                onClickPerson = { onClickRef.value.onClickTab(OptionTab.Person) }
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(spacing12)
            )
            // weight(1f) gives this area all the height between the top bar and the bottom bar.
            // Its width is the screenWidthPercent fraction of the screen, minus 20 dp padding on
            // each side.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(uiState.screenWidthPercent)
                    .weight(1f)
                    .padding(horizontal = spacing20)
            ) {
                // The calendar stays composed on the Person tab and is only made invisible. Its
                // LaunchedEffects therefore do not restart and call initCalendar again when the
                // user returns to Date.
                foreignCalendar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .invisible(uiState.tab == OptionTab.Person),
                    uiState = uiState,
                    calendarState = calendarState,
                )

                // The person and room editor exists only on the Person tab. It sits in the same
                // Box as the calendar and is drawn over it.
                if (uiState.tab == OptionTab.Person) {
                    ForeignPersonRoom(
                        uiState = uiState.personUiState,
                        updateRoomCount = onClickRef.value.updateRoomCount,
                        updateAdultCount = onClickRef.value.updateAdultCount,
                        updateChildCount = onClickRef.value.updateChildCount,
                        onChildCountChange = onClickRef.value.onChildCountChange,
                        showAgePicker = onClickRef.value.showAgePicker
                    )
                }
            }

            // The bottom bar is shown on both tabs. Its enabled flags and day count come straight
            // from uiState.
            foreignCalendarBottom(
                diffDays = uiState.calendarUiState.diffDays,
                resetEnabled = uiState.resetEnabled,
                confirmEnabled = uiState.confirmEnabled,
                onReset = onClickRef.value.doReset,
                onConfirm = onClickRef.value.doConfirm
            )
        }


        // The 80 dp bottom padding matches the bottom bar's row, which is 16 + 48 + 16 = 80 dp, so
        // the chips float just above it.
        if (shownCheckoutDateListRemember) {
            Column(
                modifier = Modifier
                    .background(transparent)
                    .padding(bottom = 80.dp)
                    .align(Alignment.BottomStart)
            ) {
                // A tapped chip passes its day count to addCalendarDays. That handler logs the
                // shortcut click, asks the view model to add the days, and scrolls the calendar to
                // the date returned.
                CalendarDayChips(days = uiState.calendarUiState.checkoutDate, onClick = { onClickRef.value.addCalendarDays(it) })
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(spacing20)
                        .background(transparent)
                )
            }
        }
    }
}

@Composable
fun foreignCalendarTopBar(
    tab: OptionTab = OptionTab.Date,
    date: String,
    room: Int,
    person: CountInfo,
    close: () -> Unit = {},
    onClickCalendar: () -> Unit = {},
    onClickPerson: () -> Unit = {},
) {
    // The date is logged on every recomposition of the top bar.
    gcLogD("ForeignCalendarDateChip(): $date ")
    Column(
        modifier = Modifier
            .background(nl100)
            .padding(horizontal = 20.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        ) {
            // The close icon is 20 dp wide, pinned to the start, and clickable without a ripple.
            Icon(
                painter = painterResource(id = R.drawable.icn_close),
                contentDescription = null,
                modifier = Modifier
                    .width(20.dp)
                    .align(Alignment.CenterStart)
                    .clickableWithoutRipple(onClick = close),
                tint = nd80
            )
            // The title text follows the tab: the day title on Date and the person title on any
            // other tab.
            Text(
                text = stringResource(id = if (tab == OptionTab.Date) R.string.foreign_calendar_day else R.string.foreign_calendar_person),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = nd80,
                fontSize = 16.dpToSp(),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }

        // The chips below the title switch tabs through the callbacks passed in from the screen.
        ForeignChips(
            tab = tab,
            date = date,
            room = room,
            person = person,
            onClickCalendar = onClickCalendar,
            onClickPerson = onClickPerson
        )
    }
}

/**
 * Renders the top bar for the Date tab and the Person tab with the same sample date and counts.
 */
@Composable
fun foreignCalendarTopBarPreview() {
    Box {
        foreignCalendarTopBar(
            tab = OptionTab.Date,
            date = "10.12 화 - 10.14 목",
            room = 1,
            person = CountInfo(1, 2, 2),
            close = {},
            onClickCalendar = {},
            onClickPerson = {}
        )
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(nd80))
        foreignCalendarTopBar(
            tab = OptionTab.Person,
            date = "10.12 화 - 10.14 목",
            room = 1,
            person = CountInfo(1, 2, 2),
            close = {},
            onClickCalendar = {},
            onClickPerson = {}
        )
    }
}
