package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Composable

/**
 * Price-only cases covering BH and NonBH, null originPrice, very long stayPrice strings and
 * stayDate present; prices are preformatted strings, not numbers.
 */
object RecommendProductPriceComposableSingletons {
  /**
   * In the BH price block originPrice is null while rentPrice keeps one, so only one of the two
   * rows has an original price.
   */
  internal val lambda_1: @Composable () -> Unit =
      {
          RecommendProductPrice(
            data =
              RecommendProductPriceUiData(
                place = RecommendProductPriceUiData.PlaceType.BH(
                    rentTime = "12시간",
                    price = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        stayPrice = "333,333",
                        originPrice = null,
                        stayDate = null,
                      ),
                    rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        stayPrice = "333,333",
                        originPrice = "888,888",
                        stayDate = null,
                      ),
                  ),
              ),
          )
      }

  /**
   * Like lambda_1 but stayPrice has four comma groups (15 characters) in both blocks, to exercise
   * width with long prices.
   */
  internal val lambda_2: @Composable () -> Unit =
      {
          RecommendProductPrice(
            data =
              RecommendProductPriceUiData(
                place = RecommendProductPriceUiData.PlaceType.BH(
                    rentTime = "12시간",
                    price = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        stayPrice = "333,333,333,333",
                        originPrice = null,
                        stayDate = null,
                      ),
                    rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        stayPrice = "333,333,333,333",
                        originPrice = "888,888",
                        stayDate = null,
                      ),
                  ),
              ),
          )
      }

  /**
   * Baseline NonBH: one PriceInfo with both stay and original prices and no stayDate.
   */
  internal val lambda_3: @Composable () -> Unit =
      {
          RecommendProductPrice(
            data =
              RecommendProductPriceUiData(
                place = RecommendProductPriceUiData.PlaceType.NonBH(
                    price = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        stayPrice = "333,333",
                        originPrice = "888,888",
                        stayDate = null,
                      ),
                  ),
              ),
          )
      }

  /**
   * NonBH with a six-group stayPrice (23 characters), longer than the BH long case, against a
   * short originPrice.
   */
  internal val lambda_4: @Composable () -> Unit =
      {
          RecommendProductPrice(
            data =
              RecommendProductPriceUiData(
                place = RecommendProductPriceUiData.PlaceType.NonBH(
                    price = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        stayPrice = "333,333,333,333,333,333",
                        originPrice = "888,888",
                        stayDate = null,
                      ),
                  ),
              ),
          )
      }

  /**
   * BH with stayDate on both blocks, matching the price data of the full-card lambda_3.
   */
  internal val lambda_5: @Composable () -> Unit =
      {
          RecommendProductPrice(
            data =
              RecommendProductPriceUiData(
                place = RecommendProductPriceUiData.PlaceType.BH(
                    rentTime = "12시간",
                    price = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        stayPrice = "333,333",
                        originPrice = "888,888",
                        stayDate = "다른 날짜 확인",
                      ),
                    rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        stayPrice = "333,333",
                        originPrice = "888,888",
                        stayDate = "다른 날짜 확인",
                      ),
                  ),
              ),
          )
      }

  /**
   * NonBH with stayDate, matching the full-card lambda_4.
   */
  internal val lambda_6: @Composable () -> Unit =
      {
          RecommendProductPrice(
            data =
              RecommendProductPriceUiData(
                place = RecommendProductPriceUiData.PlaceType.NonBH(
                    price = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        stayPrice = "333,333",
                        originPrice = "888,888",
                        stayDate = "다른 날짜 확인",
                      ),
                  ),
              ),
          )
      }
}
