/*
 * Hosts the foreign-stay screens in one navigation graph. startActivity packs a Page and optional
 * search parameters into intent extras. onCreate reads the Page back, picks the list or the
 * building-detail start destination, and passes all extras on to it. A missing or unmatched page
 * leaves the host without a graph. On destroy, coupon state held by ForeignBuildingUseCase is
 * cleared unless the top activity is MapActivity or another instance of this screen.
 */
package kr.solvavik.abouthere.foreign.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import javax.inject.Inject

import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.base.extension.setGraphWithStartDestination
import kr.solvavik.abouthere.base.extension.topActivityClassName
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignBuildingUseCase
import kr.solvavik.abouthere.foreign.presentation.map.MapActivity
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
class ForeignBuildingActivity : Hilt_ForeignBuildingActivity(R.layout.activity_foreign_building) {

    @Inject
    lateinit var foreignBuildingUseCase: ForeignBuildingUseCase

    /**
     * Read lazily from the intent. From API 33 the typed getter is used, and older versions use
     * the untyped one. Any read error is logged and yields null, and the value is then cast to
     * Page?.
     */
    private val page by lazy {
        intent?.let { it ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra(EXTRA_PAGE, Serializable::class.java)
                } else {
                    it.getSerializableExtra(EXTRA_PAGE)
                }
            } catch (e: Exception) {
                e.gcLogE()
                null
            }
        } as Page?
    }

    /**
     * Called from onDestroy. Moving between this screen and MapActivity keeps the coupon state.
     * Leaving for any other activity clears it, and so does the case where the top activity name
     * is null.
     */
    fun clearCouponOnLeave() {
        val topActivity = topActivityClassName()
        if (topActivity != null) {
            if (topActivity != MapActivity::class.java.name &&
                topActivity != ForeignBuildingActivity::class.java.name) {
                // 전혀 다른 화면으로 벗어날 때만 쿠폰 정보 삭제
                foreignBuildingUseCase.clearCouponActivate()
            }
        } else {
            // 최상위 액티비티 정보가 없으면 쿠폰 정보 삭제
            foreignBuildingUseCase.clearCouponActivate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gcLogD("page: $page", "intentExtras: ${intent.extras}")

        // Both pages use the same graph and differ only in the start destination. The intent
        // extras are handed along with it.
        when (page) {
            Page.ForeignList -> {
                setGraphWithStartDestination(
                    R.id.nav_host_fragment,
                    R.navigation.foreign_navigation,
                    R.id.navigation_foreign_place_list,
                    intent.extras
                )
            }
            Page.ForeignBuilding -> {
                setGraphWithStartDestination(
                    R.id.nav_host_fragment,
                    R.navigation.foreign_navigation,
                    R.id.navigation_foreign_building_detail,
                    intent.extras
                )
            }
            else -> {}
        }
    }

    companion object {
        private const val EXTRA_PAGE = "page"
        const val EXTRA_DESTINATION = "destination"
        const val EXTRA_PLACE_ID = "placeId"
        const val EXTRA_CITY_ID = "cityId"
        const val EXTRA_CITY_NAME = "cityName"
        const val EXTRA_ATTRACTION_ID = "attractionId"
        const val EXTRA_DESTINATION_TYPE = "destinationType"
        const val EXTRA_SELECTED_DATE = "selectedDate"
        const val EXTRA_COUNT_INFO = "countInfo"
        const val EXTRA_KIDS_INFO = "kidsInfo"
        const val EXTRA_NEED_TO_REFRESH_PLP = "needToRefreshPlp"
        const val EXTRA_LAT = "lat"
        const val EXTRA_LON = "lon"
        const val EXTRA_USER_LOG_REFERRER_MODULE_TYPE = "referrerModuleType"
        const val EXTRA_USER_LOG_TITLE = "title"
        const val EXTRA_USER_LOG_DESTINATION_ORDER = "destinationOrder"
        const val EXTRA_PLP_PRICE = "plpPrice"

        /**
         * Only context and page are required, and title defaults to an empty string. Every other
         * parameter is put as an extra even when null. The exception is kidsInfo, which is only
         * added when it is non-null.
         */
        fun startActivity(
            context: Context,
            page: Page,
            destination: String? = null,
            placeId: Long? = null,
            cityId: Long? = null,
            attractionId: String? = null,
            destinationType: ForeignDestinationType? = null,
            selectedDate: Schedule? = null,
            countInfo: CountInfo? = null,
            kidsInfo: List<Int>? = null,
            lat: Double? = null,
            lon: Double? = null,
            isClearTask: Boolean = false,
            referrerModuleType: Int? = null,
            title: String? = "",
            destinationOrder: Int? = null,
            plpPrice: String? = null,
        ) {
            ("placeId = $placeId cityId = $cityId attractionId = $attractionId in building startActivity").gcLogD()
            val intent = Intent(context, ForeignBuildingActivity::class.java).apply {
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing instance of
                // this screen in the task, so that instance is brought back on top.
                if (isClearTask) {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                putExtra(EXTRA_PAGE, page)
                putExtra(EXTRA_DESTINATION, destination)
                putExtra(EXTRA_PLACE_ID, placeId)
                putExtra(EXTRA_CITY_ID, cityId)
                putExtra(EXTRA_ATTRACTION_ID, attractionId)
                putExtra(EXTRA_DESTINATION_TYPE, destinationType)
                putExtra(EXTRA_SELECTED_DATE, selectedDate)
                putExtra(EXTRA_COUNT_INFO, countInfo)
                putExtra(EXTRA_LAT, lat)
                putExtra(EXTRA_LON, lon)
                putExtra(EXTRA_USER_LOG_REFERRER_MODULE_TYPE, referrerModuleType)
                putExtra(EXTRA_USER_LOG_TITLE, title)
                putExtra(EXTRA_USER_LOG_DESTINATION_ORDER, destinationOrder)
                putExtra(EXTRA_PLP_PRICE, plpPrice)
                if (kidsInfo != null) {
                    // The list is copied into an ArrayList, which is Serializable, so it can be
                    // stored as an extra.
                    putExtra(EXTRA_KIDS_INFO, ArrayList<Int>().apply { addAll(kidsInfo) })
                }
            }

            context.startActivity(intent)
        }
    }

    /**
     * Coupon cleanup runs before the superclass teardown on every destroy of this activity.
     */
    override fun onDestroy() {
        clearCouponOnLeave()
        super.onDestroy()
    }
}
