/*
 * Handles a seller-card response for one recommendation tab. It decides whether to hide the
 * module, show the empty-state UI or show the places. Unless this is the initial load, it then
 * reports the item count to the GTM event. The isInit flag separates the first load from later
 * requests.
 */
package kr.solvavik.abouthere.ui.home

import kotlinx.coroutines.flow.MutableStateFlow

import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData
import kr.solvavik.lib.gclog.gcLogD

internal class RecommendationPlacesCallback(
    private val tabItem: RecommendListUiData.RecommendTabUiData,
    private val isInit: Boolean,
    private val isModuleShow: MutableStateFlow<Boolean>,
    private val homeViewModel: HomeViewModel,
    private val recommendList: RecommendListUiData,
    private val recommendGTMEvent: HomeViewModel.RecommendGTMEvent,
    private val moduleIndex: Int?,
    private val componentIndex: Int?
) : (SellerCardsResponse) -> Unit {
    override fun invoke(response: SellerCardsResponse) {
        val sellerCategoryId = tabItem.category
        // Hotel and resort tabs need at least two items, while other categories need only one.
        val isHotelOrResort =
            sellerCategoryId == CategoryConst.HOTEL.categoryId || sellerCategoryId == CategoryConst.RESORT.categoryId
        // This is always false on the initial load. Later, a hotel tab with one item gives true,
        // while a null item list on a non-hotel tab gives false because the null comparison is not
        // true.
        val emptyOrFailed = !isInit && when {
            // 초기 로딩시에는 empty, failed 처리를 하지 않음.
            isHotelOrResort -> (response.items?.size ?: 0) < 2
            else -> response.items?.isEmpty() == true
        }
        run {
            // 호텔, 리조트는 2개 미만일 경우 모듈 숨김
            when {
                // On the initial load, a hotel or resort tab with fewer than two items hides the
                // module and skips display. A null list counts as zero items.
                isInit && isHotelOrResort && (response.items?.size ?: 0) < 2 -> {
                    isModuleShow.value = false
                    return@run
                }
                // 빈 응답일 경우, 빈 응답용 UI 표시
                emptyOrFailed -> {
                    gcLogD("HomeRecommendationModule", "Empty recommend response, emptyTextScheme = ${tabItem.emptyTextScheme}")
                    homeViewModel.showEmptyRecommendUi(recommendList, tabItem, recommendGTMEvent)
                }
                else -> {
                    // Only the initial load makes the module visible; later calls leave its
                    // visibility unchanged.
                    if (isInit) {
                        isModuleShow.value = true
                    }
                    gcLogD("HomeRecommendationModule", "recommend products = ${response.items}")
                    homeViewModel.showRecommendPlace(
                        uiData = recommendList,
                        response = response,
                        category = sellerCategoryId,
                        tabTitle = tabItem.tabItem.title,
                        moduleIndex = moduleIndex,
                        componentIndex = componentIndex,
                        recommendGTMEvent = recommendGTMEvent
                    )
                }
            }
        }

        // 초기 로딩시에는 gtm에서 제외
        if (!isInit) {
            // The size is null when the response has no item list.
            recommendGTMEvent.afterGetPlaces.invoke(response.items?.size)
        }
    }

}
