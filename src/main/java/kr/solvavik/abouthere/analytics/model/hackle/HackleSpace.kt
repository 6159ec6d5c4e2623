/*
 * Defines screen-view analytics events for the home, list, detail and item-info screens, each with
 * a fixed key; every one but HomeLoad registers the VP service name as a parameter.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

sealed class HackleSpace(override var key: String) : HackleEvent(key) {
    object HomeLoad : HackleSpace("view.village_place-home")

    class PLPLoad(
        category: String?,
        sort: String?
    ) : HackleSpace("view.list-vp") {
        init {
            param{
                +("service" to ServiceType.VP.name)
                // Category and sort are added only when non-null, so a list view with neither
                // reports just the service parameter.
                if (category != null) {
                    +("category" to category)
                }
                if (sort != null) {
                    +("sort" to sort)
                }
            }
        }
    }

    object PDPLoad : HackleSpace("view.detail-vp"){
        init {
            param{
                +("service" to ServiceType.VP.name)
            }
        }
    }

    object RDPLoad : HackleSpace("view.detail-vp-item_info"){
        init {
            param{
                +("service" to ServiceType.VP.name)
            }
        }
    }
}
