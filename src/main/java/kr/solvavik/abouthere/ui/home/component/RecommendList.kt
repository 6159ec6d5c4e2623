/*
 * Draws the recommendation module in Compose from a shared RecommendListUiData, hosted inside a
 * classic View. Assigning uiData on the view recomposes Content, which calls the composable. The
 * composable draws nothing while isModuleShow is false. Otherwise it draws a tab row, then either
 * a horizontal product row or an empty-state block. A tab click writes the new index back into the
 * data, then reports both tabs through onTabClick.
 */
package kr.solvavik.abouthere.ui.home.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.common.ui_compose.appear.Appear
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProduct
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductEmpty
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.components.tab.expandable.ExpandableTab
import kr.solvavik.abouthere.common.yds.components.tab.expandable.rememberExpandableTabState

class RecommendList @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

	/**
	 * Snapshot state behind uiData, so assigning a new object from View code recomposes Content.
	 */
	private val uiDataState = mutableStateOf<RecommendListUiData?>(null)

	var uiData: RecommendListUiData?
		get() = uiDataState.value
		set(value) { uiDataState.value = value }

	@Composable
	override fun Content() {
		GCTheme {
			// While uiData is null, only the theme is composed and nothing shows.
			uiData?.let { data ->
				RecommendList(uiData = data)
			}
		}
	}

}

@Composable
fun RecommendList(
    modifier: Modifier = Modifier,
    uiData: RecommendListUiData
) {
    val isModuleShow by uiData.isModuleShow.collectAsStateWithLifecycle()

    // Returning early also drops the list state remembered below, so a module that is hidden and
    // shown again starts at the first item.
    if(!isModuleShow) return

    val state = rememberLazyListState()
    val products = uiData.recommendProducts

    // Keyed on the list instance, so assigning a new product list restarts the effect and jumps to
    // item 0, the leading spacer. An empty list leaves the position alone.
    LaunchedEffect(products) {
        if (uiData.recommendProducts.isNotEmpty()) {
            state.scrollToItem(0)
        }
    }

    //상품 비어있을 경우 margin bottom 0 으로 설정
    val moduleBottomPaddings = if(uiData.recommendProducts.isNotEmpty()){
        24.dp
    } else{
        0.dp
    }

    Column(
        modifier = modifier.padding(
            bottom = moduleBottomPaddings
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val selectedTabIndex = uiData.selectedTabIndex

        ExpandableTab(
            state = rememberExpandableTabState(
                selectedTabIndex,
                uiData.tabItems.map {
                    it.tabItem
                }.toPersistentList(),
                false
            ),
            onClickTab = tab@{ index, item: TabItem.Expandable ->
                val selectedTabIndex = uiData.selectedTabIndex
                // Clicking the already selected tab does nothing, so onTabClick fires only on a
                // real change.
                if (selectedTabIndex == index) return@tab
                uiData.selectedTabIndex = index
                // After the write, tabItems[uiData.selectedTabIndex] is the new tab, while the
                // shadowing local still holds the old index. Going from tab 0 to tab 2 calls
                // onTabClick(2, tabItems[2], tabItems[0]).
                uiData.onTabClick(index, uiData.tabItems[uiData.selectedTabIndex], uiData.tabItems[selectedTabIndex])
            }
        )

        if (uiData.recommendProducts.isNotEmpty())
        {
            // The lookup maps a row item key back to that product's appear value and gives null
            // for any key that matches no product.
            Appear(
                lazyListState = state,
                item = { _, key ->
                    uiData.recommendProducts.firstOrNull { find -> find.key == key }?.appear
                }
            )

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                state = state,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // spacedBy also puts 10.dp after this spacer, so the start inset is spacing12 plus
                // 10.dp. The end works the same way.
                item {
                    Spacer(modifier = Modifier.width(spacing12))
                }

                // Keys must be unique, as LazyRow rejects duplicates, and the appear lookup above
                // matches on the same key.
                items(
                    count = uiData.recommendProducts.size,
                    key = {
                        uiData.recommendProducts[it].key
                    }
                ) { index ->
                    val model = uiData.recommendProducts.getOrNull(index)
                    // Nothing is drawn if the index is past the list end. The index given to
                    // onProductClick counts products only, not the spacer.
                    model?.let {
                        RecommendProduct(
                            uiData = model.uiData,
                            onProductClick = {
                                model.uiData.onProductClick(index)
                            }
                        )
                    }
                }

                item {
                    Spacer(modifier = Modifier.width(spacing12))
                }
            }
        } else {
            // With no products and no emptyUiData, only the tab row remains, with zero bottom
            // padding.
            uiData.emptyUiData?.let {
                RecommendProductEmpty(
                    uiData = it
                )
            }
        }
    }
}

@Preview
@Composable
private fun RecommendListEmptyListPreview() {
    GCTheme {
        RecommendList(
            uiData = kr.solvavik.abouthere.ui.home.component.preview.recommendListUiDataEmptyList
        )
    }
}

@Preview
@Composable
private fun RecommendListPreview() {
    GCTheme {
        RecommendList(
            uiData = kr.solvavik.abouthere.ui.home.component.preview.recommendListUiData
        )
    }
}
