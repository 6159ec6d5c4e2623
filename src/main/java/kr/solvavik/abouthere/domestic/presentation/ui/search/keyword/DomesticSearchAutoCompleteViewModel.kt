/*
 * Backs the domestic category search screen. It turns typed text into debounced autocomplete
 * requests and mirrors saved recent searches into UI state. It also turns a submitted keyword, an
 * autocomplete row, a recent search or the nearby chip into either a result-list link or a
 * detail-page effect. Screen arguments are read from SavedStateHandle and also seed the GTM screen
 * properties. The two selection fields are shared state: click handlers set or clear them first,
 * and onClickSearch then reads them through appendSearchTypeParams and createKeyword, so they must
 * be settled before that call.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import android.content.Context
import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.solvavik.lib.hackle.BaseHackleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.hackle.HackleCategoryAutoComplete
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.ServiceCode
import kr.solvavik.abouthere.base.gtm.event.HH_SI
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentSearchDto
import kr.solvavik.abouthere.common.domain.model.ScheduleDto
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategoryRecentSearchUseCase
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import kr.solvavik.abouthere.core.base.model.search.convertHackleProperty
import kr.solvavik.abouthere.core.base.model.search.getAtcTypeKorean
import kr.solvavik.abouthere.domestic.domain.usecase.search.AutoCompleteUseCase
import kr.solvavik.abouthere.domestic.presentation.R
import kr.solvavik.abouthere.domestic.presentation.mapper.search.DomesticAutoCompleteMapper
import kr.solvavik.abouthere.domestic.presentation.mapper.search.DomesticRecentSearchMapper
import kr.solvavik.abouthere.domestic.presentation.model.data.search.DomesticAutoComplete
import kr.solvavik.abouthere.domestic.presentation.model.external.getAutoCompletePlaceHolder
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentSearchUiData
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.gtm.CategoryAutoCompleteGTMDelegateImpl
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.gtm.CategoryAutoCompleteProperty
import kr.solvavik.abouthere.core.domain.model.gcResultMap
import kr.solvavik.abouthere.network.onEachResultState
import kr.solvavik.lib.gclog.gcLogD

/**
 * Implements GTMDelegate by forwarding to the injected CategoryAutoCompleteGTMDelegateImpl, which
 * supplies changeGTMScreenProperty and gtmLogEvent used below. The starting UiState is the
 * contract's default-constructed state.
 */
