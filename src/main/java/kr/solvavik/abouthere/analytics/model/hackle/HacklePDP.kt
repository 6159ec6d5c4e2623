/*
 * Defines the detail-page events: the page view, coupon and voucher clicks, the voucher view, and
 * clicks on the item card, booking, payment benefit, calendar and discount info. Each subclass
 * passes its fixed key up through HacklePDP to HackleEvent, and in init adds name–value pairs with
 * the unary plus operator. All arguments here are required. Every Boolean is converted to text
 * with toUpperText before it is added.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.seltara.report.types.ServiceType

sealed class HacklePDP(override var key: String) : HackleEvent(key) {


    class Load(
        category: String,
        isBlack: Boolean,
        itemId: String
    ) : HacklePDP(key = "view.detail-acm") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("is_black" to isBlack.toUpperText())
            +("item_id" to itemId)
        }
    }

    /**
     * The quick coupon click and the voucher coupon click send identical pairs. Only the event key
     * tells them apart, so any split between the two must be made on the key.
     */
    class ClickQuickCoupon(
        category: String,
        itemId: String,
        couponName: String,
        couponValue: String,
    ) : HacklePDP(key = "click.pdp-coupon_quick-click") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("item_id" to itemId)
            +("coupon_name" to couponName)
            +("coupon_value" to couponValue)
        }
    }

    class ClickVoucherCoupon(
        category: String,
        itemId: String,
        couponName: String,
        couponValue: String,
    ) : HacklePDP(key = "click.pdp-coupon_voucher-click") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("item_id" to itemId)
            +("coupon_name" to couponName)
            +("coupon_value" to couponValue)
        }
    }

    /**
     * Both extra flags go through toUpperText, so they are sent in the same text form as is_black
     * on the other events.
     */
    class ClickVoucherCouponDownload(
        category: String,
        itemId: String,
        couponName: String,
        couponValue: String,
        downloadAllBtn: Boolean,
        isDuplicate: Boolean
    ) : HacklePDP(key = "click.pdp-coupon_voucher_download_all_btn-click") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("item_id" to itemId)
            +("coupon_name" to couponName)
            +("coupon_value" to couponValue)
            +("download_all_btn" to downloadAllBtn.toUpperText())
            +("is_duplicate" to isDuplicate.toUpperText())
        }
    }

    class ClickItem(
        category: String,
        price: String,
        isBlack: Boolean
    ) : HacklePDP(key = "click.detail-acm-item_card") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("price" to price)
            +("is_black" to isBlack.toUpperText())
        }
    }

    /**
     * Here name is added before service, the reverse of the order used by the other events. Pair
     * order simply follows the order of the init statements.
     */
    class ClickReservation(
        name: String,
        category: String
    ) : HacklePDP(key = "click.pdp-quick-booking_btn") {
        init {
            +("name" to name)
            +("service" to ServiceType.YG.name)
            +("category" to category)
        }
    }

    class LoadVoucherCoupon(
        category: String,
        itemId: String,
    ) : HacklePDP(key = "view.pdp-coupon_voucher") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("item_id" to itemId)
        }
    }

    /**
     * The name pair is a constant rather than an argument, so every payment-benefit click carries
     * the same button name.
     */
    class ClickPaymentBenefit(
        category: String,
        isBlack: Boolean
    ) : HacklePDP(key = "click.detail-acm-payment_benefit_btn") {
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("name" to "payment_benefit_all_btn")
            +("is_black" to isBlack.toUpperText())
        }
    }

    /**
     * placeId is sent under the name ano. Both placeId and nights are passed as Int rather than
     * String, so pair values are not limited to text. For example, a two-night stay adds nights to
     * 2, alongside the caller's start and end date strings, which are passed as given without
     * parsing.
     */
    class ClickCalendarArea(
        placeId: Int,
        category: String,
        isBlack: Boolean,
        nights: Int,
        startDate: String,
        endDate: String,
        itemText: String,
    ) : HacklePDP(key = "click.detail-pdp_calendar_btn") {
        init {
            +("name" to "pdp_calendar_btn")
            +("service" to ServiceType.YG.name)
            +("ano" to placeId)
            +("category" to category)
            +("is_black" to isBlack.toUpperText())
            +("nights" to nights)
            +("start_date" to startDate)
            +("end_date" to endDate)
            +("item_text" to itemText)
        }
    }

    /**
     * Unlike ClickCalendarArea, ano here is a string the caller supplies directly. The name pair
     * is again a fixed button label, added first.
     */
    class ClickEarlyReservation(
        category: String,
        ano: String,
        itemText: String,
        isBlack: Boolean
    ) : HacklePDP(key = "click.detail-discount_info_btn") {
        init {
            +("name" to "discount_info_btn")
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("ano" to ano)
            +("item_text" to itemText)
            +("is_black" to isBlack.toUpperText())
        }
    }
}
