/*
 * Holds the state for a screen where a user picks add-on options for a room, split into personnel
 * (extra person) options and room options. On creation it reads the option list, nights, a person
 * allowance and any earlier selection from SavedStateHandle. It builds a flat list of title,
 * notice and option rows and posts it as CreateUiData. Each stepper change updates
 * selectedOptions, moves the remaining person allowance, recomputes the row caps and posts
 * ChangeOptionCount, while reset clears everything. reduceState turns each posted event into a new
 * UiState, and later calls read state.value, so they work from whatever the last reduced event
 * produced.
 */
package kr.solvavik.abouthere.ui.building.detail.room.option

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.BD_SI
import kr.solvavik.abouthere.base.gtm.event.HD_SI
import kr.solvavik.abouthere.base.model.internal.RoomItemModel
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.convertResizeImageUrl
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.model.internal.PersonCountModel
import kr.solvavik.abouthere.model.internal.RoomAddOptionItemSummary
import kr.solvavik.abouthere.model.internal.RoomAdditionalOptionItem
import kr.solvavik.abouthere.model.internal.RoomAdditionalOptionType
import kr.solvavik.abouthere.model.internal.SelectedRoomAdditionalOptions
import kr.solvavik.abouthere.model.internal.changePersonnelOptionCount
import kr.solvavik.abouthere.model.internal.ui.RoomAdditionalUiData
import kr.solvavik.lib.gclog.gcLogD

/**
 * The starting UiState is empty until the CreateUiData event posted from init is reduced. The
 * injected firebase action is used only by sendLogEvent.
 */
