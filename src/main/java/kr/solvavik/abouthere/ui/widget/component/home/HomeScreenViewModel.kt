/*
 * Holds the home screen's component data as LiveData and loads each component from the remote
 * repositories only while its stored list is still empty. Any login-state emission from the user
 * manager clears every cached list and per-template map, so later requests fetch again. Views
 * register their title, more-button and guide-text visibility LiveData by template id through the
 * setters. Product loaders hide these before a request, then pass the response, the list LiveData,
 * this view model and the template id to a handler object.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.isNullBoolean
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.remote.repository.V3Repository
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.BaseViewModel
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.base.util.livedata.asLiveData
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig.BASE_URL
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Black
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData.GroupBuyingProductList
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Image
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData.ProductList
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationProductList
import kr.solvavik.abouthere.model.internal.ui.ContentUiData.AreaCategory
import kr.solvavik.lib.gclog.gcLogD

@ExperimentalCoroutinesApi
@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val v3Repository: V3Repository,
    private val v5Repository: V5Repository,
    private val wishDao: WishDao,
    private val exhibitRepository: ExhibitRepository,
    @BaseQualifier private val userManager: IUserManager,
) : BaseViewModel() {

    internal val mutableBlackBannerList = MutableListLiveData<Banner>()
    val blackBannerList = mutableBlackBannerList.asLiveData()
    internal val mutableBlackCategories = MutableListLiveData<AreaCategory>()
    val blackCategories = mutableBlackCategories.asLiveData()

    internal val mutableLogoTitle = MutableLiveData<String?>()
    val logoTitle: LiveData<String?> get() = mutableLogoTitle

    internal val mutableEventList = MutableListLiveData<Image>()
    val eventList = mutableEventList.asLiveData()

    /**
     * Keyed by template id; each setter stores only the first LiveData given for an id, and later
     * ones are ignored until clear runs.
     */
    internal val titleVisibleMap = mutableMapOf<Int, MutableLiveData<Boolean>>()
    /**
     * Remembers each template's list LiveData; a non-empty value here is what makes repeat product
     * calls return early.
     */
    private val productListMap = mutableMapOf<Int, MutableListLiveData<HomeBuildingUiData>>()
    internal val moreVisibleMap = mutableMapOf<Int, MutableLiveData<Boolean>>()
    internal val titleGuideTextVisibleMap = mutableMapOf<Int, MutableLiveData<Boolean>>()
    /**
     * Keyed by the sold-count API path; getGroupBuyingProduct skips a path whose stored value
     * makes isNullBoolean() true.
     */
    internal val groupBuyingSoldOutMap = mutableMapOf<String, Boolean>()

    init {
        // Any emission clears everything, so data cached under one login state is fetched again
        // afterwards; an error in the flow also clears, and collection then stops.
        userManager.loginFlow
            .onEach {
                gcLogD("user state: $it")
                clear()
            }
            .catch { clear() }
            .launchIn(viewModelScope)
    }

    /**
     * 보관 중인 데이터 값을 초기화한다.
     */
    fun clear() {
        gcLogD()
        mutableBlackBannerList.clear()
        mutableBlackCategories.clear()

        mutableEventList.clear()

        titleVisibleMap.clear()
        titleGuideTextVisibleMap.clear()
        // Only the map entries go; the list LiveData objects keep their values, so a later product
        // call re-registers item.list and checks whatever that list still holds.
        productListMap.clear()
        moreVisibleMap.clear()

        groupBuyingSoldOutMap.clear()
    }

    /**
     * 공동구매 데이터 호출
     */
    fun getGroupBuyingProduct(item: GroupBuyingProductList) {
        // Without a sold-count path there is nothing to request.
        val apiPath = item.soldCountApi ?: return

        if (groupBuyingSoldOutMap[apiPath]?.isNullBoolean() == true) return

        viewModelScope.launch {
            // The item's path is relative and is appended to BASE_URL.
            with(v5Repository.getGroupBuyingProduct(BASE_URL + apiPath)) {
                viewModelIn(this) { bindGroupBuyingProductResult(item, it) }
            }
        }
    }

    /**
     * 홈화면 black 컴포넌트
     * 탑 베너, 카테고리 리스트 호출
     */
    fun getHomeBlack(pageCode: String? = null, component: Black?) {
        // A null component has nowhere to put the result, so no request is made.
        if (component == null) return
        // 이미 호출한 데이터는 요청하지 않음
        if ((mutableBlackBannerList.value?.size ?: 0) > 0) return

        // Only the banner list guards against repeat calls; the categories are not checked.
        viewModelIn(exhibitRepository.getBlacksLayout(pageCode)) {
            setOnSuccess { homeBlackLoaded(component, it) }
        }
    }

    /**
     * 홈화면 이벤트 베너 리스트 호출
     */
    fun getHomeEventList(calledApi: String?) {
        // Both null and blank paths end the call before any request.
        val apiPath = calledApi ?: return
        if (apiPath.isBlank()) return

        // 이미 호출한 데이터는 요청하지 않음
        if ((mutableEventList.value?.size ?: 0) > 0) return

        viewModelIn(v3Repository.getHomeEventListModule(BASE_URL + apiPath)) {
            setOnSuccess { homeEventListLoaded(it) }
        }
    }

    /**
     * 상품 API 호출
     */
    fun getHomeProduct(context: Context, item: ProductList) {
        gcLogD("productList: $item")
        val typeLabel = item.typeLabel
        val templateId = item.templateId
        val calledApi = item.landingValue ?: return
        val listLivedata = item.list

        if (templateId == null || typeLabel == null) return

        // The first list registered for a template id stays; a later item with the same id is
        // checked against that first list.
        if (!productListMap.containsKey(templateId)) {
            productListMap[templateId] = item.list
        }

        //의미 없는 call이므로 return
        if (productListMap[templateId]?.value?.isNotEmpty() == true) return

        // The title and more button are hidden while loading; the map only has entries the view
        // registered through the setters, so an unregistered id changes nothing.
        titleVisibleMap[templateId]?.value = false
        moreVisibleMap[templateId]?.value = false

        // Any path containing "v5" goes to the V5 repository with the wish list; every other path
        // goes to V3, and its handler gets no wish data.
        if (calledApi.contains("v5")) {
            viewModelScope.launch {
                // Read before the request so the full wish list can be passed to the result
                // handler with the response.
                val allWishList = wishDao.selectAll()

                with(v5Repository.getHomeProductModule(BASE_URL + calledApi)) {
                    viewModelIn(this) {
                        HomeProductResultHandler(typeLabel, allWishList, item, context, listLivedata, this@HomeScreenViewModel, templateId)(it)
                    }
                }
            }
        } else {
            viewModelIn(v3Repository.getHomeProductModule(BASE_URL + calledApi)) {
                HomeProductSuccessHandler(typeLabel, context, listLivedata, this@HomeScreenViewModel, templateId)(it)
            }
        }
    }

    /**
     * Works like getHomeProduct but also hides the guide text and requires typeLabel up front; a
     * path without "v5" returns only after the three visibility values are already set to false.
     */
    fun getHomeRecommendationProduct(context: Context, item: RecommendationProductList) {
        gcLogD("RecommendationProductList: $item")
        val typeLabel = item.typeLabel ?: return
        val templateId = item.templateId
        val calledApi = item.landingValue ?: return
        val listLivedata = item.list

        if (templateId == null) return

        if (productListMap.containsKey(templateId).not()) {
            productListMap[templateId] = item.list
        }

        //definition data가 있음으로 의미 없는 call이므로 return
        if (productListMap[templateId]?.value?.isNotEmpty() == true) return

        titleVisibleMap[templateId]?.value = false
        moreVisibleMap[templateId]?.value = false
        titleGuideTextVisibleMap[templateId]?.value = false

        if (calledApi.contains("v5")) {
            viewModelScope.launch {
                val allWishList = wishDao.selectAll()

                with(v5Repository.getHomeProductModule(BASE_URL + calledApi)) {
                    viewModelIn(this) {
                        RecommendationProductHandler(allWishList, item, context, typeLabel, listLivedata, this@HomeScreenViewModel, templateId)(it)
                    }
                }
            }
        } else return
    }

    /**
     * A null id or LiveData leaves the map unchanged.
     */
    fun setMutableProductTitleVisible(templateId: Int?, isVisible: MutableLiveData<Boolean>?) {
        if (templateId == null || isVisible == null) return

        if (!titleVisibleMap.containsKey(templateId)) {
            titleVisibleMap[templateId] = isVisible
        }
    }

    fun setMutableProductMoreVisible(templateId: Int?, isVisible: MutableLiveData<Boolean>?) {
        if (templateId == null || isVisible == null) return

        if (!moreVisibleMap.containsKey(templateId)) {
            moreVisibleMap[templateId] = isVisible
        }
    }

    fun setMutableTitleGuideTextVisible(templateId: Int?, isVisible: MutableLiveData<Boolean>?) {
        if (templateId == null || isVisible == null) return

        if (!titleGuideTextVisibleMap.containsKey(templateId)) {
            titleGuideTextVisibleMap[templateId] = isVisible
        }
    }

}