@HiltViewModel
class DomesticSearchAutoCompleteViewModel @Inject constructor(
    @BaseQualifier private val analyticsManager: AnalyticsAction,
    private val savedStateHandle: SavedStateHandle,
    private val autoCompleteUseCase: AutoCompleteUseCase,
    private val domesticCategoryRecentSearchUseCase: DomesticCategoryRecentSearchUseCase,
    @BaseQualifier private val appConfig: IAppConfig,
    delegate: CategoryAutoCompleteGTMDelegateImpl,
) : ComposeBaseViewModel<DomesticSearchAutoCompleteContract.UiEvent, DomesticSearchAutoCompleteContract.UiState, DomesticSearchAutoCompleteContract.UiEffect>(
    DomesticSearchAutoCompleteContract.UiState(),
    ComposeViewModelDelegate()
),
    GTMDelegate<CategoryAutoCompleteProperty> by delegate {

    /**
     * Screen arguments with fallbacks used when an argument is absent: category 0, empty title, no
     * refresh, a default Schedule and 2 people.
     */
    val categoryId: Int by savedStateHandle.argumentNotNull(0)
    /**
     * Nullable starting keyword, later reassigned by updateKeyword and onClickNearbyChip through
     * the same delegate. createKeyword and insertRecentSearch fall back to it when no selection
     * supplies a text.
     */
    private var searchKeyword: String? by savedStateHandle.argument()
    private val title: String by savedStateHandle.argumentNotNull("")
    private val csrpRefresh: Boolean by savedStateHandle.argumentNotNull(false)
    private val schedule: Schedule by savedStateHandle.argumentNotNull(Schedule())
    private val person: Int by savedStateHandle.argumentNotNull(2)

    /**
     * Source of the debounced autocomplete pipeline built in init. As a StateFlow it skips a value
     * equal to the current one, so re-emitting the same text starts no new request.
     */
    internal val keywordFlow = MutableStateFlow("")
    /**
     * Starts as a bare SupervisorJob so that the first cancel() in getAutoCompletes has something
     * to cancel. After that it holds the collection of the latest autocomplete request.
     */
    private var keywordJob: Job = SupervisorJob()
    /**
     * Last keyword typed or submitted, used as the input word in log events. onClickNearbyChip
     * changes searchKeyword but leaves this untouched.
     */
    var settingKeyword: String = ""

    // 자동완성 선택값
    private var autoCompleteSelection: DomesticAutoComplete? = null

    // 최근검색 선택값
    private var recentSearchSelection: DomesticCategoryRecentSearchUiData? = null

    init {
        // Runs once, from the arguments only. category is null when ServiceCode has no code for
        // categoryId, and night is the schedule's betweenDay.
        changeGTMScreenProperty {
            val serviceCode = ServiceCode.getServiceCode(categoryId)
            it.copy(
                category = serviceCode?.name,
                title = title,
                service = categoryId.toString(),
                startDate = schedule.startDate(),
                endDate = schedule.endDate(),
                night = schedule.betweenDay.toString(),
                people = person.toString(),
            )
        }
        // Seeded before any typing so that log events carry the prefilled keyword. A null argument
        // becomes "".
        settingKeyword = searchKeyword ?: ""
        postEvent(
            DomesticSearchAutoCompleteContract.UiEvent.LoadedTitle(
                title,
                getAutoCompletePlaceHolder(categoryId)
            )
        )

        // Keeps up to 10 recent searches for this category in state. collectLatest cancels an
        // unfinished updateRecentKeywords run when a newer list arrives.
        viewModelScope.launch {
            domesticCategoryRecentSearchUseCase
                .getCategoryRecentSearchKeywordAllFlow(categoryId, 10)
                .map { recentSearches -> recentSearches.map { DomesticRecentSearchMapper.toDomesticCategoryRecentSearchPresentation(it) } }
                .collectLatest {
                    updateRecentKeywords(it)
                }
        }

        // A prefilled keyword is pushed both into the text field state and into keywordFlow, so
        // its autocomplete list loads without typing. A null or blank argument skips both.
        viewModelScope.launch(Dispatchers.Default) {
            searchKeyword?.takeIfNotBlank()?.let {
                postEvent(DomesticSearchAutoCompleteContract.UiEvent.UpdateKeyword(it))
                keywordFlow.emit(it)
            }
        }

        // Keystrokes less than 150 ms apart collapse to the last value. For example, typing "s",
        // "se", "seo" quickly gives one request for "seo". Blank values pass the debounce but
        // start no request.
        keywordFlow
            .debounce(150)
            .onEach {
                gcLogD("keyword debounce: $it")
                if (it.isNotBlank()) {
                    getAutoCompletes(it)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * 자동완성 API 호출
     * @param keyword
     */
    private fun getAutoCompletes(keyword: String) {
        // Cancelling before reassigning means a slow response for an older keyword can no longer
        // reach applyAutoCompletes once a newer request has started.
        keywordJob.cancel()
        keywordJob = autoCompleteUseCase.getBuildingAutoCompletes(
            categoryId,
            keyword,
            buildDeviceParams()
        )
            .gcResultMap { DomesticAutoCompleteMapper.toPresentation(it) }
            .onEachResultState {
                // The mapped list is passed on together with the keyword that produced it.
                setOnSuccess {
                    gcLogD("getAutoCompletes($keyword): ${it.size}")
                    applyAutoCompletes(it, keyword)
                }
                setOnError { }
                setProgress { }
            }.launchIn(viewModelScope)
    }

    override suspend fun reduceState(
        current: DomesticSearchAutoCompleteContract.UiState,
        event: DomesticSearchAutoCompleteContract.UiEvent
    ): DomesticSearchAutoCompleteContract.UiState {
        // Each event copies only its own fields into the current state, and every other field
        // carries over.
        return when (event) {
            is DomesticSearchAutoCompleteContract.UiEvent.LoadedAutoComplete -> {
                current.copy(
                    autoCompleteList = event.autoCompleteList
                )
            }

            is DomesticSearchAutoCompleteContract.UiEvent.LoadedKeywordHistory -> {
                current.copy(
                    recentKeywords = event.recentKeywords
                )
            }

            is DomesticSearchAutoCompleteContract.UiEvent.UpdateKeyword -> {
                // A null changeKeyword returns the current state unchanged.
                event.changeKeyword?.let {
                    current.copy(
                        changeKeyword = DomesticSearchAutoCompleteContract.UiState.ChangeKeyword(it)
                    )
                } ?: current
            }

            is DomesticSearchAutoCompleteContract.UiEvent.UpdateRecentKeywords -> {
                current.copy(recentKeywords = event.recentKeywords)
            }

            is DomesticSearchAutoCompleteContract.UiEvent.LoadedTitle -> {
                // Only the title is taken from the event; the placeholder is computed from
                // categoryId.
                current.copy(
                    title = event.title,
                    placeholder = getAutoCompletePlaceHolder(categoryId)
                )
            }
        }
    }

    /**
     * 키워드 업데이트
     * @param isClickedDone(완료 버튼 눌렸는지 여부)
     * @param keyword
     * @param isAutoComplete(자동완성 클릭 여부)
     * @param isRecentSearch(최근 검색 클릭 여부)
     */
    fun updateKeyword(
        isClickedDone: Boolean,
        keyword: String? = null,
        isAutoComplete: Boolean = false,
        isRecentSearch: Boolean = false
    ) {
        // A null keyword makes the whole call do nothing. On done, a keyword whose trimmed length
        // is below 2 shows the dialog and returns before any field changes; for example, " a "
        // trims to "a", length 1. While typing, short keywords still pass.
        keyword?.let { changeKeyword ->
            if (changeKeyword.trim().length < 2 && isClickedDone) {
                viewModelScope.launch {
                    sendEffect(DomesticSearchAutoCompleteContract.UiEffect.ShowKeywordLimitDialog)
                }
                return
            }

            // A selection survives only when the call comes from that kind of click. Typing after
            // choosing an autocomplete row drops the row, and the link then falls back to
            // searchKeyword.
            if (isAutoComplete.not()) autoCompleteSelection = null
            if (isRecentSearch.not()) recentSearchSelection = null

            searchKeyword = changeKeyword
            settingKeyword = changeKeyword

            // 입력중 로그
            sendEventLog(
                HH_SI.HH_SI_102(
                    inputSearchWord = settingKeyword,
                    item = settingKeyword
                )
            )

            // On done: log, save a recent search with the current autocomplete selection (null for
            // plain typed text), then open the result list as the AUTO_COMPLETE type. The save and
            // the link building run in separate coroutines, so neither waits for the other.
            if (isClickedDone) {
                // 검색창에서 완료 클릭 로그
                sendEventLog(
                    HH_SI.HH_SI_104(
                        searchWord = changeKeyword,
                        item = changeKeyword
                    )
                )
                // 최근 검색 저장 후 검색 결과로 이동
                viewModelScope.launch {
                    insertRecentSearch(autoCompleteSelection)
                }
                onClickSearch(AUTO_COMPLETE_TYPE_AUTO_COMPLETE)
            } else {
                // While typing, the keyword only feeds the debounced autocomplete pipeline.
                viewModelScope.launch(Dispatchers.Default) {
                    keywordFlow.emit(changeKeyword)
                }
            }
        }
    }

    /**
     * 클릭한 최근키워드 삭제
     * @param keyword(삭제할 키워드)
     */
    fun removeCategoryRecentSearchKeyword(keyword: DomesticCategoryRecentSearchUiData) {
        // No state changes here. The recent list in state only changes through the flow collected
        // in init.
        gcLogD("removeCategoryRecentSearchKeyword(): $categoryId $keyword")

        sendEventLog(
            HH_SI.HH_SI_101(
                itemSearchWord = keyword.displayText
            )
        )

        viewModelScope.launch(Dispatchers.Default) {
            // Removal is keyed by the item's title.
            domesticCategoryRecentSearchUseCase.removeCategoryRecentSearchKeyword(keyword.title)
        }
    }

    /**
     * 최근검색 전체 삭제
     */
    fun removeCategoryRecentSearchKeywordAll() {
        gcLogD("removeCategoryRecentSearchKeywordAll(): $categoryId")

        sendEventLog(
            HH_SI.HH_SI_100()
        )

        // Clears every recent search through the use case; the state list is left to the init
        // flow.
        viewModelScope.launch(Dispatchers.Default) {
            domesticCategoryRecentSearchUseCase.removeCategoryRecentSearchKeywordAll()
        }
    }

    /**
     * 자동완성 클릭
     * @param index(인덱스)
     * @param autocomplete(자동완성 데이터)
     */
    fun onClickAutoKeyword(index: Int, autocomplete: DomesticAutoComplete) {
        // Stored first because the Hackle event below reads it, and the later search link uses it.
        autoCompleteSelection = autocomplete

        // 자동완성 리스트 클릭 로그
        sendEventLog(
            HH_SI.HH_SI_105(
                itemIndex = index.toString(),
                item = autocomplete.displayText,
                searchWord = autocomplete.displayText,
                inputSearchWord = settingKeyword,
                itemSubText = autocomplete.description.takeIfNotBlank(),
                itemType = getAtcTypeKorean(autocomplete.atcType?.toString()),
                autoParentId = autocomplete.autoParentId
            )
        )

        // 해클 로그
        sendHackle(
            HackleCategoryAutoComplete.ClickAutoComplete(
                category = CategoryInfo.getCategoryNameOrNull(categoryId).orEmpty(),
                value = autoCompleteSelection?.atcType.convertHackleProperty(),
                keyword = settingKeyword.toStringOrNull(),
                selectItem = autoCompleteSelection?.displayText?.toStringOrNull(),
                ano = autoCompleteSelection?.autoParentId,
                valueIndex = index,
            )
        )

        // 자동완성에서 숙소 선택 시 예외처리
        if (autocomplete.atcType == AtcTypeDto.YEOGI) {
            // Accommodation rows skip the result list: the row is saved as a recent search and the
            // detail page opens directly. If intentId is null or not an integer, only the save
            // happens.
            viewModelScope.launch(Dispatchers.Default) {
                insertRecentSearch(autoCompleteSelection)
            }
            autocomplete.intentId?.toIntOrNull()?.let {
                postEffect(DomesticSearchAutoCompleteContract.UiEffect.OpenPDP(it, schedule, person))
            }
        } else {
            // Other rows submit sendText with isAutoComplete true, so the selection survives.
            // sendText becomes searchKeyword, while the link keyword prefers displayText in
            // createKeyword. The two-character check applies to sendText.
            updateKeyword(true, autocomplete.sendText, true)
        }
    }

    /**
     * 최근 검색 클릭
     * @param index(인덱스)
     * @param item(키워드 데이터)
     */
    fun onClickRecentKeyword(index: Int, item: DomesticCategoryRecentSearchUiData) {
        // The clicked item is stored again through the limit-size put before branching. Its
        // atcType is a String, so it is compared against the enum name.
        viewModelScope.launch(Dispatchers.Default) {
            DomesticRecentSearchMapper
.run { item.toDomain(categoryId) }
                .apply {
                    domesticCategoryRecentSearchUseCase.putCategoryRecentSearchKeywordWithLimitSize(this)
                }
            // 최근 검색 리스트 클릭
            sendEventLog(
                HH_SI.HH_SI_99(
                    itemText = item.displayText,
                    itemIndex = (index).toString()
                )
            )
            // 숙소 클릭
            if (item.atcType == AtcTypeDto.YEOGI.name) {
                item.intentId?.toIntOrNull()?.let {
                    sendEffect(
                        DomesticSearchAutoCompleteContract.UiEffect.OpenPDP(
                            it,
                            schedule,
                            person
                        )
                    )
                }
            } else {
                // Clears any autocomplete selection and stores the item with the screen's current
                // schedule and person. The link then takes its title and coordinates from this
                // item.
                autoCompleteSelection = null
                recentSearchSelection = item.copy(schedule = schedule, person = person)
                onClickSearch(RECENT_KEYWORD)
            }
        }
    }

    /**
     * 여기서 가까운 호텔 클릭
     */
    fun onClickNearbyChip(context: Context) {
        // Both selections are cleared. searchKeyword becomes the localized nearby text, which
        // reaches the link only as its title, because AROUND skips the keyword entry.
        autoCompleteSelection = null
        recentSearchSelection = null

        searchKeyword = context.getString(R.string.nearby_me)
        onClickSearch(AUTO_COMPLETE_TYPE_AROUND)
    }

    /**
     * 검색어 삭제 아이콘 클릭 로그
     */
    fun onClickTextRemoveIcon() {
        // Only logs the current settingKeyword.
        sendEventLog(
            HH_SI.HH_SI_103(
                inputSearchWord = settingKeyword
            )
        )
    }

    /**
     * 최근검색 자동완성 검색 버튼 클릭 및 둘러보기 버튼 클릭
     * @param type(클릭 타입)
     */
    private fun onClickSearch(type: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // Entries are appended in a fixed order, each ending with a comma except person, which
            // closes the bracket. Example: AUTO_COMPLETE type, selection lat 37.5 and lon 127.0,
            // keyword "ab", category 1, no refresh, 2 people gives
            // "...[latitude:37.5,longitude:127.0,keyword:ab,title:ab,categoryId:1,isRefresh:false,person:2]".
            val url = StringBuilder("yeogi://productlist?actionDetail=categorySearchResultList&commonActionParam[shouldClear:true]&actionDetailParam=[")
            // Computed before any append because encoding suspends on the IO dispatcher.
            val keyword = createKeyword(type)
            // 자동완성, 최근검색일 때 위경도 전달
            appendSearchTypeParams(url, type)
            // ((내 주변)둘러보기가 아닐 때 keyword 생성
            if (type != AUTO_COMPLETE_TYPE_AROUND) url.append(
                "keyword:$keyword,"
            )
            url
                .append("title:$keyword,")
                .append("categoryId:$categoryId,")
                .append("isRefresh:$csrpRefresh,")
            // 최근검색 클릭일 때 scheme파라미터 전달
            if (type == RECENT_KEYWORD) {
                // Only recent-search clicks pass isScheme and the schedule's start and end dates
                // as checkIn and checkOut.
                url
                    .append("isScheme:true,")
                    .append("checkIn:${schedule.getCalendarToString(ScheduleType.START)},")
                    .append("checkOut:${schedule.getCalendarToString(ScheduleType.END)},")
            }
            url
                .append("person:$person")
                .append("]")

            gcLogD("onClickSearch($categoryId): $url")

            // The finished link leaves as a one-off effect rather than through state.
            sendEffect(DomesticSearchAutoCompleteContract.UiEffect.OpenCSRP(url.toString()))
        }
    }

    /**
     * 최근검색 & 자동완성 위경도 전달 파라미터 추가
     * @param actionDetailParam(최근검색 or 자동완성 위경도 파라미터)
     * @param type(자동완성 or 최근검색)
     */
    private fun appendSearchTypeParams(
        actionDetailParam: StringBuilder,
        type: String
    ) {
        // AROUND writes a fixed searchType. The other types append each non-null field of their
        // selection, and a null selection appends nothing. Each entry ends with a comma so the
        // caller's next entry can follow directly.
        when (type) {
            AUTO_COMPLETE_TYPE_AROUND -> {
                actionDetailParam.append("searchType:$AUTO_COMPLETE_TYPE_AROUND,")
            }

            AUTO_COMPLETE_TYPE_AUTO_COMPLETE -> {
                autoCompleteSelection?.let { autoComplete ->
                    autoComplete.distance?.let {
                        actionDetailParam.append("distance:${it.toInt()},")
                    }
                    autoComplete.lat?.let {
                        actionDetailParam.append("latitude:${it.toDouble()},")
                    }
                    autoComplete.lon?.let {
                        actionDetailParam.append("longitude:${it.toDouble()},")
                    }
                    autoComplete.searchType?.let {
                        actionDetailParam.append("searchType:$it,")
                    }
                }
            }

            else -> {
                // This branch is reached with RECENT_KEYWORD and reads recentSearchSelection.
                recentSearchSelection?.let { recent ->
                    recent.distance?.let {
                        actionDetailParam.append("distance:${it.toInt()},")
                    }
                    recent.lat?.let {
                        actionDetailParam.append("latitude:${it.toDouble()},")
                    }
                    recent.lon?.let {
                        actionDetailParam.append("longitude:${it.toDouble()},")
                    }
                    recent.searchType?.let {
                        actionDetailParam.append("searchType:$it,")
                    }
                }
            }
        }
    }

    /**
     * keyword: 키워드 타입에 따라 선택한 뒤 두 번 인코딩
     * 1. 자동완성 - AUTO_COMPLETE_TYPE_AUTO_COMPLETE: 선택한 자동완성의 displayText, 없으면 검색어
     * 2. 최근 검색 - RECENT_KEYWORD: 선택한 최근검색의 title
     * 3. 그 외: 검색어
     */
    private suspend fun createKeyword(type: String): String {
        val keyword = when (type) {
            AUTO_COMPLETE_TYPE_AUTO_COMPLETE -> {
                // Prefers the chosen row's displayText and falls back to the typed keyword when no
                // row is selected.
                autoCompleteSelection?.displayText ?: searchKeyword
            }

            RECENT_KEYWORD -> {
                // No fallback here: a missing selection gives a null keyword, which becomes ""
                // below.
                recentSearchSelection?.title
            }

            else -> searchKeyword
        }
        val keywordEncodedTwice = withContext(Dispatchers.IO) {
            // Encoded twice, so reserved characters survive one decoding step. For example, "a b"
            // becomes "a+b" and then "a%2Bb"; a "%" from the first pass becomes "%25".
            URLEncoder.encode(URLEncoder.encode(keyword.orEmpty(), "UTF-8"), "UTF-8")
        }
        return keywordEncodedTwice
    }

    /**
     * 최근 검색 키워드 저장
     * @param autocomplete(자동완성 데이터)
     */
    private suspend fun insertRecentSearch(autocomplete: DomesticAutoComplete?) {
        gcLogD("insertRecentSearchModel(): $categoryId ${autocomplete}")
        // Title and description both come from displayText, or else from searchKeyword. With a
        // null autocomplete (a plain typed search), the type, coordinate and intentId fields stay
        // null.
        val title = autocomplete?.displayText ?: searchKeyword ?: ""
        val keyword = autocomplete?.displayText ?: searchKeyword
        // The schedule's start and end are copied into a ScheduleDto, and apply makes it this, so
        // it can be embedded in the record below.
        ScheduleDto(
            start = schedule.start,
            end = schedule.end,
            mode = with(DomesticAutoCompleteMapper) { schedule.toSelectModeDto() }
        ).apply {
            val categoryRecentSearchKeyword = DomesticCategoryRecentSearchDto(
                title = title,
                categoryId = categoryId,
                schedule = this,
                person = person,
                description = keyword.orEmpty(),
                atcType = autocomplete?.atcType?.name,
                searchType = autocomplete?.searchType,
                intentId = autocomplete?.intentId,
                lat = autocomplete?.lat,
                lon = autocomplete?.lon,
                distance = autocomplete?.distance,
            )
            // Saved through the limit-size put, the same call used when a recent item is clicked.
            domesticCategoryRecentSearchUseCase.putCategoryRecentSearchKeywordWithLimitSize(
                categoryRecentSearchKeyword
            )
        }
    }

    /**
     * 해클 이벤트 전송
     * @param event
     */
    fun sendHackle(event: HackleCategoryAutoComplete) {
        // Hackle events go out as click events on the injected analytics manager.
        analyticsManager.onClick(event)
    }

    /**
     * API 호출 파라미터 생성
     * @return Map<String, String> 디바이스 파라미터
     */
    fun buildDeviceParams(): Map<String, String> {
        // A null device id is sent as "", and the category id is sent as text.
        return mapOf(
            "device_id" to (BaseHackleManager.deviceId ?: ""),
            "service" to "YG",
            "os_name" to "Android",
            "os_version" to Build.VERSION.RELEASE,
            "app_version" to appConfig.versionName,
            "device_vendor" to Build.MANUFACTURER,
            "device_model" to Build.MODEL,
            "categories" to categoryId.toString()
        )
    }

    /**
     * GTM 이벤트 로그 전송
     * @param event
     */
    fun sendEventLog(event: TagCode) {
        // GTM logging goes through the delegate's gtmLogEvent, with null as the second argument.
        gtmLogEvent.invoke(event, null)
    }

    /**
     * Type tags passed to onClickSearch and compared in createKeyword and appendSearchTypeParams.
     * AROUND is also written literally into the link as the searchType value.
     */
    companion object {
        private const val AUTO_COMPLETE_TYPE_AROUND = "AROUND"
        private const val AUTO_COMPLETE_TYPE_AUTO_COMPLETE = "AUTO_COMPLETE"
        private const val RECENT_KEYWORD = "RECENT_KEYWORD"
    }
}
