/*
 * Lists the server states the app can react to: normal operation, inspection, a plain update, and
 * flexible or immediate in-app updates. Each case carries mutable content text and an optional
 * title, and Update also has an inspection flag.
 */
package kr.solvavik.abouthere.model.internal

sealed class ServerStatus {
    abstract var content: String
    abstract var title: String?

    class Ok(
        override var content: String = "",
        override var title: String? = null
    ) : ServerStatus()

    class Inspection(
        override var content: String,
        override var title: String? = null
    ) : ServerStatus()

    class Update(
        val isInspect: Boolean = false,
        override var content: String,
        override var title: String?
    ) : ServerStatus()

    class FlexibleInAppUpdate(
        override var content: String,
        override var title: String? = null
    ) : ServerStatus()

    class ImmediateInAppUpdate(
        override var content: String,
        override var title: String? = null
    ) : ServerStatus()
}
