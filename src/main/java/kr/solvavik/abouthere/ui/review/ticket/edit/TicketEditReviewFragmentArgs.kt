/*
 * Carries the single optional "content" string for this screen. It converts to and from a Bundle
 * or a SavedStateHandle under the same key. On both read paths, a missing key yields null.
 */
package kr.solvavik.abouthere.ui.review.ticket.edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TicketEditReviewFragmentArgs(
    val content: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The key is always written, even for null, so fromBundle finds it and reads null back.
        bundle.putString("content", this.content)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["content"] = this.content
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketEditReviewFragmentArgs {
            // Sets the class loader before reading, so values are unpacked with this class's
            // loader.
            bundle.classLoader = TicketEditReviewFragmentArgs::class.java.classLoader
            val __content : String?
            if (bundle.containsKey("content")) {
                __content = bundle.getString("content")
            } else {
                __content = null
            }
            return TicketEditReviewFragmentArgs(__content)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TicketEditReviewFragmentArgs {
            val __content : String?
            if (savedStateHandle.contains("content")) {
                __content = savedStateHandle.get<String?>("content")
            } else {
                __content = null
            }
            return TicketEditReviewFragmentArgs(__content)
        }
    }
}
