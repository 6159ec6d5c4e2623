/*
 * Defines the events for the around list: a view of the list, clicks on a seller card or a pin,
 * and the zzim control on a seller card. Each subclass fixes its key and, in init, passes the
 * service pair followed by its own arguments as name–value pairs.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

sealed class HackleNearby(override var key: String) : HackleEvent(key) {
    class Load(
        category: String,
        listActive: String
    ) : HackleNearby(key = "view.list-acm-around") {
        init {
            +("service" to ServiceType.YG.name)

            +("category" to category)
            +("list_active" to listActive)
        }
    }

    class ClickSellerCard(
        category: String,
        listActive: String,
        item: String,
        isAroundAd: String
    ) : HackleNearby(key = "click.list-acm-around-seller_card") {
        /**
         * Unlike the Moloco events, these arguments are non-null and always sent. Flags such as
         * isAroundAd arrive as strings, so their text form is decided by the caller.
         */
        init {
            +("service" to ServiceType.YG.name)

            +("category" to category)
            +("list_active" to listActive)
            +("item" to item)
            +("is_around_ad" to isAroundAd)
        }
    }
    class ClickPin(
        category: String,
        listActive: String,
        isAroundAd: String,
        pinType: String,
        item: String
    ) : HackleNearby(key = "click.list-acm-around_pin") {
        init {
            +("service" to ServiceType.YG.name)

            +("category" to category)
            +("list_active" to listActive)
            +("is_around_ad" to isAroundAd)
            +("pin_type" to pinType)
            +("item" to item)
        }
    }

    class ClickSellerCardZzim(
        category: String,
        ano: String,
        viewIndex: String,
        isZzim: String?,
        isZzimAft: String?
    ) : HackleNearby(key = "click.list-acm-around-seller_card-zzim") {
        init {
            +("service" to ServiceType.YG.name)

            +("category" to category)
            +("ano" to ano)
            +("view_index" to viewIndex)

            // Only the two zzim states are optional here. A null value drops that pair, so the
            // event can carry neither, one or both of them.
            isZzim?.also { +("is_zzim" to it) }
            isZzimAft?.also { +("is_zzim_aft" to it) }
        }
    }

}
