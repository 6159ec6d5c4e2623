/*
 * Models a page of events: the total page count plus event entries, each able to report its new
 * and win-confirmation flags. Both flag checks return false on null and otherwise defer to the
 * isTrueOrFalse string extension.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

/**
 * list is declared non-nullable, unlike total_page_cnt, so Kotlin callers read it without a null
 * check.
 */
data class EventResponse(
    val total_page_cnt: Int?,
    val list : List<Event>
    ): Serializable{

        /**
         * category is the only var, so it alone can be reassigned after parsing.
         */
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
            val win_confirm : String? = null,
            val win_confrim_list_url : String? = null

        ) :Serializable{
            fun isNew(): Boolean{
                if (new_icon == null) return false
                return new_icon.isTrueOrFalse()
            }
            fun isWinConfirm(): Boolean {
                if(win_confirm== null) return false
                return  win_confirm.isTrueOrFalse()
            }

        }
}
