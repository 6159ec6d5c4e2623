/*
 * Runs the screen where the user confirms an emailed verification for one of four auth types: an
 * address change, a two-factor login, or turning two-factor auth on or off. The navigation
 * argument picks the type, and whenEx dispatches on it, so the subtitle, the confirm button and
 * the back and cancel handling all branch through the same helper. Confirming calls the matching
 * view model method. The view model answers through uiFlow, which observeData turns into toasts,
 * dialogs, navigation or closing the activity. The three dialog fields are shared state: onResume
 * reads them to log which dialog is showing, and onDetach dismisses and clears them.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.gtm.event.YP_SI
import kr.solvavik.abouthere.common.ui_compose.components.dialog.YDSDialog
import kr.solvavik.abouthere.common.ui_compose.components.dialog.getYdsDialog
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.dialog.assemble.alert
import kr.solvavik.abouthere.common.yds.components.dialog.assemble.error
import kr.solvavik.abouthere.databinding.FragmentAuthEmailBinding
import javax.inject.Inject
import kr.solvavik.abouthere.common.ui.R as CommonResR

@AndroidEntryPoint
class AuthEmailFragment :
    Hilt_AuthEmailFragment<FragmentAuthEmailBinding, ChangeEmailViewModel>(R.layout.fragment_auth_email) {

    /**
     * Set in onAttach and removed in onDetach, so while the fragment is attached a back press goes
     * to the cancel path instead of leaving directly.
     */
    private lateinit var backCallback: OnBackPressedCallback

    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    override val viewModel: ChangeEmailViewModel by viewModels()

    /**
     * navArgs parses the arguments once and keeps the object, so a token written into
     * emailAuthType stays for this fragment instance.
     */
    private val args by navArgs<AuthEmailFragmentArgs>()


    /**
     * Each field holds the dialog most recently built by its show method. onResume uses them to
     * tell which dialog is on screen, and onDetach uses them to dismiss it. A new show replaces
     * the reference, so only the latest instance is tracked.
     */
    private var helpDialog: YDSDialog? = null
    private var cancelDialog: YDSDialog? = null
    private var timeoutDialog: YDSDialog? = null
    override fun observeData() {
        // Collection runs only while the view lifecycle is at least started. Event types not
        // listed fall into the empty else. An UpdateToken event overwrites the token on the cached
        // argument object, so the next verifyEmail sends the new token.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiFlow.collect { uiFlow ->
                when (uiFlow) {
                    is ChangeEmailViewModel.UiFlow.EmailAuthError -> showToast(message = uiFlow.message)
                    is ChangeEmailViewModel.UiFlow.EmailExpiredError -> showAuthTimeoutDialog(
                        title = uiFlow.title,
                        message = uiFlow.message
                    )
                    // The changed address goes out to my page, then the session ends with the screen.
                    is ChangeEmailViewModel.UiFlow.EmailChangeSuccess -> {
                        eventBus.tryPublish { Bus.Yeogi.MyPage.ChangeEmailSuccess(uiFlow.email) }
                        // Finishing the activity is handed to logout as its lambda instead of
                        // being run here.
                        viewModel.logout { activity?.finish() }
                    }
                    is ChangeEmailViewModel.UiFlow.UpdateToken -> args.emailAuthType.token = uiFlow.token
                    is ChangeEmailViewModel.UiFlow.NavigateTwoFactorAuth ->
                        navigate(AuthEmailFragmentDirections.actionAuthEmailToTwoFactorAuth())
                    is ChangeEmailViewModel.UiFlow.SuccessTwoFactorAuthDisable -> popBackStack { activity?.finish() }
                    is ChangeEmailViewModel.UiFlow.ExpiredPassword ->
                        navigate(AuthEmailFragmentDirections.actionAuthEmailToExpiredPassword(true, true))
                    is ChangeEmailViewModel.UiFlow.Finish -> activity?.finish()
                    else -> {}
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is enabled from the start, so a system back press opens the same cancel
        // handling as the toolbar back button.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showAuthCancelDialog()
            }
        }

        // Because the fragment is registered as the lifecycle owner, the dispatcher uses this
        // callback only while the fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If an inactive account is closed elsewhere, this screen ends too. It pops, passing an
        // activity finish as the lambda that popBackStack takes.
        eventBus.subscribeWhenCreated(viewLifecycleOwner.lifecycleScope) { bus ->

            when (bus) {
                is Bus.Yeogi.Login.CloseInactiveAccount -> {
                    popBackStack { activity?.finish() }
                }
                else -> {}
            }
        }

        initLayout()
    }

    private fun initLayout() {
        binding.let { binding ->
            binding.toolbar.setOnBackClick { showAuthCancelDialog() }
            // All four auth types show the same title and button, with the address the mail went to.
            setTitleText(getString(CommonResR.string.email_auth_title))
            // The subtitle uses authEmail, so a two-factor login shows the masked value instead of
            // a full address.
            displaySubTitleMessage(email = authEmail())
            setButtonText(getString(CommonResR.string.email_auth_confirm_button))
            // Styles the help link below the confirm button as a medium, gray, underlined text
            // button.
            binding.cvTextButton.size = ButtonSize.Text.Medium
            binding.cvTextButton.color = ButtonColor.Text.Gray
            binding.cvTextButton.isExistUnderLine = true
            binding.cvTextButton.onClick = {
                showAuthHelpDialog()
            }

            binding.btnConfirm.onClick = {
                // Logs the tap with the screen title and button label before the token is verified.
                firebase.logEvent(
                    YP_SI.YP_SI_6(
                        getString(CommonResR.string.email_auth_title),
                        getString(CommonResR.string.email_auth_confirm_button)
                    )
                )
                args.emailAuthType.whenEx {
                    // Every type is routed to verifyEmail, which does the per-type call. If a type
                    // had no handler here, the button would do nothing, because whenEx skips null
                    // handlers.
                    emailChange = { verifyEmail() }
                    twoFactorAuthLogin = { verifyEmail() }
                    twoFactorAuthEnable = { verifyEmail() }
                    twoFactorAuthDisable = { verifyEmail() }
                }
            }

        }
    }

    /**
     * Each auth type asks the view model to verify the mail's token.
     */
    private fun verifyEmail() {
        args.emailAuthType.whenEx {
            // Each branch reads the token from the argument at call time, so a token replaced by
            // UpdateToken is the one that gets sent.
            emailChange = { viewModel.changeEmail(it.newEmail, it.token) }
            twoFactorAuthLogin = { viewModel.verifyEmailTwoFactorAuth(it.uno, it.loginSeq, it.token) }
            twoFactorAuthEnable = { viewModel.verifyEmailTwoFactorAuthEnable(it.token, it.phone, it.email) }
            twoFactorAuthDisable = { viewModel.verifyEmailTwoFactorAuthDisable(it.token, it.email) }
        }
    }

    /**
     * The address the verification mail went to (masked for a two-factor login).
     */
    private fun authEmail(): String = when (val type = args.emailAuthType) {
        is EmailAuthType.EmailChange -> type.newEmail
        is EmailAuthType.TwoFactorAuthLogin -> type.maskingUid
        is EmailAuthType.TwoFactorAuthEnable -> type.email
        is EmailAuthType.TwoFactorAuthDisable -> type.email
    }

    private fun showAuthCancelDialog() {
        args.emailAuthType.whenEx {
            // Only emailChange asks for confirmation before cancelling. The two-factor types close
            // the screen directly on back.
            emailChange = { change ->
                cancelDialog = activity?.getYdsDialog {
                    it.error(
                        title = getString(CommonResR.string.email_auth_cancel_title),
                        contentText = getString(CommonResR.string.email_auth_cancel_message),
                        primaryText = getString(CommonResR.string.confirm),
                        secondaryText = getString(CommonResR.string.cancel),
                    ) {
                        // The pending verification of the new address is deleted before the screen closes.
                        viewModel.deleteEmailVerification(change.newEmail) { popBackStack { activity?.finish() } }
                    }
                }
                cancelDialog?.show()
            }
            // The two-factor types make no server call on cancel; the screen is just popped.
            twoFactorAuthLogin = { popBackStack { activity?.finish() } }
            twoFactorAuthEnable = { popBackStack { activity?.finish() } }
            twoFactorAuthDisable = { popBackStack { activity?.finish() } }
        }
    }

    /**
     * If the activity is missing or finishing, the method returns without logging or building a
     * dialog. The title comes from the view model event, while onResume logs this dialog under the
     * title string resource.
     */
    private fun showAuthTimeoutDialog(title: String, message: String) {
        activity?.let { activity ->
            if (activity.isFinishing) return

            firebase.logEvent(
                YP_SI.YP_SI_11(title)
            )

            timeoutDialog = activity.getYdsDialog {
                // The only button dismisses the dialog, so the user stays on the screen and can
                // confirm again.
                it.alert(title, message, getString(CommonResR.string.confirm)) { timeoutDialog?.dismiss() }
            }
            timeoutDialog?.show()
        }
    }

    /**
     * 다이얼로그
     */
    private fun showAuthHelpDialog() {
        // Like the timeout dialog, nothing is logged or built when the activity is gone or
        // finishing. The log event is sent each time the dialog opens.
        activity?.let { activity ->
            if (activity.isFinishing) return

            firebase.logEvent(
                YP_SI.YP_SI_7(
                    getString(CommonResR.string.email_auth_help_title)
                )
            )

            helpDialog = activity.getYdsDialog { builder ->
                val contents = run {
                    val currentEmail = authEmail()

                    var currentEmailValue = ""

                    if (currentEmail.isNotEmpty()) {
                        currentEmailValue = "\n • $currentEmail"
                    }

                    getString(CommonResR.string.email_auth_help_message) + currentEmailValue
                }
                builder.alert(
                    getString(CommonResR.string.email_auth_help_title),
                    contents,
                    getString(CommonResR.string.confirm)
                ) { helpDialog?.dismiss() }
            }
            helpDialog?.show()
        }
    }

    /**
     * The message may be null; it is passed straight to the toast view, along with a 3000 ms start
     * delay, before show is called.
     */
    private fun showToast(message: String?) {
        binding.let { binding ->
            binding.toastView.setText(message)
            binding.toastView.setStartDelay(3000L)
            binding.toastView.show()
        }
    }

    private fun setButtonText(text: String) {
        binding.let { binding ->
            binding.btnConfirm.textState = text
        }
    }

    private fun displaySubTitleMessage(email: String) {
        // Starts from the two-factor subtitle. Only emailChange swaps in its own string, because
        // whenEx runs nothing for types that have no registered handler.
        var strSubtitle = getString(CommonResR.string.email_auth_two_factor_auth_subtitle, email)
        args.emailAuthType.whenEx {
            emailChange = {
                strSubtitle = getString(CommonResR.string.email_auth_subtitle, email)
            }
        }


        binding.let { binding ->
            binding.tvAuthEmailSubtitle.run {
                val spannableStringBuilder = SpannableStringBuilder(strSubtitle)
                // Both spans run from index 0 up to email.length of the formatted text. With a
                // 16-character address, they color and bold the first 16 characters. The end index
                // depends only on the address length.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1273E4")),
                    0,
                    email.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    email.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = spannableStringBuilder
            }
        }
    }

    private fun setTitleText(text: String) {
        binding.tvAuthEmailTitle.text = text

    }

    /**
     * On each resume, logs what the user is looking at, checking the help dialog first, then
     * cancel, then timeout, and otherwise the screen itself. At most one event is sent, even if
     * several dialogs are showing.
     */
    override fun onResume() {
        super.onResume()

        when {
            helpDialog?.isShowing == true -> {
                firebase.logEvent(
                    YP_SI.YP_SI_7(
                        getString(CommonResR.string.email_auth_help_title)
                    )
                )
            }
            cancelDialog?.isShowing == true -> {
                firebase.logEvent(
                    YP_SI.YP_SI_9(
                        getString(CommonResR.string.email_auth_cancel_title)
                    )
                )
            }
            timeoutDialog?.isShowing == true -> {
                firebase.logEvent(
                    YP_SI.YP_SI_11(
                        getString(CommonResR.string.email_auth_timeout_title)
                    )
                )
            }
            else -> {
                firebase.logEvent(
                    YP_SI.YP_SI_5(
                        getString(CommonResR.string.email_auth_title)
                    )
                )
            }
        }
    }

    /**
     * Showing dialogs are dismissed only when the activity is not finishing. The fields are
     * cleared and the back callback is removed in either case, which undoes the registration made
     * in onAttach.
     */
    override fun onDetach() {
        super.onDetach()

        activity?.run {
            if (this.isFinishing) return@run

            if (helpDialog?.isShowing == true) {
                helpDialog?.dismiss()
            }
            if (cancelDialog?.isShowing == true) {
                cancelDialog?.dismiss()
            }
            if (timeoutDialog?.isShowing == true) {
                timeoutDialog?.dismiss()
            }
        }

        helpDialog = null
        cancelDialog = null
        timeoutDialog = null
        backCallback.remove()
    }
}

// Lets block register handlers, then runs the one matching this auth type.
inline fun EmailAuthType.whenEx(
    block: EmailAuthTypeModel.() -> Unit
) {
    // A fresh model is built on every call, so handlers never carry over from one dispatch to the
    // next.
    val model: EmailAuthTypeModel = EmailAuthTypeModel()
    // The block registers its handlers before the dispatch below. Any handler left null means
    // nothing runs for that type.
    block.invoke(model)
    // These four branches cover the same subtypes that authEmail's when expression handles without
    // an else.
    when(this) {
        is EmailAuthType.EmailChange -> model.emailChange?.invoke(this)
        is EmailAuthType.TwoFactorAuthLogin -> model.twoFactorAuthLogin?.invoke(this)
        is EmailAuthType.TwoFactorAuthEnable -> model.twoFactorAuthEnable?.invoke(this)
        is EmailAuthType.TwoFactorAuthDisable -> model.twoFactorAuthDisable?.invoke(this)
    }
}
