/*
 * Previews the payment-benefit module with one benefit group, marked by a single card name,
 * holding three lines.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Preview
@Composable
private fun PaymentBenefitSample() {
    // The first argument binds by position to the first parameter of PaymentBenefits. Each benefit
    // line is an AnnotatedString made from plain text, so it carries no styled spans.
    PaymentBenefit(
        uiData = PlaceDetailUiData.PaymentBenefits(
            "결제 혜택",
            benefits = persistentListOf(
                PlaceDetailUiData.PaymentBenefits.Benefits(
                    benefitCardItem = persistentListOf(
                        AnnotatedString("3만원 이상, 10% 최대 1만원 할인(오전10시, 일400명)"),
                        AnnotatedString("2만원  이상, 2천원 할인 (오후 4시, 일1,700명)"),
                        AnnotatedString("+생애 첫결제 시, 5천원 캐시백"),
                    ),
                    mark = "토스페이"
                )
            ),
            abTestType = "A"
        )
    )
}
