package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Composable

/**
 * Price-only cases covering BH and NonBH, null originalPrice, very long price strings and
 * soldOutText present; prices are preformatted strings, not numbers.
 */
object RecommendProductPriceComposableSingletons {
  /**
   * In the BH price block originalPrice is null while rentPrice keeps one, so only one of the two
   * rows has an original price.
   */
  internal val lambda_1: @Composable () -> Unit =
      {
          RecommendProductPrice(
            uiData =
              RecommendProductPriceUiData(
                placeType = RecommendProductPriceUiData.PlaceType.BH(
                    rentTime = "12시간",
                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        price = "333,333",
                        originalPrice = null,
                        soldOutText = null,
                      ),
                    rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        price = "333,333",
                        originalPrice = "888,888",
                        soldOutText = null,
                      ),
                  ),
              ),
          )
      }

  /**
   * Like lambda_1 but price has four comma groups (15 characters) in both blocks, to exercise
   * width with long prices.
   */
  internal val lambda_2: @Composable () -> Unit =
      {
          RecommendProductPrice(
            uiData =
              RecommendProductPriceUiData(
                placeType = RecommendProductPriceUiData.PlaceType.BH(
                    rentTime = "12시간",
                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        price = "333,333,333,333",
                        originalPrice = null,
                        soldOutText = null,
                      ),
                    rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        price = "333,333,333,333",
                        originalPrice = "888,888",
                        soldOutText = null,
                      ),
                  ),
              ),
          )
      }

  /**
   * Baseline NonBH: one PriceInfo with both stay and original prices and no soldOutText.
   */
  internal val lambda_3: @Composable () -> Unit =
      {
          RecommendProductPrice(
            uiData =
              RecommendProductPriceUiData(
                placeType = RecommendProductPriceUiData.PlaceType.NonBH(
                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        price = "333,333",
                        originalPrice = "888,888",
                        soldOutText = null,
                      ),
                  ),
              ),
          )
      }

  /**
   * NonBH with a six-group price (23 characters), longer than the BH long case, against a
   * short originalPrice.
   */
  internal val lambda_4: @Composable () -> Unit =
      {
          RecommendProductPrice(
            uiData =
              RecommendProductPriceUiData(
                placeType = RecommendProductPriceUiData.PlaceType.NonBH(
                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        price = "333,333,333,333,333,333",
                        originalPrice = "888,888",
                        soldOutText = null,
                      ),
                  ),
              ),
          )
      }

  /**
   * BH with soldOutText on both blocks, matching the price data of the full-card lambda_3.
   */
  internal val lambda_5: @Composable () -> Unit =
      {
          RecommendProductPrice(
            uiData =
              RecommendProductPriceUiData(
                placeType = RecommendProductPriceUiData.PlaceType.BH(
                    rentTime = "12시간",
                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        price = "333,333",
                        originalPrice = "888,888",
                        soldOutText = "다른 날짜 확인",
                      ),
                    rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        price = "333,333",
                        originalPrice = "888,888",
                        soldOutText = "다른 날짜 확인",
                      ),
                  ),
              ),
          )
      }

  /**
   * NonBH with soldOutText, matching the full-card lambda_4.
   */
  internal val lambda_6: @Composable () -> Unit =
      {
          RecommendProductPrice(
            uiData =
              RecommendProductPriceUiData(
                placeType = RecommendProductPriceUiData.PlaceType.NonBH(
                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        price = "333,333",
                        originalPrice = "888,888",
                        soldOutText = "다른 날짜 확인",
                      ),
                  ),
              ),
          )
      }
}
