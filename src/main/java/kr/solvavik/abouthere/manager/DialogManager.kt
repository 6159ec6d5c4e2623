/*
 * Builds and shows the app's dialogs for review management, reporting and blocking, login prompts,
 * network errors, lock screen, navigation-app selection and sharing, and hands each user choice
 * back through caller-supplied callbacks. Most methods configure a GlobalDialog.Builder, show it
 * and attach button lambdas that forward to small private helpers. Dialogs tied to a
 * ComponentActivity register a DialogLifecycleObserver before showing and afterwards give it a
 * provider returning the shown dialog. The radio-style report and block dialogs inflate a binding
 * whose check listeners keep one option selected and whose positive button converts the selection
 * into an integer code. Navigation requests build a per-application data string and pass it to
 * tManager, and the share dialog forwards its share action to the share SDK.
 */
package kr.solvavik.abouthere.manager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.kakao.sdk.share.ShareClient
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.TManager
import kr.solvavik.abouthere.base.model.internal.TManagerApplications
import kr.solvavik.abouthere.base.ui.dialog.ShareDialog
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.DialogLifecycleObserver
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.hideKeyboard
import kr.solvavik.abouthere.common.ui.extension.showKeyboard
import kr.solvavik.abouthere.common.ui.lottie.CheckedLottieView
import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView
import kr.solvavik.abouthere.common.ui.manager.TypeKitManager
import kr.solvavik.abouthere.databinding.DialogReviewDeclarationBinding
import kr.solvavik.abouthere.databinding.DialogReviewUserBlockBinding
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Share
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.abouthere.ui.main.MainActivity
import kr.solvavik.abouthere.ui.setting.lock.LockScreenDialog
import kr.solvavik.abouthere.ui.splash.SplashActivity
import kr.solvavik.abouthere.ui.splash.intro.IntroFragment
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

/**
 * Singleton implementation of IDialogManager; the injected application context is used only by
 * networkError, while every other method builds its dialog on the context passed by the caller.
 */
