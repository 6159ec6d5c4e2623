/*
 * Builds the app's seller card Group from a response group item, copying most fields directly.
 */
package kr.solvavik.abouthere.base.mapper

import kr.solvavik.abouthere.base.model.external.data.sellercard.Group
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse

object SellerCardMapper {

    fun SellerCardsResponse.Item.Group.toGroup() = Group(
        title = title,
        detail = detail,
        sort = sort,
        type = Group.Type.getValueToType(type?.name),
        advertise = advertise,
        aroundMotel = aroundMotel,
        adScore = adScore,
        membershipGrade = membership?.name
    )

}
