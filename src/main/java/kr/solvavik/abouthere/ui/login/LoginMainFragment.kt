/*
 * Login screen that turns LoginViewModel's UI events into navigation, dialogs, Google and Facebook
 * sign-in, and a "last used login" tooltip popup pinned to the matching login button. Google
 * sign-in has several steps: an AuthenticateGoogle event collects googleSignInFlow, and the
 * IntentSenderRequest it emits is launched through signInLauncher. The result of that launch ends
 * in viewModel.snsLogin, and Facebook reaches the same call through a callback that is registered
 * in onCreate and unregistered in onDestroy. The popup is built on first show and then reused, and
 * each time it is dismissed the view model is told through handleDismissLoginToolTip.
 */
package kr.solvavik.abouthere.ui.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.gms.common.api.Status
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.hackle.HackleLogin
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.moveToPlayStore
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.extension.safeShowAsDropDown
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.flow.observeInLifecycle
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.databinding.CellLastLoginPopupBinding
import kr.solvavik.abouthere.databinding.FragmentLoginMainBinding
import kr.solvavik.abouthere.exception.GoogleAuthException
import kr.solvavik.abouthere.manager.analytics.data.event.LoginMainEvent
import kr.solvavik.abouthere.ui.login.inactive.InactiveAccountDialog
import kr.solvavik.lib.facebook.extensions.facebookLoginManager
import kr.solvavik.lib.facebook.extensions.facebookUnregisterCallback
import kr.solvavik.lib.facebook.extensions.facebookTokenOrNull
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.googleauth.data.GoogleAuthError
import kr.solvavik.lib.googleauth.data.GoogleAuthSuccess
import kr.solvavik.lib.googleauth.googleAuthSignInFlow
import kr.solvavik.lib.googleauth.onEachGoogleAuth
import kr.solvavik.lib.googleauth.signInCredentialActivityResultLauncher

@AndroidEntryPoint
@FlowPreview
class LoginMainFragment : Hilt_LoginMainFragment<FragmentLoginMainBinding, LoginViewModel>(R.layout.fragment_login_main) {

    /**
     * Scoped to the host activity, so this fragment and any other fragment of the same activity
     * share one LoginViewModel instance.
     */
    override val viewModel: LoginViewModel by activityViewModels()

    @Inject
    @BaseQualifier
    lateinit var firebaseAnalyticsManager: FirebaseAction

    @Inject
    @BaseQualifier
    lateinit var firebaseCrashlytics: IFirebaseCrashlytics

    /**
     * Stays null until the first showLastLoginPopup call, so calling hideLastLoginPopup before
     * then does nothing.
     */
    private var lastLoginPopup: PopupWindow? = null

    /**
     * Assigned in onAttach and removed in onDetach, so it is only touched between those two
     * callbacks.
     */
    private lateinit var callback: OnBackPressedCallback

