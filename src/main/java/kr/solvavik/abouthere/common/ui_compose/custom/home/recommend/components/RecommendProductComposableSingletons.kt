package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Composable

/**
 * Each lambda builds a full RecommendProductUiData from image, title and price parts; reviewCount is
 * passed as "452" without parentheses, unlike the title singletons, which pass "(452)".
 */
object RecommendProductComposableSingletons {
  /**
   * NonBH price with an original price and no soldOutText; every card here shares the same image and
   * title data so only the price variant differs between lambdas.
   */
  internal val lambda_1: @Composable () -> Unit =
      {
          RecommendProduct(
            uiData =
              RecommendProductUiData(
                imageUiData =
                  RecommendProductImageUiData(
                    firstImage = "",
                    locationLabel = "내 위치에서 2.5km",
                  ),
                titleUiData =
                  RecommendProductTitleUiData(
                    name = "Sample Stay",
                    rateString = "9.6",
                    reviewCount = "452",
                    address = "서울 영등포",
                  ),
                priceUiData =
                  RecommendProductPriceUiData(
                    placeType = RecommendProductPriceUiData.PlaceType.NonBH(
                        stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                            price = "333,333",
                            originalPrice = "888,888",
                            soldOutText = null,
                          ),
                      ),
                  ),
              ),
          )
      }

  /**
   * BH variant carrying rentTime plus two PriceInfo blocks, stayPrice and rentPrice, both with the
   * same 333,333 over 888,888 values and no soldOutText.
   */
  internal val lambda_2: @Composable () -> Unit =
      {
          RecommendProduct(
            uiData =
              RecommendProductUiData(
                imageUiData =
                  RecommendProductImageUiData(
                    firstImage = "",
                    locationLabel = "내 위치에서 2.5km",
                  ),
                titleUiData =
                  RecommendProductTitleUiData(
                    name = "Sample Stay",
                    rateString = "9.6",
                    reviewCount = "452",
                    address = "서울 영등포",
                  ),
                priceUiData =
                  RecommendProductPriceUiData(
                    placeType = RecommendProductPriceUiData.PlaceType.BH(
                        rentTime = "12시간",
                        stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                            price = "333,333",
                            originalPrice = "888,888",
                            soldOutText = null,
                          ),
                        rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                            price = "333,333",
                            originalPrice = "888,888",
                            soldOutText = null,
                          ),
                      ),
                  ),
              ),
          )
      }

  /**
   * Same BH layout as lambda_2 but with soldOutText set on both PriceInfo blocks, so the sold-out text
   * and prices can be seen together.
   */
  internal val lambda_3: @Composable () -> Unit =
      {
          RecommendProduct(
            uiData =
              RecommendProductUiData(
                imageUiData =
                  RecommendProductImageUiData(
                    firstImage = "",
                    locationLabel = "내 위치에서 2.5km",
                  ),
                titleUiData =
                  RecommendProductTitleUiData(
                    name = "Sample Stay",
                    rateString = "9.6",
                    reviewCount = "452",
                    address = "서울 영등포",
                  ),
                priceUiData =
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
              ),
          )
      }

  /**
   * NonBH counterpart of lambda_3: one PriceInfo with soldOutText set.
   */
  internal val lambda_4: @Composable () -> Unit =
      {
          RecommendProduct(
            uiData =
              RecommendProductUiData(
                imageUiData =
                  RecommendProductImageUiData(
                    firstImage = "",
                    locationLabel = "내 위치에서 2.5km",
                  ),
                titleUiData =
                  RecommendProductTitleUiData(
                    name = "Sample Stay",
                    rateString = "9.6",
                    reviewCount = "452",
                    address = "서울 영등포",
                  ),
                priceUiData =
                  RecommendProductPriceUiData(
                    placeType = RecommendProductPriceUiData.PlaceType.NonBH(
                        stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                            price = "333,333",
                            originalPrice = "888,888",
                            soldOutText = "다른 날짜 확인",
                          ),
                      ),
                  ),
              ),
          )
      }
}
