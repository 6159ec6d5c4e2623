package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Composable

/**
 * Each lambda builds a full RecommendProductUiData from image, title and price parts; rankCount is
 * passed as "452" without parentheses, unlike the title singletons, which pass "(452)".
 */
object RecommendProductComposableSingletons {
  /**
   * NonBH price with an original price and no stayDate; every card here shares the same image and
   * title data so only the price variant differs between lambdas.
   */
  internal val lambda_1: @Composable () -> Unit =
      {
          RecommendProduct(
            data =
              RecommendProductUiData(
                image =
                  RecommendProductImageUiData(
                    imageUrl = "",
                    distance = "내 위치에서 2.5km",
                  ),
                title =
                  RecommendProductTitleUiData(
                    title = "Sample Stay",
                    rank = "9.6",
                    rankCount = "452",
                    stay = "서울 영등포",
                  ),
                price =
                  RecommendProductPriceUiData(
                    place = RecommendProductPriceUiData.PlaceType.NonBH(
                        price = RecommendProductPriceUiData.PlaceType.PriceInfo(
                            stayPrice = "333,333",
                            originPrice = "888,888",
                            stayDate = null,
                          ),
                      ),
                  ),
              ),
          )
      }

  /**
   * BH variant carrying rentTime plus two PriceInfo blocks, price and rentPrice, both with the
   * same 333,333 over 888,888 values and no stayDate.
   */
  internal val lambda_2: @Composable () -> Unit =
      {
          RecommendProduct(
            data =
              RecommendProductUiData(
                image =
                  RecommendProductImageUiData(
                    imageUrl = "",
                    distance = "내 위치에서 2.5km",
                  ),
                title =
                  RecommendProductTitleUiData(
                    title = "Sample Stay",
                    rank = "9.6",
                    rankCount = "452",
                    stay = "서울 영등포",
                  ),
                price =
                  RecommendProductPriceUiData(
                    place = RecommendProductPriceUiData.PlaceType.BH(
                        rentTime = "12시간",
                        price = RecommendProductPriceUiData.PlaceType.PriceInfo(
                            stayPrice = "333,333",
                            originPrice = "888,888",
                            stayDate = null,
                          ),
                        rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                            stayPrice = "333,333",
                            originPrice = "888,888",
                            stayDate = null,
                          ),
                      ),
                  ),
              ),
          )
      }

  /**
   * Same BH layout as lambda_2 but with stayDate set on both PriceInfo blocks, so the date text
   * and prices can be seen together.
   */
  internal val lambda_3: @Composable () -> Unit =
      {
          RecommendProduct(
            data =
              RecommendProductUiData(
                image =
                  RecommendProductImageUiData(
                    imageUrl = "",
                    distance = "내 위치에서 2.5km",
                  ),
                title =
                  RecommendProductTitleUiData(
                    title = "Sample Stay",
                    rank = "9.6",
                    rankCount = "452",
                    stay = "서울 영등포",
                  ),
                price =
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
              ),
          )
      }

  /**
   * NonBH counterpart of lambda_3: one PriceInfo with stayDate set.
   */
  internal val lambda_4: @Composable () -> Unit =
      {
          RecommendProduct(
            data =
              RecommendProductUiData(
                image =
                  RecommendProductImageUiData(
                    imageUrl = "",
                    distance = "내 위치에서 2.5km",
                  ),
                title =
                  RecommendProductTitleUiData(
                    title = "Sample Stay",
                    rank = "9.6",
                    rankCount = "452",
                    stay = "서울 영등포",
                  ),
                price =
                  RecommendProductPriceUiData(
                    place = RecommendProductPriceUiData.PlaceType.NonBH(
                        price = RecommendProductPriceUiData.PlaceType.PriceInfo(
                            stayPrice = "333,333",
                            originPrice = "888,888",
                            stayDate = "다른 날짜 확인",
                          ),
                      ),
                  ),
              ),
          )
      }
}
