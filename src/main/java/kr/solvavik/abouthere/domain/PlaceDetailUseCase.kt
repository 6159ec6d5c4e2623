/*
 * turns a place-detail response into an ordered list of UI sections and wraps fetching plus
 * building in a flow of loading, success and error results, alongside thin calls to the versioned
 * repositories for wishes, coupons, reviews and reports. getPlaceDetail is the main path: it
 * fetches or reuses a response, calls toMapData once and then buildUiData, which asks
 * PlaceDetailUiData.Module.getModule for the section order of the place type and adds a section
 * for each module whose data is present. The same onClick callback is passed into every clickable
 * section.
 */
package kr.solvavik.abouthere.domain

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kr.solvavik.abouthere.base.data.db.dao.WishDao
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.di.repository.V3Repository
import kr.solvavik.abouthere.di.repository.V5Repository
import kr.solvavik.abouthere.model.external.data.MapData
import kr.solvavik.abouthere.model.external.request.UserBlockRequest
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.model.external.response.convertReportDetailData
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling

@ViewModelScoped
class PlaceDetailUseCase @Inject constructor(
    private val v1Repository: V1Repository,
    private val v3Repository: V3Repository,
    private val v5Repository: V5Repository,
    private val wishDao: WishDao
) {

    /**
     * returns null when the response has no item or no meta, which also drops the Map section
     * later; a missing location gives 0.0 for latitude and longitude rather than null.
     */
    private fun PlaceDetailResponse.toMapData(mapType: Int) : MapData? {
        return this.item?.meta?.let {
            MapData(
                productTitle = it.name,
                productAddress = it.address,
                latitude = it.location?.latitude ?: 0.0,
                longitude = it.location?.longitude ?: 0.0,
                mode = MapData.Mode.DETAIL,
                type = mapType,
                locationThumbnail = it.location?.thumbnail,
                reportType = MapData.ReportType.BUILDING
            )
        }
    }

    /**
     * the list order follows getModule(type) exactly, and each branch adds zero or more sections,
     * so a module listed with no backing data leaves no gap. For example, a response without an
     * event and with a null priceTable link produces no Event or InfoBill entries.
     */
    private fun PlaceDetailResponse.buildUiData(schedule: Schedule, mapType: Int, onClick: (PlaceDetailUiData.OnClick) -> Unit) : List<PlaceDetailUiData> {

        val item = this.item
        val meta = item?.meta
        val type = meta?.type
        val rooms = item?.rooms
        val benefit = item?.benefit
        val traffic = item?.traffic
        val event = item?.event
        val theme = item?.theme
        val black = item?.black
        val specialday = meta?.specialDay
        val link = this.link

        // built once up front so PlaceTitle and Map share the same MapData instance.
        val mapData = this.toMapData(mapType)
        return ArrayList<PlaceDetailUiData>().apply {
            PlaceDetailUiData.Module.getModule(type).forEach {
                when(it) {
                    PlaceDetailUiData.Module.PlaceTitle -> {
                        meta?.let { add(PlaceDetailUiData.PlaceTitle(meta, mapData, onClick)) }
                    }
                    PlaceDetailUiData.Module.QuickCoupon -> {
                        // added whenever the module is listed, with no response data; the section
                        // relies only on the click callback.
                        add(PlaceDetailUiData.QuickCoupon(bind = onClick))
                    }
                    PlaceDetailUiData.Module.VoucherCoupon -> {
                        val isBlack = meta?.isBlack ?: false
                        add(PlaceDetailUiData.VoucherCoupon(isBlack = isBlack, bind = onClick))
                    }
                    PlaceDetailUiData.Module.Event -> {
                        event?.let {
                            add(PlaceDetailUiData.Event(it))
                        }
                    }
                    PlaceDetailUiData.Module.SellingPoint -> {
                        black?.let {
                            // a black entry with a null or empty detailImages list adds nothing.
                            if(!black.detailImages.isNullOrEmpty()) {
                                add(PlaceDetailUiData.SellingPoint(black))
                            }
                        }
                    }
                    PlaceDetailUiData.Module.Date -> {
                        add(PlaceDetailUiData.Date(schedule = schedule, bind = onClick))
                    }
                    PlaceDetailUiData.Module.Room -> {
                        // a non-null empty value replaces every room row with a single RoomEmpty
                        // section.
                        if(empty != null) {
                            add(PlaceDetailUiData.RoomEmpty(empty))
                        } else {
                            // each room gets its report data serialized to JSON before it is
                            // wrapped, and keeps its position in the rooms list as its index; a
                            // null rooms list adds nothing.
                            rooms?.mapIndexed { index, room ->
                                room.reportData = gson.toJson(room.convertReportDetailData())
                                add(PlaceDetailUiData.Room(index = index, room = room, bind = onClick))
                            }
                        }
                    }
                    PlaceDetailUiData.Module.Comment -> {
                        item?.manager?.let {
                            add(PlaceDetailUiData.Comment(category = meta?.category, manager = it))
                        }
                    }
                    PlaceDetailUiData.Module.Yeogi -> {
                        // shown only when the link carries a franchise value; the section itself
                        // gets only the callback.
                        if(link?.franchise != null) {
                            add(PlaceDetailUiData.Yeogi(onClick))
                        }
                    }
                    PlaceDetailUiData.Module.InfoBill -> {
                        if(link?.priceTable != null) {
                            // shown only when a price-table link exists; the flag is true when
                            // meta has a special day.
                            add(PlaceDetailUiData.InfoBill(specialday != null, onClick))
                        }
                    }
                    PlaceDetailUiData.Module.Theme -> {
                        theme?.let { add(PlaceDetailUiData.Theme(it, onClick)) }
                    }
                    PlaceDetailUiData.Module.Facility -> {
                        // Theme and Facility are both built from the same theme object, so a null
                        // theme removes both.
                        theme?.let { add(PlaceDetailUiData.Facility(it)) }
                    }
                    PlaceDetailUiData.Module.InfoDetail -> {
                        // details, traffic and benefit all become InfoParagraphs; the single
                        // traffic and benefit values are wrapped in one-element lists to fit the
                        // same section type.
                        item?.details?.let { add(PlaceDetailUiData.InfoParagraphs(it)) }
                    }
                    PlaceDetailUiData.Module.InfoTraffic -> {
                        traffic?.let {
                            add(PlaceDetailUiData.InfoParagraphs(listOf(it)))
                        }
                    }
                    PlaceDetailUiData.Module.InfoBenefit -> {
                        benefit?.let {
                            add(PlaceDetailUiData.InfoParagraphs(listOf(it)))
                        }
                    }
                    PlaceDetailUiData.Module.Map -> {
                        mapData?.let { add(PlaceDetailUiData.BuildingMap(it, onClick)) }
                    }
                    PlaceDetailUiData.Module.BlackInstagram -> {
                        black?.instagram?.let { add(PlaceDetailUiData.BlackInstagram(it)) }
                    }
                    PlaceDetailUiData.Module.BlackNearProduct -> {
                        black?.recommendBlack?.let { add(PlaceDetailUiData.BlackNearProduct(it)) }
                    }
                    PlaceDetailUiData.Module.MpNearProduct -> {
                        add(PlaceDetailUiData.MpNearProduct())
                    }
                    PlaceDetailUiData.Module.RealReview -> {
                        // always added when listed; writeable falls back to false, while rate and
                        // count stay null if the review data is missing.
                        add(
                            PlaceDetailUiData.RealReview(
                                writeable = meta?.review?.writeable ?:false ,
                                rate = meta?.review?.rate,
                                reviewCount = meta?.review?.count
                            )
                        )
                    }
                    PlaceDetailUiData.Module.Footer -> {
                        // falls back to MOTEL when the meta has no type.
                        val infoType = type ?: PlaceDetailUiData.TYPE.MOTEL
                        // true when rooms is null or empty, so a place without rooms is flagged as
                        // room-empty in the footer.
                        val isShowRatePlan = rooms?.isEmpty() ?: true
                        add(PlaceDetailUiData.Footer(infoType, isRoomEmpty = isShowRatePlan))
                    }
                }
            }
        }
    }

    /**
     * the calls below delegate straight to the V1, V3 or V5 repository and return its result
     * unchanged; only postUserReport builds a request object from its three ids.
     */
    fun postWish(placeId: Long) = v5Repository.postWish(placeId)

    fun deleteWish(placeId: Long) = v5Repository.deleteWish(placeId)

    fun getProductQuickCoupons(placeId: Int) = v5Repository.getProductQuickCoupons(placeId)

    fun getProductBestReview(placeId: Int) = v5Repository.getProductBestReview(placeId)

    fun getBenefitVoucher(placeId: Int) = v3Repository.getBenefitVoucher(placeId)

    fun getMpNearProduct(query: HashMap<String, Any>) = v5Repository.getMpNearProduct(query)

    fun postReviewLike(aepno: String) = v1Repository.postReviewLike(aepno)

    fun postReviewDelete(aepno: String) = v1Repository.postReviewDelete(aepno)

    fun postUserReport(userId: Int, reviewId: Int, placeId: Int) = v5Repository.postUserReport(UserBlockRequest(
        userId = userId,
        reviewId = reviewId,
        placeId = placeId
    ))

    fun postReviewReport(reviewId: Int, type: Int, reason: Int?) = v5Repository.postReviewReport(reviewId, type, reason)

    fun getReviewRoom(placeId: Int) = v1Repository.getReviewRoom(placeId)

    fun getAdsFullHouse(query: Map<String, String>) = v1Repository.getAdsFullHouse(query)

    /**
     * pass a previously loaded response to rebuild the sections, for example after the schedule
     * changes, without a network request.
     */
    fun getPlaceDetail(placeDetailResponse: PlaceDetailResponse?, placeId: Int, schedule: Schedule, mapType: Int, block: (PlaceDetailUiData.OnClick) -> Unit, onAfterSuccess: ((PlaceDetailResponse) -> Unit)? = null) : Flow<GCResult<List<PlaceDetailUiData>>> {

        // the check-in and check-out strings come from the schedule's START and END dates and are
        // used only when the response has to be fetched.
        val params = hashMapOf<String, Any>(
            "checkIn" to schedule.getCalendarToString(ScheduleType.START),
            "checkOut" to schedule.getCalendarToString(ScheduleType.END)
        )

        // reuse an already loaded response instead of requesting it again
        return (if(placeDetailResponse == null) {
            v5Repository.getProductDetail(placeId, params)
        } else {
            flowOf(placeDetailResponse)
        }).map {
            // runs before the sections are built, for fetched and reused responses alike, so
            // callers can cache the raw response.
            onAfterSuccess?.invoke(it)
            it.buildUiData(schedule, mapType, block)
        }.map<List<PlaceDetailUiData>, GCResult<List<PlaceDetailUiData>>> {
            GCResult.Success(it)
        }.onStart {
            // Loading(true) is emitted before the request starts, ahead of any Success.
            emit(GCResult.Loading(true))
        }.onCompletion {
            // on normal completion Loading(false) follows Success; when the flow fails, the
            // throwable is non-null here and nothing is emitted, so the catch below emits the only
            // Loading(false).
            if (it == null) emit(GCResult.Loading(false))
        }.catch {
            // any exception from the fetch, from onAfterSuccess or from buildUiData ends the flow
            // with Loading(false) followed by an Error built from errorHandling.
            emit(GCResult.Loading(false))
            emit(GCResult.Error(it.errorHandling()))
        }
    }
}
