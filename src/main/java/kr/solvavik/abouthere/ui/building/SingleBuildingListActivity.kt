/*
 * Shows one building list screen for either a group list or a category passed in the intent,
 * hosting a SchemeBuildingListFragment under a shared toolbar. The view model drives it: each
 * `refresh` emission builds a new fragment and swaps it into the container, and each `date`
 * emission rewrites the toolbar date label. Picking new dates in the calendar screen saves them
 * through `roomCalendarUseCase` and then calls `refreshDate`, which can lead to new emissions.
 * Leaving logs an analytics event and returns RESULT_OK to the caller.
 */
package kr.solvavik.abouthere.ui.building

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.scheme.data.GroupListModel
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.calendar.nextDay
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.databinding.ActivitySingleBuildingListBinding

@AndroidEntryPoint
class SingleBuildingListActivity : Hilt_SingleBuildingListActivity<ActivitySingleBuildingListBinding, SingleBuildingListViewModel>(R.layout.activity_single_building_list) {

    /**
     * Logs the analytics event sent from onBackPressed.
     */
    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Stores the schedule and person count chosen in the calendar screen, before the view model is
     * told about the new dates.
     */
    @Inject
    lateinit var roomCalendarUseCase: RoomCalendarUseCase

    override val viewModel: SingleBuildingListViewModel by viewModels()

    /**
     * The non-null cast throws if EXTRA_PAGE is missing, so callers must always supply it; each
     * startActivity overload below puts it.
     */
    private val page by lazy {
        intent.getSerializableExtra(EXTRA_PAGE) as Page
    }

    /**
     * Null when the caller passed no schedule; onCreate then skips viewModel.init.
     */
    private val schedule by lazy {
        intent.getSerializableExtra(EXTRA_SCHEDULE) as? Schedule
    }

    /**
     * Read by initLayout for the toolbar keyword and date visibility, and by createFragment when
     * there is no listModel.
     */
    val categoryModel by lazy {
        intent.getSerializableExtra(EXTRA_CATEGORY_MODEL) as? CategoryModel
    }

    val listModel by lazy {
        intent.getSerializableExtra(EXTRA_LIST_MODEL) as? GroupListModel
    }

    private val onBackClick = View.OnClickListener {
        onBackPressed()
    }

    private val onCalendarClick = View.OnClickListener {
        // Ignores taps until the view model has a date, because the calendar screen is opened with
        // the current schedule.
        viewModel.date.value ?: return@OnClickListener

        // The person count falls back to 2 when the view model has none. The listener turns off
        // the fragment's GTM page-view flag and acts only when a schedule was picked, so closing
        // the calendar without a choice changes nothing.
        CalendarPersonActivity.startActivity(
            context = this,
            page = page,
            serviceType = ServiceType.BUILDING,
            calendarType = GCCalendarType.BlueSky(),
            selectMode = SelectMode.MULTI_FLEXIBLE,
            schedule = viewModel.currentSchedule,
            personCount = viewModel.currentPersonCount.value ?: 2,
            tabType = OptionTab.Date,
            dismissListener = { dateSchedule, personModel ->
                (supportFragmentManager.fragments.firstOrNull() as? SchemeBuildingListFragment)?.isNeedGtmPageViewEvent = false
                if(dateSchedule != null) {
                    // Runs in lifecycleScope, so the save and refresh are dropped if the activity
                    // is destroyed first.
                    lifecycleScope.launch {
                        // The person count picked in the calendar screen is saved with the new
                        // schedule.
                        val personCount = personModel.count
                        roomCalendarUseCase.insertCalendar(
                            CalendarData(
                                ServiceType.BUILDING,
                                page,
                                dateSchedule,
                                personCount
                            )
                        )
                        // Called after the insert so that the stored calendar already holds the
                        // new schedule when the list refreshes.
                        viewModel.refreshDate(dateSchedule)
                    }
                }
            }
        )
    }

