/*
 * Converts a PaymentBenefitsDto into the detail screen's PaymentBenefits UI model. Lists become
 * persistent lists, each benefit's HTML contents become annotated strings, and category and
 * isBlack come from the arguments, with an empty string and false as defaults.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.common.yds.extension.htmlToAnnotatedString
import kr.solvavik.abouthere.domestic.domain.model.PaymentBenefitsDto
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

/**
 * object: mapping custom function
 */
@StabilityInferred(parameters = 0)
object PaymentBenefitsMapper {
    /**
     * function : Presentation 모델로 변경 {@link PlaceDetailUiData.PaymentBenefits}
     */
    fun toPresentation(
        paymentBenefitsDto: PaymentBenefitsDto,
        category: String = "",
        isBlack: Boolean = false,
    ): PlaceDetailUiData.PaymentBenefits = with(paymentBenefitsDto) {
        // A missing links.self gives an empty href rather than null. Title, count and each
        // benefit's id, name and icon are copied unchanged. Contents entries are converted one by
        // one through htmlToAnnotatedString and keep their order.
        PlaceDetailUiData.PaymentBenefits(
            title = title,
            count = count,
            links = PlaceDetailUiData.PaymentBenefits.Links(
                self = PlaceDetailUiData.PaymentBenefits.Self(
                    href = links.self?.href ?: ""
                )
            ),
            benefits = benefits.map { benefit ->
                PlaceDetailUiData.PaymentBenefits.Benefits(
                    id = benefit.id,
                    name = benefit.name,
                    icon = benefit.icon,
                    contents = benefit.contents.map { it.htmlToAnnotatedString() }.toPersistentList(),
                )
            }.toPersistentList(),
            category = category,
            isBlack = isBlack,
        )
    }
}