@HiltViewModel
class RoomOptionViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    @BaseQualifier private val firebase: FirebaseAction,
) : ComposeBaseViewModel<RoomOptionContract.UiEvent, RoomOptionContract.UiState, RoomOptionContract.UiEffect>(
    initialState = RoomOptionContract.UiState(),
    delegate = ComposeViewModelDelegate()
) {

    /**
     * 전달받은 추가구성 목록
     */
    private val options: List<RoomDetailResponse.AdditionalOption>? = savedStateHandle.get<Array<RoomDetailResponse.AdditionalOption>>("optionResponse")?.toList()

    /**
     * This is the total person allowance before any selected personnel are subtracted, and it is 0
     * when the argument is missing. reset gives this full value back to every row.
     */
    private val _selectableMaxPerson: Int = savedStateHandle.get<Int>("selectableMaxPerson") ?: 0
    /**
     * Defaults to 1 when absent. It multiplies personnel prices and is sent as the night field of
     * every log tag.
     */
    private val _nights: Int = savedStateHandle.get<Int>("nights") ?: 1

    /**
     * createUiItems sets this to "personCount^roomCount", so 2 personnel options and 3 room
     * options give "2^3". It stays empty when options is null, because the safe-call chain skips
     * the also block.
     */
    private var optionCountKey = "" //개수로그 key

    // region Argument
    val startDate: String? by argument(savedStateHandle)
    val endDate: String? by argument(savedStateHandle)
    /**
     * Read through the argument delegate. It supplies the category, place, room id and room name
     * to the log tags, and when it is null the toString calls send the text "null".
     */
    private val roomItemModel: RoomItemModel? by argument(savedStateHandle)
    val isBlack: Boolean = savedStateHandle.get<Boolean>("isBlack") ?: false
    //endregion

    /**
     * 선택된 값들
     */
    var selectedOptions = savedStateHandle.get<SelectedRoomAdditionalOptions>("selectedOptions") ?: SelectedRoomAdditionalOptions()
        /**
         * Only this class replaces the selection, on each count change and on reset. It starts
         * from the saved "selectedOptions" or from an empty selection.
         */
        private set

    /**
     * This block runs after the property initializers above, so options, _nights and
     * selectedOptions are already read when createUiData uses them.
     */
    init {
        createUiData()
    }

    /**
     * 객실 추가옵션 증가/감소
     *
     * @param item 선택한 추가옵션
     * @param count 개수
     * @param type [OnCountChange.ChangeType] 증가/감소
     *
     */
    fun changeRoomOptionCount(item: RoomAdditionalOptionItem, count: Int, type: OnCountChange.ChangeType) {
        gcLogD("changeRoomOption(): ${item} $count $type", state.value.selectableMaxPerson)

        //인원 감소시에는 +1, 증가시에는 -1
        val selectablePerson: Int = when {
            // The allowance moves by exactly one per call, whatever count is. For example, an
            // allowance of 3 becomes 2 when a personnel option is increased and 4 when one is
            // decreased. Room options leave it unchanged.
            item.isPersonnelType() && type == OnCountChange.ChangeType.MINUS -> state.value.selectableMaxPerson.inc()
            item.isPersonnelType() && type == OnCountChange.ChangeType.PLUS -> state.value.selectableMaxPerson.dec()
            else -> state.value.selectableMaxPerson
        }

        // The selection is updated first so that enableReset and totalPrice in the event reflect
        // the new count.
        selectedOptions = applyOptionCount(item, count)

        // The rows are rebuilt from the current state using the new allowance, so every personnel
        // row's cap follows the shared change.
        val uiItems: MutableList<RoomAdditionalUiData> = updateUiItemCounts(
            option = item,
            count = count,
            maxPerson = selectablePerson,
        )

        postEvent(
            RoomOptionContract.UiEvent.ChangeOptionCount(
                enableReset = selectedOptions.hasOption(),
                totalPrice = selectedOptions.totalPriceOnline,
                selectableMaxPerson = selectablePerson,
                uiItems = uiItems.toImmutableList()
            )
        )
    }

    fun checkValidPurchase(onSuccess: () -> Unit) {
        // Validity is decided by SelectedRoomAdditionalOptions. onSuccess runs only when the check
        // passes; otherwise a minimum-purchase-quantity toast is posted through ShowToastMsg.
        if (selectedOptions.checkValidPurchase()) {
            onSuccess()
        } else {
            postEvent(RoomOptionContract.UiEvent.ShowToastMsg(stringResource(R.string.room_detail_additional_room_error_minPurchaseQuantity)))
        }
    }

    private fun applyOptionCount(
        option: RoomAdditionalOptionItem,
        count: Int
    ): SelectedRoomAdditionalOptions {
        // The stored item carries the new count. A count of zero removes the entry instead of
        // storing it, so this path never keeps a zero-count item in the selection.
        val newOption: RoomAdditionalOptionItem = option.copy(selectedCount = count)

        return if (count == 0) {
            selectedOptions.remove(newOption)
        } else {
            selectedOptions.put(newOption)
        }
    }

    private fun updateUiItemCounts(
        option: RoomAdditionalOptionItem,
        count: Int,
        maxPerson: Int
    ): MutableList<RoomAdditionalUiData> {
        // The method works on a copy of the current rows, and the new list reaches state only
        // through the posted event.
        val items: MutableList<RoomAdditionalUiData> = state.value.uiItems.toMutableList()
        val index: Int = items.indexOfFirst {
            it is RoomAdditionalUiData.Option && it.item.id == option.id
        }

        // When no option row has this id, the rows are returned unchanged and no caps are
        // recomputed.
        if (index < 0) return items

        // Every personnel row gets a new cap, not just the changed one, because they share one
        // allowance. For example, with maxPurchaseQuantity 5, a selected count of 1 and an
        // allowance of 2, the cap is min(5 - 1, 2) = 2. A room row changes only when it is the
        // matched row.
        return items.mapIndexedTo(arrayListOf()) { i, item ->
            if (item is RoomAdditionalUiData.Option && item.item.isPersonnelType()) {
                // The matched row takes the new count, and every other personnel row keeps its own
                // count.
                val changedCount = if (index == i) count.toInt() else item.item.selectedCount
                item.copy(
                    item = item.item.changePersonnelOptionCount(
                        selectedCount = changedCount,
                        maxPerson = item.item.maxPurchaseQuantityOrZero.minus(changedCount).coerceAtMost(maxPerson)
                    )
                )
            } else if (item is RoomAdditionalUiData.Option && !item.item.isPersonnelType()) {
                if (index == i) {
                    item.copy(item = item.item.copy(selectedCount = count.toInt()))
                } else {
                    item
                }
            } else {
                item
            }
        }
    }

    // region 아이템 생성
    private fun createOptionItem(
        option: RoomDetailResponse.AdditionalOption.Option,
        index: Int,
        type: RoomAdditionalOptionType,
        nights: Int,
        maxPerson: Int,
        selectedOptions: List<RoomAddOptionItemSummary>,
    ): RoomAdditionalOptionItem {

        // A personnel price is the per-day price times nights, while a room price is used as is.
        // For example, 10000 per day over 3 nights gives 30000 for a personnel option and 10000
        // for a room option.
        val nightPrice: Long = if (type == RoomAdditionalOptionType.PERSONNEL) {
            option.priceOneDay * nights
        } else {
            option.priceOneDay
        }

        // An earlier selection is matched by type ordinal and option id. It restores the count and
        // widens the personnel cap below.
        val selectedS = selectedOptions.find { it.type == type.ordinal && it.id == option.optionId }

        // displayPrice groups digits with "###,###", so 30000 becomes "30,000" followed by the won
        // string. When priceOneDay is 0 or below, the free string is shown instead.
        return RoomAdditionalOptionItem(
            type = type.ordinal,
            id = option.optionId,
            images = option.images?.takeIf { it.isNotEmpty() }?.mapNotNull { convertResizeImageUrl(it.url, "_w120_h120") }?.toImmutableList(),
            title = option.name,
            subtitle = option.ageText,
            content = option.description,
            price = nightPrice,
            displayPrice = if (option.priceOneDay > 0L) "${DecimalFormat("###,###").format(nightPrice)}${ResourceContext.getString(R.string.rent_price_won)}" else ResourceContext.getString(R.string.free),
            description = when {
                // The personnel note appears only for paid options over more than one night and
                // uses the server's displayPrice with nights. The room note appears only when the
                // minimum quantity is above 1.
                type == RoomAdditionalOptionType.PERSONNEL && nights > 1 && option.priceOneDay > 0 -> stringResource(R.string.room_detail_additional_person_item_description, option.displayPrice, nights)
                type == RoomAdditionalOptionType.ROOM && (option.minPurchaseQuantity ?: 0) > 1 -> stringResource(R.string.room_detail_additional_room_item_description, option.minPurchaseQuantity ?: 0)
                else -> null
            },
            directPayment = option.directPayment ?: false,
            countModel = PersonCountModel(
                max = if (type == RoomAdditionalOptionType.PERSONNEL) {
                    // The allowance passed in already has selected persons subtracted, so this
                    // option's own count is added back, and the result is capped by
                    // maxPurchaseQuantity (0 when absent). For example, with an allowance of 2, a
                    // selected count of 1 and a maximum of 5, the cap is min(3, 5) = 3.
                    minOf(maxPerson + (selectedS?.selectedCount ?: 0), option.maxPurchaseQuantity ?: 0)
                } else {
                    // A room option's cap ignores the person allowance and is 0 when the server
                    // gives no maximum.
                    option.maxPurchaseQuantity ?: 0
                },
                min = 0,
                start = option.minPurchaseQuantity ?: 0,
                count = selectedS?.selectedCount ?: 0,
            ),
            maxPurchaseQuantity = option.maxPurchaseQuantity,
            minPurchaseQuantity = option.minPurchaseQuantity,
            index = index,
            selectedCount = selectedS?.selectedCount ?: 0,
        )
    }

    /**
     * Each group yields a title row, an optional notice (personnel only) and then one Option row
     * per option. Groups with any other type yield no rows, and a null list yields an empty list.
     */
    private fun createUiItems(
        items: List<RoomDetailResponse.AdditionalOption>?,
        nights: Int,
        options: SelectedRoomAdditionalOptions,
        maxPerson: Int,
    ): List<RoomAdditionalUiData> {

        // These counters are used only to build optionCountKey.
        var personCount = 0
        var roomCount = 0
        // 전체 옵션에 걸쳐 이어지는 순번
        var optionIndex = 0
        val selectedOption = options.options

        // Rows follow the server's order of groups and of options within each group.
        return items?.flatMap { item ->
            when (item.type) {
                "PERSONNEL" -> arrayListOf<RoomAdditionalUiData>()
                    .apply {
                        add(
                            RoomAdditionalUiData.Title(
                                type = RoomAdditionalOptionType.PERSONNEL,
                                icon = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_person,
                                title = stringResource(R.string.room_detail_additional_person_title),
                                description = if (item.basePersonalCount != null && item.maxPersonalCount != null) stringResource(
                                    R.string.room_detail_additional_person_description,
                                    item.basePersonalCount ?: 0, item.maxPersonalCount ?: 0
                                ) else null
                            )
                        )

                        // A notice row is added only when the server sends one.
                        item.personalCountInfoNotice?.let { add(RoomAdditionalUiData.Notice(content = it)) }

                        item.options?.map {
                            personCount++
                            val item = createOptionItem(
                                option = it,
                                index = optionIndex,
                                type = RoomAdditionalOptionType.PERSONNEL,
                                nights = nights,
                                maxPerson = maxPerson,
                                selectedOptions = selectedOption
                            )
                            // optionIndex runs across groups. For example, after two personnel
                            // options, the first room option gets index 2.
                            add(RoomAdditionalUiData.Option(item = item)).also { optionIndex++ }
                        }
                    }
                "ROOM" -> arrayListOf<RoomAdditionalUiData>()
                    .apply {
                        add(
                            RoomAdditionalUiData.Title(
                                type = RoomAdditionalOptionType.ROOM,
                                icon = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_category_all,
                                title = stringResource(R.string.room_detail_additional_room_title),
                                description = null
                            )
                        )

                        item.options?.map {
                            roomCount++
                            val item = createOptionItem(
                                option = it,
                                index = optionIndex,
                                type = RoomAdditionalOptionType.ROOM,
                                nights = nights,
                                maxPerson = maxPerson,
                                selectedOptions = selectedOption
                            )
                            add(RoomAdditionalUiData.Option(item = item)).also { optionIndex++ }
                        }
                    }
                else -> arrayListOf()
            }
        }
            .also { optionCountKey = "$personCount^$roomCount" }
            ?: emptyList()
    }
    // endregion

    // region 내부함수
    private fun createUiData() {
        gcLogD("createUiData()")

        // The remaining allowance is the total minus the persons already selected, so 4 - 1 = 3.
        // The same value feeds both the row caps and the state.
        val person = _selectableMaxPerson - selectedOptions.selectedPersonCount
        val uiItems: ImmutableList<RoomAdditionalUiData> = createUiItems(
            items = options,
            nights = _nights,
            options = selectedOptions,
            maxPerson = person,
        ).toImmutableList()

        // When reduced, this event replaces every state field and clears any toast.
        postEvent(
            RoomOptionContract.UiEvent.CreateUiData(
                totalPrice = selectedOptions.totalPriceOnline,
                nights = _nights,
                selectableMaxPerson = person,
                uiItems = uiItems,
                enableReset = selectedOptions.hasOption(),
            )
        )
    }

    // endregion

    //region 초기화
    private fun getResetUiItems(): List<RoomAdditionalUiData> {
        // Option rows are reset against the full allowance, and title and notice rows are kept as
        // they are.
        val items: List<RoomAdditionalUiData> = state.value.uiItems.map {
            if (it is RoomAdditionalUiData.Option) {
                it.reset(selectableMaxPerson = _selectableMaxPerson,)
            } else {
                it
            }
        }

        return items
    }

    fun reset() {
        gcLogD("reset()")
        val uiItems: List<RoomAdditionalUiData> = getResetUiItems()
        // The empty selection matches the posted total of 0 and the reducer's enableReset of
        // false.
        selectedOptions = SelectedRoomAdditionalOptions()

        postEvent(
            RoomOptionContract.UiEvent.Reset(
                totalPrice = 0,
                selectableMaxPerson = _selectableMaxPerson,
                uiItems = uiItems.toImmutableList()
            )
        )
    }

    //endregion
    override suspend fun reduceState(current: RoomOptionContract.UiState, event: RoomOptionContract.UiEvent) : RoomOptionContract.UiState = when(event) {
        is RoomOptionContract.UiEvent.CreateUiData -> {
            // Rows are rebuilt from scratch here, so toastMsg is cleared as well.
            current.copy(
                enableReset = event.enableReset,
                totalPrice = event.totalPrice,
                nights = event.nights,
                selectableMaxPerson = event.selectableMaxPerson,
                uiItems = event.uiItems.toImmutableList(),
                toastMsg = null
            )
        }

        is RoomOptionContract.UiEvent.ChangeOptionCount -> {
            // nights and toastMsg are kept, so a shown toast stays in state across count changes.
            current.copy(
                enableReset = event.enableReset,
                totalPrice = event.totalPrice,
                selectableMaxPerson = event.selectableMaxPerson,
                uiItems = event.uiItems.toImmutableList()
            )
        }
        is RoomOptionContract.UiEvent.Reset -> {
            // enableReset is always false here, whatever the event holds.
            current.copy(
                enableReset = false,
                totalPrice = event.totalPrice,
                selectableMaxPerson = event.selectableMaxPerson,
                uiItems = event.uiItems.toImmutableList()
            )
        }
        is RoomOptionContract.UiEvent.ShowToastMsg -> current.copy(
            toastMsg = ToastViewUiData(text = event.toastMsg)
        )
    }

    //region firebase 로그
    @Suppress("IfThenToElvis")
    fun sendLogEvent(code: TagCode?) {
        // A null code logs nothing.
        if (code == null) return

        // Only the type of the incoming code chooses which tag is built; its own fields are
        // ignored, and each tag is refilled with room, dates, nights and optionCountKey. The two
        // _3 tags also carry the fixed item text, the total price and the selected option strings.
        // Any other type gives null.
        val result: TagCode? =
            if (code is HD_SI.HD_SI_1)
                HD_SI.HD_SI_1(
                    category = this.roomItemModel?.categoryId.toString(),
                    startDate = startDate,
                    endDate = endDate,
                    night = _nights.toString(),
                    parentId = this.roomItemModel?.placeId.toString(),
                    childId = this.roomItemModel?.roomId.toString(),
                    childName = this.roomItemModel?.roomName,
                    resultCount = optionCountKey,
                ) else if (code is HD_SI.HD_SI_2)
                HD_SI.HD_SI_2(
                    category = this.roomItemModel?.categoryId.toString(),
                    startDate = startDate,
                    endDate = endDate,
                    night = _nights.toString(),
                    parentId = this.roomItemModel?.placeId.toString(),
                    childId = this.roomItemModel?.roomId.toString(),
                    childName = this.roomItemModel?.roomName,
                    resultCount = optionCountKey,
                ) else if (code is HD_SI.HD_SI_3) HD_SI.HD_SI_3(
                itemText = "적용",
                category = this.roomItemModel?.categoryId.toString(),
                startDate = startDate,
                endDate = endDate,
                night = _nights.toString(),
                parentId = this.roomItemModel?.placeId.toString(),
                childId = this.roomItemModel?.roomId.toString(),
                childName = this.roomItemModel?.roomName,
                resultCount = optionCountKey,
                additionalOptionPrice = selectedOptions.totalPriceOnline.toString(),
                additionalPersonnel = selectedOptions.getSelectedOptionString(RoomAdditionalOptionType.PERSONNEL),
                additionalRoom = selectedOptions.getSelectedOptionString(RoomAdditionalOptionType.ROOM),
            )
            else if (code is BD_SI.BD_SI_1)
                BD_SI.BD_SI_1(
                    category = this.roomItemModel?.categoryId.toString(),
                    startDate = startDate,
                    endDate = endDate,
                    night = _nights.toString(),
                    parentId = this.roomItemModel?.placeId.toString(),
                    childId = this.roomItemModel?.roomId.toString(),
                    childName = this.roomItemModel?.roomName,
                    resultCount = optionCountKey,
                ) else if (code is BD_SI.BD_SI_2)
                BD_SI.BD_SI_2(
                    category = this.roomItemModel?.categoryId.toString(),
                    startDate = startDate,
                    endDate = endDate,
                    night = _nights.toString(),
                    parentId = this.roomItemModel?.placeId.toString(),
                    childId = this.roomItemModel?.roomId.toString(),
                    childName = this.roomItemModel?.roomName,
                    resultCount = optionCountKey,
                ) else if (code is BD_SI.BD_SI_3) BD_SI.BD_SI_3(
                category = this.roomItemModel?.categoryId.toString(),
                startDate = startDate,
                endDate = endDate,
                night = _nights.toString(),
                parentId = this.roomItemModel?.placeId.toString(),
                childId = this.roomItemModel?.roomId.toString(),
                childName = this.roomItemModel?.roomName,
                resultCount = optionCountKey,
                itemText = "적용",
                additionalOptionPrice = selectedOptions.totalPriceOnline.toString(),
                additionalPersonnel = selectedOptions.getSelectedOptionString(RoomAdditionalOptionType.PERSONNEL),
                additionalRoom = selectedOptions.getSelectedOptionString(RoomAdditionalOptionType.ROOM),
            )
            else null

        // An event is logged only when a tag was built.
        result?.run { firebase.logEvent(result) }
    }
    //endregion

    companion object
}
