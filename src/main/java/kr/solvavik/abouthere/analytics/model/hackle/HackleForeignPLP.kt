package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.seltara.report.types.ServiceType

abstract class HackleForeignPLP(override var key: String) : HackleEvent(key) {

    //## Foreign Product List Screen
    // - 해외숙소 리스트 화면
    class Load(
        destination: String,
        searchWord: String? = null,
        couponBtn: Boolean
    ) : HackleForeignPLP("view.list-oa") {
        /**
         * Every Load event uses the fixed key "view.list-oa" and tags itself with the OA service.
         */
        init {
            properties.plus("service" to ServiceType.OA.name)
            properties.plus("destination" to destination)
            // The flag is sent as the text "TRUE" or "FALSE", not as a Boolean.
            properties.plus("coupon_btn" to if (couponBtn) "TRUE" else "FALSE")
            // search_word is added only when a search word was given, so a null leaves the key out
            // instead of sending an empty value.
            searchWord?.run { properties.plus("search_word" to this) }
        }
    }
}
