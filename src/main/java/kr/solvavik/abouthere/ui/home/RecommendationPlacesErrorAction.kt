/*
 * Builds the failure callback for a recommendation tab's place list. On the first load it hides
 * the whole module. Otherwise it shows the empty recommendation UI for the tab and reports zero
 * places to the tracking event.
 */
package kr.solvavik.abouthere.ui.home

import kotlinx.coroutines.flow.MutableStateFlow
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData
import kr.solvavik.lib.gclog.gcLogE

@Suppress("FunctionName")
internal fun RecommendationPlacesErrorAction(
    isInit : Boolean,
    isModuleShow : MutableStateFlow<Boolean>,
    viewModel : HomeViewModel,
    uiData : RecommendListUiData,
    tabItem : RecommendListUiData.RecommendTabUiData,
    recommendGTMEvent : HomeViewModel.RecommendGTMEvent
): (Throwable) -> Unit {
    return {
        gcLogE("HomeRecommendationModule Get recommendation place list has error = $it")
        // isInit is captured when the callback is built, not read again at failure time.
        if(isInit){
            isModuleShow.value = false
        }else{
            viewModel.showEmptyRecommendUi(uiData, tabItem, recommendGTMEvent)
        }

        if(!isInit){
            recommendGTMEvent.afterGetPlaces.invoke(0)
        }
    }
}
