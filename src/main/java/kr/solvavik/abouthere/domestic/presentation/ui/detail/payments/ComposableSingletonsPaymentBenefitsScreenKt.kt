/*
 * Holds two composable lambdas that build fixed sample data and pass it to the payment benefit UI.
 * One builds a bottom sheet state with rememberYDSBottomSheetState(true) and renders
 * PaymentBenefitBottomSheet with two brands. The other renders a single BenefitItem. Every policy
 * is an AnnotatedString inside persistentListOf, so the samples match the immutable list types
 * that PlaceDetailUiData.PaymentBenefits expects. The sheet title comes from stringResource, so
 * the first lambda must run inside a composition that can reach Android resources.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

/**
 * Both lambdas are vals on a singleton object, so each is created once and the same instance is
 * reused wherever it is referenced. The second brand repeats one policy three times to show how
 * several policies stack under a single brand, and the footer is a fixed short text.
 */
internal object ComposableSingletonsPaymentBenefitsScreenKt {

    // Sample payment benefit bottom sheet with two brands
    val lambda1: @Composable () -> Unit = {
        val state = rememberYDSBottomSheetState(true)
        PaymentBenefitBottomSheet(
            state = state,
            uiData = PlaceDetailUiData.PaymentBenefits(
                title = stringResource(R.string.payment_benefit),
                benefits = persistentListOf(
                    PlaceDetailUiData.PaymentBenefits.Benefits(
                        brand = "토스",
                        policies = persistentListOf(
                            AnnotatedString("숙소 - 7만원 이상, 5천원 할인 국민(일 390명), 우리(일 520명), 롯데(일 200명)"),
                        ),
                    ),
                    PlaceDetailUiData.PaymentBenefits.Benefits(
                        brand = "카카오페이",
                        policies = persistentListOf(
                            AnnotatedString("숙소 - 7만원 이상, 5천원 할인 국민(일 390명), 우리(일 520명), 롯데(일 200명)"),
                            AnnotatedString("숙소 - 7만원 이상, 5천원 할인 국민(일 390명), 우리(일 520명), 롯데(일 200명)"),
                            AnnotatedString("숙소 - 7만원 이상, 5천원 할인 국민(일 390명), 우리(일 520명), 롯데(일 200명)"),
                        ),
                    ),
                ),
                footer = "A",
            ),
        )
    }

    // Sample single benefit item
    val lambda2: @Composable () -> Unit = {
        BenefitItem(
            benefits = PlaceDetailUiData.PaymentBenefits.Benefits(
                brand = "카카오페이",
                policies = persistentListOf(
                    AnnotatedString("숙소 - 7만원 이상, 5천원 할인 국민(일 390명), 우리(일 520명), 롯데(일 200명)"),
                    AnnotatedString("숙소 - 7만원 이상, 5천원 할인 국민(일 390명), 우리(일 520명), 롯데(일 200명)"),
                    AnnotatedString("숙소 - 7만원 이상, 5천원 할인 국민(일 390명), 우리(일 520명), 롯데(일 200명)"),
                ),
            ),
        )
    }
}
