/*
 * Defines the room detail page analytics events: two reservation button clicks and one page view.
 * Each is a sealed subclass whose init block attaches its properties from the constructor
 * arguments.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.seltara.report.types.ServiceType

sealed class HackleRDP(override var key: String) : HackleEvent(key) {

    /** RDP 하단 예약하기 */
    class ClickFooterReservation(name: String, category: String) :
        HackleRDP(key = "click.rdp-footer_btn") {
        /**
         * Both click events attach the caller's name before service. Only the key separates a
         * footer click from a room card click.
         */
        init {
            +("name" to name)
            +("service" to ServiceType.YG.name)
            +("category" to category)
        }
    }

    /** RDP 룸카드의 예약하기 */
    class ClickSellerCardReservation(name: String, category: String) :
        HackleRDP(key = "click.rdp-seller-card") {
        init {
            +("name" to name)
            +("service" to ServiceType.YG.name)
            +("category" to category)
        }
    }


    // RDP 페이지
    /** category : For RDP
     * item_id : ano(Room Ticket의 고유 키값)
     is_black : 블랙 여부
     */
    class Load(category: String, isBlack: Boolean, itemId: String) :
        HackleRDP(key = "view.detail-acm-room_info") {
        /**
         * All four properties are required here: isBlack goes through toUpperText, and itemId is
         * sent as given.
         */
        init {
            +("service" to ServiceType.YG.name)
            +("category" to category)
            +("is_black" to isBlack.toUpperText())
            +("item_id" to itemId)
        }
    }
}
