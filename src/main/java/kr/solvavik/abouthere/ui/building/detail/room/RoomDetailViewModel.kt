/*
 * Holds the state of a room detail screen. initialize stores the room passed in, sets the motel
 * and multi-night flags, and requests the room detail from V5Repository for the stay dates and
 * person count. On success the response is published and buildRoomDetailModules turns it into an
 * ordered list of UI entries, plus flags for the reserve buttons, option animation and person
 * tooltip. An Amplitude load event is then sent. Each entry carries appearLogEvent, which adds
 * room, schedule and result-count data to its tag before logging to Firebase. Separately, a
 * granted phone permission triggers a full-house request to V1Repository, and clearing the model
 * sends a LeaveRDP event.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.remote.model.response.FullhouseResponse
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.lib.gclog.gcLogD
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import kr.seltara.report.types.ServiceType
import kr.solvavik.abouthere.analytics.model.braze.BrazeRDP
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.extension.isNullBoolean
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.isCouponInfo
import kr.solvavik.abouthere.base.model.external.data.sellercard.isSpecialPriceInfoBadge
import kr.solvavik.abouthere.base.model.internal.RoomItemModel
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.base.util.livedata.asLiveData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGradeGTMText
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Rdp
import kr.solvavik.abouthere.model.internal.RoomDetailUiData
import kr.solvavik.abouthere.model.internal.SelectedRoomAdditionalOptions
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.common.ui.R

/**
 * Hilt injects the repositories, permission and analytics collaborators. roomItemModel is
 * lateinit, so initialize must run before any method, getter or onCleared reads it. Otherwise
 * Kotlin throws UninitializedPropertyAccessException.
 */
