/*
 * Builds a fixed-width product card from one RecommendProductUiData. RecommendProduct splits the
 * data into image, title and price parts and passes each part to its own composable.
 * RecommendProductSlot places those parts in a column, and a single click handler covers the whole
 * card. The previews render the card under GCTheme with the BH and NonBH place types, with and
 * without sold-out text.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.R
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

/**
 * The caller's modifier comes before width(160.dp), so a size the caller sets constrains the card
 * before the fixed width does. With the default empty onProductClick the card stays clickable but
 * does nothing. The lambda calls onProductClick only when a click happens, so it uses the handler
 * from the latest composition.
 */
@Composable
fun RecommendProduct(
    modifier: Modifier = Modifier,
    uiData: RecommendProductUiData,
    onProductClick: () -> Unit = {},
) {
    // Each area lambda reads only its own slice of uiData: imageUiData, titleUiData or
    // priceUiData. The slot therefore needs no knowledge of the data types, and a part can change
    // without touching the layout.
    RecommendProductSlot(
        modifier = modifier
            .width(160.dp)
            .clickableInterval(
                onClick = { onProductClick() }
            ),
        imageArea = {
            RecommendProductImage(
                uiData = uiData.imageUiData,
            )
        },
        titleArea = {
            RecommendProductTitle(
                uiData = uiData.titleUiData,
            )
        },
        priceArea = {
            RecommendProductPrice(
                uiData = uiData.priceUiData,
            )
        },
    )
}

/**
 * The slot owns only the layout, meaning the order and the spacing, and the three lambdas fill it.
 * They are ColumnScope receivers, so each area can use column-scoped modifiers such as alignment
 * within this column.
 */
@Composable
private fun RecommendProductSlot(
    modifier: Modifier = Modifier,
    imageArea: @Composable ColumnScope.() -> Unit,
    titleArea: @Composable ColumnScope.() -> Unit,
    priceArea: @Composable ColumnScope.() -> Unit,
) {
    // spacedBy(8.dp) adds space only between neighbouring children and not at the edges. With
    // three areas the card gets two 8dp gaps, 16dp in all, plus the heights of the three parts.
    // The modifier carrying the width and the click goes on this column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Image
        imageArea()

        // Title
        titleArea()

        // Price
        priceArea()
    }
}

// region Preview
@Preview(showBackground = true)
@Composable
fun RecommendProductPreview() {
    // Every preview wraps the card in GCTheme, so it is drawn under that theme rather than bare
    // defaults.
    GCTheme {
        // This is the baseline case: a BH place type with both rentPrice and stayPrice filled,
        // soldOutText null in both, and a null locationLabel and address.
        RecommendProduct(
            uiData = RecommendProductUiData(
                imageUiData = RecommendProductImageUiData(
                    firstImage = "https://dummyimage.com/200x200/000/fff",
                    locationLabel = null
                ),
                titleUiData = RecommendProductTitleUiData(
                    name = "[독점특가] 샘플호텔",
                    rateString = "4.87",
                    reviewCount = "(452)",
                    address = null,
                ),
                priceUiData = RecommendProductPriceUiData(
                    placeType = RecommendProductPriceUiData.PlaceType.BH(rentTime = "4시간", rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(price = "148,000원~", originalPrice = "248,00", soldOutText = null), stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(price = "148,000원~", originalPrice = "248,00", soldOutText = null)),
                ),
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun RecommendProductSoldOutPreview() {
    // Same data as the default preview with only soldOutText set, so the two previews
    // differ in the sold-out price state alone.
    GCTheme {
        // The sold-out text is set on both rentPrice and stayPrice, so neither BH PriceInfo is
        // left in the normal price state.
        RecommendProduct(
            uiData = RecommendProductUiData(
                imageUiData = RecommendProductImageUiData(
                    firstImage = "https://dummyimage.com/200x200/000/fff",
                    locationLabel = null
                ),
                titleUiData = RecommendProductTitleUiData(
                    name = "[독점특가] 샘플호텔",
                    rateString = "4.87",
                    reviewCount = "(452)",
                    address = null,
                ),
                priceUiData = RecommendProductPriceUiData(
                    placeType = RecommendProductPriceUiData.PlaceType.BH(rentTime = "4시간", rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(price = "148,000원~", originalPrice = "248,00", soldOutText = "예약마감"), stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(price = "148,000원~", originalPrice = "248,00", soldOutText = "예약마감")),
                ),
            ),
        )
    }
}

/**
 * Uses a null image and the non-motel (NonBH) price with a location label, covering the price variant and the
 * missing-image path together.
 */
@Preview(showBackground = true)
@Composable
fun RecommendProductNotMotelPreview() {
    GCTheme {
        // The address stays null here as in every preview, so none of them renders a non-null
        // address.
        RecommendProduct(
            uiData = RecommendProductUiData(
                imageUiData = RecommendProductImageUiData(
                    firstImage = null,
                    locationLabel = "WORLD CUP CONSOLATION"
                ),
                titleUiData = RecommendProductTitleUiData(
                    name = "[샘플항공]도쿄-후쿠오카 구간 직항",
                    rateString = "JC96",
                    reviewCount = "(452)",
                    address = null,
                ),
                priceUiData = RecommendProductPriceUiData(
                    placeType = RecommendProductPriceUiData.PlaceType.NonBH(stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(price = "148,000원~", originalPrice = "248,00", soldOutText = null)),
                ),
            ),
        )
    }
}

/**
 * Combines the sold-out flag with the non-motel (NonBH) price and null image, the fourth pairing of
 * the two flags.
 */
@Preview(showBackground = true)
@Composable
fun RecommendProductSoldOutNotMotelPreview() {
    GCTheme {
        // NonBH takes only stayPrice, with no rentTime or rentPrice, so exactly one PriceInfo
        // carries the sold-out text in this case.
        RecommendProduct(
            uiData = RecommendProductUiData(
                imageUiData = RecommendProductImageUiData(
                    firstImage = null,
                    locationLabel = "WORLD CUP CONSOLATION"
                ),
                titleUiData = RecommendProductTitleUiData(
                    name = "[샘플항공]도쿄-후쿠오카 구간 직항",
                    rateString = "JC96",
                    reviewCount = "(452)",
                    address = null,
                ),
                priceUiData = RecommendProductPriceUiData(
                    placeType = RecommendProductPriceUiData.PlaceType.NonBH(stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(price = "148,000원~", originalPrice = "248,00", soldOutText = "예약마감")),
                ),
            ),
        )
    }
}
// endregion
