package kr.solvavik.abouthere.ui.home

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.solvavik.abouthere.analytics.ItemValue
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData.RecommendTabUiData

@ExperimentalCoroutinesApi
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val repository: V5Repository,
    private val locationManager: GCLocationManager,
    private val permissionManager: PermissionManager,
) : AppBaseViewModel() {

    /**
     * 플로팅 노출 상태 값
     */
    private val floatingShowMutable = MutableLiveData<Pair<Boolean, Boolean>>()
    private val floatingShowData: LiveData<Pair<Boolean, Boolean>> = floatingShowMutable

    /**
     * Builds the appear event for one seller card; appearIndex is the card's position as shown,
     * and module and component indexes are passed through as strings when present.
     */
    private fun createEliteRecommendAppearEvent(
        appearIndex: Int,
        category: Int?,
        tabTitle: String?,
        sellerCardItem: SellerCardsResponse.Item,
        moduleIndex: Int?,
        componentIndex: Int?,
    ) : YH_AS.YH_AS_163 {
        // A null category never matches the motel id, so it takes the non-motel branch of every
        // tagged value.
        val isMotel = category == CategoryConst.MOTEL.categoryId

        val sellerCardPlace = sellerCardItem.place
        val placeId = sellerCardPlace?.meta?.id?.toString()
        val sellerCardIndex = appearIndex.toString()

        val placeName = sellerCardPlace?.meta?.name ?: ""
        // The rating is sent only when the review allows showing it; a blank rate string is
        // treated as absent.
        val rating = sellerCardPlace?.meta?.review?.let { review ->
            if (review.isShowRate) {
                review.rate?.toString()?.takeIfNotBlank()
            } else null
        }
        // A review count of zero is sent as null rather than "0".
        val reviewCount = sellerCardPlace?.meta?.review?.count?.takeIf { it>0 }?.toString()
        val address = sellerCardPlace?.meta?.address?.address

        val motelStayPrice = sellerCardPlace?.room?.stay?.price
        // The strike price is reported only when the stay price is flagged as a discount rate;
        // otherwise, or when either is missing, the value is "0", so a missing price and an
        // undiscounted one read the same.
        val motelStayInitialPrice = if (motelStayPrice?.isDiscountRate == true) {  motelStayPrice.strikePrice?.toString() ?: "0" } else { "0" }
        val motelStayDiscountPrice = motelStayPrice?.discountPrice?.toString() ?: "0"
        val motelMotelStaySoldOut = sellerCardPlace?.room?.stay?.soldOut?.text

        val rentPrice = sellerCardPlace?.room?.rent?.price
        val motelRentInitialPrice = if (rentPrice?.isDiscountRate == true) { rentPrice.strikePrice?.toString() ?: "0" } else {  "0" }
        val motelRentDiscountPrice = rentPrice?.discountPrice?.toString() ?: "0"
        // A rental time of zero or below, or a missing one, drops the time suffix and leaves only
        // the rent label; with 4 the label is the rent text, a space, then the time format filled
        // with 4.
        val motelRentTime = sellerCardPlace?.room?.rent?.placeMaxUseTime?.toInt()?.takeIf { it > 0 }?.let {
            context.getString(R.string.motel_rent) + " " + context.getString(R.string.main_recommend_bh_rental_time_format, it)
        } ?: context.getString(R.string.motel_rent)
        val motelRentSoldOut = sellerCardPlace?.room?.rent?.soldOut?.text

        // The general price, category and sold-out fields reuse the stay values, so a non-motel
        // card reports its stay price as the general price.
        val generalInitialPrice = motelStayInitialPrice
        val generalDiscountPrice = motelStayDiscountPrice
        val motelStay = context.getString(R.string.motel_stay)
        val motelSoldOut = motelMotelStaySoldOut

        return YH_AS.YH_AS_163(
            pageName = "ExampleApp",
            location = "home",
            componentName = "elite_recommend_sec",
            siteEventType = "appear",
            contentsType = "home",
            productType = "YG",
            lodgeIdx = placeId,
            displayType = "sellercard",
            sellerCardIdx = sellerCardIndex,
            localName = tabTitle,
            totalListCount = placeId,

            productName = placeName,
            rate = rating,
            totalReviewCount = reviewCount,
            address = address,

            motelStayPrice = stayTagValue(isMotel, motelStayInitialPrice),
            motelStayDiscountPrice = stayTagValue(isMotel, motelStayDiscountPrice),
            motelMotelStaySoldOut = stayTagValue(isMotel, motelMotelStaySoldOut),
            motelRentInitialPrice = tagValue(isMotel, motelRentInitialPrice),
            motelRentDiscountPrice = tagValue(isMotel, motelRentDiscountPrice),
            motelRentTime = tagValue(isMotel, motelRentTime),
            motelRentSoldOut = tagValue(isMotel, motelRentSoldOut),
            initialPrice = tagValue(isMotel, generalInitialPrice),
            discountPrice = tagValue(isMotel, generalDiscountPrice),
            category = tagValue(isMotel, motelStay),
            soldOut = tagValue(isMotel, motelSoldOut),

            moduleIndex = moduleIndex?.toString(),
            componentIndex = componentIndex?.toString()
        )
    }

    val myLocation: Location
        get() = locationManager.myLocation

    /**
     * A new ItemValue is built on each read from the current screen name and code, which may still
     * be null.
     */
    val screenGCValue: ItemValue
        get() = ItemValue()
            .setScreenName(screenName)
            .setScreenCode(screenCode)

    var screenName: String? = null
    var screenCode: Int? = null
    /**
     * postValue lets this be called off the main thread; only the latest pair posted before
     * delivery reaches observers.
     */
    fun isShowFloating(pair: Pair<Boolean, Boolean>) {
        floatingShowMutable.postValue(pair)
    }

    private fun createRecommendListUiData(
        component: Component,
        moduleSubTitle: String?,
        moduleId: Int?,
        isModuleShow: MutableStateFlow<Boolean>
    ): RecommendListUiData {
        // Tabs without a landing value are dropped before indexing, so tab ids run 0, 1, 2 over
        // the kept tabs only; a missing content list gives an empty tab list.
        val tabItems = component.apiText?.contents?.filter { it.landingValue.isNullOrBlank().not() }
            ?.mapIndexed { index, contents ->
            RecommendTabUiData(TabItem.Expandable(id = index.toString(), labelText = contents.value ?: ""),
                contents.landingValue,
                contents.contentType)
        }?.toPersistentList() ?: persistentListOf()

        // The first tab starts selected, and the module visibility is exposed read-only while the
        // tab click handler keeps the mutable flow to update it.
        return RecommendListUiData(
            initTab = 0,
            contents = tabItems,
            isModuleShow = isModuleShow.asStateFlow()).apply {
            // Each tab click loads the first page for that tab rather than a next page, and
            // carries an analytics event built from both the clicked and previous tab.
            setOnTabClick { _, clickedTabItem, prevTabItem ->
               getRecommendationPlaces(
                   list = this,
                    clickedTabItem = clickedTabItem,
                    isModuleShow = isModuleShow,
                   isNextPage = false,
                   moduleId = moduleId,
                   componentId = component.id,
                   event = createRecommendGTMEvent(
                       moduleSubTitle = moduleSubTitle,
                       clickedTabItem = clickedTabItem,
                       prevTabItem = prevTabItem,
                       moduleId = moduleId,
                       component = component
                   ))
            }
        }
    }
}
