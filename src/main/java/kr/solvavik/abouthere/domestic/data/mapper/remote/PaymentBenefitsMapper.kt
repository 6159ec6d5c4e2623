/*
 * Maps the remote payment benefits response to its domain DTO, copying title and count and
 * rebuilding the links and benefit entries as nested domain types.
 */
package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.domestic.data.model.remote.PaymentBenefitsResponseData
import kr.solvavik.abouthere.domestic.domain.model.PaymentBenefitsDto

object PaymentBenefitsMapper {

    fun toDomain(
        responseData: PaymentBenefitsResponseData
    ): PaymentBenefitsDto {

        // If links, self or href is missing, the self href becomes an empty string; benefits map
        // one to one in their original order.
        return PaymentBenefitsDto(
            title = responseData.title,
            count = responseData.count,
            links = PaymentBenefitsDto.Links(
                self = PaymentBenefitsDto.Self(
                    href = responseData.links?.self?.href ?: ""
                )
            ),
            benefits = responseData.benefits.map { benefits ->
                PaymentBenefitsDto.Benefits(
                    id = benefits.id,
                    name = benefits.name,
                    icon = benefits.icon,
                    contents = benefits.contents
                )
            }
        )
    }
}
