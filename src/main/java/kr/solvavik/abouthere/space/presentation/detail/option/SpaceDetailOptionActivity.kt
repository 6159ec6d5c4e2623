/*
 * Shows the option screen for a space and handles its picker, calendar and tracking. startActivity
 * packs every launch value into Intent extras. initLayout wires the timeline bar to the view
 * model's selected part-time items, opens a calendar screen to change the date, and sets up the
 * additional-option list. observeData pushes the loaded cell's time settings into that timeline
 * bar. Both back paths send a GTM tag chosen by the package flag, and every onResume logs a
 * Firebase event that reads the view model's current schedule and prices.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.timeline.TimeLineBar
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.ActivitySpaceDetailOptionBinding
import kr.solvavik.abouthere.space.gtm.VD_AS
import kr.solvavik.abouthere.space.model.ui.OptionUiData
import kr.solvavik.abouthere.common.ui.R as CommonUiR

/**
 * 공간 상세 옵션 화면
 */
@AndroidEntryPoint
class SpaceDetailOptionActivity : Hilt_SpaceDetailOptionActivity<ActivitySpaceDetailOptionBinding, SpaceDetailOptionViewModel>(
    R.layout.activity_space_detail_option
) {

    /**
     * Extra keys shared by startActivity, which writes them, and by whatever reads this Intent;
     * isPackage below reads EXTRA_IS_PACKAGE.
     */
    companion object {
        const val EXTRA_PLACE_ID = "EXTRA_PLACE_ID"
        const val EXTRA_PLACE_NAME = "EXTRA_PLACE_NAME"
        const val EXTRA_CATEGORY_UID = "EXTRA_CATEGORY_UID"
        const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
        const val EXTRA_PLAN_UID = "EXTRA_PLAN_UID"
        const val EXTRA_IS_PACKAGE = "EXTRA_IS_PACKAGE"
        const val EXTRA_CELL_UID = "EXTRA_CELL_UID"
        const val EXTRA_SALEABLE_DATE_UID = "EXTRA_SALEABLE_DATE_UID"
        const val EXTRA_HOME_CATEGORY_NAME = "EXTRA_HOME_CATEGORY_NAME"
        const val EXTRA_SR_CATEGORY_NAME = "EXTRA_SR_CATEGORY_NAME"
        const val EXTRA_AREA_NAME = "EXTRA_AREA_NAME"
        const val EXTRA_SUB_AREA_NAME = "EXTRA_SUB_AREA_NAME"
        const val EXTRA_ETC_AREA_NAME = "EXTRA_ETC_AREA_NAME"
        const val EXTRA_SERVICE = "EXTRA_SERVICE"
        const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"
        const val EXTRA_ROOM_NAME = "EXTRA_ROOM_NAME"
        const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        const val EXTRA_PRODUCT_NAME = "EXTRA_PRODUCT_NAME"
        const val EXTRA_MAX_COUNT = "EXTRA_MAX_COUNT"
        const val EXTRA_PEOPLE = "EXTRA_PEOPLE"

        /**
         * Every argument is put into the Intent as given, so a null argument still creates its key
         * with a null value. maxCount defaults to 93 and people defaults to null when callers
         * leave them out.
         */
        fun startActivity(
            context: Context,
            categoryId: Int,
            categoryName: String?,
            placeId: Int,
            placeName: String?,
            planUid: Long?,
            isPackage: Boolean?,
            cellIds: Long?,
            saleableDateIds: Long?,
            homeComponentName: String?,
            srComponentName: String?,
            areaName: String?,
            subAreaName: String?,
            etcAreaName: String?,
            productId: Int?,
            productName: String?,
            service: String?,
            roomId: Long?,
            roomName: String?,
            maxCount: Int? = 93,
            people: Int? = null
        ) {
            // Twenty extras are attached, one per key above, before the activity is launched from
            // the given context.
            context.startActivity(
                Intent(context, SpaceDetailOptionActivity::class.java).apply {
                    putExtra(EXTRA_PLACE_ID, placeId)
                    putExtra(EXTRA_PLACE_NAME, placeName)
                    putExtra(EXTRA_CATEGORY_UID, categoryId)
                    putExtra(EXTRA_CATEGORY_NAME, categoryName)
                    putExtra(EXTRA_PLAN_UID, planUid)
                    putExtra(EXTRA_IS_PACKAGE, isPackage)
                    putExtra(EXTRA_CELL_UID, cellIds)
                    putExtra(EXTRA_SALEABLE_DATE_UID, saleableDateIds)
                    putExtra(EXTRA_HOME_CATEGORY_NAME, homeComponentName)
                    putExtra(EXTRA_SR_CATEGORY_NAME, srComponentName)
                    putExtra(EXTRA_AREA_NAME, areaName)
                    putExtra(EXTRA_SUB_AREA_NAME, subAreaName)
                    putExtra(EXTRA_ETC_AREA_NAME, etcAreaName)
                    putExtra(EXTRA_PRODUCT_ID, productId)
                    putExtra(EXTRA_PRODUCT_NAME, productName)
                    putExtra(EXTRA_SERVICE, service)
                    putExtra(EXTRA_ROOM_ID, roomId)
                    putExtra(EXTRA_ROOM_NAME, roomName)
                    putExtra(EXTRA_MAX_COUNT, maxCount)
                    putExtra(EXTRA_PEOPLE, people)
                }
            )
        }
    }

    /**
     * The viewModels() delegate gives this activity one view model that survives configuration
     * changes.
     */
    override val viewModel: SpaceDetailOptionViewModel by viewModels()
    /**
     * Read once, on first use. It falls back to false when the Intent has no extras bundle.
     */
    private val isPackage by lazy { intent.extras?.getBoolean(EXTRA_IS_PACKAGE) ?: false }
    /**
     * Field-injected under BaseQualifier. onResume uses it to log the entry event.
     */
    @Inject @BaseQualifier lateinit var firebase: FirebaseAction

    /**
     * Sets up view listeners and adapters only. Data collection happens in observeData.
     */
    override fun initLayout() {
        super.initLayout()

        // The toolbar back button sends its tag first and then closes the screen. onBackPressed
        // sends a separate tag pair for the system back button.
        binding.toolbar.setOnBackClick {
            // GTM
            if (isPackage) {
                // A package plan sends a bare tag. Every other case sends VD_SI_41 with the bottom
                // button text and the selected time range.
                viewModel.sendGTM(TagTrigger.VD_SI_47)
            } else if (isPackage.not()) {
                viewModel.sendGTM(TagTrigger.VD_SI_41) {
                    itemText = viewModel.bottomBtn.value
                    // The start comes from the first selected item's sectionDateTime and the end
                    // from the last item's endDateTime. If the selection is null or empty, both
                    // stay null.
                    startTimestamp = viewModel.selectedPartTimeItems.value?.firstOrNull()?.sectionDateTime?.toString()
                    endTimestamp = viewModel.selectedPartTimeItems.value?.lastOrNull()?.endDateTime?.toString()
                }
            }

            finish()
        }

        // The timeline bar reads and writes the selection through the view model's flow. Its
        // policy flow reports which selection rule a touch broke.
        binding.tlb.applyAdapter {
            selectedItemsFlow = viewModel.selectedPartTimeItems // 시간 설정
            policy
                .onEach {
                    // Four policies each map to an explanatory string. Any other policy maps to
                    // null, so no toast is shown for it.
                    val stringRes = when (it) {
                        TimeLineBar.Policy.MIN_TIME -> CommonUiR.string.space_option_timeline_1
                        TimeLineBar.Policy.BLOCK_TOUCH -> CommonUiR.string.space_option_timeline_2
                        TimeLineBar.Policy.IN_BLOCK -> CommonUiR.string.space_option_timeline_3
                        TimeLineBar.Policy.NEXT_DAY -> CommonUiR.string.space_option_timeline_4
                        else -> {
                            null
                        }
                    }
                    stringRes?.let { toastManager.show(it) }
                }
                .launchIn(lifecycleScope)
        }

        binding.tvCalendar.setOnIntervalClickListener {

            // GTM
            if(viewModel.isPackage.value == true) {
                viewModel.sendGTM(TagTrigger.VD_SI_44) {
                    itemText = ResourceContext.getString(CommonUiR.string.change)
                }
            } else {
                viewModel.sendGTM(TagTrigger.VD_SI_38) {
                    itemText = ResourceContext.getString(CommonUiR.string.change)
                }
            }

            // Opens the calendar in single-date mode on the current schedule, limited by the view
            // model's maximum count and saleable dates, with the person picker hidden. When the
            // calendar closes, the listener shows a toast and passes the returned schedule to
            // changeCalendar. The listener's second value is ignored.
            CalendarPersonActivity.startActivity(
                this,
                page = Page.SpaceRental,
                serviceType = ServiceType.SPACE_RENTAL,
                calendarType = GCCalendarType.BlueSky(),
                selectMode = SelectMode.SINGLE,
                schedule = viewModel.selectedSchedule,
                tabType = OptionTab.Date,
                isShowPerson = false,
                calendarMaxCount = viewModel.maxCount,
                saleableDates = viewModel.saleableDate,
                dismissListener = { schedule, _ ->
                    toastManager.show(CommonUiR.string.building_change_schedule)

                    viewModel.changeCalendar(newSchedule = schedule)
                },
                calendarResetType = CalendarResetType.DATE_OPTION
            )
        }

        // 추가 상품
        binding.rvAdditionalOption.run {
            // Puts 16 units of spacing, converted with toDp, between the option items.
            addItemDecoration(SpaceItemDecoration(spaceSize = 16.toDp()))
            adapter = object : DataBindingRecyclerAdapter<OptionUiData.AdditionalOptionItem>() {
                override fun getItemLayoutRes(position: Int): Int {
                    // The layout resource comes from the item itself. A position outside the list
                    // yields 0.
                    return itemList.getOrNull(position)?.layoutRes ?: 0
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<OptionUiData.AdditionalOptionItem> {
                    // Gives each new holder's binding a lifecycle owner so that observable values
                    // in the item layouts can update while it is active.
                    return super.onCreateViewHolder(parent, viewType).apply {
                        dataBinding.setLifecycleOwner(lifecycleOwner)
                    }
                }
            }
        }
    }

    override fun observeData() {

        // The only case, Init, has an empty branch, so collecting this flow currently changes
        // nothing on screen.
        viewModel.uiFlow
            .onEach {
                when (it) {
                    is SpaceDetailOptionViewModel.UiFlow.Init -> {

                    }
                }
            }
            .launchIn(lifecycleScope)

        // Null cells are skipped. For a non-null cell, timeUnit becomes a Float and
        // minQuantityPerPurchase becomes an Int. Each setting is applied only when the cell's
        // part-time plan provides it; otherwise the bar keeps its earlier value.
        viewModel.spaceCellDetailResponseCellFlow
            .onEach { cell ->
                if (cell == null) return@onEach
                binding.tlb.applyAdapter {
                    cell.partTimePlan?.timeUnit?.let { timeUnit = it.toFloat() }
                    cell.partTimePlan?.minQuantityPerPurchase?.let { minQuantityPerPurchase = it.toInt() }
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onBackPressed() {
        // super runs first, so the tag is sent while the activity is already finishing.
        super.onBackPressed()

        if (isPackage) {
            // This mirrors the toolbar back handler with its own tag pair: VD_SI_46 for a package,
            // and VD_SI_40 with the same button text and time range otherwise.
            viewModel.sendGTM(TagTrigger.VD_SI_46)
        } else if (isPackage.not()) {
            viewModel.sendGTM(TagTrigger.VD_SI_40) {
                itemText = viewModel.bottomBtn.value
                startTimestamp = viewModel.selectedPartTimeItems.value?.firstOrNull()?.sectionDateTime?.toString()
                endTimestamp = viewModel.selectedPartTimeItems.value?.lastOrNull()?.endDateTime?.toString()
            }
        }
    }

    override fun onResume() {
        // This runs on every resume, including the return from the calendar screen, so the event
        // can be logged more than once per visit.
        super.onResume()

        // 파트낫 상세 진입 FA 이벤트
        firebase.logEvent(
            VD_AS.VD_AS_1(
                title = ResourceContext.getString(CommonUiR.string.space_option_title),
                parentId = viewModel.productId.toString(),
                parentName = viewModel.productName,
                childId = viewModel.roomId.toString(),
                childName = viewModel.roomName,
                infantId = viewModel.planUid.toString(),
                isPackage = viewModel.isPackage.value?.toUpperText(),
                dateText = DateUtils.M_D_E.print(viewModel.selectedSchedule.start.timeInMillis),
                startDate = viewModel.selectedSchedule.getCalendarToString(ScheduleType.START),
                price = ((viewModel.partTimePrice.value) + (viewModel.packagerPlanResponse.value?.price ?: 0.0)).toInt().toString()
            )
        )
    }
}
