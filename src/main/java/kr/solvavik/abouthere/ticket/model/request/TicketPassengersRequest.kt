/*
 * Builds the passenger list for a ticket from a TicketDetailResponse.Payment. toPassengerRequest
 * maps each pin's passenger to a mutable Passenger and records whether it may be edited.
 * isAllNoUse checks whether every pin is still unused. Entries are then edited in place through
 * update or replace.
 */
package kr.solvavik.abouthere.ticket.model.request

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

@Keep
@StabilityInferred(parameters = 0)
data class TicketPassengersRequest(
    val passengers: MutableList<Passenger>?,
) : Serializable {

    companion object {
        /**
         * Flattens the pins of all orders and compares their total with the number whose status
         * code is NO_USE. For example, 3 pins with 2 unused gives 2 != 3, so false. A null payment
         * or null orders gives false, but orders whose pins are all null give 0 == 0, so true.
         */
        fun TicketDetailResponse.Payment?.isAllNoUse(): Boolean {

            return this
                ?.orders
                ?.map { it.pins }
                ?.filterNotNull()
                ?.flatten()
                ?.let { orderPins ->
                    val count = orderPins.size

                    val filterCount = orderPins
                        .filter { it.statusCode?.code == TicketDetailResponse.OrderStatusCode.NO_USE }
                        .size

                    count == filterCount
                }
                ?: false
        }


        /**
         * A null itemName becomes an empty string, and genderType keeps only the code. A null
         * passenger leaves every other field null.
         */
        fun toPassenger(itemName: String?, passenger: TicketDetailResponse.Passenger?) : Passenger {
            return TicketPassengersRequest.Passenger(
                itemName = itemName ?: "",
                birthDay = passenger?.birthDay,
                foreignerYn = passenger?.foreignerYn,
                genderType = passenger?.genderType?.code,
                name = passenger?.name,
                passengerUid = passenger?.passengerUid,
                pinUid = passenger?.pinUid
            )
        }

        fun TicketDetailResponse.Payment?.toPassengerRequest(): TicketPassengersRequest {
            if(this == null) {
                return TicketPassengersRequest(mutableListOf())
            }

            var passengers = mutableListOf<TicketPassengersRequest.Passenger>()

            // Adds one entry per pin, following order order and then pin order. isModifiable is
            // set through apply because it is not a constructor parameter.
            this.orders?.forEach { order ->

                order.pins?.forEach { pin ->
                    passengers.add(toPassenger(order.itemName, pin.passenger).apply {
                        // A passenger can be changed while its pin is unused.
                        isModifiable = pin.isNoUsePin()
                    })
                }
            }

            return TicketPassengersRequest(
                passengers
            )
        }
    }

    /**
     * Refills the existing list rather than replacing it. A null argument or a null passengers
     * list leaves everything unchanged.
     */
    fun replace(requested : List<Passenger>?) {
        if(requested == null) return
        passengers?.let {
            it.clear()
            it.addAll(requested)
        }
    }

    @Keep
    @StabilityInferred(parameters = 0)
    data class Passenger(
        var itemName: String?,
        var birthDay: String?,
        var foreignerYn: String?,
        var genderType: String?,
        var name: String?,
        var passengerUid: Int?,
        var pinUid: Long?
    ) : Serializable {
        /**
         * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy
         * starts as true.
         */
        var isModifiable = true

        /**
         * Overwrites the seven constructor fields but not isModifiable. A null newValue changes
         * nothing, and the method returns this.
         */
        fun update(newValue: Passenger?): Passenger {
            newValue?.let {
                this.itemName = newValue.itemName
                this.birthDay = newValue.birthDay
                this.foreignerYn = newValue.foreignerYn
                this.genderType = newValue.genderType
                this.name = newValue.name
                this.passengerUid = newValue.passengerUid
                this.pinUid = newValue.pinUid
            }
            return this
        }
    }
}
