/*
 * Holds the one required TicketReviewBundle argument for the ticket review screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "ticket_review_bundle". The to-methods
 * store the value as Parcelable if its class implements Parcelable, otherwise as Serializable, and
 * throw if it implements neither. The from-methods read the same key back and throw
 * IllegalArgumentException when the key is absent or its value is null. A round trip works only
 * because writers and readers share that exact key string, so changing it in one place breaks the
 * others.
 */
package kr.solvavik.abouthere.ui.review.ticket

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.base.model.internal.TicketReviewBundle

data class TicketReviewFragmentArgs(
  val ticketReviewBundle: TicketReviewBundle
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(TicketReviewBundle::class.java)) {
      result.putParcelable("ticket_review_bundle", this.ticketReviewBundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketReviewBundle::class.java)) {
      result.putSerializable("ticket_review_bundle", this.ticketReviewBundle as Serializable)
    } else {
      throw UnsupportedOperationException(TicketReviewBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same Parcelable-first order as toBundle, so the value is stored under the same key with the
    // same type choice.
    if (Parcelable::class.java.isAssignableFrom(TicketReviewBundle::class.java)) {
      result.set("ticket_review_bundle", this.ticketReviewBundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketReviewBundle::class.java)) {
      result.set("ticket_review_bundle", this.ticketReviewBundle as Serializable)
    } else {
      throw UnsupportedOperationException(TicketReviewBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TicketReviewFragmentArgs {
      // Setting the class loader before get lets the Bundle load the app's TicketReviewBundle
      // class when it unparcels the value.
      bundle.classLoader = TicketReviewFragmentArgs::class.java.classLoader
      val __ticketReviewBundle : TicketReviewBundle?
      if (bundle.containsKey("ticket_review_bundle")) {
        if (Parcelable::class.java.isAssignableFrom(TicketReviewBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketReviewBundle::class.java)) {
          // The cast is to a nullable type, so a stored null passes here and is rejected by the
          // null check below.
          __ticketReviewBundle = bundle.get("ticket_review_bundle") as TicketReviewBundle?
        } else {
          throw UnsupportedOperationException(TicketReviewBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ticketReviewBundle == null) {
          throw IllegalArgumentException("Argument \"ticket_review_bundle\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a missing key fails immediately and no args object is built.
        throw IllegalArgumentException("Required argument \"ticket_review_bundle\" is missing and does not have an android:defaultValue")
      }
      return TicketReviewFragmentArgs(__ticketReviewBundle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TicketReviewFragmentArgs {
      val __ticketReviewBundle : TicketReviewBundle?
      if (savedStateHandle.contains("ticket_review_bundle")) {
        if (Parcelable::class.java.isAssignableFrom(TicketReviewBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketReviewBundle::class.java)) {
          // The type read here is inferred from the declared TicketReviewBundle? variable.
          __ticketReviewBundle = savedStateHandle.get("ticket_review_bundle")
        } else {
          throw UnsupportedOperationException(TicketReviewBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ticketReviewBundle == null) {
          throw IllegalArgumentException("Argument \"ticket_review_bundle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticket_review_bundle\" is missing and does not have an android:defaultValue")
      }
      return TicketReviewFragmentArgs(__ticketReviewBundle)
    }
  }
}
