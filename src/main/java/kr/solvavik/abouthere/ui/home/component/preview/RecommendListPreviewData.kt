/*
 * Builds sample RecommendListUiData for previews in two states over the same two tabs. One state
 * sets an empty-result placeholder and the other holds a single recommended product with filled
 * price and title text.
 */
package kr.solvavik.abouthere.ui.home.component.preview

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductEmptyUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductImageUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductTitleUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductUiData
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData

/** Sample data for RecommendList's previews. */
private fun previewTabs() = persistentListOf(
    RecommendListUiData.RecommendTabUiData(TabItem.Expandable(title = "호텔·리조트"), null, null),
    RecommendListUiData.RecommendTabUiData(TabItem.Expandable(title = "모텔"), null, null),
)

/**
 * This is a getter, so each read constructs a new object with a new MutableStateFlow set to true.
 * Only emptyUiData is assigned after construction, and no products are set.
 */
val recommendListUiDataEmptyList: RecommendListUiData
    get() = RecommendListUiData(0, previewTabs(), MutableStateFlow(true)).apply {
        emptyUiData = RecommendProductEmptyUiData()
    }

/**
 * This getter also builds a new object on every read. Only recommendProducts is assigned here, so
 * emptyUiData keeps whatever value the constructor gives it.
 */
val recommendListUiData: RecommendListUiData
    get() = RecommendListUiData(0, previewTabs(), MutableStateFlow(true)).apply {
        // One PriceInfo instance fills both price slots of the BH place type below, and its third
        // field is null.
        val price = RecommendProductPriceUiData.PlaceType.PriceInfo("333,333", "888,888", null)
        // This is a one-item list: the wrapper tags the product with AnyValue(0), the image url is
        // empty, and the distance text is "2.5km".
        recommendProducts = persistentListOf(
            ComponentUiData.RecommendationProductTab.RecommendProductUiDataWrapper(
                AnyValue(0),
                RecommendProductUiData(
                    RecommendProductImageUiData("", "2.5km"),
                    RecommendProductTitleUiData("H-AVENUE", "9.6", "(452)", "서울 영등포"),
                    RecommendProductPriceUiData(RecommendProductPriceUiData.PlaceType.BH("12시간", price, price))
                )
            )
        )
    }