@HiltViewModel
class RoomDetailViewModel @Inject constructor(
    private val v1Repository: V1Repository,
    private val v5Repository: V5Repository,
    private val permissionManager: PermissionManager,
    private val amplitudeManager: AmplitudeManager,
    @BaseQualifier private val userManager: IUserManager,
    private val analyticsManager: AnalyticsManager,
    @BaseQualifier private val firebase: FirebaseAction,
    private val hackleManager: HackleManager
) : AppBaseViewModel() {

	/**
	 * Price-label builders exposed as plain functions of a Badge, so callers can pass them around
	 * without an instance of the view model.
	 */
	companion object {
		// Price label text: the badge's title followed by its text, missing parts treated as empty.
		val RentInfoPriceLabel: (Badge) -> CharSequence = { it.title.orEmpty() + it.text.orEmpty() }

		/**
		 * Builds its text the same way: title then text, with a null part contributing nothing. A
		 * badge with title "A" and text null yields "A".
		 */
		val StayInfoPriceLabel: (Badge) -> CharSequence = { it.title.orEmpty() + it.text.orEmpty() }
	}

	/**
	 * Function object handed to the permission launcher as onGranted. Whatever kind is granted, it
	 * starts requestFullHouse.
	 */
	inner class CallHousePermission : suspend (PermissionKind) -> Unit {
		override suspend fun invoke(kind: PermissionKind) {
			requestFullHouse()
		}
	}

	/**
	 * Forwards the repository's progress flag straight to the base class's setProgress.
	 */
	inner class FullHouseProgress : (Boolean) -> Unit {
		override fun invoke(isProgress: Boolean) {
			setProgress(isProgress)
		}
	}

	/**
	 * Wraps the full-house response in a SingleEvent for the fullHouse observers and then turns
	 * the progress indicator off.
	 */
	inner class FullHouseSuccess: suspend (FullhouseResponse) -> Unit {
		override suspend fun invoke(response: FullhouseResponse) {
			mutableFullHouse.value = SingleEvent(response)
			setProgress(false)
		}
	}

	/**
	 * Hands the failure to the base class's setErrorDialog. This is the only handling a full-house
	 * error gets here.
	 */
	inner class FullHouseError: suspend (ErrorEntity) -> Unit {
		override suspend fun invoke(entity: ErrorEntity) {
			setErrorDialog(entity)
		}
	}

    /**
     * Adapter that installs an onSuccess handler on the repository's result state. The optional
     * success callback is run last, after the screen state and the analytics event are updated.
     */
    inner class RoomDetailResult(private val success: ((RoomDetailResponse) -> Unit)?) : (GcResultState<RoomDetailResponse>) -> Unit {

        override fun invoke(resultState: GcResultState<RoomDetailResponse>) {

            // postValue applies the response later on the main thread. So
            // roomDetailResponse.value, and selectableMaxPerson which reads it, can still hold the
            // previous response while this block runs. buildRoomDetailModules works from the
            // response argument instead.
            resultState.onSuccess = { response ->

                gcLogD("roomDetailResponse: $response")

                mutableRoomDetailResponse.postValue(response)

                buildRoomDetailModules(response)

                val event = createLoadRdpEvent(response)
                amplitudeManager.sendEvent(event)
                success?.invoke(response)
            }

        }
    }

    /**
     * Latest raw room detail response. Written only from RoomDetailResult.
     */
    private val mutableRoomDetailResponse = MutableLiveData<RoomDetailResponse>()

    val roomDetailResponse get() = mutableRoomDetailResponse as LiveData<RoomDetailResponse>

    /**
     * Ordered UI entries for the list. Each build replaces the whole content through
     * clearAndAddAll, so entries from an earlier response never linger.
     */
    private val mutableRoomDetailModule = MutableListLiveData<RoomDetailUiData>()

    val roomDetailModule: LiveData<List<RoomDetailUiData>> = mutableRoomDetailModule.asLiveData()

    /**
     * Header images. The Expand value also carries the position that setExpandedData updates.
     */
    private val mutableRoomHeaderExpand = MutableLiveData<RoomDetailUiData.Expand>()

    val roomHeaderExpand get() = mutableRoomHeaderExpand as LiveData<RoomDetailUiData.Expand>

    /**
     * Full-house responses, each wrapped in a SingleEvent by FullHouseSuccess.
     */
    private val mutableFullHouse = MutableLiveData<SingleEvent<FullhouseResponse>>()

    val fullHouse: LiveData<SingleEvent<FullhouseResponse>> get() = mutableFullHouse

    /**
     * False by default. initialize sets it to true only when the room's categoryId is 1, and
     * nothing here sets it back.
     */
    private val mutableMotel = MutableLiveData(false)

    val isMotel get() = mutableMotel as LiveData<Boolean>

    /**
     * True when the schedule spans more than one day, set in initialize. Until then it is null,
     * which the comparisons against false treat as neither value.
     */
    private val mutableNights = MutableLiveData<Boolean>()

    val isNights get() = mutableNights as LiveData<Boolean>

    /**
     * Set by buildRoomDetailModules when only one of rent and stay can be offered for the room.
     */
    private val mutableHasOneRoom = MutableLiveData(false)

    val hasOneRoom get() = mutableHasOneRoom as LiveData<Boolean>

    /**
     * Number of days between check-in and check-out. It is refreshed on every getRoomDetail call.
     */
    private val mutableDays = MutableLiveData(0)

    val days get() = mutableDays as LiveData<Int>

    /**
     * Shown for a motel with a single offer that is not reserve-out. It is computed after
     * mutableHasOneRoom, which it reads.
     */
    private val mutableShowLargeReserveButton = MutableLiveData(false)

    val showLargeReserveButton get() = mutableShowLargeReserveButton as LiveData<Boolean>

    /**
     * Shown for a motel offering both kinds on a single-night stay that is explicitly not
     * reserve-out.
     */
    private val mutableShowSmallReserveButtons = MutableLiveData(false)

    val showSmallReserveButtons get() = mutableShowSmallReserveButtons as LiveData<Boolean>

    private val mutableShowOptionAnimation = MutableLiveData(false)

    val showOptionAnimation get() = mutableShowOptionAnimation as LiveData<Boolean>

    /**
     * Starts as an empty SelectedRoomAdditionalOptions. saveRoomOptions may later replace it with
     * null.
     */
    private val mutableOptionList = MutableLiveData<SelectedRoomAdditionalOptions?>(SelectedRoomAdditionalOptions())

    val optionList get() = mutableOptionList as LiveData<SelectedRoomAdditionalOptions?>

    /**
     * The room passed to initialize. It supplies the ids, dates, person count and category for
     * every request and event.
     */
    private lateinit var roomItemModel: RoomItemModel

    /**
     * Set at the end of buildRoomDetailModules from the personnel option group and the requested
     * person count.
     */
    private val mutableShowPersonTooltip = MutableLiveData(false)

    val showPersonTooltip: LiveData<Boolean> get() = mutableShowPersonTooltip

    /**
     * Number of Price entries in the last build, from 0 to 2. HD_AS_38 events report it.
     */
    var resultCount: Int = 0

    /**
     * 객실 달력
     */
    var dateText: String = ""

    /**
     * Attached to every entry as its logEvent. It turns BD_AS_40 into BD_AS_41 and HD_AS_37 into
     * HD_AS_38 by adding data only this view model holds. Any other tag, or null, goes to Firebase
     * unchanged. The second argument is not read.
     */
    private val appearLogEvent: (TagCode?, Int?) -> Unit = { tagCode, _ ->

        val schedule = this.schedule

        var logEventCode: TagCode? = tagCode

        when (tagCode) {
            is BD_AS.BD_AS_40 -> {
                // Copies the item fields from the appear tag and adds placeId, roomId and roomName
                // from roomItemModel. Ids are sent as text, so a null id becomes "null".
                logEventCode = BD_AS.BD_AS_41(
                    tagCode.title,
                    "${roomItemModel.placeId}",
                    "${roomItemModel.roomId}",
                    roomItemModel.roomName,
                    tagCode.infantId,
                    tagCode.infantName,
                    tagCode.itemRemain,
                    tagCode.itemDiscount,
                    tagCode.itemStrikePrice,
                    tagCode.itemPrice,
                    tagCode.itemScheduleInfo,
                    tagCode.itemPriceLabel,
                    itemIndex = tagCode.itemIndex,
                    itemStatus = tagCode.itemStatus,
                )
            }
            is HD_AS.HD_AS_37 -> {
                // Adds dateText and resultCount from the last buildRoomDetailModules run, and the
                // dates and day count of a freshly built schedule. The values are read when the
                // entry appears, not when it was built.
                logEventCode = HD_AS.HD_AS_38(
                    dateText,
                    roomItemModel.categoryId?.toString(),
                    schedule.startDate(),
                    schedule.endDate(),
                    "${schedule.betweenDay}",
                    "$resultCount",
                    "${roomItemModel.placeId}",
                    "${roomItemModel.roomId}",
                    roomItemModel.roomName,
                    tagCode.infantId,
                    tagCode.infantName,
                    tagCode.itemRemain,
                    tagCode.itemDiscount,
                    tagCode.itemStrikePrice,
                    tagCode.itemPrice,
                    tagCode.itemBadge,
                    tagCode.itemScheduleInfo,
                    tagCode.itemPriceLabel,
                    tagCode.itemPromotion,
                    tagCode.itemStatus,
                    itemRentinfoDiscount = tagCode.itemRentinfoDiscount,
                    itemRentinfoStrikePrice = tagCode.itemRentinfoStrikePrice,
                    itemRentinfoPrice = tagCode.itemRentinfoPrice,
                    itemRentinfoRemain = tagCode.itemRentinfoRemain,
                    itemRentInfoBadge = tagCode.itemRentInfoBadge,
                    itemRentinfoScheduleInfo = tagCode.itemRentinfoScheduleInfo,
                    itemRentinfoPriceLabel = tagCode.itemRentinfoPriceLabel,
                    itemRentinfoStatus = tagCode.itemRentinfoStatus,
                    itemRentinfoName = tagCode.itemRentinfoName,
                    itemStayinfoDiscount = tagCode.itemStayinfoDiscount,
                    itemStayinfoStrikePrice = tagCode.itemStayinfoStrikePrice,
                    itemStayinfoPrice = tagCode.itemStayinfoPrice,
                    itemStayinfoRemain = tagCode.itemStayinfoRemain,
                    itemStayInfoBadge = tagCode.itemStayInfoBadge,
                    itemStayinfoScheduleInfo = tagCode.itemStayinfoScheduleInfo,
                    itemStayinfoPriceLabel = tagCode.itemStayinfoPriceLabel,
                    itemStayinfoStatus = tagCode.itemStayinfoStatus,
                    itemStayinfoName = tagCode.itemStayinfoName,
                )
            }
        }

        firebase.logEvent(logEventCode)
    }

    /**
     * Maps the room into an AnalyticsProduct for ServiceType.YG. Category and area come from
     * categoryUiData, not from roomItemModel.categoryId. A null isBlack becomes false, and the
     * remaining slots are fixed nulls and zeros.
     */
    fun getAnalyticsModel(roomItemModel: RoomItemModel): AnalyticsProduct {
        return AnalyticsProduct(
            ServiceType.YG,
            roomItemModel.placeId,
            roomItemModel.placeTitle,
            roomItemModel.categoryUiData?.categoryId,
            CategoryInfo.getLabelOrNull(roomItemModel.categoryUiData?.categoryId),
            null,
            roomItemModel.isBlack ?: false,
            null,
            0.0,
            0.0,
            null,
            roomItemModel.categoryUiData?.area?.parentAreaId,
            roomItemModel.categoryUiData?.area?.parentAreaName,
            roomItemModel.categoryUiData?.area?.areaId,
            roomItemModel.categoryUiData?.area?.areaName,
            null,
            null,
            null,
            null,
            null,
            null,
            0,
            0
        )
    }

    /**
     * Fetches the room detail for the current dates and person count. The response goes through
     * RoomDetailResult, which publishes it, rebuilds the list, logs the load event and finally
     * calls success.
     */
    fun getRoomDetail(success: ((RoomDetailResponse) -> Unit)? = null) {

        // schedule is a getter that builds a new Schedule each time, so it is read once here to
        // keep the start, end and day count consistent.
        val schedule = this.schedule

        val startDate = schedule.getCalendarToString(ScheduleType.START)
        val endDate = schedule.getCalendarToString(ScheduleType.END)

        // The day count is published before the request, so it reflects the dates even when the
        // request fails.
        mutableDays.value = schedule.betweenDay

        // Request body keys: check-in and check-out as calendar strings, plus the person count
        // from the room model.
        val map = hashMapOf<String, Any>().apply {
            this["checkIn"] = startDate
            this["checkOut"] = endDate
            this["personalCount"] = roomItemModel.person
        }

        gcLogD("params: $map")

        // A null placeId or roomId is sent as 0 rather than skipping the request.
        viewModelIn(
            v5Repository.getRoomDetail(roomItemModel.placeId ?: 0, roomItemModel.roomId ?: 0, map)
        ) { RoomDetailResult(success)(it) }
    }

    /**
     * Rebuilt on every read from the room's checkIn and checkOut in the default locale. A missing
     * date leaves that side at whatever a new Schedule holds.
     */
    val schedule: Schedule get() {
        return Schedule().also { schedule ->

            // check in
            roomItemModel.checkIn?.let {
                schedule.setDate(ScheduleType.START, it.toCalendar(Locale.getDefault()))
            }

            // check out
            roomItemModel.checkOut?.let {
                schedule.setDate(ScheduleType.END, it.toCalendar(Locale.getDefault()))
            }
        }
    }

    /**
     * Extra persons allowed above the base count in the PERSONNEL option group, and 0 when there
     * is none. For example, max 6 and base 2 give 4. Max 2 and base 2 give 0, which takeIf
     * rejects, so the result falls back to 0. A missing max or group also gives 0.
     */
    val selectableMaxPerson: Int get() = roomDetailResponse.value?.item?.additionalOptionGroups?.find { it.type == "PERSONNEL" }?.run {
        maxPersonalCount?.let { it - (basePersonalCount ?: 0) }?.takeIf { it > 0 }
    } ?: 0

    /**
     * Null when logged out, so callers never see a stale user object.
     */
    val user: User? get() {
        return if (userManager.isLogin()) userManager.user else null
    }

    /**
     * Entry point for the screen. The room must be stored before anything else, because the motel
     * flag, the schedule and the request all read it.
     */
    fun initialize(roomItemModel: RoomItemModel, success: ((response: RoomDetailResponse) -> Unit)? = null) {

        // Re-initializing replaces the room, but a motel flag already set to true is kept, since
        // it is only ever set and never cleared here.
        this.roomItemModel = roomItemModel

        /**
         * 모텔 여부 set
         */
        this.roomItemModel.categoryId?.takeIf { it == 1 }?.let { mutableMotel.value = true }

        /**
         * 숙박 날짜 (2일이상)
         */
        mutableNights.value = schedule.betweenDay > 1

        // Requests the room detail last, after the motel and night flags exist, because
        // buildRoomDetailModules reads both.
        getRoomDetail(success)

    }

    /**
     * Builds the Amplitude LoadRdp event. Room id and name come from the response, while place,
     * category and area come from roomItemModel. The payment amounts are the discount prices of
     * rent and stay.
     */
    fun createLoadRdpEvent(response: RoomDetailResponse): AmplitudeEvent {
        val address = roomItemModel.address
        // Splits the address on single spaces and keeps at most three parts. For example, "A B C
        // D" gives address1 A, address2 B and address3 C, and D is dropped. A null address leaves
        // all three null.
        val addressArray = address?.split(" ")
        return Rdp.LoadRdp(
            page = roomItemModel.page,
            categoryName = CategoryInfo.getLabelOrNull(roomItemModel.categoryUiData?.categoryId),
            categoryId = roomItemModel.categoryUiData?.categoryId,
            city = roomItemModel.categoryUiData?.area?.parentAreaName,
            town = roomItemModel.categoryUiData?.area?.areaName,
            address1 = addressArray?.takeIf { it.isNotEmpty() }?.get(0),
            address2 = addressArray?.takeIf { it.size > 1 }?.get(1),
            address3 = addressArray?.takeIf { it.size > 2 }?.get(2),
            isBlack = roomItemModel.isBlack,
            productId = roomItemModel.placeId,
            productName = roomItemModel.placeTitle,
            reviewCount = roomItemModel.reviewCount,
            roomId = response.item?.id?.toInt(),
            roomName = response.item?.name,
            shortStayPaymentAmount = response.item?.rent?.price?.discountPrice,
            overNightPaymentAmount = response.item?.stay?.price?.discountPrice
        )
    }

    /**
     * 풀하우스 API
     */
    fun requestFullHouse() {
        // A single Schedule snapshot provides both dates, so they match each other.
        val schedule = this.schedule
        val ano = roomItemModel.placeId
        // linkedMapOf keeps the parameters in insertion order. The values are sent as text, with
        // chatbot fixed to "N" and ano taken from placeId.
        val params = linkedMapOf<String, String>().apply {
            put("sel_date", schedule.getCalendarToString(ScheduleType.START))
            put("sel_date2", schedule.getCalendarToString(ScheduleType.END))
            put("chatbot", "N")
            put("ano", "$ano")
        }

        // Progress, success and error handlers are the inner function objects declared above. Each
        // handler call creates a new one.
        viewModelIn(v1Repository.getAdsFullHouse(params)) {

            progress = FullHouseProgress()

            onSuccess = FullHouseSuccess()

            onError = FullHouseError()
        }
    }

    /**
     * 객실 리스트 생성
     */
    fun buildRoomDetailModules(response: RoomDetailResponse) {

        // Entries are collected locally and published in a single clearAndAddAll, so observers
        // never see a half-built list.
        val listBuffer = arrayListOf<RoomDetailUiData>()

        /**
         * 객실 이미지 및 VR 이미지 생성
         */
        val vrImages = response.item?.vrImages ?: emptyList()
        // Missing image lists become empty, so the header entry is always created, even for a null
        // item.
        val images = response.item?.images ?: emptyList()
        mutableRoomHeaderExpand.value = RoomDetailUiData.Expand(vrImages, images)

        val room = response.item
        // Worked cases: a motel with rent only, or any category with stay only, makes hasOneRoom
        // true. A motel with both offers, or any room with neither, makes it false.
        val hasRent = room?.rent != null
        val hasStay = room?.stay != null
        mutableHasOneRoom.value = (isMotel.value == true && hasRent && !hasStay) || (room?.rent == null && room?.stay != null)
        // This reads mutableHasOneRoom right after it is set, so the order of these three lines
        // matters.
        mutableShowLargeReserveButton.value = isMotel.value == true && room != null && !room.isReserveOut && mutableHasOneRoom.value == true
        // The check room?.isReserveOut == false fails when room is null, so the small buttons stay
        // hidden without a room.
        mutableShowSmallReserveButtons.value = isMotel.value == true && mutableHasOneRoom.value == false && isNights.value == false && room?.isReserveOut == false

        // The title entry is always first in the list, at index 0.
        listBuffer.add(RoomDetailUiData.Title(room, isMotel.value.isNullBoolean()))

        // Rent and stay values are precomputed once here for the HD_AS_37 tags. In those tags,
        // nonMotelOrNull keeps them only for the motel category.
        val rentRemain = room?.rent?.label?.remain
        // Joins all rent badges through badgeTexts, so membership badges get their grade text in
        // front.
        val rentBadge = room?.rent?.badges?.let { badgeTexts(it) }.takeIfNotBlank()
        val rentDiscountRate = room?.rent?.price?.discountRate
        val rentStrikePrice = room?.rent?.price?.strikePrice.toStringOrNull()
        val rentPrice = room?.rent?.price?.discountPrice.toStringOrNull()
        val rentCheckInOut = room?.rent?.label?.checkInOut ?: ""
        val rentCloseTime = room?.rent?.label?.closeTime ?: ""
        // The check-in/out text and the close time are joined by a space. When both are missing
        // the text is a lone space, which is blank, so it becomes null.
        val rentTime = "$rentCheckInOut $rentCloseTime".takeUnless { it.isBlank() }
        // Uses badges that have a title or a text and no membership grade. Each is written as
        // "title text", joined by "^", and an empty join becomes null.
        val itemRentInfoPriceLabel = room?.rent?.badges
            ?.filter {
                (it.title != null || it.text != null) && it.membershipGrade == null
            }
            ?.joinToString("^") {
                "${it.title} ${it.text}"
            }
            .orEmpty()
            .takeIf { it.isNotEmpty() }
        val rentSoldOutText = room?.rent?.soldOut?.text

        val stayRemain = room?.stay?.label?.remain
        // Unlike rent, only badges whose code passes isSpecialPriceInfoBadge are used for the stay
        // badge text.
        val stayBadge = room?.stay?.badges
            ?.filter { it.code.isSpecialPriceInfoBadge() }
            ?.let { badgeTexts(it) }
            .takeIfNotBlank()
        val stayDiscountRate = room?.stay?.price?.discountRate
        val stayStrikePrice = room?.stay?.price?.strikePrice.toStringOrNull()
        val stayPrice = room?.stay?.price?.discountPrice.toStringOrNull()
        val stayCheckInOut = room?.stay?.label?.checkInOut
        // Same filter and format as the rent label: non-membership badges with a title or text,
        // joined by "^", and null when empty.
        val itemStayInfoPriceLabel = room?.stay?.badges
            ?.filter {
                (it.title != null || it.text != null) && it.membershipGrade == null
            }
            ?.joinToString("^") {
                "${it.title} ${it.text}"
            }
            .orEmpty()
            .takeIf { it.isNotEmpty() }
        val staySoldOutText = room?.stay?.soldOut?.text

        /**
         * 가격 리스트 생성
         */
        if (isMotel.value.isNullBoolean()) {
            /**
             * 모텔 일때 대실/숙박 용으로 두번
             */
            room?.rent?.takeIf { isNights.value == false }?.let {
                // Motel rent row, added only when the stay is a single night. The itemIndex is the
                // list size before the add, so right after the title it is "1".
                listBuffer.add(RoomDetailUiData.Price(room, true, true).also { ui ->

                    ui.gtmEvent = (
                        if (roomItemModel.isBlack == true)
                            BD_AS.BD_AS_40(
                                title = room?.name,
                                infantId = room?.id?.toString(),
                                infantName = it.label?.option ?: ResourceContext.getString(R.string.motel_rent),
                                itemRemain = it.label?.remain,
                                itemDiscount = it.price?.discountRate,
                                itemStrikePrice = it.price?.strikePrice?.toString(),
                                itemPrice = it.price?.discountPrice?.toString(),
                                itemScheduleInfo = it.getDisplayLabel(ui.isMotel),
                                itemPriceLabel = getCouponInfo(room?.rent),
                                itemIndex = listBuffer.size.toString(),
                                itemStatus = it.soldOut?.text
                            )
                        else
                            HD_AS.HD_AS_37(
                                infantId = room?.id?.toString(),
                                infantName = it.label?.option ?: ResourceContext.getString(R.string.motel_rent),
                                itemRemain = it.label?.remain.motelOrNull(),
                                itemDiscount = it.price?.discountRate.motelOrNull(),
                                itemStrikePrice = it.price?.strikePrice?.toString().motelOrNull(),
                                itemPrice = it.price?.discountPrice?.toString().motelOrNull(),
                                itemScheduleInfo = it.getDisplayLabel(ui.isMotel).motelOrNull(),
                                itemPriceLabel = getCouponInfo(room?.rent).motelOrNull(),
                                itemStatus = it.soldOut?.text.motelOrNull(),

                                itemRentinfoDiscount = rentDiscountRate.nonMotelOrNull(),
                                itemRentinfoStrikePrice = rentStrikePrice.nonMotelOrNull(),
                                itemRentinfoPrice = rentPrice.nonMotelOrNull(),
                                itemRentinfoRemain = rentRemain.nonMotelOrNull(),
                                itemRentInfoBadge = rentBadge,
                                itemRentinfoScheduleInfo = rentTime.nonMotelOrNull(),
                                itemRentinfoPriceLabel = itemRentInfoPriceLabel.nonMotelOrNull(),
                                itemRentinfoStatus = rentSoldOutText.nonMotelOrNull(),
                            )
                    )
                })
            }

            // Motel stay row, always added when stay exists. Its itemIndex is "1" or "2",
            // depending on whether a rent row came first.
            room?.stay?.let {
                listBuffer.add(RoomDetailUiData.Price(room, true, false).also { ui ->

                    ui.gtmEvent = (
                        if (roomItemModel.isBlack == true)
                            BD_AS.BD_AS_40(
                                title = room?.name,
                                infantId = room?.id?.toString(),
                                infantName = it.label?.option ?: ResourceContext.getString(R.string.motel_stay),
                                itemRemain = it.label?.remain,
                                itemDiscount = it.price?.discountRate,
                                itemStrikePrice = it.price?.strikePrice?.toString(),
                                itemPrice = it.price?.discountPrice?.toString(),
                                itemScheduleInfo = it.getDisplayLabel(ui.isMotel),
                                itemPriceLabel = getCouponInfo(room?.stay),
                                itemIndex = listBuffer.size.toString(),
                                itemStatus = it.soldOut?.text
                            )
                        else
                            HD_AS.HD_AS_37(
                                infantId = room?.id?.toString(),
                                infantName = it.label?.option ?: ResourceContext.getString(R.string.motel_stay),
                                itemRemain = it.label?.remain.motelOrNull(),
                                itemDiscount = it.price?.discountRate.motelOrNull(),
                                itemStrikePrice = it.price?.strikePrice?.toString().motelOrNull(),
                                itemPrice = it.price?.discountPrice?.toString().motelOrNull(),
                                itemScheduleInfo = it.getDisplayLabel(ui.isMotel).motelOrNull(),
                                itemPriceLabel = getCouponInfo(room?.stay).motelOrNull(),
                                itemStatus = it.soldOut?.text.motelOrNull(),

                                itemStayinfoDiscount = stayDiscountRate.nonMotelOrNull(),
                                itemStayinfoStrikePrice = stayStrikePrice.nonMotelOrNull(),
                                itemStayinfoPrice = stayPrice.nonMotelOrNull(),
                                itemStayinfoRemain = stayRemain.nonMotelOrNull(),
                                itemStayInfoBadge = stayBadge.nonMotelOrNull(),
                                itemStayinfoScheduleInfo = stayCheckInOut.nonMotelOrNull(),
                                itemStayinfoPriceLabel = itemStayInfoPriceLabel.nonMotelOrNull(),
                                itemStayinfoStatus = staySoldOutText.nonMotelOrNull()
                            )
                    )
                })
            }
        } else {
            // Non-motel rooms get only a stay row. Its label switches to the day-use string when
            // dayUse is true.
            room?.stay?.let {
                listBuffer.add(RoomDetailUiData.Price(room, false, false).also { ui ->

                    ui.gtmEvent = (
                        if (roomItemModel.isBlack == true)
                            BD_AS.BD_AS_40(
                                title = room?.name,
                                infantId = room?.id?.toString(),
                                infantName = ResourceContext.getString(if (room?.dayUse == true) R.string.hotel_dayuse else R.string.motel_stay),
                                itemRemain = it.label?.remain,
                                itemDiscount = it.price?.discountRate,
                                itemStrikePrice = it.price?.strikePrice?.toString(),
                                itemPrice = it.price?.discountPrice?.toString(),
                                itemScheduleInfo = it.getDisplayLabel(ui.isMotel),
                                itemPriceLabel = getCouponInfo(room?.stay),
                                itemIndex = listBuffer.size.toString(),
                                itemStatus = it.soldOut?.text
                            )
                        else
                            HD_AS.HD_AS_37(
                                infantId = room?.id?.toString(),
                                infantName = ResourceContext.getString(if (ui.data?.dayUse == true) R.string.hotel_dayuse else R.string.motel_stay),
                                itemRemain = it.label?.remain.motelOrNull(),
                                itemBadge = stayBadge.motelOrNull(),
                                itemDiscount = it.price?.discountRate.motelOrNull(),
                                itemStrikePrice = it.price?.strikePrice?.toString().motelOrNull(),
                                itemPrice = it.price?.discountPrice?.toString().motelOrNull(),
                                itemScheduleInfo = it.getDisplayLabel(ui.isMotel).motelOrNull(),
                                itemPriceLabel = getCouponInfo(room?.stay).motelOrNull(),
                                itemStatus = it.soldOut?.text.motelOrNull()
                            )
                    )
                })
            }
        }

        // Counted before promotions and other entries are added, but only Price entries qualify,
        // so the count is 0, 1 or 2.
        resultCount = listBuffer.count {
            it is RoomDetailUiData.Price
        }

        // One Event entry per promotion, in response order. Each carries the promotion's title and
        // its content text.
        room?.promotions?.forEach {
            listBuffer.add(RoomDetailUiData.Event(it.title, it.content?.text))
        }

        /**
         * 결제 안내 생성
         */
        if (isMotel.value.isNullBoolean()) {
            // The billing note is added only for motels, after the promotions.
            listBuffer.add(RoomDetailUiData.Bill)
        }

        /**
         * 일정 생성
         */
        (room?.selectedCheckInOut?.contents?.takeIf { it.isNotEmpty() })?.let { contents ->
            val contentsStartDate = contents.getOrNull(0)
            // The contents list is read by position: 0 start date, 1 start time, 2 start text, 3
            // end date, 4 an optional trailing text. Any index past the end yields null.
            val contentsStartTime = contents.getOrNull(1)
            val contentsStartText = contents.getOrNull(2)
            val contentsEndDate = contents.getOrNull(3)
            // Index 4 is read only when more than four items exist, so a list of four gives null
            // here.
            val startText: String? = if (contents.size > 4) {
                contents.get(4)
            } else {
                null
            }

            // The entry's constructor takes the start text first, ahead of the start date and
            // time.
            RoomDetailUiData.Schedule(contentsStartText, contentsStartDate, contentsStartTime, contentsEndDate, startText).run {
                listBuffer.add(this)
            }

            // Built as "date time^date text" for HD_AS_38. For example, ["12.1", "15:00", "x",
            // "12.2", "11:00"] gives "12.1 15:00^12.2 11:00". dateText keeps its previous value
            // when the contents are missing or empty.
            dateText = "$contentsStartDate $contentsStartTime^$contentsEndDate $startText"
        }

        /**
         * 본문 생성
         */
        room?.details?.forEach {
            // One Paragraph per detail entry, placed after the schedule.
            listBuffer.add(RoomDetailUiData.Paragraph(it))
        }

        // The footer is always the last entry, so even a null room still yields a header, title
        // and footer.
        listBuffer.add(RoomDetailUiData.Footer)

        /**
         * log event set
         */
        listBuffer.forEach {
            // Every entry, including ones without a tag, shares the same appearLogEvent lambda.
            it.logEvent = appearLogEvent
        }

        // A missing PERSONNEL group gives maxPerson 0 and basePerson null, which keeps the tooltip
        // off.
        val maxPerson = room?.additionalOptionGroups?.find { it.type == "PERSONNEL" }?.maxPersonalCount ?: 0
        val basePerson = room?.additionalOptionGroups?.find { it.type == "PERSONNEL" }?.basePersonalCount

        /**
         * rv 리스트 add
         */
        mutableRoomDetailModule.clearAndAddAll(listBuffer)
        // The option animation runs only when at least one additional option group exists.
        mutableShowOptionAnimation.value = !(room?.additionalOptionGroups.isNullOrEmpty())
        // The tooltip appears only when base and max differ and the requested count lies above
        // base and at most max. For example, base 2 and max 4 show it for 3 or 4 persons, but not
        // for 2 or 5.
        mutableShowPersonTooltip.value = basePerson != null && basePerson != maxPerson && (roomItemModel.person <= maxPerson && roomItemModel.person > basePerson)
    }

    /**
     * Sends the leave event when the view model is cleared. This reads roomItemModel, so it
     * assumes initialize has run.
     */
    override fun onCleared() {
        super.onCleared()

        // Category and area ids and names come from categoryUiData. The parent area is sent as the
        // area and the area itself as the sub-area.
        analyticsManager.onClick(
            BrazeRDP.LeaveRDP(
                categoryId = roomItemModel.categoryUiData?.categoryId,
                categoryName = CategoryInfo.getLabelOrNull(roomItemModel.categoryUiData?.categoryId),
                areaId = roomItemModel.categoryUiData?.area?.parentAreaId,
                areaName = roomItemModel.categoryUiData?.area?.parentAreaName,
                subAreaId = roomItemModel.categoryUiData?.area?.areaId,
                subAreaName = roomItemModel.categoryUiData?.area?.areaName,
                productId = roomItemModel.placeId,
                productName = roomItemModel.placeTitle,
                isBlack = roomItemModel.isBlack
            )
        )
    }

    /**
     * Requests the phone-call permission in viewModelScope. Once it is granted,
     * CallHousePermission starts the full-house request.
     */
    fun onClickCallHouse() {
        permissionManager.requestPermission(
            PermissionKind.CallPhone()
        ).permissionLaunchIn(viewModelScope) {
            // The full-house check (and then the call) runs only after the phone permission is granted.
            onGranted = CallHousePermission()
        }
    }

    /**
     * Stores whatever selection the caller passes, including null, for optionList observers.
     */
    fun saveRoomOptions(option: SelectedRoomAdditionalOptions?) {
        mutableOptionList.value = option
    }

    /**
     * Changes only the position inside the current Expand value and does not post a new LiveData
     * value. Before the first build there is no Expand, so the call does nothing.
     */
    fun setExpandedData(position: Int) {
        mutableRoomHeaderExpand.value?.position?.set(position)
    }

    /**
     * 모텔이면 null, 아니면 값 그대로
     */
    private fun String?.motelOrNull(): String? =
        if (roomItemModel.categoryId == CategoryConst.MOTEL.categoryId) null else this

    /**
     * 모텔이면 값 그대로, 아니면 null
     */
    private fun String?.nonMotelOrNull(): String? {
        // The motel test compares against CategoryConst.MOTEL.categoryId, a different check from
        // the literal 1 used for mutableMotel in initialize.
        return if (roomItemModel.categoryId == CategoryConst.MOTEL.categoryId) {
            this
        } else {
            null
        }
    }
}

