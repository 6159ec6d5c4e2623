/*
 * Routes a launch request to one of three start screens of the review navigation graph and hands
 * the whole extras bundle to that screen. The companion's startActivity packs the action, an
 * optional location, an optional ticket review bundle and a ticket flag into extras under the keys
 * below. handleReviewAction reads the action on first creation and again on every new intent, and
 * picks the start destination from it. The activity also closes itself whenever the view model's
 * finish event fires.
 */
package kr.solvavik.abouthere.ui.review

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.getStringExtraOrNull
import kr.solvavik.abouthere.base.extension.setGraphWithStartDestination
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.base.model.internal.TicketReviewBundle
import kr.solvavik.abouthere.databinding.ActivityReviewBinding
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class ReviewActivity : Hilt_ReviewActivity<ActivityReviewBinding, ReviewShareViewModel>(R.layout.activity_review) {
    override val viewModel: ReviewShareViewModel by viewModels()

    companion object {
        // These keys are written by startActivity, and because handleReviewAction forwards
        // intent.extras unchanged, the same keys reach the start destination as its arguments.
        const val EXTRA_REVIEW_ACTION = "review_action"
        const val EXTRA_LOCATION = "location"
        const val EXTRA_TICKET_REVIEW_BUNLDE = "ticket_review_bundle"
        const val EXTRA_IS_TICKET_REVIEW = "is_ticket_review"

        // Accepted values for EXTRA_REVIEW_ACTION, each mapped to one start destination in
        // handleReviewAction; any other string ends the activity.
        const val TICKET_WRITE_REVIEW = "TICKET_WRITE_REVIEW"
        const val TICKET_REVIEW = "TICKET_REVIEW"
        const val REVIEW_POLICY = "REVIEW_POLICY"

        const val WRITE_REVIEW_MIN_LENGTH = 10;


        fun startActivity(
            context: Context,
            action: String,
            location: Location? = null,
            ticketReviewBundle: TicketReviewBundle? = null,
            isTicketReview: Boolean = false
        ) {
            gcLogD(
                "action: $action",
                "location: $location",
                "ticketReviewBundle: $ticketReviewBundle",
                "isTicketReview: $isTicketReview"
            )

            // A null location or bundle is still stored under its key, with a null value.
            val intent = Intent(context, ReviewActivity::class.java)
            intent.putExtra(EXTRA_REVIEW_ACTION, action)
            intent.putExtra(EXTRA_LOCATION, location)
            intent.putExtra(EXTRA_TICKET_REVIEW_BUNLDE, ticketReviewBundle)
            intent.putExtra(EXTRA_IS_TICKET_REVIEW, isTicketReview)
            context.startActivity(intent)
        }
    }

    fun handleReviewAction(intent: Intent?) {
        // A null intent or a missing action returns silently and leaves the activity open with no
        // graph set; only a present but unknown action reaches the else branch.
        intent ?: return
        when (intent.getStringExtraOrNull(EXTRA_REVIEW_ACTION) ?: return) {
            TICKET_WRITE_REVIEW -> {
                // For example, action TICKET_WRITE_REVIEW starts the graph at
                // navigation_ticket_write_review with the ticket review bundle and flags as
                // arguments.
                setGraphWithStartDestination(R.id.nav_host_review_fragment, R.navigation.review_navigation, R.id.navigation_ticket_write_review, data = intent.extras)
            }

            TICKET_REVIEW -> {
                setGraphWithStartDestination(R.id.nav_host_review_fragment, R.navigation.review_navigation, R.id.navigation_ticket_review, data = intent.extras)
            }

            REVIEW_POLICY -> {
                setGraphWithStartDestination(R.id.nav_host_review_fragment, R.navigation.review_navigation, R.id.navigation_review_policy, data = intent.extras)
            }

            else -> {
                // The toast is shown before finish() so the message still appears while the
                // activity closes.
                showToast("잘못된 접근 입니다.")
                finish()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleReviewAction(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        // onNewIntent does not replace the activity's intent property, so the new intent is routed
        // through the parameter here.
        super.onNewIntent(intent)
        handleReviewAction(intent)
    }

    override fun initObserver() {
        // Bound to this activity's lifecycle, so events are delivered only while it is at least
        // started.
        viewModel.finish.observe(this) {
            finish()
        }
    }


}
