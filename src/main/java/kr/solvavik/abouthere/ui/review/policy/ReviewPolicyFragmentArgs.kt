/*
 * Holds the review policy screen's single navigation argument and converts it to and from a Bundle
 * or SavedStateHandle, both under the key "is_ticket_review", so the output of toBundle read by
 * fromBundle gives back the same value.
 */
package kr.solvavik.abouthere.ui.review.policy

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReviewPolicyFragmentArgs(
    val isTicketReview: Boolean = false // 티켓 리뷰인 경우 첫 번째 정책 페이지만 보여줌
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewPolicyFragmentArgs {
            bundle.classLoader = ReviewPolicyFragmentArgs::class.java.classLoader
            // A missing key yields false, the same as the constructor default.
            return ReviewPolicyFragmentArgs(
                if (bundle.containsKey("is_ticket_review")) {
                    bundle.getBoolean("is_ticket_review")
                } else {
                    false
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewPolicyFragmentArgs {
            // A missing key yields false, but a key that is present with a null value throws
            // IllegalArgumentException instead of falling back.
            return ReviewPolicyFragmentArgs(
                if (savedStateHandle.contains("is_ticket_review")) {
                    savedStateHandle.get<Boolean>("is_ticket_review") ?: throw IllegalArgumentException(
                        "Argument \"is_ticket_review\" of type boolean does not support null values"
                    )
                } else {
                    false
                }
            )
        }
    }

    /**
     * @return Bundle of args
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is always written, so a false value is stored explicitly rather than left
        // absent.
        result.putBoolean("is_ticket_review", isTicketReview)
        return result
    }

    /**
     * @return SavedStateHandle of args
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["is_ticket_review"] = isTicketReview
        return result
    }
}
