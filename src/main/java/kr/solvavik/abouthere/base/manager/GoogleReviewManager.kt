/*
 * Runs the Play in-app review flow in two asynchronous steps: requesting review info, then
 * launching the review flow with it. The single callback gets false when the request fails and
 * true once the launch flow completes. A wrapper makes sure the callback fires at most once,
 * because a failed request can reach both listeners.
 */
package kr.solvavik.abouthere.base.manager

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

object GoogleReviewManager {

    /** 구글 리뷰 요청이 실패하면 result에 false처리함 */
    fun launchReview(activity: Activity, onResult: (Boolean) -> Unit) {
        gcLogD()
        val reviewManager = ReviewManagerFactory.create(activity)

        val request = reviewManager.requestReviewFlow()

        // Captured by reportOnce, so a failure that triggers both the completion and failure
        // listeners still calls onResult only once.
        var reported = false
        val reportOnce: (Boolean) -> Unit = { result ->
            if (!reported) {
                reported = true
                onResult.invoke(result)
            }
        }

        // Completion and failure listeners are both attached, so every outcome of the request
        // reaches onResult, once.
        request.addOnCompleteListener { task ->
            onReviewRequestComplete(reviewManager, activity, reportOnce, task)
        }.addOnFailureListener {
            onReviewRequestFailure(reportOnce, it)
        }
    }

    private fun onReviewRequestComplete(reviewManager: ReviewManager, activity: Activity, onResult: (Boolean) -> Unit, task: Task<ReviewInfo>) {
        gcLogD("requestReviewFlow", "task: $task")
        if (task.isSuccessful) {
            // Runs only on a successful request, passing the obtained ReviewInfo on to the launch
            // step.
            reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener {
                onLaunchReviewFlowComplete(onResult, it)
            }
        } else {
            gcLogE(task.exception)
            // An unsuccessful request is reported here as false, and the failure listener's later
            // report is then dropped by reportOnce.
            onResult.invoke(false)
        }
    }

    private fun onLaunchReviewFlowComplete(onResult: (Boolean) -> Unit, task: Task<Void>) {
        gcLogD("launchReviewFlow", "task: $task")
        // Reports true whenever the launch task completes, without checking whether it succeeded.
        onResult.invoke(true)
    }

    private fun onReviewRequestFailure(onResult: (Boolean) -> Unit, e: Exception) {
        gcLogE(e)
        onResult.invoke(false)
    }
}
