package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Composable

/**
 * Title cases varying text length and the nullable rateString, reviewCount and address fields; reviewCount here
 * already includes its parentheses.
 */
object RecommendProductTitleComposableSingletons {
  internal val lambda_1: @Composable () -> Unit =
      {
          RecommendProductTitle(
            uiData =
              RecommendProductTitleUiData(
                name = "Sample Stay",
                rateString = "9.6",
                reviewCount = "(452)",
                address = "서울 영등포",
              ),
          )
      }

  internal val lambda_2: @Composable () -> Unit =
      {
          RecommendProductTitle(
            uiData =
              RecommendProductTitleUiData(
                name = "Sample Stay",
                rateString = "9.6",
                reviewCount = "(452)",
                address = null,
              ),
          )
      }

  /**
   * Long name and address joined with spaces, so the text can wrap at word breaks; the address string
   * ends in a trailing space.
   */
  internal val lambda_3: @Composable () -> Unit =
      {
          RecommendProductTitle(
            uiData =
              RecommendProductTitleUiData(
                name = "Sample Stay Sample Stay Sample Stay Sample Stay " +
                      "Sample Stay",
                rateString = "9.6",
                reviewCount = "(452)",
                address = "서울 영등포 서울 영등포 서울 영등포 서울 영등포 서울 영등포 " +
                      "서울 영등포 서울 영등포 서울 영등포 서울 영등포 ",
              ),
          )
      }

  /**
   * Title joined with no separator, yielding one 55-character token with no spaces, unlike
   * lambda_3.
   */
  internal val lambda_4: @Composable () -> Unit =
      {
          RecommendProductTitle(
            uiData =
              RecommendProductTitleUiData(
                name = "Sample Stay" + "Sample Stay" + "Sample Stay" + "Sample Stay" + "Sample Stay",
                rateString = "9.6",
                reviewCount = "(452)",
                address = "서울 영등포",
              ),
          )
      }

  /**
   * rateString present but reviewCount null.
   */
  internal val lambda_5: @Composable () -> Unit =
      {
          RecommendProductTitle(
            uiData =
              RecommendProductTitleUiData(
                name = "Sample Stay",
                rateString = "9.6",
                reviewCount = null,
                address = "서울 영등포",
              ),
          )
      }

  /**
   * Only name given; rateString, reviewCount and address are all null.
   */
  internal val lambda_6: @Composable () -> Unit =
      {
          RecommendProductTitle(
            uiData =
              RecommendProductTitleUiData(
                name = "Sample Stay",
                rateString = null,
                reviewCount = null,
                address = null,
              ),
          )
      }

  /**
   * Empty name with every optional field null, the minimal input.
   */
  internal val lambda_7: @Composable () -> Unit =
      {
          RecommendProductTitle(
            uiData =
              RecommendProductTitleUiData(
                name = "",
                rateString = null,
                reviewCount = null,
                address = null,
              ),
          )
      }
}