    /**
     * Hands the activity's toolbar to the fragment, letting the fragment fill it in for its own
     * list.
     */
    private fun applyToolbar(listFragment: SchemeBuildingListFragment, activity: SingleBuildingListActivity) {
        val toolbar = activity.binding.toolbar
        listFragment.postSetToolbar(toolbar)
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setTitleIcon(kr.solvavik.abouthere.common.ui.R.drawable.icn_back)
            setTitleIconClickListener(onBackClick)
        }
    }

    /**
     * A listModel takes priority over a categoryModel, and it returns null when neither extra was
     * given. Both branches use the current schedule's start and end strings. A "recommend" mode
     * fixes the person count at 2: with mode "recommend" and currentPersonCount 4, the fragment
     * gets 2. A null mstno is passed as 0.
     */
    private fun createFragment(
        listModel: GroupListModel?,
        categoryModel: CategoryModel?,
        params: SingleBuildingListViewModel.DefaultParams
    ) : SchemeBuildingListFragment? {
        return when {
            listModel != null -> {
                SchemeBuildingListFragment.newInstance(
                    page,
                    listModel.mstno ?: 0,
                    listModel.productList,
                    viewModel.currentSchedule.getCalendarToString(ScheduleType.START),
                    viewModel.currentSchedule.getCalendarToString(ScheduleType.END),
                    params.location.latitude,
                    params.location.longitude,
                    if(listModel.mode == "recommend") 2 else params.currentPersonCount
                )
            }

            categoryModel != null -> {
                SchemeBuildingListFragment.newInstance(
                    page,
                    CategoryUiData.convert(
                        categoryModel,
                        viewModel.currentSchedule.getCalendarToString(
                            ScheduleType.START
                        ),
                        viewModel.currentSchedule.getCalendarToString(
                            ScheduleType.END
                        ),
                        if(categoryModel.mode == "recommend") 2 else params.currentPersonCount
                    )
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * The keyword comes from the first non-null of list title, arname, p_arname and category
     * title, else an empty string. Category 1 hides the date and skips the extra bottom padding.
     * With no categoryModel, `category != 1` holds, so the date is shown.
     */
    override fun initLayout() {
        binding.apply {
            toolbar.apply {
                setShowCategory(false)
                setPersonVisibility(false)
                setTasteItems(arrayListOf())
                setFilterItems(arrayListOf())
                setSortVisibility(View.GONE)
                setKeyword(listModel?.title ?: categoryModel?.arname ?: categoryModel?.p_arname ?: categoryModel?.title ?: "")
                setDateVisibility(categoryModel?.category != 1)
                setAlwaysExpand(true)
                isShowCategoryDivider(false)
                if(categoryModel?.category != 1) {
                    // Sets left, top and right padding to 0 along with the 16dp bottom.
                    binding.toolbar.setPadding(0, 0, 0, 16.toDp())
                }
                setCalendarClickListener(onCalendarClick)
            }

            initToolbar()
        }
    }

    override fun initObserver() {
        // The `!!` throws if refresh ever emits null. `replace` means each emission discards the
        // previous fragment instead of stacking another one.
        viewModel.refresh.observe(this) { params ->
            val fragment = createFragment(listModel, categoryModel, params!!) ?: return@observe

            this.supportFragmentManager
                .beginTransaction()
                .replace(binding.container.id, fragment)
                .runOnCommit {
                    // Deferred to runOnCommit so the toolbar is handed over only after the
                    // transaction has been committed.
                    applyToolbar(fragment, this)
                }
                .commit()
        }

        // With no end, the label ends on the day after the start, so a schedule with only a start
        // still shows a one-night range.
        viewModel.date.observe(this) { schedule ->
            binding.toolbar.setDate(
                getString(
                    kr.solvavik.abouthere.common.ui.R.string.date_format_hyphen, DateUtils.M_D_E.print(schedule.start.timeInMillis),
                    DateUtils.M_D_E.print((schedule.end?.timeInMillis?: schedule.start.nextDay.timeInMillis))
                )
            )
        }
    }

    /**
     * placeCount is null when no SchemeBuildingListFragment is attached. The original intent is
     * returned with RESULT_OK, so a caller using a result launcher gets its own extras back.
     */
    override fun onBackPressed() {
        val firebaseLogEvent = YL_AS.YL_AS_11(
            binding.toolbar.keyword,
            (supportFragmentManager.fragments.firstOrNull() as? SchemeBuildingListFragment)?.placeCount?.toString()
        )

        firebase.logEvent(firebaseLogEvent)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * viewModel.init runs only when a schedule extra exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        schedule?.let {
            viewModel.init(it)
        }
    }

    companion object {
        const val EXTRA_PAGE = "page"

        const val EXTRA_LIST_MODEL = "list_model"
        const val EXTRA_CATEGORY_MODEL = "category_model"

        const val EXTRA_SCHEDULE = "schedule"

        /**
         * Does nothing when context is null. It opens the group-list variant and has no result
         * launcher.
         */
        fun startActivity(context: Context?, page: Page, listModel: GroupListModel, schedule: Schedule?) {
            context?.let {
                val intent = Intent(it, SingleBuildingListActivity::class.java).apply {
                    putExtra(EXTRA_PAGE, page)
                    putExtra(EXTRA_LIST_MODEL, listModel)
                    putExtra(EXTRA_SCHEDULE, schedule)
                }
                it.startActivity(intent)
            }
        }

        /**
         * In "recommend" mode, the page becomes Page.Recommend and the given schedule is replaced
         * by a new Schedule(). When a launcher is given, the activity is launched through it so
         * the caller receives the result.
         */
        fun startActivity(context: Context?, page: Page, listModel: CategoryModel, schedule: Schedule?, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(context, SingleBuildingListActivity::class.java).apply {
                putExtra(EXTRA_PAGE, if(listModel.mode == "recommend") Page.Recommend else page)
                putExtra(EXTRA_CATEGORY_MODEL, listModel)
                putExtra(EXTRA_SCHEDULE, if(listModel.mode == "recommend") Schedule() else schedule)
            }
            if(activityResultLauncher == null) {
                context?.startActivity(intent)
            } else {
                activityResultLauncher.launch(intent)
            }
        }

        /**
         * Builds a CategoryModel from the given categoryId, areaCode, calledApi and title, passing
         * null or 0 for its other constructor arguments. The result then travels through the same
         * category path as the overload above, but without the "recommend" substitutions.
         */
        fun startActivity(context: Context?, page: Page, schedule: Schedule?, categoryId: Int = 0, areaCode: Int = 0, title: String?, calledApi: String?, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
            val model = CategoryModel(categoryId, null, areaCode, 0, null, null, calledApi, title)
            val intent = Intent(context, SingleBuildingListActivity::class.java).apply {
                putExtra(EXTRA_PAGE, page)
                putExtra(EXTRA_CATEGORY_MODEL, model)
                putExtra(EXTRA_SCHEDULE, schedule)
            }
            if(activityResultLauncher == null) {
                context?.startActivity(intent)
            } else {
                activityResultLauncher.launch(intent)
            }
        }
    }
}
