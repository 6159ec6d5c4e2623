/*
 * Turns a click on a recommended seller card into one analytics event logged through the view
 * model's Firebase action. Card fields are flattened to strings. The clicked tab decides whether
 * stay prices fill the general item fields or whether rent and stay prices fill separate motel
 * fields. The view model also supplies the context for localized labels.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData

// GTM event 전송
internal class CreateRecommendGTMEventLambda(private val clickedTabItem: RecommendListUiData.RecommendTabUiData?,
                                            private val viewModel: HomeViewModel,
                                            private val recommendGTMEvent: HomeViewModel.RecommendGTMEvent,
                                            private val moduleId: Int?,
                                            private val component: Component): ((SellerCardsResponse.Item, Int) -> Unit) {
    /**
     * Every card field is read through safe calls, so a card with no place still logs an event
     * with null or fallback values.
     */
    override fun invoke(cardItem: SellerCardsResponse.Item, position: Int) {
        // The clicked tab's category decides which set of price fields gets values.
        val isMotel = clickedTabItem?.category == CategoryConst.MOTEL.categoryId

        // These helpers send each value to either the general fields or the motel rent and stay
        // fields, and the other set is sent as null.
        fun valueIfNotMotel(value: String?) = if (isMotel) null else value
        fun valueIfMotel(value: String?) = if (isMotel) value else null

        val roomId = cardItem.place?.meta?.id?.toString()

        // 추천 리스트에서 몇번째 순서인지
        val position = position.toString()

        val tabTitle: String? = clickedTabItem?.tabItem?.title

        val propertyID: String? = cardItem.place?.meta?.id?.toString()
        // Falls back to an empty string, so the name is never null even when the id is.
        val propertyName: String? = cardItem.place?.meta?.name ?: ""
        // The rate is sent only when the review allows showing it and its text is not blank.
        val value: String? = when {
            cardItem.place?.meta?.review?.isShowRate() == true -> cardItem.place?.meta?.review?.rate?.toString()?.takeIfNotBlank()
            else -> null
        }
        // A count of zero or less is sent as null, e.g. 0 reviews gives null and 12 gives "12".
        val valueCnt: String? = cardItem.place?.meta?.review?.count.let {
            if (it != null){
                if (it > 0) it.toString() else null
            } else {
                null
            }
        }

        val location: String? = cardItem.place?.meta?.address?.address
        // The strike price is sent only for a discounted stay and otherwise becomes "0", e.g. a
        // non-motel card without a discount logs "0", while a motel card logs null here.
        val prod_amount: String? =
                valueIfNotMotel(when {
                    cardItem.place?.room?.stay?.price?.isDiscountRate() == true -> {
                        cardItem.place?.room?.stay?.price?.strikePrice?.toString()
                    }
                    else -> null
                } ?: "0")
        // A missing discount price also becomes "0" rather than null for non-motel cards.
        val prod_price: String? = valueIfNotMotel(cardItem.place?.room?.stay?.price?.discountPrice?.toString() ?: "0")
        val prod_sale: String? = valueIfNotMotel(cardItem.place?.room?.stay?.soldOut?.text)

        // Rent fields follow the same discount and "0" fallback rules, but only for motel tabs.
        val prod_bh_amount: String? =
                valueIfMotel(when {
                    cardItem.place?.room?.rent?.price?.isDiscountRate() == true -> {
                        cardItem.place?.room?.rent?.price?.strikePrice?.toString()
                    }
                    else -> null
                } ?: "0")
        val prod_bh_price: String? = valueIfMotel(cardItem.place?.room?.rent?.price?.discountPrice?.toString() ?: "0")
        // The max use time is appended to the rent label only when it is above zero, e.g. 3 adds
        // the format string filled with 3, while 0 or null leaves the plain label.
        val prod_bh_name: String? = valueIfMotel(
                if (cardItem.place?.room?.rent?.placeMaxUseTime?.takeIf { it.toInt() > 0 } != null) {
                    val time = cardItem.place?.room?.rent?.placeMaxUseTime?.takeIf { it.toInt() > 0 }
                    viewModel.context.getString(R.string.motel_rent) + " " + viewModel.context.getString(R.string.main_recommend_bh_rental_time_format,time?.toInt() ?: 0)
                } else viewModel.context.getString(R.string.motel_rent)
        )
        val prod_bh_sale: String? = valueIfMotel(cardItem.place?.room?.rent?.soldOut?.text)

        // Motel stay values repeat the stay price logic above, but go into the stay-info fields.
        val prod_dh_amount: String? =
                valueIfMotel(when {
                    cardItem.place?.room?.stay?.price?.isDiscountRate() == true -> {
                        cardItem.place?.room?.stay?.price?.strikePrice?.toString()
                    }
                    else -> null
                } ?: "0")

        val prod_dh_price: String? = valueIfMotel(cardItem.place?.room?.stay?.price?.discountPrice?.toString() ?: "0")
        val prod_dh_name: String? = valueIfMotel(viewModel.context.getString(R.string.motel_stay))
        val prod_dh_sale: String? = valueIfMotel(cardItem.place?.room?.stay?.soldOut?.text)

        val moduleid: String? = moduleId?.toString()
        // The component id is always converted, so unlike the module id it is never null.
        val unitid: String? = component.id.toString()

        // Page, section, action, funnel and service are fixed strings, so only card, tab and id
        // values vary between clicks.
        viewModel.firebaseAction.logEvent(
                YH_AS.YH_AS_162(
                        title = "SampleApp",
                        page = "home",
                        section = "elite_recommend_sec",
                        action = "click",
                        funnel = "home",
                        service = "YG",
                        item = roomId,
                        itemType = "sellercard",
                        itemIndex = position,
                        tab = tabTitle,
                        parentId = propertyID,
                        parentName = propertyName,
                        itemRate = value,
                        itemReviewCount = valueCnt,
                        itemLocation = location,
                        itemStrikePrice = prod_amount,
                        itemPrice = prod_price,
                        itemStatus = prod_sale,
                        itemRentInfoStrikePrice = prod_bh_amount,
                        itemRentInfoPrice = prod_bh_price,
                        itemRentInfoScheduleInfo = prod_bh_name,
                        itemRentInfoStatus = prod_bh_sale,
                        itemStayInfoStrikePrice = prod_dh_amount,
                        itemStayInfoPrice = prod_dh_price,
                        itemStayInfoScheduleInfo = prod_dh_name,
                        itemStayInfoStatus = prod_dh_sale,
                        modulesId = moduleid,
                        componentsId = unitid
                )
        )
    }

}
