/*
 * Carries two required integers, an option step and an option group uid, to the option list
 * screen. It converts them to and from a Bundle or a SavedStateHandle under the same two string
 * keys. Writing and reading must use identical keys. A missing key on either read path throws
 * IllegalArgumentException rather than falling back to a default.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OptionListFragmentArgs(
  val ticketOptionStep: Int,
  val ticketOptionGroupUid: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("ticket_option_step", this.ticketOptionStep)
    result.putInt("ticket_option_group_uid", this.ticketOptionGroupUid)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ticket_option_step", this.ticketOptionStep)
    result.set("ticket_option_group_uid", this.ticketOptionGroupUid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OptionListFragmentArgs {
      bundle.classLoader = OptionListFragmentArgs::class.java.classLoader
      val __ticketOptionStep : Int
      // The key is checked first because getInt returns 0 for an absent key, which could not be
      // told apart from a real step of 0.
      if (bundle.containsKey("ticket_option_step")) {
        __ticketOptionStep = bundle.getInt("ticket_option_step")
      } else {
        throw IllegalArgumentException("Required argument \"ticket_option_step\" is missing and does not have an android:defaultValue")
      }
      val __ticketOptionGroupUid : Int
      if (bundle.containsKey("ticket_option_group_uid")) {
        __ticketOptionGroupUid = bundle.getInt("ticket_option_group_uid")
      } else {
        throw IllegalArgumentException("Required argument \"ticket_option_group_uid\" is missing and does not have an android:defaultValue")
      }
      return OptionListFragmentArgs(__ticketOptionStep, __ticketOptionGroupUid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OptionListFragmentArgs {
      // Nullable because the handle can hold a key whose stored value is null. That case gets its
      // own error, separate from a missing key.
      val __ticketOptionStep : Int?
      if (savedStateHandle.contains("ticket_option_step")) {
        __ticketOptionStep = savedStateHandle["ticket_option_step"]
        if (__ticketOptionStep == null) {
          throw IllegalArgumentException("Argument \"ticket_option_step\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticket_option_step\" is missing and does not have an android:defaultValue")
      }
      val __ticketOptionGroupUid : Int?
      if (savedStateHandle.contains("ticket_option_group_uid")) {
        __ticketOptionGroupUid = savedStateHandle["ticket_option_group_uid"]
        if (__ticketOptionGroupUid == null) {
          throw IllegalArgumentException("Argument \"ticket_option_group_uid\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticket_option_group_uid\" is missing and does not have an android:defaultValue")
      }
      // After the null checks both locals are smart-cast to Int, so the non-null constructor
      // parameters accept them.
      return OptionListFragmentArgs(__ticketOptionStep, __ticketOptionGroupUid)
    }
  }
}
