/*
 * Holds four fixed composable lambdas for the recommend list. Two emit a 10dp-wide Spacer inside a
 * lazy list item, and two build a complete RecommendListUiData and hand it to RecommendList. The
 * item lambdas carry a LazyItemScope receiver, so they can only be invoked where lazy-list item
 * content is expected. The list lambdas set up their data in a fixed order: tabs, the selected
 * index and the place-type flow go through the constructor, then recommendProducts is assigned
 * inside also before RecommendList receives the object. No state is shared between the lambdas,
 * because each invocation builds its own objects.
 */
package kr.solvavik.abouthere.ui.home.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductImageUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductTitleUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductUiData
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

// Shared composable content for RecommendList: list spacers and sample list previews.
@Suppress("unused")
object ComposableSingletonsRecommendListKt {

    /**
     * Emits one gap between lazy list items. The modifier sets only a width of 10dp, so the Spacer
     * adds horizontal distance and no height of its own. Because the type is an extension on
     * LazyItemScope, the lambda has to be run with that receiver, for example from an item slot of
     * a lazy list. Changing the width here changes the gap wherever this lambda is placed, but not
     * the gap produced by lambda2.
     */
    val lambda1: @Composable (LazyItemScope.() -> Unit) = {
            Spacer(
                modifier = Modifier.width(10.dp)
            )
    }

    /**
     * Has the same content as lambda1: a 10dp-wide Spacer with the same LazyItemScope receiver. It
     * is a separate instance, so editing the width here leaves lambda1 untouched. If the two gaps
     * are meant to match, both values have to be changed together.
     */
    val lambda2: @Composable (LazyItemScope.() -> Unit) = {
            Spacer(
                modifier = Modifier.width(10.dp)
            )
    }