    private val googleSignInFlow = googleAuthSignInFlow()
    /**
     * Created as a property initializer, so it exists from construction and is ready before any
     * AuthenticateGoogle event calls launch on it. Other result types fall into the empty else
     * branch and are ignored.
     */
    private val signInLauncher = signInCredentialActivityResultLauncher { result ->
        when (result) {
            is GoogleAuthSuccess.GoogleIdToken -> {
                viewModel.snsLogin(
                    userType = UserType.Google,
                    token = result.data
                )
            }
            is GoogleAuthError.ApiError -> {
                // A cancelled sign-in (Status.RESULT_CANCELED) is dropped with no report and no
                // dialog. Any other API status is reported along with its status and code, and the
                // error dialog is shown.
                if (result.error.status != Status.RESULT_CANCELED) {
                    firebaseCrashlytics.sendCrashReport(
                        throwable = GoogleAuthException(
                            message = "getSignInCredentialFromIntent : ${result.error.status}, ${result.error.statusCode}",
                            cause = result.error
                        )
                    )
                    showErrorDialog(null, getString(CommonR.string.login_error_google))
                }
            }
            is GoogleAuthError.Error -> {
                firebaseCrashlytics.sendCrashReport(
                    throwable = GoogleAuthException(
                        message = "SignInCredential",
                        cause = result.error
                    )
                )
                showErrorDialog(null, getString(CommonR.string.login_error_google))
            }
            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled. Because it is registered with this fragment as the lifecycle owner, it
        // only intercepts back presses while the fragment's lifecycle is active.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If gtmValues is null, no event is logged and the activity still finishes.
                // isTooltip is sent in upper case, for example true becomes "TRUE".
                viewModel.gtmValues?.let {
                    firebaseAnalyticsManager.logEvent(
                        YP_AS.YP_AS_3(
                            isTooltip = it.isTooltip.toString().uppercase(Locale.getDefault()),
                            tooltipCategory = it.tooltipCategory
                        )
                    )
                }
                activity?.finish()
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gcLogD("arguments: $arguments")

        // On success, facebookTokenOrNull is used when it is non-null, and the token passed to the
        // callback is the fallback. Errors are only reported to Crashlytics, with no dialog.
        facebookLoginManager(
            onSuccess = { token ->
                viewModel.snsLogin(UserType.Facebook , facebookTokenOrNull ?: token)
            }, onError = { exception ->
                firebaseCrashlytics.sendCrashReport(exception)
            }
        )
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so the Facebook callback set up in onCreate cannot
        // reach this fragment after it is destroyed.
        facebookUnregisterCallback()

        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        callback.remove()
    }

    override fun observeData() {
        // Collection is bound to viewLifecycleOwner, so events are only handled while the view
        // exists.
        viewModel.uiFlow.flow.onEach { state ->
            when (state) {
                is LoginViewModel.UiFlow.LastLoginToolTip -> {
                    if (state.isShow) {
                        showLastLoginPopup(state.userType)
                        // Returning here skips hideLastLoginPopup. The popup is hidden only when
                        // isShow is false.
                        return@onEach
                    }

                    hideLastLoginPopup()
                }
                is LoginViewModel.UiFlow.AcceptTerms -> {
                    // If navigation throws, the error dialog is shown and its callback finishes
                    // the activity, so the user is not left on a screen that could not move on.
                    try {
                        findNavControllerOrNull()?.navigateSafe(
                            R.id.action_login_to_accept_terms,
                            bundleOf(
                                "userType" to state.userType,
                                "socialToken" to state.socialToken,
                                "inviteCode" to state.inviteCode
                            )
                        )
                    } catch (e: Exception) {
                        showErrorDialog(
                            null,
                            getString(CommonR.string.error_no_data_from_server)
                        ) {
                            activity?.finish()
                        }
                    }
                }
                is LoginViewModel.UiFlow.InactiveAccount -> {
                    val deactivateDialog = InactiveAccountDialog.newInstance(state.token)
                    // Shown through childFragmentManager with the class's simple name as its tag.
                    deactivateDialog.show(childFragmentManager, InactiveAccountDialog::class.java.simpleName)
                }
                is LoginViewModel.UiFlow.Finish -> {
                    activity?.finish()
                }
                is LoginViewModel.UiFlow.ExpiredPassword -> {}
                is LoginViewModel.UiFlow.AuthenticateGoogle -> {
                    // Each AuthenticateGoogle event starts a new collection in viewLifecycleScope,
                    // so repeated events start separate sign-in attempts.
                    googleSignInFlow
                        .onEachGoogleAuth<IntentSenderRequest> {
                            onSuccess = {
                                signInLauncher.launch(it)
                            }
                            onError = {
                                gcLogE(it.error)
                                firebaseCrashlytics.sendCrashReport(
                                    GoogleAuthException("SignInClient SignInIntent", it.error)
                                )
                                showErrorDialog(null, getString(CommonR.string.login_error_google))
                            }
                            // Progress updates are ignored.
                            isProgress = {}
                        }
                        .launchIn(viewLifecycleScope)
                }
                is LoginViewModel.UiFlow.BrowserNotInstalled -> {
                    activity?.globalDialogShow {
                        this.addText(CommonR.string.browser_not_installed)
                        // The positive button opens the Play Store page for the package passed in,
                        // and the negative button only closes the dialog.
                        setPositiveButton(CommonR.string.confirm) { moveToPlayStore(packageName = "com.android.chrome") }
                        setNegativeButton(CommonR.string.close)
                    }
                }
                else -> {}
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    private fun moveToPlayStore(packageName: String) {
        // If the store cannot be opened, the lambda shows a toast instead.
        activity?.moveToPlayStore(
            appPackageName = packageName,
        ) {
            toastManager.show(CommonR.string.play_store_not_installed)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.onLoad(LoginMainEvent.Load)

        // The toolbar back button does the same as the system back callback: it logs YP_AS_3 when
        // gtmValues is present, then finishes the activity.
        binding.toolbar.setOnBackClick {
            // gtm
            viewModel.gtmValues?.let {
                firebaseAnalyticsManager.logEvent(
                    YP_AS.YP_AS_3(
                        isTooltip = it.isTooltip.toString().uppercase(Locale.getDefault()),
                        tooltipCategory = it.tooltipCategory
                    )
                )
            }
            activity?.finish()
        }

        // 마지막 사용한 로그인 정보 체크
        viewModel.checkLastUserTypeToolTip()

        // Logs the Hackle load event only when gtmValues is non-null at this point.
        viewModel.gtmValues?.let {
            analyticsManager.onLoad(HackleLogin.Load(
                hasTooltip = it.isTooltip,
                tooltipType = it.tooltipCategory
            ))
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so YP_AS_2 is logged each time the screen returns to the
        // foreground.
        viewLifecycleScope.launchWhenCreated {
            // gtm
            viewModel.gtmValues?.let {
                firebaseAnalyticsManager.logEvent(
                    YP_AS.YP_AS_2(
                        isTooltip = it.isTooltip.toString().uppercase(Locale.getDefault()),
                        tooltipCategory = it.tooltipCategory
                    )
                )
            }
        }
    }

    /**
     * Runs on every dismissal, including dismissals caused by hideLastLoginPopup and by touches
     * outside the popup.
     */
    private fun onLastLoginPopupDismissed() {
        viewModel.handleDismissLoginToolTip()
    }

    private fun hideLastLoginPopup() {
        lastLoginPopup?.dismiss()
    }

    /**
     * Reuses one PopupWindow and only changes which tail is visible. The email button shows the
     * top tail, and every other login type shows the bottom tail.
     */
    private fun showLastLoginPopup(userType: Int) {

        // popup view creation
        if (lastLoginPopup == null) createLastLoginPopup()

        lastLoginPopup?.let { popup ->
            popup.contentView?.let { popupView ->
                val ivTopTail = popupView.findViewById<AppCompatImageView>(R.id.iv_tail_top)
                val isUserTypeEmail = userType == UserType.Email.type

                ivTopTail?.apply {
                    visibility = if(isUserTypeEmail) View.VISIBLE else View.GONE
                }

                val ivBottomTail = popupView.findViewById<AppCompatImageView>(R.id.iv_tail_bottom)
                ivBottomTail?.apply {
                    visibility = if(isUserTypeEmail) View.GONE else View.VISIBLE
                }
            }
        }

        // anchor creation
        val anchor = when (userType) {
            UserType.Kakao.type -> binding.llKakaoLogin
            UserType.Naver.type -> binding.llNaverLogin
            UserType.Google.type -> binding.llGoogleLogin
            UserType.Facebook.type -> binding.llFacebookLogin
            UserType.Email.type -> binding.llEmailLogin
            else -> null
        }

        // Posted so that it runs after the anchor's layout pass, when anchor.width and
        // anchor.height hold measured sizes that the offsets can use.
        anchor?.post {
            showLastLoginPopupAnchored(
                userType = userType,
                anchor = anchor,
            )
        }
    }

    private fun showLastLoginPopupAnchored(
        userType: Int,
        anchor: View,
    ) {

        // 아래꼬리 or 위꼬리 결정
        val isUserTypeEmail = userType == UserType.Email.type

        // 팝업 위치의 y offset 계산
        /**
         * 이메일인 경우 꼬리 위에 새줌
         *
         * 나머지는 꼬리 아래에 새줌
         */
        val yOffset = when(isUserTypeEmail) {
            true -> 6.toDp()
            else -> -(anchor.height * 2) + 6.toDp()
        }

        lastLoginPopup?.safeShowAsDropDown(
            activity = activity,
            anchor = anchor,
            xOff = (anchor.width / 2) - 67.toDp(),
            yOff = yOffset,
        )

        // Logged every time this method runs, right after the show call.
        firebaseAnalyticsManager.logEvent(
            YZ_AS.YZ_AS_7(
                tooltipText = ResourceContext.getString(CommonR.string.login_last_tooltip_msg)
            )
        )
    }

    private fun createLastLoginPopup() {
        if (lastLoginPopup?.isShowing == true) return

        // Inflated with the fragment's layoutInflater, and the binding is only kept as the popup's
        // content view.
        val cellLastLoginPopupBinding = CellLastLoginPopupBinding.inflate(layoutInflater)

        PopupWindow(
            cellLastLoginPopupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Touching outside the popup dismisses it, which triggers the dismiss listener and
            // tells the view model through onLastLoginPopupDismissed.
            isOutsideTouchable = true
            setOnDismissListener { onLastLoginPopupDismissed() }
        }.also { lastLoginPopup = it }
    }
}