@Singleton
class DialogManager @Inject constructor(
    @ApplicationContext val context: Context,
    val preferencesManager: PreferencesManager,
    val tManager: TManager,
    val amplitudeManager: AmplitudeManager
): IDialogManager {

    /**
     * Converts the two block checkboxes into a block type and passes it to the caller's action: 2
     * only when user is checked and review is not, otherwise 1. For example, review on and user
     * off gives 1, review off and user on gives 2, and neither checked also gives 1.
     */
    private fun reportBlockChoice(
        action: (Int) -> Unit,
        binding: DialogReviewUserBlockBinding,
    ) {
        val reviewBlock = if (binding.btnReview.isChecked) 1 else 0
        val userBlock = if (binding.btnUser.isChecked) 1 else 0
        val blockType = when {
            reviewBlock == 0 && userBlock == 1 -> 2
            else -> 1
        }

        action(blockType)
    }

    /**
     * When the user option becomes checked it unchecks the review option; unchecking it changes
     * nothing, so the two listeners together keep the options exclusive.
     */
    private fun onUserChoiceChecked(
        binding: DialogReviewUserBlockBinding,
        checkedView: CheckedLottieView,
        isChecked: Boolean,
        isClicked: Boolean,
    ) {
        if (isChecked) {
            binding.btnReview.isChecked = false
            binding.btnReview.isChecked = false
        }
    }

    /**
     * Mirror of onUserChoiceChecked: checking the review option clears the user option.
     */
    private fun onReviewChoiceChecked(
        binding: DialogReviewUserBlockBinding,
        checkedView: CheckedLottieView,
        isChecked: Boolean,
        isClicked: Boolean,
    ) {
        if (isChecked) {
            binding.btnUser.isChecked = false
        }
    }

    /**
     * Confirmation dialog; the delete callback runs only from the positive button, and ticket
     * reviews show a different notice text.
     */
    fun showDeleteReviewDialog(context: Context, isTicketReview: Boolean, delete: () -> Unit) {
        GlobalDialog.Builder(context)
            .setTitle(R.string.review_delete)
            .addText(
                if (isTicketReview) R.string.ticket_delete_history_bullet4
                else R.string.review_delete_notice
            )
            .setNegativeButton(R.string.cancel)
            .setPositiveButton(R.string.delete) { delete() }
            .show()
    }

    /**
     * Sends a custom-template share through the share SDK client; the callback logs the error, or
     * on success opens the returned intent with the given context and logs the SDK's warning and
     * argument messages.
     */
    private fun showKakaoLink(
        context: Context,
        kakaoLinkTemplateId: Long,
        kakaoLinkParams: HashMap<String, String>
    ) {
        ShareClient.instance.shareCustom(
            context,
            kakaoLinkTemplateId,
            kakaoLinkParams
        ) { result, error ->
            if (error != null) {
                gcLogE("카카오링크 보내기 실패", error)
            } else if (result != null) {
                gcLogD("카카오링크 보내기 성공", "intent: ${result.intent}")
                context.startActivity(result.intent)

                gcLogD("warningMessage: ${result.warningMsg}", "argumentMessage: ${result.argumentMsg}")
            }
        }
    }

    /**
     * A null activity shows nothing; otherwise confirming the no-network message restarts or
     * finishes that activity through restartApp.
     */
    fun disconnectNetwork(activity: Activity?) {
        activity?.let {
            GlobalDialog.Builder(it).run {
                addText(R.string.error_no_connect_network)
                setPositiveButton(R.string.confirm) { restartApp(activity) }
                show()
            }
        }
    }

    /**
     * MainActivity and SplashActivity relaunch the package's launch intent, with flags that clear
     * the existing task and start a new one without animation. Every non-null activity is then
     * finished, so any other activity type is only closed.
     */
    private fun restartApp(activity: Activity?) {
        when (activity) {
            is MainActivity -> {
                val pm: PackageManager = activity.packageManager

                val intent = pm.getLaunchIntentForPackage(activity.packageName)!!

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity.startActivity(intent)
            }

            is SplashActivity -> {
                val pm: PackageManager = activity.packageManager

                val intent = pm.getLaunchIntentForPackage(activity.packageName)!!

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity.startActivity(intent)
            }

            else -> {
            }
        }
        activity?.finish()
    }

    /**
     * Null listeners are skipped, so callers of networkError can omit either handler.
     */
    private fun invokeNegativeListener(negative: GlobalDialog.OnClickListener?) {
        negative?.onClick()
    }

    private fun invokePositiveListener(positive: GlobalDialog.OnClickListener?) {
        positive?.onClick()
    }

    /**
     * Runs the caller's action first and then detaches the observer from the activity lifecycle,
     * so the observer is dropped once the dialog has been used.
     */
    private fun runActionAndRemoveObserver(
        action: () -> Unit,
        context: ComponentActivity,
        observer: DialogLifecycleObserver
    ) {
        action.invoke()
        context.lifecycle.removeObserver(observer)
    }

    /**
     * Same order as runActionAndRemoveObserver, used for the block button of
     * reviewDeclarationAndBlock.
     */
    private fun runBlockAndRemoveObserver(
        block: () -> Unit,
        context: ComponentActivity,
        observer: DialogLifecycleObserver
    ) {
        block.invoke()
        context.lifecycle.removeObserver(observer)
    }

    /**
     * Used by the close button, which has no callback of its own but still has to detach the
     * observer.
     */
    private fun removeObserver(
        context: ComponentActivity,
        observer: DialogLifecycleObserver
    ) {
        context.lifecycle.removeObserver(observer)
    }

    /**
     * Uses the injected application context rather than an activity. A non-empty content replaces
     * the default text; otherwise 408 (client timeout) shows the no-connection text and any other
     * code shows the no-response text. Only 408 gets a close button and a retry button with
     * HORIZONTAL_NEGATIVE color. For example, statusCode 500 with null content gives the
     * no-response text and a single basic confirm button.
     */
    fun networkError(
        statusCode: Int,
        content: String? = null,
        negative: GlobalDialog.OnClickListener? = null,
        positive: GlobalDialog.OnClickListener? = null
    ) {
        val builder = GlobalDialog.Builder(context)
        // isNullOrEmpty treats both null and "" as missing, so either falls back to the
        // status-based text.
        if (content.isNullOrEmpty()) {
            builder.addText(
                if (statusCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT) R.string.error_no_connect_network
                else R.string.error_no_response_from_server
            )
        } else {
            builder.addText(content)
        }

        if (statusCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT) {
            builder.setNegativeButton(R.string.close) { invokeNegativeListener(negative) }

        }
        builder.setPositiveButton(
            if (statusCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT) R.string.retry else R.string.confirm,
            color = if (statusCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT) GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE
            else GlobalDialog.ButtonColor.BASIC
        ) { invokePositiveListener(positive) }.show()
    }

    /**
     * Choice 4 is the only option that enables the free-text field; it also clears the other three
     * choices so only one stays checked.
     */
    private fun onChoice04Checked(
        binding: DialogReviewDeclarationBinding,
        context: ComponentActivity,
        checkedView: CheckedLottieView,
        isChecked: Boolean,
        isClicked: Boolean
    ) {
        if (isChecked) {
            binding.etContent.run {
                isEnabled = true
            }

            // The keyboard is requested after a 100 ms delay inside lifecycleScope, so the
            // coroutine is cancelled if the activity is destroyed before it fires.
            context.lifecycleScope.launch {
                delay(100)
                binding.etContent.showKeyboard()
            }

            binding.btnChoice01.isChecked = false
            binding.btnChoice02.isChecked = false
            binding.btnChoice03.isChecked = false
        }
    }

    /**
     * Choices 1 to 3 share this pattern: hide the keyboard, disable the text field, and uncheck
     * the other three options.
     */
    private fun onChoice03Checked(
        binding: DialogReviewDeclarationBinding,
        checkedView: CheckedLottieView,
        isChecked: Boolean,
        isClicked: Boolean
    ) {
        if (isChecked) {
            binding.etContent.run {
                hideKeyboard()
                isEnabled = false
            }

            binding.btnChoice01.isChecked = false
            binding.btnChoice02.isChecked = false
            binding.btnChoice04.isChecked = false
        }
    }

    private fun onChoice02Checked(
        binding: DialogReviewDeclarationBinding,
        checkedView: CheckedLottieView,
        isChecked: Boolean,
        isClicked: Boolean
    ) {
        if (isChecked) {
            binding.etContent.run {
                hideKeyboard()
                isEnabled = false
            }
            binding.btnChoice01.isChecked = false
            binding.btnChoice03.isChecked = false
            binding.btnChoice04.isChecked = false
        }
    }

    private fun onChoice01Checked(
        binding: DialogReviewDeclarationBinding,
        checkedView: CheckedLottieView,
        isChecked: Boolean,
        isClicked: Boolean
    ) {
        if (isChecked) {
            binding.etContent.run {
                hideKeyboard()
                isEnabled = false
            }

            binding.btnChoice02.isChecked = false
            binding.btnChoice03.isChecked = false
            binding.btnChoice04.isChecked = false
        }
    }

    /**
     * Picks the first checked option in order 1 to 4 and falls back to 1 when none is checked, so
     * the action always receives a value from 1 to 4.
     */
    private fun reportSelectedChoice(
        action: (Int) -> Unit,
        binding: DialogReviewDeclarationBinding,
    ) {
        val selectIdx = when {
            binding.btnChoice01.isChecked -> 1
            binding.btnChoice02.isChecked -> 2
            binding.btnChoice03.isChecked -> 3
            binding.btnChoice04.isChecked -> 4
            else -> 1
        }

        action.invoke(selectIdx)
    }

    /**
     * @param action: 선택한 항목 번호 (1 ~ 4)
     */
    fun showReviewDeclarationDialog(
        context: ComponentActivity,
        action: (Int) -> Unit,
        radioButtonStyle: RadioButtonLottieView.Style? = RadioButtonLottieView.Style.BLUE,
        @StringRes
        titleText: Int? = null,
        @StringRes
        negativeButtonText: Int? = null,
        @StringRes
        positiveButtonText: Int? = null,
        positiveButtonColor: GlobalDialog.ButtonColor? = null
    ) {
        // A finishing activity gets no dialog and no observer.
        if (context.isFinishing) return

        // The observer is registered before the dialog exists and receives the dialog only after
        // show returns.
        val observer = DialogLifecycleObserver(context)
        context.lifecycle.addObserver(observer)
        val builder = GlobalDialog.Builder(context)


        val binding = DialogReviewDeclarationBinding.inflate(LayoutInflater.from(context))


        // A null style keeps each button's default look; the default argument applies BLUE.
        radioButtonStyle?.let {
            binding.btnChoice01.setStyle(it)
            binding.btnChoice02.setStyle(it)
            binding.btnChoice03.setStyle(it)
            binding.btnChoice04.setStyle(it)
        }

        // Choice 1 starts checked, so confirming without touching anything reports 1.
        binding.btnChoice01.isChecked = true
        binding.btnChoice01.setToggleWhenNotChecked(true)
        binding.btnChoice01.setOnCheckedChangeListener { checkedView, isChecked, isClicked ->
            onChoice01Checked(binding, checkedView, isChecked, isClicked)
        }

        binding.btnChoice02.setToggleWhenNotChecked(true)
        binding.btnChoice02.setOnCheckedChangeListener { checkedView, isChecked, isClicked ->
            onChoice02Checked(binding, checkedView, isChecked, isClicked)
        }

        binding.btnChoice03.setToggleWhenNotChecked(true)
        binding.btnChoice03.setOnCheckedChangeListener { checkedView, isChecked, isClicked ->
            onChoice03Checked(binding, checkedView, isChecked, isClicked)
        }

        binding.btnChoice04.setToggleWhenNotChecked(true)
        binding.btnChoice04.setOnCheckedChangeListener { checkedView, isChecked, isClicked ->
            onChoice04Checked(binding, context, checkedView, isChecked, isClicked)
        }

        // Buttons are optional: without positiveButtonText there is no button that reports a
        // choice, and without negativeButtonText there is no cancel button.
        builder.run {
            setButtonOrientation(LinearLayout.HORIZONTAL)

            addCustom(binding.root)

            titleText?.let {
                setTitle(it)
            }

            negativeButtonText?.let {
                setNegativeButton(it)
            }

            positiveButtonText?.let {
                setPositiveButton(it, color = positiveButtonColor) { reportSelectedChoice(action, binding) }
            }
        }
        // The shown dialog is captured so the observer's provider returns this instance.
        val dialog = builder.show()

        observer.dialog = {
            dialog
        }
    }

    /**
     * Two action buttons and a close button; each path detaches the observer, and both actions run
     * before removal.
     */
    override fun reviewDeclarationAndBlock(context: ComponentActivity, action: () -> Unit, block: () -> Unit) {
        // Same finishing guard as the other activity-bound dialogs.
        if (context.isFinishing) return

        val observer = DialogLifecycleObserver(context)
        context.lifecycle.addObserver(observer)
        val builder = GlobalDialog.Builder(context)

        builder
            .addPositiveButton(R.string.review_declaration) { runActionAndRemoveObserver(action, context, observer) }
            .addPositiveButton(R.string.review_block) { runBlockAndRemoveObserver(block, context, observer) }
            .setNegativeButton(R.string.close) { removeObserver(context, observer) }
        val dialog = builder.show()

        observer.dialog = {
            dialog
        }
    }

    /**
     * Chooses buttons from ownership and review state. For non-owners of an ACTIVE review, report
     * and hide appear when it is not hidden, and unhide appears when it is. Owners always get
     * delete, get edit only when isEditable, and get the profile open or mask button only on their
     * own review page. A null isProfileOpened matches neither profile button. For example, an
     * owner with isEditable false and isProfileOpened null sees the manage title, delete and
     * close.
     */
    override fun reviewManage(
        context: ComponentActivity,
        status: String?,
        isOwner: Boolean,
        isProfileOpened: Boolean?,
        isEditable: Boolean,
        isHidden: Boolean,
        isMyReviewPage: Boolean,
        isTicketReview: Boolean,
        onClickReport: () -> Unit,
        onClickHide: () -> Unit,
        onClickUnHide: () -> Unit,
        onClickEdit: () -> Unit,
        onClickDelete: () -> Unit,
        onClickDeleteCompletely: () -> Unit,
        onClickOpenProfile: () -> Unit,
        onClickMaskProfile: () -> Unit,
        onClickCancel: () -> Unit
    ) {
        // Unlike the other activity-bound dialogs, there is no isFinishing guard before
        // registering the observer.
        val observer = DialogLifecycleObserver(context)
        context.lifecycle.addObserver(observer)
        val builder = GlobalDialog.Builder(context)

        // 타이틀
        if (isOwner) builder.setTitle(R.string.review_manage)

        // 신고
        if (!isOwner && ReviewItem.Status.getStatus(status) == ReviewItem.Status.ACTIVE && !isHidden) builder.addPositiveButton(kr.solvavik.abouthere.review.presentation.R.string.review_report_toolbar_title) { onClickReport.invoke() }

        // 숨기기
        if (!isOwner && ReviewItem.Status.getStatus(status) == ReviewItem.Status.ACTIVE && !isHidden) builder.addPositiveButton(kr.solvavik.abouthere.review.presentation.R.string.review_more_dialog_hide) { onClickHide.invoke() }

        // 숨기기해제
        if (!isOwner && ReviewItem.Status.getStatus(status) == ReviewItem.Status.ACTIVE && isHidden) builder.addPositiveButton(kr.solvavik.abouthere.review.presentation.R.string.review_more_dialog_un_hide) { onClickUnHide.invoke() }

        // 수정하기
        if (isOwner && isEditable) builder.addPositiveButton(R.string.review_modify) { onClickEdit.invoke() }

        // 삭제하기
        if (isOwner) builder.addPositiveButton(R.string.review_delete) {
            // The delete button goes through confirmDeleteReview, which runs onClickDelete and
            // then opens a confirmation whose positive button runs onClickDeleteCompletely.
            confirmDeleteReview(onClickDelete, context, isTicketReview, onClickDeleteCompletely)
        }

        // 프로필 공개하기
        if (isOwner && isProfileOpened == false && isMyReviewPage) builder.addPositiveButton(R.string.review_profile_open) { onClickOpenProfile.invoke() }

        // 프로필 비공개하기
        if (isOwner && isProfileOpened == true && isMyReviewPage) builder.addPositiveButton(R.string.review_profile_do_private) { onClickMaskProfile.invoke() }

        // Close is always present and reports through onClickCancel.
        builder.setNegativeButton(R.string.close) { onClickCancel.invoke() }
        val dialog = builder.show()

        // The observer gets a provider only when show returned a dialog.
        if (dialog != null) {
            observer.dialog = {
                dialog
            }
        }
    }

    /**
     * Order matters: delete runs immediately, and deleteSubscribe is deferred to the
     * confirmation's positive button.
     */
    private fun confirmDeleteReview(delete: () -> Unit, context: ComponentActivity, isTicketReview: Boolean, deleteSubscribe: () -> Unit) {
        delete.invoke()
        showDeleteReviewDialog(context, isTicketReview, deleteSubscribe)
    }

    /**
     * Builds the data string for the chosen navigation application and hands it to
     * tManager.runApp. Several cases read the stored current location from preferences, using 0.0
     * when a key is absent.
     */
    override fun runAppWithData(context: Context, application: TManagerApplications, productName: String?, latitude: Double, longitude: Double) {
        var dataString = ""
        when(application) {
            TManagerApplications.KAKAOMAP -> {
                // The resource string takes five format arguments: stored latitude, stored
                // longitude, destination latitude and destination longitude as strings.
                dataString = context.getString(kr.solvavik.lib.kakao.R.string.kakaomap_scheme, "${preferencesManager.getDouble("pref_loc_latitude", 0.0)}", "${preferencesManager.getDouble("pref_loc_longitude", 0.0)}", "$latitude", "$longitude")
            }
            TManagerApplications.NAVERMAP -> {
                dataString = context.getString(kr.solvavik.lib.naver.R.string.navermaps_scheme, "$latitude", "$longitude", productName)
            }
            TManagerApplications.KAKAONAVI -> {
                // Formatted with the default locale and six decimals. For example, "Cafe", 37.5,
                // 127.0 becomes "Cafe|37.500000|127.000000", and a null productName is written as
                // "null".
                dataString = "%s|%f|%f".format(productName, latitude, longitude)
            }
            // TMAP runs only after authentication succeeds: the listener builds the string and
            // calls runApp itself, and the early return skips the shared runApp below.
            TManagerApplications.TMAP -> {
                tManager.setTMapAuthenticationSuccessListener {
                    dataString = "%s|%f|%f".format(productName, latitude, longitude)
                    tManager.runApp(application, context, dataString)
                }
                tManager.initTMap()
                return
            }
            TManagerApplications.KAKAOTAXI -> {
                dataString = context.getString(kr.solvavik.lib.kakao.R.string.kakaotaxi_scheme2, "${preferencesManager.getDouble("pref_loc_latitude", 0.0)}", "${preferencesManager.getDouble("pref_loc_longitude", 0.0)}", "$latitude", "$longitude")
            }
            TManagerApplications.KAKAODRIVER -> {
                dataString = context.getString(kr.solvavik.lib.kakao.R.string.kakaodrive_scheme, "${preferencesManager.getDouble("pref_loc_latitude", 0.0)}", "${preferencesManager.getDouble("pref_loc_longitude", 0.0)}", "$latitude", "$longitude")
            }
            else -> {
            }
        }
        tManager.runApp(application, context, dataString)
    }

    /**
     * Offers four of the applications runAppWithData handles; each button passes the same
     * destination and name.
     */
    override fun selectLoadWays(context: Context, productName: String?, latitude: Double, longitude: Double) {

        val builder = GlobalDialog.Builder(context)
            .run {

                setTitle(R.string.third_select_navigation_title)

                addPositiveButton(R.string.third_kakao_map) {
                    runAppWithData(context, TManagerApplications.KAKAOMAP, productName, latitude, longitude)
                }

                addPositiveButton(R.string.third_naver_map) {
                    runAppWithData(context, TManagerApplications.NAVERMAP, productName, latitude, longitude)
                }

                addPositiveButton(R.string.third_kakao_navi) {
                    runAppWithData(context, TManagerApplications.KAKAONAVI, productName, latitude, longitude)
                }

                addPositiveButton(R.string.third_tmap_navi) {
                    runAppWithData(context, TManagerApplications.TMAP, productName, latitude, longitude)
                }

                // Closing finishes the host when it is an Activity, so this dialog also ends that
                // screen.
                setNegativeButton(R.string.close) {
                    if (context is Activity) context.finish()
                }
            }
        builder.show()
    }

    /**
     * Null resource ids fall back to the default login text and the close and login labels; a null
     * launcher makes the login button do nothing.
     */
    override fun showCustomLoginDialog(
        context: Context,
        @StringRes titleTextRes: Int?,
        @StringRes negativeTextRes: Int?,
        @StringRes positiveTextRes: Int?,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        GlobalDialog.Builder(context)
            .addText(titleTextRes ?: R.string.login_need_service)
            .setNegativeButton(negativeTextRes ?: R.string.close)
            .setPositiveButton(positiveTextRes ?: R.string.login) { activityResultLauncher?.launch(LoginActivity.startActivityIntent(context)) }
            .show()
    }

    /**
     * Non-cancelable, so it can only be left through confirm, which runs the optional callback.
     * Returns whatever the builder's show returns.
     */
    override fun showErrorDialog(
        context: Context,
        title: String?,
        message: String,
        onClickConfirm: (() -> Unit)?
    ): Dialog? {
        gcLogD("message: $message")
        return GlobalDialog.Builder(context)
            .setTitle(title)
            .setCancelable(false)
            .addText(message)
            .setPositiveButton(R.string.confirm) { invokeConfirm(onClickConfirm) }
            .show()
    }

    private fun invokeConfirm(subscribe: (() -> Unit)?) {
        subscribe?.invoke()
    }

    /**
     * Same defaults and login launch as showCustomLoginDialog, but both buttons use 16f bold text.
     */
    override fun showForeignLoginDialog(
        context: Context,
        @StringRes titleTextRes: Int?,
        @StringRes negativeTextRes: Int?,
        @StringRes positiveTextRes: Int?,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {

        GlobalDialog.Builder(context).run {

            addText(titleTextRes ?: R.string.login_need_service)

            setNegativeButton(negativeTextRes ?: R.string.close, 16f, TypeKitManager.Style.BOLD)

            setPositiveButton(positiveTextRes ?: R.string.login, textSize = 16f, typefaceStyle = TypeKitManager.Style.BOLD) { activityResultLauncher?.launch(LoginActivity.startActivityIntent(context)) }
            show()
        }
    }

    private fun launchLoginForLoginDialog(launcher: ActivityResultLauncher<Intent>?, context: Context) {
        launcher?.launch(LoginActivity.startActivityIntent(context))
    }

    /**
     * Skips showing when LockScreenDialog reports it is already showing, which prevents stacked
     * lock screens. It opens in unlock mode, tagged with IntroFragment's simple class name.
     */
    override fun showLockScreenDialog(fragmentManager: FragmentManager) {

        if (LockScreenDialog.isShow()) return

        val dialog = LockScreenDialog().apply {
            arguments = bundleOf("extra_mode" to LockScreenDialog.Mode.UNLOCK)
        }
        dialog.show(fragmentManager, IntroFragment::class.java.simpleName)
    }

    /**
     * Fixed-text version of showCustomLoginDialog; a null launcher leaves the login button without
     * effect.
     */
    override fun showLoginDialog(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>?) {
        GlobalDialog.Builder(context)
            .addText(R.string.login_need_service)
            .setNegativeButton(R.string.close)
            .setPositiveButton(R.string.login) { launchLoginForLoginDialog(activityResultLauncher, context) }
            .show()
    }

    /**
     * Launches login directly with no dialog, and does nothing when the launcher is null.
     */
    override fun showLoginScreen(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>?) {
        activityResultLauncher?.launch(LoginActivity.startActivityIntent(context))
    }

    /**
     * The login button runs onClickLogin before launching login; the non-login button only runs
     * onClickNonLogin; both callbacks may be null.
     */
    override fun showReservationLoginDialog(
        context: Context,
        subTitle: Int,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        onClickLogin: (() -> Unit)?,
        onClickNonLogin: (() -> Unit)?
    ) {

        GlobalDialog.Builder(context)
            .setTitle(R.string.login_do)
            .addText(subTitle)
            .addPositiveButton(R.string.login_join) { invokeAndLaunchLogin(onClickLogin, activityResultLauncher, context) }
            .addPositiveButton(R.string.non_login_keep_going) { invokeNonLoginAction(onClickNonLogin) }
            .setNegativeButton(R.string.close)
            .show()
    }

    private fun invokeNonLoginAction(subPositiveSubscribe: (() -> Unit)?) {
        subPositiveSubscribe?.invoke()
    }

    private fun invokeAndLaunchLogin(
        mainSubscribe: (() -> Unit)?,
        launcher: ActivityResultLauncher<Intent>?,
        context: Context
    ) {
        mainSubscribe?.invoke()
        launcher?.launch(LoginActivity.startActivityIntent(context))
    }

    /**
     * Confirmation with cancel and block laid out horizontally; only the block button runs the
     * callback.
     */
    override fun showReviewBlock(context: ComponentActivity, block: () -> Unit) {
        if (context.isFinishing) return

        val observer = DialogLifecycleObserver(context)
        context.lifecycle.addObserver(observer)
        val builder = GlobalDialog.Builder(context)
            .run {
                addText(R.string.review_user_block_title)
                setButtonOrientation(LinearLayout.HORIZONTAL)
                setNegativeButton(R.string.cancel)
                setPositiveButton(R.string.review_block) { invokeBlock(block) }
            }
        val dialog = builder.show()

        observer.dialog = {
            dialog
        }
    }

    private fun invokeBlock(block: () -> Unit) {
        block.invoke()
    }

    /**
     * Uses the declaration dialog with cancel and declare buttons. Although the callback's
     * parameter is named reviewId, it receives the selected choice number from 1 to 4.
     */
    override fun showReviewDeclaration(context: ComponentActivity, action: (reviewId: Int?) -> Unit) {
        showReviewDeclarationDialog(
            context = context,
            action = action,
            negativeButtonText = R.string.cancel,
            positiveButtonText = R.string.review_declaration
        )
    }

    /**
     * Same structure as showLoginDialog, with the login-after-use text.
     */
    override fun showReviewLoginDialog(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>?) {

        GlobalDialog.Builder(context)
            .addText(R.string.login_after_can_use)
            .setNegativeButton(R.string.close)
            .setPositiveButton(R.string.login) { launchLoginForReviewDialog(activityResultLauncher, context) }
            .show()
    }

    private fun launchLoginForReviewDialog(launcher: ActivityResultLauncher<Intent>?, context: Context) {
        launcher?.launch(LoginActivity.startActivityIntent(context))
    }

    /**
     * The callback's parameter is named blockedId, but it receives the block type 1 or 2 computed
     * by reportBlockChoice.
     */
    override fun showReviewOrUserBlock(context: ComponentActivity, action: (blockedId: Int?) -> Unit) {

        if(context.isFinishing) return

        val observer = DialogLifecycleObserver(context)
        context.lifecycle.addObserver(observer)

        val builder = GlobalDialog.Builder(context)
        val binding = DialogReviewUserBlockBinding.inflate(LayoutInflater.from(context))

        // The review option starts checked, so confirming immediately reports type 1.
        binding.btnReview.isChecked = true
        binding.btnReview.setToggleWhenNotChecked(true)
        binding.btnReview.setOnCheckedChangeListener { checkedView, isChecked, isClicked ->
            onReviewChoiceChecked(binding, checkedView, isChecked, isClicked)
        }

        binding.btnUser.setToggleWhenNotChecked(true)
        binding.btnUser.setOnCheckedChangeListener { checkedView, isChecked, isClicked ->
            onUserChoiceChecked(binding, checkedView, isChecked, isClicked)
        }

        builder
            .addCustom(binding.root)
            .setButtonOrientation(LinearLayout.HORIZONTAL)
            .setNegativeButton(R.string.cancel)
            .setPositiveButton(R.string.review_block) { reportBlockChoice(action, binding) }
        val dialog = builder.show()

        observer.dialog = {
            dialog
        }
    }

    /**
     * Three buttons: positive resets the location, neutral opens custom address search, and
     * negative only closes.
     */
    fun showSelectLocationDialog(context: Context, locationReset: () -> Unit, findAddress: () -> Unit) {
        GlobalDialog.Builder(context)
            .setTitle(R.string.location_select_title)
            .setPositiveButton(R.string.location_reset) { invokeLocationReset(locationReset) }
            .setNeutralButton(R.string.location_custom) { invokeFindAddress(findAddress) }
            .setNegativeButton(R.string.close)
            .show()
    }

    private fun invokeLocationReset(locationReset: () -> Unit) {
        locationReset.invoke()
    }

    private fun invokeFindAddress(findAddress: () -> Unit) {
        findAddress.invoke()
    }

    /**
     * Creates the share dialog from the template, share params and SMS text, and wires analytics
     * and the share path before showing it.
     */
    override fun showShareDialog(
        context: Context,
        fragmentManager: FragmentManager,
        templateId: Long,
        kakaoParams: HashMap<String, String>,
        smsMessage: String,
        useSms: Boolean,
        shareCategory: String?,
        classification: String?,
        productId: Int?,
        productName: String?
    ) {
        val dialog = ShareDialog.newInstance(
            templateId,
            kakaoParams,
            smsMessage
        )

        dialog.useSms = useSms
        // Each click sends a share event built from the caller's category, classification and
        // product data plus the value the dialog passes in.
        dialog.onClickListener = {
            amplitudeManager.sendEvent(
                Share.ClickTopShare(
                    shareCategory,
                    classification,
                    productId,
                    productName,
                    it
                )
            )
        }
        // Share clicks reuse the same template id and params given to newInstance.
        dialog.kakaoListener = object : ShareDialog.OnKakaoCallback {
            override fun onClickKakao() = showKakaoLink(context, templateId, kakaoParams)
        }
        // Tagged with ShareDialog's simple class name in the supplied fragment manager.
        dialog.show(fragmentManager, ShareDialog::class.java.simpleName)
    }
}
