/*
 * Shows one place's detail screen: callers build an intent carrying the place id, an optional
 * stored-schedule index, prices, map type, page and category indexes, and start it directly or
 * through a result launcher. On start, a schedule saved in LargeObjectManager is read back on the
 * IO dispatcher and the view model is asked for the building detail with it. Deep links and
 * navigateExtra data can also trigger that request. When placeDetail delivers a result, the detail
 * is stored in LargeObjectManager and its index, plus the intent's extras, become the arguments of
 * the navigation graph's place-detail destination.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.extension.setGraphWithStartDestination
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.data.DetailModel
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.SchemeUtils
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.CalendarType
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.scheme.AppDeepLink

@AndroidEntryPoint
class BuildingActivity : Hilt_BuildingActivity(
    R.layout.activity_building
) {


    companion object {

        const val EXTRA_INT_ID = "EXTRA_INT_ID"
        const val EXTRA_PLACE_ID = "EXTRA_PLACE_ID"
        const val EXTRA_SCHEDULE = "schedule"
        const val EXTRA_DOUBLE_PRICE = "extra_double_price"
        const val EXTRA_DOUBLE_STRIKE_PRICE = "extra_double_strike_price"
        const val EXTRA_DETAIL = "detail"
        const val EXTRA_MAP_TYPE = "extra_map_type"
        const val EXTRA_CATEGORY_UI_DATA = "extra_category_ui_data"
        const val EXTRA_PAGE = "extra_page"

        /**
         * Starts the screen with no extras, so initLayout later reads place id 0 through
         * getIntExtra's default.
         */
        fun startActivity(context: Context?, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
            context?.apply {
                if (activityResultLauncher == null) {
                    startActivity(Intent(context, BuildingActivity::class.java))
                } else {
                    activityResultLauncher.launch(Intent(context, BuildingActivity::class.java))
                }
            }
        }

        /**
         * Passes no schedule index. A null intent (null context or placeId) is dropped quietly on
         * both branches.
         */
        fun startActivityIntent(
            context: Context?,
            placeId: Int?,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = createDetailIntent(context, placeId, -1.0, -1.0, null)
            if (activityResultLauncher == null) {
                startActivity(context, intent)
            } else if (intent != null) {
                activityResultLauncher.launch(intent)
            }
        }

        /**
         * Returns null unless both context and placeId are present. Nullable Longs are put into
         * the bundle even when null, and readers use getLong, which yields 0 for such entries.
         */
        fun createDetailIntent(
            context: Context?,
            placeId: Int?,
            placePrice: Double = -1.0,
            strikePrice: Double = -1.0,
            calendarIdx: Long?,
            calendarType: CalendarType? = CalendarType.Default(),
            mapType: Int = 0,
            pageIdx: Long? = null,
            categoryUiDataIdx: Long? = null,
        ): Intent? {
            return if (context != null && placeId != null) {
                Intent().also {
                    it.setClass(context, BuildingActivity::class.java)
                    it.putExtras(
                        bundleOf(
                            EXTRA_SCHEDULE to calendarIdx,
                            EXTRA_INT_ID to placeId,
                            EXTRA_DOUBLE_PRICE to placePrice,
                            EXTRA_DOUBLE_STRIKE_PRICE to strikePrice,
                            "extra_date_syncmode" to "",
                            EXTRA_MAP_TYPE to mapType,
                            EXTRA_PAGE to pageIdx,
                            EXTRA_CATEGORY_UI_DATA to categoryUiDataIdx,
                        )
                    )
                }
            } else {
                null
            }
        }

        /**
         * Does nothing when either the intent or the context is null. Otherwise the launcher, when
         * given, takes precedence over a plain start.
         */
        fun startActivity(
            context: Context?,
            intent: Intent?,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            if (intent != null && context != null) {
                if (activityResultLauncher == null) {
                    context.startActivity(intent)
                } else {
                    activityResultLauncher.launch(intent)
                }
            }
        }

        /**
         * 기간 이동
         */
        fun startActivityIntent(
            context: Context?,
            placeId: Int?,
            calendarIdx: Long?,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            // Because of this check, the intent built below is never null, so the launcher branch
            // can launch it directly.
            if (context != null && placeId != null) {
                val intent = createDetailIntent(context, placeId, -1.0, -1.0, calendarIdx)
                if (activityResultLauncher == null) {
                    startActivity(context, intent)
                } else {
                    activityResultLauncher.launch(intent)
                }
            }
        }

    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    override val viewModel: BuildingViewModel by viewModels()

    /**
     * Reads the place id (default 0) and the schedule index. Then a one-value flow runs in
     * lifecycleScope, so the detail request happens once and is cancelled if the activity is
     * destroyed first.
     */
    override fun initLayout() {
        this.intent?.let {
            val id = it.getIntExtra(EXTRA_INT_ID, 0)
            // Bundle.getLong returns 0 both for a missing key and for a stored null. So
            // scheduleIdx is null only when the intent has no extras at all; otherwise a lookup
            // for index 0 is attempted.
            val scheduleIdx = it.extras?.getLong(EXTRA_SCHEDULE)
            // Load the stored schedule (if any) off the main thread, then request the detail
            flow<Schedule?> {
                emit(scheduleIdx?.let { idx ->
                    withContext(Dispatchers.IO) {
                        // No stored row, a null encrypt field, a blank JSON string, a parse
                        // failure or a decryption exception all end as null.
                        val entity = largeObjectManager.dao.selectByIdx(idx) ?: return@withContext null
                        try {
                            entity.encrypt?.fncDecrypt(
                                largeObjectManager.key
                            )?.let { json ->
                                try {
                                    if (json.isNotBlank()) {
                                        val type = object : TypeToken<Schedule>() {}.type
                                        // The result is cast with as?, so JSON that parses to
                                        // something other than a Schedule also yields null instead
                                        // of throwing.
                                        gson.fromJson<Any>(json, type) as? Schedule
                                    } else {
                                        null
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                        } catch (e: Exception) {
                            Logger.e(e)
                            null
                        }
                    }
                })
            }.onEach {
                // A null schedule becomes an empty Schedule(), so the request always goes out. The
                // trailing lambda finishes the activity when the view model invokes it.
                viewModel.getBuildingDetail(id, it ?: Schedule()) {
                    finish()
                }
            }.launchIn(lifecycleScope)
        }
    }

    override fun initObserver() {
        //초기 detail api 응답 정상적으로 응답왔을 시 보여줄 화면 표시
        viewModel.placeDetail.observe(this) { data ->
            val p = intent.getDoubleExtra(EXTRA_DOUBLE_PRICE, -1.0)
            val sp = intent.getDoubleExtra(EXTRA_DOUBLE_STRIKE_PRICE, -1.0)
            val mapType = intent.getIntExtra(EXTRA_MAP_TYPE, 0)
            lifecycleScope.launchWhenCreated {
                val target = Bundle().apply {
                    // The fragment receives only the stored row index under EXTRA_DETAIL, not the
                    // model itself. If insertOrNull returns null, the key is left out entirely.
                    val idx = largeObjectManager.insertOrNull(data)
                    if (idx != null) {
                        putLong(EXTRA_DETAIL, idx)
                    }
                    putLong(
                        EXTRA_SCHEDULE,
                        intent.extras?.getLong(EXTRA_SCHEDULE) ?: 0L
                    )

                    // Uses the id from the loaded detail rather than the requested one. It falls
                    // back to -1 when item or meta is missing.
                    putInt(EXTRA_INT_ID, data.item?.meta?.id ?: -1)
                    putDouble(EXTRA_DOUBLE_PRICE, p)
                    putDouble(EXTRA_DOUBLE_STRIKE_PRICE, sp)
                    putInt(EXTRA_MAP_TYPE, mapType)
                    putLong(
                        EXTRA_PAGE,
                        intent.extras?.getLong(EXTRA_PAGE) ?: 0L
                    )
                    putLong(
                        EXTRA_CATEGORY_UI_DATA,
                        intent.extras?.getLong(EXTRA_CATEGORY_UI_DATA) ?: 0L
                    )
                }

                // Runs on every emission, so a second placeDetail value sets the graph again with
                // fresh arguments.
                setupNavGraph(target)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate: the Hilt base class injects largeObjectManager there, and
        // handleDeepLink may use it.
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        // onNewIntent does not replace the activity's intent property. The later reads in
        // initLayout and initObserver therefore still see the original extras, while only the deep
        // link handling uses the new one.
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    fun handleDeepLink(intent: Intent?) {
        // Application-scheme URIs are handed entirely to AppDeepLink, which is given
        // largeObjectManager. All other intents go through navigateExtra instead.
        if (SchemeUtils.isApplicationScheme(intent?.data)) {
            Logger.d("handleDeepLink[${intent?.data}]")
            AppDeepLink(this)
                .setLargeObjectManager(largeObjectManager)
                .parse(intent?.data?.toString())
                .build()
        } else {
            val data = navigateExtra(intent)
            if (data != null) {

                val schedule = Schedule()

                // Only a DetailModel produces a request; any other non-null result is ignored.
                // sel_date fills the START date and sel_date2 the END date, each converted with
                // the device's default locale. A missing date leaves that side of the Schedule
                // unset.
                if (data is DetailModel) {
                    data.sel_date?.apply {
                        schedule.setDate(ScheduleType.START, this.toCalendar(Locale.getDefault()))
                    }
                    data.sel_date2?.apply {
                        schedule.setDate(ScheduleType.END, this.toCalendar(Locale.getDefault()))
                    }
                    viewModel.getBuildingDetail(data.productId, schedule) {
                        finish()
                    }
                }
            }
        }
    }


    /**
     * Places the building graph into nav_host_building_fragment with navigation_place_detail as
     * its start destination, passing target as that destination's arguments.
     */
    fun setupNavGraph(target: Bundle?) {
        setGraphWithStartDestination(
            navigationId = R.id.nav_host_building_fragment,
            graphId = R.navigation.building_navigation,
            fragmentDestination = R.id.navigation_place_detail,
            args = target
        )
    }

}
