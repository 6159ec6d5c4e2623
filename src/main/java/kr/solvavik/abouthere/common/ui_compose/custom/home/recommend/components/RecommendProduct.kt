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

@Composable
fun RecommendProduct(
    modifier: Modifier = Modifier,
    uiData: RecommendProductUiData,
    onProductClick: () -> Unit = {},
) {
    // Width is fixed at 160.dp here, after any caller modifier, so a caller's width on the same
    // chain is replaced by this constraint; image, title and price all lay out inside this column
    // width.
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
 * Slot layout that fixes only the order and spacing of the three areas; what each area draws is
 * decided by the caller, which keeps this layout reusable with other content.
 */
@Composable
private fun RecommendProductSlot(
    modifier: Modifier = Modifier,
    imageArea: @Composable ColumnScope.() -> Unit,
    titleArea: @Composable ColumnScope.() -> Unit,
    priceArea: @Composable ColumnScope.() -> Unit,
) {
    // spacedBy(8.dp) puts 8.dp only between children, not before the first or after the last, so
    // an area that emits nothing still leaves its gap to neighbours only.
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
    // Previews are wrapped in GCTheme so the child components resolve theme values as they would
    // in the app.
    GCTheme {
        RecommendProduct(
            uiData = RecommendProductUiData(
                imageUiData = RecommendProductImageUiData(
                    soldOut = false,
                    image = R.drawable.bg_641_568
                ),
                titleUiData = RecommendProductTitleUiData(
                    logo = null,
                    type = 0,
                    phrase = "[독점특가] 샘플호텔",
                    grade = "4.87",
                    iconResource = R.drawable.ic_splash_logo,
                ),
                priceUiData = RecommendProductPriceUiData(
                    originPrice = "248,00",
                    finalPrice = "148,000원~",
                ),
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun RecommendProductSoldOutPreview() {
    // Same data as the default preview with only soldOut flipped to true, so the two previews
    // differ in the sold-out image state alone.
    GCTheme {
        RecommendProduct(
            uiData = RecommendProductUiData(
                imageUiData = RecommendProductImageUiData(
                    soldOut = true,
                    image = R.drawable.bg_641_568
                ),
                titleUiData = RecommendProductTitleUiData(
                    logo = null,
                    type = 0,
                    phrase = "[독점특가] 샘플호텔",
                    grade = "4.87",
                    iconResource = R.drawable.ic_splash_logo,
                ),
                priceUiData = RecommendProductPriceUiData(
                    originPrice = "248,00",
                    finalPrice = "148,000원~",
                ),
            ),
        )
    }
}

/**
 * Uses image = null and TYPE_NOT_MOTEL with a logo, covering the title variant and the
 * missing-image path together.
 */
@Preview(showBackground = true)
@Composable
fun RecommendProductNotMotelPreview() {
    GCTheme {
        RecommendProduct(
            uiData = RecommendProductUiData(
                imageUiData = RecommendProductImageUiData(
                    soldOut = false,
                    image = null
                ),
                titleUiData = RecommendProductTitleUiData(
                    logo = "WORLD CUP CONSOLATION",
                    type = RecommendProductTitleUiData.TYPE_NOT_MOTEL,
                    phrase = "[샘플항공]도쿄-후쿠오카 구간 직항",
                    grade = "JC96",
                    iconResource = R.drawable.ic_splash_logo,
                ),
                priceUiData = RecommendProductPriceUiData(
                    originPrice = "248,00",
                    finalPrice = "148,000원~",
                ),
            ),
        )
    }
}

/**
 * Combines the sold-out flag with the TYPE_NOT_MOTEL title and null image, the fourth pairing of
 * the two flags.
 */
@Preview(showBackground = true)
@Composable
fun RecommendProductSoldOutNotMotelPreview() {
    GCTheme {
        RecommendProduct(
            uiData = RecommendProductUiData(
                imageUiData = RecommendProductImageUiData(
                    soldOut = true,
                    image = null
                ),
                titleUiData = RecommendProductTitleUiData(
                    logo = "WORLD CUP CONSOLATION",
                    type = RecommendProductTitleUiData.TYPE_NOT_MOTEL,
                    phrase = "[샘플항공]도쿄-후쿠오카 구간 직항",
                    grade = "JC96",
                    iconResource = R.drawable.ic_splash_logo,
                ),
                priceUiData = RecommendProductPriceUiData(
                    originPrice = "248,00",
                    finalPrice = "148,000원~",
                ),
            ),
        )
    }
}
// endregion
