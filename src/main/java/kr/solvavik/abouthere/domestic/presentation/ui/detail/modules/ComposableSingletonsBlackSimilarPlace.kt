/*
 * Holds one composable lambda that renders BlackSimilarPlace with a fixed title and three items
 * that share image, grade, title, desc, score and discountedPrice values. The items differ only in
 * their price and dateRange fields. The trailing lambda passed to BlackSimilarPlace has an empty
 * body, so invoking it does nothing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

object ComposableSingletonsBlackSimilarPlace {
    /**
     * The first item sets price and omits dateRange. The second passes dateRange as null
     * explicitly and an empty price. The third sets a dateRange text and omits price, so its price
     * and the first item's dateRange take the parameter defaults.
     */
    internal val lambda1: @Composable () -> Unit = {

        BlackSimilarPlace(
            data = PlaceDetailUiData.BlackSimilarPlace(
                title = "비슷한 블랙 숙소",
                items = persistentListOf(
                    BlackSimilarPlaceItemUiData(
                        imageUrl = "",
                        grade = "5성급",
                        title = "샘플 호텔",
                        desc = "524m | 잠실역 차량 8분",
                        score = "9.7 (305)",
                        price = "900,000원",
                        discountedPrice = "800,000원",
                    ),
                    BlackSimilarPlaceItemUiData(
                        imageUrl = "",
                        grade = "5성급",
                        title = "샘플 호텔",
                        desc = "524m | 잠실역 차량 8분",
                        score = "9.7 (305)",
                        dateRange = null,
                        price = "",
                        discountedPrice = "800,000원",
                    ),
                    BlackSimilarPlaceItemUiData(
                        imageUrl = "",
                        grade = "5성급",
                        title = "샘플 호텔",
                        desc = "524m | 잠실역 차량 8분",
                        score = "9.7 (305)",
                        dateRange = "다른 날짜 확인",
                        discountedPrice = "800,000원",
                    ),
                )
            )
        ) {
        }
    }
}
