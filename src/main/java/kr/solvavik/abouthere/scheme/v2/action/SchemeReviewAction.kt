/*
 * Turns a parsed scheme into a review action by checking the runtime type of its action detail and
 * calling one of four open methods. Each method either starts a screen directly, waits for a
 * successful login through the shared scheme manager, or asks the platform for an in-app review.
 * The integrated write flow has two stages. It first runs SchemeV2Activity for a result with the
 * same param, then passes the returned rating, detail ratings and text into the write screen.
 */
package kr.solvavik.abouthere.scheme.v2.action

import android.app.Activity
import android.content.Context
import android.os.Build
import java.io.Serializable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.base.manager.GoogleReviewManager
import kr.solvavik.abouthere.base.scheme.v2.ISchemeCommonActionManager
import kr.solvavik.abouthere.base.scheme.v2.SchemeAction
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReviewInAppSchemeReviewActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReviewMyListSchemeReviewActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReviewRealReviewSchemeReviewActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReviewWriteIntegratedSchemeReviewActionDetail
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.ui.list.ReviewListActivity
import kr.solvavik.abouthere.review.presentation.ui.my.ReviewMyActivity
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteActivity
import kr.solvavik.abouthere.ui.scheme.SchemeV2Activity
import kr.solvavik.lib.gclog.gcLogE

@ExperimentalCoroutinesApi
class SchemeReviewAction(override val context: Context, override val schemeCommonActionManager: ISchemeCommonActionManager) : SchemeAction() {

    fun openInAppReview() {
        // If the context cannot be resolved to an activity, nothing is launched.
        context.getActivity()?.run {
            // The completion callback is empty, so the outcome of the review prompt is not acted
            // on.
            GoogleReviewManager.launchReview(this) {}
        }
    }

    fun openMyReviewList() {
        // The callback receives whether login succeeded, and the screen opens only when it is
        // true.
        schemeCommonActionManager.processLogin {
            if (it) {
                ReviewMyActivity.startActivity(context)
            }
        }
    }

    fun openRealReview(param: ReviewRealReviewSchemeReviewActionDetail.RealReviewParam) {
        ReviewServiceKey.getServiceKey(param.serviceKey).run {
            // The place id arrives as a string and must parse as an Int: "123" opens the list,
            // while null or "abc" opens nothing.
            param.placeId?.toIntOrNull()?.let { placeId ->
                ReviewListActivity.startActivity(context, this, placeId, param.sort, param.showImageReview)
            }
        }
    }

    fun openWriteIntegratedReview(param: ReviewWriteIntegratedSchemeReviewActionDetail.WriteIntegratedReviewParam) = param.run {
        // Both values must be non-blank for anything to happen, and the later non-null assertion
        // on orderNumber depends on this check.
        if (orderNumber.isNullOrBlank().not() && serviceKey.isNullOrBlank().not()) {
            // The scheme activity is relaunched with the same param, and its result decides
            // whether the write screen follows.
            schemeCommonActionManager.processResultActivityDelegate(
                SchemeV2Activity.startActivityIntent(context, param = param)
            ) {
                // Any other result code, such as a cancel, ends the flow silently.
                if (it.resultCode == Activity.RESULT_OK) {
                    // A missing intent or extra gives a rating of 0.
                    val rating = it.data?.getFloatExtra("extraReviewRating", 0f) ?: 0f
                    // The extra is read as a Serializable and cast to a map of names to ratings.
                    // Any exception while reading it is logged and treated as no data, giving an
                    // empty map.
                    val detailRatings = (it.data?.let { data ->
                        try {
                            // the typed overload exists only from API 33
                            if (Build.VERSION.SDK_INT >= 33) {
                                data.getSerializableExtra("extraReviewDetailRatings", Serializable::class.java)
                            } else {
                                data.getSerializableExtra("extraReviewDetailRatings")
                            }
                        } catch (e: Exception) {
                            gcLogE(e)
                            null
                        }
                    } as Map<String, Float>?) ?: emptyMap()

                    val textContent =
                        it.data?.getStringExtra("extraReviewTextContent") ?: ""

                    // An unrecognized service key skips the write screen. Otherwise
                    // refreshTabIndex defaults to 1 and isReviewPush to false when absent.
                    ReviewServiceKey.getServiceKey(serviceKey)?.let { reviewServiceKey ->
                        ReviewWriteActivity.startActivityForWrite(
                            context,
                            orderNumber!!,//null. blank 체크 되었음
                            reviewServiceKey,
                            savedRating = rating,
                            HashMap(detailRatings),
                            savedTextContent = textContent,
                            refreshTabIndex = refreshTabIndex ?: 1,
                            isOpenedByPush = isReviewPush ?: false
                        )
                    }
                }
            }
        }
    }

    /**
     * Action details of any other type fall to the else branch and do nothing.
     */
    override fun processScheme(schemeParam: SchemeParam) = schemeParam.actionDetailParam.run {
        when (this) {
            is ReviewWriteIntegratedSchemeReviewActionDetail.WriteIntegratedReviewParam -> openWriteIntegratedReview(this)
            is ReviewInAppSchemeReviewActionDetail.InAppReviewParam -> openInAppReview()
            is ReviewMyListSchemeReviewActionDetail.MyReviewListParam -> openMyReviewList()
            is ReviewRealReviewSchemeReviewActionDetail.RealReviewParam -> openRealReview(this)
            else -> Unit
        }
    }
}
