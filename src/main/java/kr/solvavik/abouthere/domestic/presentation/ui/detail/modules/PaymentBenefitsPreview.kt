/*
 * Renders two PaymentBenefits modules one above the other in a Column spaced 10dp apart, so a
 * one-entry list and a five-entry list can be compared in a single preview. Both lists share the
 * same three message lines. Both modules pass their onExpanded value into one remembered state
 * variable.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

/**
 * The 500dp height leaves room for both stacked modules in the preview frame.
 */
@Preview(heightDp = 500)
@Composable
private fun PaymentBenefitsPreview() {

    // Every Benefits entry below reuses this one list, so editing a line here changes every row of
    // both modules.
    val message1 = persistentListOf(
        AnnotatedString("3만원 이상, 10% 최대 1만원 할인 (오전10시, 일400명)"),
        AnnotatedString("2만원 이상, 2천원 할인 (오후 4시, 일700명)"),
        AnnotatedString("+생애 첫결제 시, 5천원 캐시백")
    )

    // This single-entry list goes to the first module, which is given previewCount = 1.
    val benefits1 = persistentListOf(
        PlaceDetailUiData.PaymentBenefits.Benefits(
            title = "토스페이",
            message = message1
        )
    )

    // These are five entries with different titles but identical messages; they are passed to the
    // second module together with previewCount = 5.
    val benefits = persistentListOf(
        PlaceDetailUiData.PaymentBenefits.Benefits(
            title = "토스페이",
            message = message1
        ),
        PlaceDetailUiData.PaymentBenefits.Benefits(
            title = "카카오페이",
            message = message1
        ),
        PlaceDetailUiData.PaymentBenefits.Benefits(
            title = "신용/체크카드",
            message = message1
        ),
        PlaceDetailUiData.PaymentBenefits.Benefits(
            title = "네이버페이",
            message = message1
        ),
        PlaceDetailUiData.PaymentBenefits.Benefits(
            title = "KB페이",
            message = message1
        )
    )

    // The value is kept across recompositions by remember. Both callbacks write to it, so it holds
    // whichever onExpanded value arrived last.
    var expandCount by remember {
        mutableStateOf(0)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        PaymentBenefits(
            data = PlaceDetailUiData.PaymentBenefits(
                title = "결제 혜택",
                previewCount = 1,
                previewText = "혜택 1개 더보기",
                benefits = benefits1,
                abTestType = "A",
            ),
            onExpanded = {
                expandCount = it
            }
        )

        // previewText is passed as a fixed string here; nothing in this preview computes it from
        // the size of benefits or from previewCount.
        PaymentBenefits(
            data = PlaceDetailUiData.PaymentBenefits(
                title = "결제 혜택",
                previewCount = 5,
                previewText = "혜택 3개 더보기",
                benefits = benefits,
                abTestType = "A",
            ),
            onExpanded = {
                expandCount = it
            }
        )
    }
}
