/*
 * Defines the list-page view event "view_plp_OA" for foreign accommodation, tagged with
 * ServiceType.FOREIGN_BUILDING.name. The constructor is protected, so only subclasses create
 * instances, each with its own event name.
 */
package kr.solvavik.abouthere.foreign.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.lib.braze.model.BrazeEventProperties

sealed class BrazeForeignPLP protected constructor(
    override var name: String,
) : BrazeEvent(ServiceType.FOREIGN_BUILDING.name, name) {

    /**
     * 2.해외_숙소 리스트페이지 (PLP)
     */
    class ViewForeignPLP constructor(
        private val searchWord: String?,
        private val checkInDate: String?,
        private val checkOutDate: String?,
        private val numberOfRoom: String?,
        private val numberOfAdult: String?,
        private val numberOfChildren: String?,
        ) : BrazeForeignPLP("view_plp_OA") {



            /**
             * Copies the search word, stay dates and room, adult and child counts, all as strings,
             * onto the base properties. Any null value is skipped, so an event built with all six
             * null carries only the base properties.
             */
            override fun getEventProperties(): BrazeEventProperties {
                val eventProperties = super.getEventProperties()
                searchWord?.let {
                    eventProperties.addProperty("search_word", it)
                }
                checkInDate?.let {
                    eventProperties.addProperty("check_in_date", it)
                }
                checkOutDate?.let {
                    eventProperties.addProperty("check_out_date", it)
                }
                numberOfRoom?.let {
                    eventProperties.addProperty("number_of_room", it)
                }
                numberOfAdult?.let {
                    eventProperties.addProperty("number_of_adult", it)
                }
                numberOfChildren?.let {
                    eventProperties.addProperty("number_of_children", it)
                }
                return eventProperties
            }
    }

}
