/*
 * Moves the one required ticket_review_bundle navigation argument between a typed
 * TicketReviewBundle and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write it under the key "ticket_review_bundle", and fromBundle and fromSavedStateHandle read it
 * back under that same key, so the key must match in all four methods. Each method checks
 * TicketReviewBundle's class at runtime and throws UnsupportedOperationException if it is neither
 * Parcelable nor Serializable. Reading throws IllegalArgumentException when the key is absent or
 * holds null.
 */
package kr.solvavik.abouthere.ui.review.ticket.write

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.base.model.internal.TicketReviewBundle

data class TicketWriteReviewFragmentArgs(
  val ticketReviewBundle: TicketReviewBundle
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable and never serialized.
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
    fun fromBundle(bundle: Bundle): TicketWriteReviewFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the app's TicketReviewBundle class when
      // the stored value is read back.
      bundle.setClassLoader(TicketWriteReviewFragmentArgs::class.java.classLoader)
      val __ticketReviewBundle : TicketReviewBundle?
      if (bundle.containsKey("ticket_review_bundle")) {
        if (Parcelable::class.java.isAssignableFrom(TicketReviewBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketReviewBundle::class.java)) {
          // Parcelable and Serializable values both come out of the same untyped get, and the
          // nullable cast lets a stored null reach the null check below instead of failing here.
          __ticketReviewBundle = bundle.get("ticket_review_bundle") as TicketReviewBundle?
        } else {
          throw UnsupportedOperationException(TicketReviewBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // property is non-null.
        if (__ticketReviewBundle == null) {
          throw IllegalArgumentException("Argument \"ticket_review_bundle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticket_review_bundle\" is missing and does not have an android:defaultValue")
      }
      return TicketWriteReviewFragmentArgs(__ticketReviewBundle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TicketWriteReviewFragmentArgs {
      val __ticketReviewBundle : TicketReviewBundle?
      if (savedStateHandle.contains("ticket_review_bundle")) {
        if (Parcelable::class.java.isAssignableFrom(TicketReviewBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketReviewBundle::class.java)) {
          // The value is read with the declared type TicketReviewBundle?, so a stored null passes
          // through to the null check below.
          __ticketReviewBundle = savedStateHandle["ticket_review_bundle"]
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
      return TicketWriteReviewFragmentArgs(__ticketReviewBundle)
    }
  }
}
