/*
 * Holds the recommendation module's state. Tab index, products and empty-state data live in
 * Compose snapshot state, so writes recompose RecommendList. As a data class, its equals, hashCode
 * and copy use only the three constructor values, and a copy starts fresh from _selectedTabIndex
 * with no products.
 */
package kr.solvavik.abouthere.ui.home.component

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.StateFlow
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductEmptyUiData
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

/**
 * 홈 추천 리스트 UI 데이터
 */
@Immutable
data class RecommendListUiData(
	private val _selectedTabIndex: Int,
	val tabItems: ImmutableList<RecommendTabUiData> = persistentListOf(),
	val isModuleShow: StateFlow<Boolean>
) {
	/**
	 * 홈 추천 API 카테고리 탭[List.index]
	 */
	private val selectedTabIndexState = mutableIntStateOf(_selectedTabIndex)
	/**
	 * Seeded from _selectedTabIndex. Later writes change only this state, never _selectedTabIndex.
	 */
	var selectedTabIndex: Int
		get() = selectedTabIndexState.intValue
		set(value) { selectedTabIndexState.intValue = value }

	/**
	 * Starts empty, so RecommendList shows the empty branch until products are assigned.
	 */
	private val recommendProductsState = mutableStateOf<ImmutableList<ComponentUiData.RecommendationProductTab.RecommendProductUiDataWrapper>>(
		persistentListOf()
	)
	var recommendProducts: ImmutableList<ComponentUiData.RecommendationProductTab.RecommendProductUiDataWrapper>
		get() = recommendProductsState.value
		set(value) { recommendProductsState.value = value }

	/**
	 * Null means RecommendList draws no empty-state block.
	 */
	private val emptyUiDataState = mutableStateOf<RecommendProductEmptyUiData?>(null)
	var emptyUiData: RecommendProductEmptyUiData?
		get() = emptyUiDataState.value
		set(value) { emptyUiDataState.value = value }

	/**
	 * Defaults to a no-op until the owner replaces it. RecommendList calls it with the new index,
	 * the new tab and the previous tab.
	 */
	var onTabClick: ((Int, RecommendTabUiData, RecommendTabUiData) -> Unit) = {
			_: Int, _: RecommendTabUiData, _: RecommendTabUiData ->
	}

	/**
	 * @param emptyTextScheme 빈 화면 텍스트 스키마
	 * @param emptyApiComponentsId 빈 화면 API 컴포넌트 ID
	 */
	@Immutable
	data class RecommendTabUiData(
		val tabItem: TabItem.Expandable,
		val landingValue: String?,
		val category: Int?,
		var emptyTextScheme: String? = null,
		var emptyApiComponentsId: Int? = null
	)
}
