package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Composable

/**
 * Title cases varying text length and the nullable rank, rankCount and stay fields; rankCount here
 * already includes its parentheses.
 */
object RecommendProductTitleComposableSingletons {
  internal val lambda_1: @Composable () -> Unit =
      {
          RecommendProductTitle(
            data =
              RecommendProductTitleUiData(
                title = "Sample Stay",
                rank = "9.6",
                rankCount = "(452)",
                stay = "서울 영등포",
              ),
          )
      }

  internal val lambda_2: @Composable () -> Unit =
      {
          RecommendProductTitle(
            data =
              RecommendProductTitleUiData(
                title = "Sample Stay",
                rank = "9.6",
                rankCount = "(452)",
                stay = null,
              ),
          )
      }

  /**
   * Long title and stay joined with spaces, so the text can wrap at word breaks; the stay string
   * ends in a trailing space.
   */
  internal val lambda_3: @Composable () -> Unit =
      {
          RecommendProductTitle(
            data =
              RecommendProductTitleUiData(
                title = "Sample Stay Sample Stay Sample Stay Sample Stay " +
                      "Sample Stay",
                rank = "9.6",
                rankCount = "(452)",
                stay = "서울 영등포 서울 영등포 서울 영등포 서울 영등포 서울 영등포 " +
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
            data =
              RecommendProductTitleUiData(
                title = "Sample Stay" + "Sample Stay" + "Sample Stay" + "Sample Stay" + "Sample Stay",
                rank = "9.6",
                rankCount = "(452)",
                stay = "서울 영등포",
              ),
          )
      }

  /**
   * rank present but rankCount null.
   */
  internal val lambda_5: @Composable () -> Unit =
      {
          RecommendProductTitle(
            data =
              RecommendProductTitleUiData(
                title = "Sample Stay",
                rank = "9.6",
                rankCount = null,
                stay = "서울 영등포",
              ),
          )
      }

  /**
   * Only title given; rank, rankCount and stay are all null.
   */
  internal val lambda_6: @Composable () -> Unit =
      {
          RecommendProductTitle(
            data =
              RecommendProductTitleUiData(
                title = "Sample Stay",
                rank = null,
                rankCount = null,
                stay = null,
              ),
          )
      }

  /**
   * Empty title with every optional field null, the minimal input.
   */
  internal val lambda_7: @Composable () -> Unit =
      {
          RecommendProductTitle(
            data =
              RecommendProductTitleUiData(
                title = "",
                rank = null,
                rankCount = null,
                stay = null,
              ),
          )
      }
}
