/*
 * Loads a paged list of magazines from the repository. On success, handleResponse updates the
 * paging state and keeps a keyword filter row, publishes the new page through items and keeps
 * every page in loadedItems. Paging state is shared: page, lastPage and selectedKeyword decide
 * what the next request asks for. The first page is requested from init; calling getMagazineBridge
 * again fetches the next page, and clearList resets paging so the next call starts from page 1.
 */
package kr.solvavik.abouthere.mango.ui.magazine.list

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.flow.BaseUiFlow
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.flow.BaseUiState
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.LocationType
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.ui.base.BaseViewModel
import kr.solvavik.abouthere.base.ui.base.BaseViewModelDelegate
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.mango.domain.Repository
import kr.solvavik.abouthere.mango.model.request.MagazineType
import kr.solvavik.abouthere.mango.model.response.MagazinesRes
import kr.solvavik.abouthere.mango.model.response.MagazinesRes.Filter.Keyword
import kr.solvavik.abouthere.mango.model.ui.KeywordUiData
import kr.solvavik.abouthere.mango.model.ui.MagazineUiData
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class MagazineListViewModel @Inject constructor(
    private val repository: Repository,
    private val savedStateHandle: SavedStateHandle,
    private val locationManager: GCLocationManager,
) : BaseViewModel() {

    /**
     * Holds the page number last reported by the server; requests ask for page + 1, so 0 means the
     * next call fetches page 1.
     */
    var page = 0
    var selectedKeyword: Keyword? = null
    /**
     * Becomes true when a response carries fewer than 10 items; getMagazineBridge then sends no
     * further requests.
     */
    private var lastPage = false
    /**
     * Built once from the first page's keywords and reused for every later page-1 response, since
     * clearList does not reset it.
     */
    private var keywordFilterItem: MagazineUiData? = null
    val uiFlow = BaseUiFlow<BaseUiFlowData>(viewModelScope)
    val uiState = BaseUiState()

    private val bindingDelegate = lazy { BaseViewModelDelegate() }
    private val bindingModel: BaseViewModelDelegate
        get() = bindingDelegate.value

    private val mutableItems = MutableLiveData<List<MagazineUiData>>()
    val items: LiveData<List<MagazineUiData>> = mutableItems
    /**
     * Collects the rows of every page, filter row included, so initializeItems can republish the
     * whole list at once.
     */
    private val loadedItems = arrayListOf<MagazineUiData>()

    private val typeLocation = locationManager.getTypeLocation(LocationType.Mango)

    /**
     * Receiver lambda passed with each request to viewModelIn. Progress maps to Loading, an error
     * sets None and hands the error to the delegate, whose callback emits Finish, and success sets
     * Success before handleResponse runs.
     */
    private val responseHandler: GcResultState<MagazinesRes>.(GcResultState<MagazinesRes>) -> Unit = {
        setProgress {
            uiState.setValue(UiState.Loading(it))
        }
        setOnError { error ->
            uiState.setValue(UiState.None)
            bindingModel.getErrorUiFlowData(error) {
                uiFlow.emit(BaseUiFlowData.Finish)
            }

        }
        setOnSuccess { magazineRes ->
            uiState.setValue(UiState.Success)

            gcLogD("magazineRes: $magazineRes")
            handleResponse(magazineRes)
        }
    }

    init {
        getMagazineBridge()
    }

    fun clearList() {
        lastPage = false
        page = 0
        loadedItems.clear()
    }

    fun handleResponse(response: MagazinesRes) {
        gcLogD(MagazineListViewModel::class.java.simpleName, "magazinesRes: $response")

        //페이징 설정
        response.magazines?.pageNo?.let { returnedPage ->
            page = returnedPage.toInt()
        }

        // Only this response's rows go here, so items always carries just one page.
        val responseList = mutableListOf<MagazineUiData>()

        gcLogD(MagazineListViewModel::class.java.simpleName, "magazinesItemSize: ${response.magazines?.items?.size}")

        //마지막 페이지 여부 판별
        (response.magazines?.items?.size ?: 0).let { itemSize ->
            lastPage = itemSize < 10
        }

        //첫번째 페이지 응답이고 아이템이 없다면
        if(page == 1 && response.magazines?.items.isNullOrEmpty()) {
            // An empty first page publishes only the filter row, if one exists, and sets Empty;
            // loadedItems is not changed in this case.
            keywordFilterItem?.let {
                responseList.add(it)
            }

            uiState.setValue(UiState.Empty(""))
            mutableItems.setValue(responseList)
            return
        }

        //키워드 필터 데이터 처리
        if(page == 1) {
            if (keywordFilterItem == null) {
                // Keywords missing a uid or text are dropped, and an "all" chip with no keyword is
                // checked and put first. For example, 3 valid keywords give 4 chips, while none
                // valid leaves no filter row.
                response.filter?.keywords
                    ?.filter { it.keywordUid != null && it.keyword != null }
                    ?.map { KeywordUiData(it, it.keyword!!) }
                    ?.toMutableList()
                    ?.let { filterList ->
                        if(filterList.isNotEmpty()) {
                            val defaultItem = KeywordUiData(
                                null,
                                ResourceContext.getString(R.string.all)
                            ).apply {
                                isChecked = true
                            }
                            filterList.add(0, defaultItem)

                            keywordFilterItem = MagazineUiData.KeywordFilter(filterList)
                        }
                    }
            }

            keywordFilterItem?.let {
                responseList.add(it)
            }
        }



        //매거진 아이템 추가
        response.magazines?.items?.map { MagazineUiData.Product(it) }
            ?.let {
                responseList.addAll(it)
            }

        // On page 1 the filter row comes before the products, so it is also kept first in the
        // accumulated list.
        loadedItems.addAll(responseList)

        // Observers receive only the new page and must append it to what they already show.
        mutableItems.setValue(responseList)
    }

    /**
     * Asks for the next page in blocks of 10. The magazine type defaults to the saved-state value
     * and the keyword defaults to selectedKeyword, so setting selectedKeyword changes later
     * requests.
     */
    fun requestMagazinesByArea(areaId: Int, magazineType: MagazineType = getMagazineType(), keyword: Keyword? = selectedKeyword) {
        val magazinesPageRequest = repository.getMagazinesList(
            page = page + 1,
            listSize = 10,
            magazineType = magazineType.code,
            areaUid = areaId,
            keywordUid = keyword?.keywordUid
        )

        viewModelIn(magazinesPageRequest, responseHandler)
    }

    fun requestMagazinesByLocation(location: Location? = null, magazineType: MagazineType = getMagazineType(), keyword: Keyword? = selectedKeyword) {
        val magazinesPageRequest = repository.getMagazinesList(
            page = page + 1,
            listSize = 10,
            magazineType = magazineType.code,
            location = location,
            keywordUid = keyword?.keywordUid
        )

        viewModelIn(magazinesPageRequest, responseHandler)
    }


    fun getMagazineBridge() {
        // Stops paging once a short page has been seen, until clearList resets the flag.
        if(lastPage) return

        // 매거진 서버 요청 브릿지
        locationManager.getTypeLocation(LocationType.Mango).let {
            // A stored area is requested by its id, while a last location or the default station
            // is requested by coordinates. Any other location type sends no request.
            when(it) {
                /**
                 * 마지막으로 검색한 지역의 아이디로 서버에 매거진 요청
                 */
                is LocationConstants.LastArea -> {
                    requestMagazinesByArea(it.areaId)
                }

                /**
                 * 위치가 변경됬다면 변경된 위치를 기반으로 추천 매거진 API 요청
                 */
                is LocationConstants.LastLocation -> {
                    requestMagazinesByLocation(it.location)
                }

                /**
                 * 초기 진입 시 강남역을 기반으로 추천 매거진 API 요청
                 */
                is LocationConstants.GangnamStation -> {
                    requestMagazinesByLocation(it.location)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Republishes a copy of every loaded row, but only if something has been loaded.
     */
    fun initializeItems() {
        if(loadedItems.isNotEmpty()) {
            mutableItems.setValue(loadedItems.toList())
        }
    }

    /**
     * Reads the type from the "magazineType" saved-state key and falls back to AREA when it is
     * absent.
     */
    private fun getMagazineType() = savedStateHandle.get<MagazineType>("magazineType") ?: MagazineType.AREA


    sealed class UiFlow {
        object Finish: UiFlow()
    }
}
