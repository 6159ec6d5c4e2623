/*
 * Builds the navigation actions that leave the real review screen: one to the review write screen
 * without arguments, one to the review policy screen and one to the review user screen. The
 * companion functions return NavDirections whose actionId names the action and whose arguments
 * Bundle carries the typed values under the keys the target screens read.
 */
package kr.solvavik.abouthere.ui.review.real

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

class RealReviewFragmentDirections {
    data class ActionNavigationRealReviewToNavigationReviewPolicy(
        val policyType: Int =
            0,
        val buildingCategory: Int = 0
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_navigation_real_review_to_navigation_review_policy

        /**
         * A new Bundle is built on every read, so changing the returned one does not alter this
         * action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("policy_type", this.policyType)
                result.putInt("building_category", this.buildingCategory)
                return result
            }
    }

    /**
     * All three values are required, since none has a default.
     */
    data class ActionNavigationRealReviewToNavigationReviewUser(
        val reviewUno: Int,
        val reviewUnick: String,
        val stateOwner: Boolean
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_navigation_real_review_to_navigation_review_user

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("review_uno", this.reviewUno)
                result.putString("review_unick", this.reviewUnick)
                result.putBoolean("state_owner", this.stateOwner)
                return result
            }
    }

    companion object {
        /**
         * Uses ActionOnlyNavDirections because this action passes no arguments, giving an empty
         * arguments bundle.
         */
        fun actionNavigationRealReviewToNavigationReviewWrite(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_navigation_real_review_to_navigation_review_write)
        }

        /**
         * Both arguments default to 0 when omitted.
         */
        fun actionNavigationRealReviewToNavigationReviewPolicy(
            policyType: Int = 0,
            buildingCategory: Int = 0
        ): NavDirections {
            return ActionNavigationRealReviewToNavigationReviewPolicy(policyType, buildingCategory)
        }

        fun actionNavigationRealReviewToNavigationReviewUser(
            reviewUno: Int,
            reviewUnick: String,
            stateOwner: Boolean
        ): NavDirections {
            return ActionNavigationRealReviewToNavigationReviewUser(
                reviewUno,
                reviewUnick,
                stateOwner
            )
        }
    }
}
