/*
 * Shows a list of payment benefits inside a bottom sheet that has a handlebar.
 * PaymentBenefitBottomSheet draws a fixed heading and then a LazyColumn with one Benefits entry
 * for each element of uiData.benefits. Benefits draws a row with a tag and the benefit's name,
 * followed by each content string in its own shaded box. Whether the sheet is shown is controlled
 * by the YDSBottomSheetState passed in, and closing it is reported through onDismiss. The two
 * previews build sample data inline: one shows a long list that scrolls, the other a single entry.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.common.yds.components.bottomsheet.GCHandlebarBottomSheet
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd100
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.ntm98
import kr.solvavik.abouthere.common.yds.foundation.r500
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

/**
 * When uiData is null, the sheet still opens and shows the heading above an empty list.
 */
@Composable
fun PaymentBenefitBottomSheet(
    state: YDSBottomSheetState,
    uiData: PlaceDetailUiData.PaymentBenefits? = null,
    onDismiss : () -> Unit = {}
) = GCHandlebarBottomSheet(
    state = state,
    onDismiss = onDismiss,
    contentsArea = {

        Text(
            text = stringResource(id = kr.solvavik.abouthere.common.ui.R.string.payment_benefit),
            modifier = Modifier
                .padding(start = 20.dp, top = 13.dp, bottom = 13.dp, end = 25.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            color = nd80,
            fontSize = 18.dpToSp(),
            style = GCTheme.typography.font_b,
        )

        LazyColumn(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .navigationBarsPadding(),
            contentPadding = PaddingValues(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each benefit becomes a separate lazy item, so the 12.dp spacedBy gap falls between
            // benefits. No key is given, so items are tracked by their position in the list.
            uiData?.benefits?.forEach {
                item {
                    Benefits(it)
                }
            }
        }

    }
)

@Composable
fun Benefits(uiData: PlaceDetailUiData.PaymentBenefits.Benefits? = null) {

    // A null entry returns before anything is composed.
    uiData ?: return

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row has a fixed height of 30.dp, and its content is centred vertically, so the tag
        // and the name line up on one baseline band.
        Row(
            modifier = Modifier
                .height(30.dp)
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {


            // The tag sits on a translucent rounded background behind r500 text. The padding comes
            // after the background, so the background grows to include that padding.
            Text(
                text = stringResource(id = kr.solvavik.abouthere.common.ui.R.string.building_payment_benefit_tag),
                modifier = Modifier
                    .background(
                        color = Color(0x33F45858),
                        shape = RoundedCornerShape(
                            9.dp
                        )
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color = r500,
                fontSize = 12.dpToSp(),
                style = GCTheme.typography.font_b
            )

            // A null name becomes an empty string, so the tag is still shown on its own.
            Text(
                text = uiData.name ?: "",
                modifier = Modifier.padding(start = 4.dp),
                color = nd100,
                fontSize = 14.dpToSp(),
                style = GCTheme.typography.font_b
            )

        }

        // Modifier order matters here. The outer 20.dp horizontal padding is applied before the
        // background, which keeps the shaded box away from the screen edges. The padding after the
        // background keeps the text 14.dp and 8.dp inside the box.
        uiData.contents.forEachIndexed { index, s ->

            Text(
                text = s,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(color = ntm98, shape = RoundedCornerShape(5.dp))
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                color = nd80,
                fontSize = 13.dpToSp(),
                style = GCTheme.typography.font_r,
            )

            // Spacing only between contents, not after the last one
            if (index < uiData.contents.size - 1) {
                // With three contents, size - 1 is 2, so index 0 and index 1 each get a spacer and
                // index 2 does not. That gives two 6.dp gaps in total.
                Spacer(modifier = Modifier.height(6.dp))
            }
        }

    }

}


/**
 * The preview starts with two sample benefits and adds ten more, for twelve in total. That is
 * enough to make the list scroll inside the sheet.
 */
@Preview(showBackground = true)
@Composable
fun PaymentBenefitBottomSheetPreview() {
    GCTheme {
        PaymentBenefitBottomSheet(
            state = YDSBottomSheetState(isShow = true),
            uiData = PlaceDetailUiData.PaymentBenefits(
                title = "카드사 할인/ 무이자 행사",
                benefits = mutableListOf(
                    PlaceDetailUiData.PaymentBenefits.Benefits(
                        name = "KB국민",
                        contents = persistentListOf(AnnotatedString("KB해피포인트 현장에서 적립(0.3~3%)"))
                    ),
                    PlaceDetailUiData.PaymentBenefits.Benefits(
                        name = "신한",
                        contents = persistentListOf(
                            AnnotatedString("갤럽스 월대금 1포인트 = 1원 사용"),
                            AnnotatedString("베스트샵 4개월 할부"),
                            AnnotatedString("갤향뢰가 2개월 할부")
                        )
                    )

                ).apply {
                    (1..10).forEach {
                        // add works here because the list was created with mutableListOf. It is
                        // turned into a persistent list only after all entries are added.
                        add(
                            PlaceDetailUiData.PaymentBenefits.Benefits(
                                name = "KB국민",
                                contents = persistentListOf(AnnotatedString("KB해피포인트 현장에서 적립(0.3~3%)"))
                            )
                        )
                    }
                }.toPersistentList()
            )
        )
    }
}


@Preview(showBackground = true)
@Composable
fun BenefitsPreview() {
    GCTheme {
        // The name is passed by position as the first argument, and contents is passed by name.
        Benefits(
            uiData = PlaceDetailUiData.PaymentBenefits.Benefits(
                "KB국민",
                contents = persistentListOf(AnnotatedString("KB해피포인트 현장에서 적립(0.3~3%)"))
            )
        )
    }
}
