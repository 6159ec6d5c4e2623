/*
 * Holds the navigation arguments for the option screen and converts them to and from a Bundle or
 * SavedStateHandle under fixed string keys. The product id is required, and both readers throw
 * IllegalArgumentException when its key is absent. The option items default to null. They are
 * stored as Parcelable if the response type implements it, otherwise as Serializable. Writers and
 * readers must use the same keys for a round trip to restore the same values.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse

data class OptionFragmentArgs(
    val ticketOptionProductId: Int,
    val ticketOptionItems: TicketOptionSelectResponse? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("ticket_option_product_id", this.ticketOptionProductId)
        // The branch depends on the response class, not on the value, so a null ticketOptionItems
        // is still written under its key as null, and fromBundle later reads it back as null.
        if (Parcelable::class.java.isAssignableFrom(TicketOptionSelectResponse::class.java)) {
            result.putParcelable("ticket_option_items", this.ticketOptionItems as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketOptionSelectResponse::class.java)) {
            result.putSerializable("ticket_option_items", this.ticketOptionItems as? Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ticket_option_product_id", this.ticketOptionProductId)
        if (Parcelable::class.java.isAssignableFrom(TicketOptionSelectResponse::class.java)) {
            result.set("ticket_option_items", this.ticketOptionItems as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketOptionSelectResponse::class.java)) {
            result.set("ticket_option_items", this.ticketOptionItems as? Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OptionFragmentArgs {
            // Setting the class loader before any read lets a stored Parcelable be unmarshalled
            // with this app's classes.
            bundle.classLoader = OptionFragmentArgs::class.java.classLoader
            val __ticketOptionProductId : Int
            // The presence check matters because getInt returns 0 for a missing key, which would
            // look the same as a real product id of 0.
            if (bundle.containsKey("ticket_option_product_id")) {
                __ticketOptionProductId = bundle.getInt("ticket_option_product_id")
            } else {
                throw IllegalArgumentException("Required argument \"ticket_option_product_id\" is missing and does not have an android:defaultValue")
            }
            val __ticketOptionItems : TicketOptionSelectResponse?
            if (bundle.containsKey("ticket_option_items")) {
                if (Parcelable::class.java.isAssignableFrom(TicketOptionSelectResponse::class.java) || Serializable::class.java.isAssignableFrom(TicketOptionSelectResponse::class.java)) {
                    // Bundle.get returns whatever object is stored, so this cast throws
                    // ClassCastException if the key holds an unrelated type.
                    __ticketOptionItems = bundle.get("ticket_option_items") as TicketOptionSelectResponse?
                } else {
                    throw UnsupportedOperationException(TicketOptionSelectResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __ticketOptionItems = null
            }
            return OptionFragmentArgs(__ticketOptionProductId, __ticketOptionItems)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OptionFragmentArgs {
            val __ticketOptionProductId : Int?
            if (savedStateHandle.contains("ticket_option_product_id")) {
                __ticketOptionProductId = savedStateHandle["ticket_option_product_id"]
                // A SavedStateHandle key can be present but hold null, so presence alone does not
                // guarantee an Int. After this check, the value is smart-cast to Int for the
                // constructor.
                if (__ticketOptionProductId == null) {
                    throw IllegalArgumentException("Argument \"ticket_option_product_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticket_option_product_id\" is missing and does not have an android:defaultValue")
            }
            val __ticketOptionItems : TicketOptionSelectResponse?
            if (savedStateHandle.contains("ticket_option_items")) {
                if (Parcelable::class.java.isAssignableFrom(TicketOptionSelectResponse::class.java) || Serializable::class.java.isAssignableFrom(TicketOptionSelectResponse::class.java)) {
                    // The stored value is returned as the declared nullable type without a runtime
                    // check at this point.
                    __ticketOptionItems = savedStateHandle["ticket_option_items"]
                } else {
                    throw UnsupportedOperationException(TicketOptionSelectResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __ticketOptionItems = null
            }
            return OptionFragmentArgs(__ticketOptionProductId, __ticketOptionItems)
        }
    }
}
