/*
 * Holds one page of events from a remote response together with a total page count. Each Event
 * carries nullable string fields, and two Boolean properties are derived from them on every read.
 */
package kr.solvavik.abouthere.base.remote.model.response

import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class EventResponse(
    val total_page_cnt: Int?,
    val list: List<Event>
) : Serializable {
    data class Event(
        val event_no: Int?,
        var category: String? = null,
        val event_state: Int? = 0,
        val event_title: String? = null,
        val event_date: String? = null,
        val event_gift: String? = null,
        val banner_src: String? = null,
        val view_src: String? = null,
        val new_icon: String? = null,
        val win_confirm: String? = null,
        val win_confrim_list_url: String? = null,
    ) : Serializable {

        /**
         * A null new_icon gives false without calling isTrueOrFalse; otherwise the string's
         * isTrueOrFalse result is returned. isWinConfirm below works the same way on win_confirm.
         */
        val isNew: Boolean
            get() = new_icon?.isTrueOrFalse() ?: false

        val isWinConfirm: Boolean
            get() = win_confirm?.isTrueOrFalse() ?: false

    }
}
