/*
 * Picks which reservation list to show and which tab to open. Gson maps the mode string to Mode
 * through the names below. tabIndex and tabIdx are read as separate keys.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservationListModel(
    @Expose @SerializedName("mode") val mode: Mode?,
    @Expose @SerializedName("tabIndex") val tabIndex: Int = 0,
    @Expose @SerializedName("tabIdx") val tabIdx: Int? = null,
): BaseModel() {
    /**
     * These constants repeat the serialized names of Room, RentCar, Ticket and SpaceRental so they
     * can be used as plain strings.
     */
    companion object {
        const val ROOM = "room"
        const val RENT_CAR = "rentcar"
        const val TICKET = "ticket"
        const val SPACE_RENTAL = "spaceRental"
    }
    enum class Mode {
        /**
         * An empty mode string parses to None rather than null.
         */
        @SerializedName("")
        None,
        @SerializedName("room")
        Room,
        @SerializedName("rentcar")
        RentCar,
        @SerializedName("ticket")
        Ticket,
        @SerializedName("spaceRental")
        SpaceRental,
        // named as the v2 reservation list details name them, without their prefix
        @SerializedName("overseasAirLine")
        AirLine,
        @SerializedName("airLineDomestic")
        AirLineDomestic,
        @SerializedName("overseasAccommodation")
        OverseaAccommodation,
        @SerializedName("airTour")
        AirTour,
        ;
    }
}
