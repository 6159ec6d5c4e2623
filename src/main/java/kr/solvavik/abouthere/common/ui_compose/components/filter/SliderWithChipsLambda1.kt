/*
 * Stacks two fixed price rows at the top, aligned to the start. The first row shows its subtitle
 * in the tertiary colour. The second shows a price range in the highlighted colour. The function
 * takes no parameters, so its output never changes.
 */
package kr.solvavik.abouthere.common.ui_compose.components.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kr.solvavik.abouthere.common.yds.foundation.contentHighlighted
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun SliderWithChipsLambda1(

) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        TitleAndSubTitle(title = "1박 가격", subTitle = "전체", subTitleColor = contentTertiary)


        TitleAndSubTitle(title = "1박 가격", subTitle = "150,000원 - 350,000원", subTitleColor = contentHighlighted)
    }
}
