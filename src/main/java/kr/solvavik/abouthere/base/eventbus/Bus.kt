/*
 * Defines the closed set of event messages passed over an event bus, grouped into nested sealed
 * classes by feature area. Because every level is sealed, a `when` over any group can be checked
 * for exhaustiveness, and a receiver can match either a whole group or a single leaf event. Events
 * without payloads are data objects, each a single instance with a readable toString, while events
 * with payloads are data classes compared by value.
 */
package kr.solvavik.abouthere.base.eventbus

import java.util.HashMap
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

sealed class Bus {

    sealed class Yeogi : Bus() {
        sealed class BuildDetail : Yeogi() {
            data object Refresh : BuildDetail()
        }

        sealed class TwoFactorAuth : Yeogi() {
            data object DisableTwoFactorAuth : TwoFactorAuth()
        }

        sealed class Like : Yeogi() {
             data object Login : Like()

             /**
              * Both fields have defaults, so RefreshTicket() carries placeId 0 and isLike true;
              * the id is nullable, so receivers must handle null as well as 0.
              */
             data class RefreshTicket(val placeId: Int? = 0, val isLike: Boolean = true) : Like()
             /**
              * Same shape as RefreshTicket but with a Long id.
              */
             data class RefreshForeign(val placeId: Long? = 0, val isLike: Boolean = true) : Like()
        }
        sealed class Review : Bus() {
            data object Refresh : Review()

            /**
             * Data class equality compares the map contents, and the map is held by reference, so
             * later changes to it are visible through the event.
             */
            data class Update(val params: HashMap<String, String>? = null) : Review()

            data class Like(
                val reviewId: Int = 0,
                val isLike: Boolean = false,
                val count: Int = 0
            ) : Review()
        }

        sealed class MyPage : Yeogi() {
            /**
             * A plain class rather than a data class, so two instances with the same email are not
             * equal.
             */
            class ChangeEmailSuccess(val email: String) : MyPage()
        }

        sealed class Login : Yeogi() {
            data object CloseInactiveAccount : BuildDetail()
        }

        sealed class Setting : Yeogi() {

            data class RecentSave(val enable: Boolean) : BuildDetail()
        }
    }
    sealed class Push: Bus() {
        data class ReadNotification(val messageId: String) : Push()
    }
    sealed class Web : Bus() {
        /**
         * Refresh carries headers while ForceRefresh carries params; both default to null.
         */
        data class Refresh(val headers: HashMap<String, String>? = null) : Web()
        data class ForceRefresh(val params: HashMap<String, String>? = null) : Web()
        data object LoginRefresh : Web()
        data object RefreshLocalStorage : Web()
    }


    sealed class Ticket : Bus() {
        sealed class Option: Ticket() {
            data object Reset : Option()
            data object DialogDismiss : Option()
        }

        sealed class Review: Ticket() {
            /**
             * This has the same fields as Yeogi.Review.Like but is a distinct type, so a handler
             * matching one never receives the other.
             */
            data class Like(
                val reviewId: Int = 0,
                val isLike: Boolean = false,
                val count: Int = 0
            ) : Review()

            data object Update: Review()
        }

        sealed class Payment : Ticket() {
            data object Success : Payment()
            data object Fail : Payment()
            data object Completed : Payment()
        }

        sealed class Detail : Ticket() {
            data object Refresh : Detail()
        }

        sealed class History : Ticket() {
            data object TotalBuy : History()
            data object Buy : History()
            data object Refund : History()
            data object Review : History()
            data object Payment : History()
        }

    }

    sealed class Foreign : Bus() {
        sealed class PDP : Foreign() {
            /**
             * This has no defaults, so both the id and the flag must be supplied.
             */
            data class UpdateZzim(val placeId: Long, val isZzim: Boolean) : PDP()
            data object RefreshPDP : PDP()
            data object UpdateScheduleInfo : PDP()
        }

        sealed class PLP : Foreign() {
            data object RefreshPLP : PLP()
        }
    }

    sealed class Scheme : Bus() {
        /**
         * This carries the URL as an unparsed string, whereas InAppMainScheme carries an
         * already-built SchemeParam.ActionDetailParam.
         */
        data class InAppUrlScheme(val url: String) : Scheme()
        data class InAppMainScheme(val schemeModel: SchemeParam.ActionDetailParam) : Scheme()
    }
}
