/*
 * Declares how screens ask for dialogs and prompts: choosing an app to open for a product
 * location, launching that app, review action menus, report and block prompts, a share sheet,
 * error and login prompts, and a lock screen. Callers pass what to do on each choice as lambdas,
 * and login prompts hand back results through an optional ActivityResultLauncher. Most optional
 * callbacks default to empty lambdas, so a caller that leaves one out passes a handler that does
 * nothing.
 */
package kr.solvavik.abouthere.base.manager

import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import java.util.HashMap
import kr.solvavik.abouthere.base.model.internal.TManagerApplications

interface IDialogManager {

    /**
     * Takes a nullable product name and a coordinate pair; runAppWithData takes the same values
     * plus a TManagerApplications, so the chosen target gets this same data.
     */
    fun selectLoadWays(
        context: Context,
        productName: String?,
        latitude: Double,
        longitude: Double
    )

    fun runAppWithData(
        context: Context,
        application: TManagerApplications,
        productName: String?,
        latitude: Double,
        longitude: Double,
    )

    /**
     * isProfileOpened is a nullable Boolean, so null is a third state apart from true and false;
     * every click handler here is optional.
     */
    fun reviewManage(
        context: ComponentActivity,
        status: String? = null,
        isOwner: Boolean = false,
        isProfileOpened: Boolean? = null,
        isEditable: Boolean = false,
        isHidden: Boolean = false,
        isMyReviewPage: Boolean = false,
        isTicketReview: Boolean = false,
        onClickReport: () -> Unit = { },
        onClickHide: () -> Unit = { },
        onClickUnHide: () -> Unit = { },
        onClickEdit: () -> Unit = { },
        onClickDelete: () -> Unit = { },
        onClickDeleteCompletely: () -> Unit = { },
        onClickOpenProfile: () -> Unit = { },
        onClickMaskProfile: () -> Unit = { },
        onClickCancel: () -> Unit = { },
    )

    fun reviewDeclarationAndBlock(
        context: ComponentActivity,
        action: () -> Unit,
        block: () -> Unit,
    )

    /**
     * The callback receives a nullable blockedId, so a handler must allow for no id.
     */
    fun showReviewOrUserBlock(
        context: ComponentActivity,
        action: (blockedId: Int?) -> Unit
    )

    fun showReviewBlock(
        context: ComponentActivity,
        block: () -> Unit
    )

    /**
     * templateId and kakaoParams are required; useSms defaults to true, and the product fields
     * default to null.
     */
    fun showShareDialog(
        context: Context,
        fragmentManager: FragmentManager,
        templateId: Long,
        kakaoParams: HashMap<String, String>,
        smsMessage: String = "",
        useSms: Boolean = true,
        shareCategory: String? = null,
        classification: String? = null,
        productId: Int? = null,
        productName: String? = null
    )

    /**
     * The callback receives a nullable reviewId.
     */
    fun showReviewDeclaration(
        context: ComponentActivity,
        action: (reviewId: Int?) -> Unit
    )

    /**
     * Returns Dialog?, so callers must handle a null result; only the message is required.
     */
    fun showErrorDialog(
        context: Context,
        title: String? = null,
        message: String,
        onClickConfirm: (() -> Unit)? = null
    ): Dialog?

    fun showLoginDialog(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    )

    /**
     * Every login prompt takes a nullable launcher.
     */
    fun showLoginScreen(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    )

    fun showReviewLoginDialog(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    )

    /**
     * The three text resource ids default to null here, while showForeignLoginDialog requires them
     * as arguments, though each may still be null.
     */
    fun showCustomLoginDialog(
        context: Context,
        @StringRes titleTextRes: Int? = null,
        @StringRes negativeTextRes: Int? = null,
        @StringRes positiveTextRes: Int? = null,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    )

    fun showForeignLoginDialog(
        context: Context,
        @StringRes titleTextRes: Int?,
        @StringRes negativeTextRes: Int?,
        @StringRes positiveTextRes: Int?,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    )

    fun showReservationLoginDialog(
        context: Context,
        subTitle: Int,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        onClickLogin: (() -> Unit)? = null,
        onClickNonLogin: (() -> Unit)? = null
    )

    /**
     * Needs only a FragmentManager, unlike the other dialogs, which take a Context.
     */
    fun showLockScreenDialog(
        fragmentManager: FragmentManager,
    )
}