/**
 * Joins the label text and the time text with a space, drops leading space, then applies
 * takeIfNotBlank. For a non-motel room with option "A" and no check-in/out, the text is "A ".
 */
private fun RoomDetailResponse.Item.Room.getDisplayLabel(isMotel: Boolean): String? = "${getLabelText(isMotel) ?: ""} ${getTimeLabelText(isMotel) ?: ""}".trimStart().takeIfNotBlank()

/**
 * Motel rooms use the check-in/out text, others the option. Null is returned when hasLabel fails.
 */
private fun RoomDetailResponse.Item.Room.getLabelText(isMotel: Boolean) = takeIf { hasLabel(isMotel)}?.run { if (isMotel) label?.checkInOut else label?.option  }

/**
 * Motels need a non-null checkInOut, while other rooms need only a label to be present.
 */
private fun RoomDetailResponse.Item.Room.hasLabel(isMotel: Boolean) = (isMotel && label?.checkInOut != null) || (!isMotel && label != null)

/**
 * Motel rooms show the close time, others the check-in/out text.
 */
private fun RoomDetailResponse.Item.Room.getTimeLabelText(isMotel: Boolean) = if (isMotel) label?.closeTime else label?.checkInOut

/**
 * Keeps the texts of coupon-info badges, joined by "^". A null room or null badges give null. A
 * list with no matching text gives an empty string.
 */
private fun getCouponInfo(room: RoomDetailResponse.Item.Room?) = room?.badges?.filter { it.code.isCouponInfo() }?.mapNotNull { it.text }?.joinToString("^")

/**
 * Each badge becomes its text, prefixed with the grade's GTM text and a space when it has a
 * membership grade. The results are joined by "^".
 */
private fun badgeTexts(badges: List<Badge>) =
    badges.joinToString("^") {
        it.membershipGrade?.let { grade ->
            "${grade.toMembershipGradeGTMText()} ${it.text}"
        } ?: "${it.text}"
    }

/**
 * Sealed set of one-off screen events, which currently holds a single CallHouse object.
 */
sealed class RoomDetailEvent {
    object CallHouse : RoomDetailEvent()
}