    /**
     * Renders RecommendList with four tabs and index 0 selected, so the first tab starts active
     * and indexes 0 through 3 are the valid range for this list. Each tab is a TabItem.Expandable
     * with an escaped title string. The three positional arguments after tab are null for every
     * tab. showPlaceType starts as a MutableStateFlow holding true, so anything collecting it
     * first sees true. The flow, the tab list and the products are created in the lambda body
     * without remember, so every run of this lambda builds fresh instances rather than reusing
     * earlier ones.
     */
    val lambda3: @Composable () -> Unit =
        {
            RecommendList(
                uiData = RecommendListUiData(
                    selectedTabIndex = 0,
                    tabs = persistentListOf(
                        RecommendListUiData.RecommendTabUiData(
                            tab = TabItem.Expandable(title = "\ud638\ud154\u00b7\ub9ac\uc870\ud2b8"), null, null, null
                        ),
                        RecommendListUiData.RecommendTabUiData(
                            tab = TabItem.Expandable(title = "\ud39c\uc158\u00b7\ud480\ube4c\ub77c"), null, null, null
                        ),
                        RecommendListUiData.RecommendTabUiData(
                            tab = TabItem.Expandable(title = "\ud648&\ube4c\ub77c"), null, null, null
                        ),
                        RecommendListUiData.RecommendTabUiData(
                            tab = TabItem.Expandable(title = "\ubaa8\ud154"), null, null, null
                        ),
                    ),
                    showPlaceType = MutableStateFlow(true)
                ).also {

                    // recommendProducts is not passed to the constructor. It is assigned through
                    // also after construction and before the object reaches RecommendList, so the
                    // product list is already present when RecommendList first reads it. The four
                    // wrappers carry indexes AnyValue(0) to AnyValue(3) in list order and have
                    // identical image and title data. Only the price varies, and it covers every
                    // pairing of price form and originDate: index 0 is NonBH with a null
                    // originDate, 1 is BH with null, 2 is BH with a non-null originDate, and 3 is
                    // NonBH with a non-null originDate. Prices are already formatted strings such
                    // as "333,333" and "888,888", so no number formatting happens in this code. In
                    // both BH entries, typeAvailable and typeUnavailable hold equal values, so the
                    // shown text is the same whichever of the two is read.
                    it.recommendProducts = persistentListOf(
                        ComponentUiData.RecommendationProductTab.RecommendProductUiDataWrapper(
                            index = AnyValue(0),
                            uiData = RecommendProductUiData(
                                image = RecommendProductImageUiData(
                                    imageUrl = "",
                                    location = "\ub0b4 \uc704\uce58\uc5d0\uc11c 2.5km"
                                ),
                                title = RecommendProductTitleUiData(
                                    productTitle = "\uc601\ub4f1\ud3ec H-AVENUE",
                                    starRating = "9.6",
                                    ratingCount = "(452)",
                                    region = "\uc11c\uc6b8 \uc601\ub4f1\ud3ec"
                                ),
                                price = RecommendProductPriceUiData(
                                    RecommendProductPriceUiData.PlaceType.NonBH(
                                        price = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                            discountPrice = "333,333",
                                            priceText = "888,888",
                                            originDate = null
                                        )
                                    )
                                )
                            )
                        ),
                        ComponentUiData.RecommendationProductTab.RecommendProductUiDataWrapper(
                            index = AnyValue(1),
                            uiData = RecommendProductUiData(
                                image = RecommendProductImageUiData(
                                    imageUrl = "",
                                    location = "\ub0b4 \uc704\uce58\uc5d0\uc11c 2.5km"
                                ),
                                title = RecommendProductTitleUiData(
                                    productTitle = "\uc601\ub4f1\ud3ec H-AVENUE",
                                    starRating = "9.6",
                                    ratingCount = "(452)",
                                    region = "\uc11c\uc6b8 \uc601\ub4f1\ud3ec"
                                ),
                                price = RecommendProductPriceUiData(
                                    RecommendProductPriceUiData.PlaceType.BH(
                                        type = "12\uc2dc\uac04",
                                        typeAvailable = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                            priceText = "888,888",
                                            discountPrice = "333,333",
                                            originDate = null
                                        ),
                                        typeUnavailable = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                            priceText = "888,888",
                                            discountPrice = "333,333",
                                            originDate = null,
                                        ),
                                    )
                                )
                            )
                        ),
                        ComponentUiData.RecommendationProductTab.RecommendProductUiDataWrapper(
                            index = AnyValue(2),
                            uiData = RecommendProductUiData(
                                image = RecommendProductImageUiData(
                                    imageUrl = "",
                                    location = "\ub0b4 \uc704\uce58\uc5d0\uc11c 2.5km"
                                ),
                                title = RecommendProductTitleUiData(
                                    productTitle = "\uc601\ub4f1\ud3ec H-AVENUE",
                                    starRating = "9.6",
                                    ratingCount = "(452)",
                                    region = "\uc11c\uc6b8 \uc601\ub4f1\ud3ec"
                                ),
                                price = RecommendProductPriceUiData(
                                        RecommendProductPriceUiData.PlaceType.BH(
                                            type = "12\uc2dc\uac04",
                                            typeAvailable = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                                priceText = "888,888",
                                                discountPrice = "333,333",
                                                originDate = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778"
                                            ),
                                            typeUnavailable = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                                priceText = "888,888",
                                                discountPrice = "333,333",
                                                originDate = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778"
                                            ),
                                        ),
                                ),
                            )
                        ),
                        ComponentUiData.RecommendationProductTab.RecommendProductUiDataWrapper(
                            index = AnyValue(3),
                            uiData = RecommendProductUiData(
                                image = RecommendProductImageUiData(
                                    imageUrl = "",
                                    location = "\ub0b4 \uc704\uce58\uc5d0\uc11c 2.5km"
                                ),
                                title = RecommendProductTitleUiData(
                                    productTitle = "\uc601\ub4f1\ud3ec H-AVENUE",
                                    starRating = "9.6",
                                    ratingCount = "(452)",
                                    region = "\uc11c\uc6b8 \uc601\ub4f1\ud3ec"
                                ),
                                price = RecommendProductPriceUiData(
                                    RecommendProductPriceUiData.PlaceType.NonBH(
                                        price = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                            discountPrice = "333,333",
                                            priceText = "888,888",
                                            originDate = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778"
                                        )
                                    )
                                )
                            )
                        )
                    )
                }
            )
        }

    /**
     * Builds a RecommendListUiData that matches lambda3 field for field. It has the same four
     * Expandable tabs with index 0 selected, showPlaceType starts at true, and products are
     * assigned afterwards through also. Because this is a separate lambda with its own literal
     * data, a change to the tabs or the flow in lambda3 does not reach this one; the two copies
     * have to be kept equal by hand. Like lambda3, it creates new flow and list instances every
     * time it runs.
     */
    val lambda4: @Composable () -> Unit =
        {
            RecommendList(
                uiData = RecommendListUiData(
                    selectedTabIndex = 0,
                    tabs = persistentListOf(
                        RecommendListUiData.RecommendTabUiData(
                            tab = TabItem.Expandable(title = "\ud638\ud154\u00b7\ub9ac\uc870\ud2b8"), null, null, null
                        ),
                        RecommendListUiData.RecommendTabUiData(
                            tab = TabItem.Expandable(title = "\ud39c\uc158\u00b7\ud480\ube4c\ub77c"), null, null, null
                        ),
                        RecommendListUiData.RecommendTabUiData(
                            tab = TabItem.Expandable(title = "\ud648&\ube4c\ub77c"), null, null, null
                        ),
                        RecommendListUiData.RecommendTabUiData(
                            tab = TabItem.Expandable(title = "\ubaa8\ud154"), null, null, null
                        ),
                    ),
                    showPlaceType = MutableStateFlow(true)
                ).also {

                // Assigns the same four products as lambda3, in the same order and with indexes 0
                // to 3. Both lambdas therefore render the NonBH and BH price forms, each once with
                // originDate null and once with it set. Inside PriceInfo the arguments are named,
                // so the different order used for NonBH (discountPrice before priceText) and BH
                // (priceText before discountPrice) does not change which value lands in which
                // field. A positional rewrite would swap the two prices in one of the forms. As in
                // lambda3, the assignment runs inside also before RecommendList is called, so the
                // product list is present on first use rather than appearing later.
                it.recommendProducts = persistentListOf(
                    ComponentUiData.RecommendationProductTab.RecommendProductUiDataWrapper(
                        index = AnyValue(0),
                        uiData = RecommendProductUiData(
                            image = RecommendProductImageUiData(
                                imageUrl = "",
                                location = "\ub0b4 \uc704\uce58\uc5d0\uc11c 2.5km"
                            ),
                            title = RecommendProductTitleUiData(
                                productTitle = "\uc601\ub4f1\ud3ec H-AVENUE",
                                starRating = "9.6",
                                ratingCount = "(452)",
                                region = "\uc11c\uc6b8 \uc601\ub4f1\ud3ec"
                            ),
                            price = RecommendProductPriceUiData(
                                RecommendProductPriceUiData.PlaceType.NonBH(
                                    price = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                        discountPrice = "333,333",
                                        priceText = "888,888",
                                        originDate = null
                                    )
                                )
                            )
                        )
                    ),
                    ComponentUiData.RecommendationProductTab.RecommendProductUiDataWrapper(
                        index = AnyValue(1),
                        uiData = RecommendProductUiData(
                            image = RecommendProductImageUiData(
                                imageUrl = "",
                                location = "\ub0b4 \uc704\uce58\uc5d0\uc11c 2.5km"
                            ),
                            title = RecommendProductTitleUiData(
                                productTitle = "\uc601\ub4f1\ud3ec H-AVENUE",
                                starRating = "9.6",
                                ratingCount = "(452)",
                                region = "\uc11c\uc6b8 \uc601\ub4f1\ud3ec"
                            ),
                            price = RecommendProductPriceUiData(
                                RecommendProductPriceUiData.PlaceType.BH(
                                    type = "12\uc2dc\uac04",
                                    typeAvailable = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                        priceText = "888,888",
                                        discountPrice = "333,333",
                                        originDate = null
                                    ),
                                    typeUnavailable = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                        priceText = "888,888",
                                        discountPrice = "333,333",
                                        originDate = null,
                                    ),
                                )
                            )
                        )
                    ),
                    ComponentUiData.RecommendationProductTab.RecommendProductUiDataWrapper(
                        index = AnyValue(2),
                        uiData = RecommendProductUiData(
                            image = RecommendProductImageUiData(
                                imageUrl = "",
                                location = "\ub0b4 \uc704\uce58\uc5d0\uc11c 2.5km"
                            ),
                            title = RecommendProductTitleUiData(
                                productTitle = "\uc601\ub4f1\ud3ec H-AVENUE",
                                starRating = "9.6",
                                ratingCount = "(452)",
                                region = "\uc11c\uc6b8 \uc601\ub4f1\ud3ec"
                            ),
                            price = RecommendProductPriceUiData(
                                    RecommendProductPriceUiData.PlaceType.BH(
                                        type = "12\uc2dc\uac04",
                                        typeAvailable = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                            priceText = "888,888",
                                            discountPrice = "333,333",
                                            originDate = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778"
                                        ),
                                        typeUnavailable = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                            priceText = "888,888",
                                            discountPrice = "333,333",
                                            originDate = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778"
                                        ),
                                    ),
                            ),
                        )
                    ),
                    ComponentUiData.RecommendationProductTab.RecommendProductUiDataWrapper(
                        index = AnyValue(3),
                        uiData = RecommendProductUiData(
                            image = RecommendProductImageUiData(
                                imageUrl = "",
                                location = "\ub0b4 \uc704\uce58\uc5d0\uc11c 2.5km"
                            ),
                            title = RecommendProductTitleUiData(
                                productTitle = "\uc601\ub4f1\ud3ec H-AVENUE",
                                starRating = "9.6",
                                ratingCount = "(452)",
                                region = "\uc11c\uc6b8 \uc601\ub4f1\ud3ec"
                            ),
                            price = RecommendProductPriceUiData(
                                RecommendProductPriceUiData.PlaceType.NonBH(
                                    price = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                        discountPrice = "333,333",
                                        priceText = "888,888",
                                        originDate = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778"
                                    )
                                )
                            )
                        )
                    )
                )
            })
        }
}
