/*
 * Runs the signed-in user's account information screen. It sets up the views, and each tapped row
 * either navigates to an edit destination or calls the shared view model. One-shot UiFlow events
 * from that view model come back to navigate or show dialogs. A profile photo change goes from the
 * bottom sheet's fragment result to the photo picker, then the cropper, then the view model's
 * upload. Along that path refreshOnResume is cleared so the resume that follows each external
 * screen skips one getMyInfo reload. Separately, event-bus events collected from onCreate show a
 * toast after two-factor auth is turned off.
 */
package kr.solvavik.abouthere.ui.myinfo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.di.module.CropResultActivityForFragment
import kr.solvavik.abouthere.base.di.module.PhotoPickerResultActivityForFragment
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.gtm.event.YH_AL
import kr.solvavik.abouthere.base.gtm.event.YP_SI
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.base.extension.clearNotification
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.setOutlineProviderWhenScrollStart
import kr.solvavik.abouthere.common.ui_compose.components.dialog.ydsDialogShow
import kr.solvavik.abouthere.common.yds.components.dialog.assemble.error
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData
import kr.solvavik.abouthere.common.yds.components.dialog.template.addContentLargeText
import kr.solvavik.abouthere.common.yds.components.dialog.template.addParagraphs
import kr.solvavik.abouthere.common.yds.components.dialog.template.singleButton
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.SquareStyleInfo
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBGContent
import kr.solvavik.abouthere.common.yds.foundation.backgroundContainerCritical
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.databinding.FragmentMyInfoBinding
import kr.solvavik.abouthere.mypage.model.internal.ProfileImageOptionType
import kr.solvavik.abouthere.mypage.presentation.profile.ImageOptionBottomSheetDialog
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.ui.myinfo.email.EmailAuthType
import kr.solvavik.abouthere.ui.myinfo.masking.MaskingAuthType
import kr.solvavik.imagecropper.di.CropImageContractManager
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class MyInfoFragment: Hilt_MyInfoFragment<FragmentMyInfoBinding, MyInfoViewModel>(kr.solvavik.abouthere.R.layout.fragment_my_info) {

    /**
     * Launches the image cropper; its result is routed to handleCropResult from
     * processImagePicker.
     */
    @Inject
    @CropResultActivityForFragment
    lateinit var cropResultActivityDelegate: IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult>

    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Launches the system photo picker for the GALLERY option; a null Uri means nothing was
     * chosen.
     */
    @Inject
    @PhotoPickerResultActivityForFragment
    lateinit var photoPickerResultActivityDelegate: IResultActivityDelegate<PickVisualMediaRequest, Uri?>

    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Used only after a successful logout-all, together with largeObjectManager, to send a fixed
     * scheme once the activity is finishing.
     */
    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    /**
     * Scoped to the host activity, so the destinations navigated to from here can share this
     * instance and its state with this screen.
     */
    override val viewModel: MyInfoViewModel by activityViewModels()
    /**
     * Starts true so the first onResume loads the info. processImagePicker and handleCropResult
     * set it to false; onResume consumes it once by skipping the reload and restoring true.
     * Example: crop screen returns, handleCropResult sets false, onResume skips getMyInfo and sets
     * true, so the next ordinary resume reloads again.
     */
    private var refreshOnResume: Boolean = true

    /**
     * Computed once, on the first getMetrics call, and then cached. If the fragment has no
     * activity at that moment, the default-constructed DisplayMetrics is what gets cached.
     */
    private val metricsLazy = lazy {

        val metrics = DisplayMetrics()
        activity?.apply {
            windowManager?.defaultDisplay?.getMetrics(metrics)
        }

        metrics
    }
    /**
     * Only caller is handleCropResult, which passes the metrics along with the cropped file to the
     * upload.
     */
    private fun getMetrics(): DisplayMetrics {
        return metricsLazy.value
    }

    /**
     * Toolbar is marked selected while the content can still scroll upward, that is, whenever it
     * is not at the very top; a null view counts as not selected.
     */
    private fun onScrollChanged(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

        binding.toolbar.isSelected = view?.canScrollVertically(-1) ?: false
    }

    private fun initLayout() {

        // Both the outline provider and the scroll listener key off svContent, so the toolbar's
        // look follows the scroll position.
        binding.toolbar.setOutlineProviderWhenScrollStart(binding.svContent)
        binding.svContent.setOnScrollChangeListener(::onScrollChanged)

        binding.gv.visibleMessageWithValidation()

        // Reads the user type at layout time, so the email row reflects the user as of view
        // creation.
        updateEmailVisibility()

        setOnClick()
    }

    private fun setOnClick() {

        binding.toolbar.setOnBackClick {
            activity?.finish()
        }

        binding.clPassword.setOnIntervalClickListener {

            navigate(MyInfoFragmentDirections.actionInfoToChangePassword(isBackFinish = true), null)
        }

        binding.llProfileTitle.setOnIntervalClickListener {

            navigate(MyInfoFragmentDirections.actionInfoToChangeNickname(), null)
        }

        binding.etUserName.setOnIntervalClickListener {

            navigate(MyInfoFragmentDirections.actionInfoToChangeName(), null)
        }

        binding.etPhone.setOnIntervalClickListener {

            navigate(MyInfoFragmentDirections.actionInfoToChangePhone(), null)
        }

        binding.etEmail.setOnIntervalClickListener {

            // If loginType has not been loaded yet, the tap does nothing and no analytics event is
            // logged. The tap never navigates directly; the email screens are opened from UiFlow
            // events handled in observeData.
            viewModel.loginType.value?.let { loginType ->
                firebase.logEvent(
                    YP_SI.YP_SI_2(
                        title = getString(kr.solvavik.abouthere.common.ui.R.string.myinfo_manger),
                    )
                )

                viewModel.checkChangeEmailInProgress(loginType)
            }
        }

        binding.dpv.setRootClickListener {

            navigate(MyInfoFragmentDirections.actionInfoToChangeBirthday(), null)
        }

        binding.gv.setRootClickListener {

            navigate(MyInfoFragmentDirections.actionInfoToChangeGender(), null)
        }

        binding.clLogoutAll.setOnIntervalClickListener {
            // Without a context, no dialog is shown. The primary button runs logoutAll; the
            // secondary button only closes the dialog.
            context?.let { context ->
                context.ydsDialogShow { builder ->
                    builder.error(
                        title = getString(kr.solvavik.abouthere.common.ui.R.string.myinfo_logout_all_popup_title),
                        contentText = getString(kr.solvavik.abouthere.common.ui.R.string.myinfo_logout_all_popup_text).getCUnitText(),
                        primaryText = getString(kr.solvavik.abouthere.common.ui.R.string.logout_all),
                        secondaryText = getString(kr.solvavik.abouthere.common.ui.R.string.cancel),
                    ) {

                        when (it.isPrimary) {
                            true -> {
                                viewModel.logoutAll {

                                    // Runs only in the callback passed to logoutAll, after
                                    // notifications are cleared. requireActivity still works right
                                    // after finish() because the fragment stays attached until the
                                    // activity is actually destroyed.
                                    activity?.clearNotification()
                                    activity?.finish()

                                    schemeAction.sendScheme(requireActivity(), largeObjectManager, "yeogi://navigate?actionDetail=tabMove&actionDetailParam=[index:0,shouldRootView:true]")
                                }
                            }
                            false -> {

                            }
                        }
                    }
                }
            }

        }

        binding.icLoginTwoFactorAuth.clLoginTwoFactorAuth.setOnIntervalClickListener {

            // Nothing navigates here; any follow-up screen or popup comes back through uiFlow.
            viewModel.canUseTwoFactorAuth()
        }

        binding.tvLeaveMember.setOnIntervalClickListener {

            // The withdraw address comes from remote web configuration. A null or blank value
            // falls back to the native sign-out reason screen. Otherwise the user type is appended
            // as the utype query parameter and the page opens in the common web view.
            val withdrawUrl = WhiteUrlInfo.webviewInfo?.withdraw
            gcLogD("withdraw: $withdrawUrl")

            if (withdrawUrl.isNullOrBlank()) {
                navigate(MyInfoFragmentDirections.actionInfoToSignOutReson(), null)
            } else {
                activity?.let {
                    GCWebNavigation.startCommonWebPage(
                        context = it,
                        webRandingModel = WebRandingModel(
                            title = WebviewTitleUiData(null),
                            url = "$withdrawUrl?utype=${userManager.user?.utype?.type}",
                        )
                    )

                }
            }
        }

        binding.icProfile.root.setOnIntervalClickListener {

            // The delete option is offered only when hasProfileImage is exactly true; null counts
            // as false. The chosen option comes back through the fragment result listener
            // registered in onCreate.
            ImageOptionBottomSheetDialog.show(
                fragmentManager = parentFragmentManager,
                isShowProfileDelete = viewModel.hasProfileImage.value == true,
            )
        }

        binding.tvModify.setOnIntervalClickListener {

            // A phone that has not loaded yet is passed as an empty string; the same masking auth
            // flow is reached from vMasking below.
            navigateMaskingAuth(MaskingAuthType.MaskingAuth(viewModel.phone.value ?: ""))
        }

        binding.vMasking.setOnIntervalClickListener {

            navigateMaskingAuth(MaskingAuthType.MaskingAuth(viewModel.phone.value ?: ""))
        }
    }

    /**
     * The modify link and the mask overlay are always shown or hidden together, driven by the
     * MaskingInfo event.
     */
    private fun setMaskingVisibility(isMasking: Boolean) {

        binding.tvModify.visibility = if (isMasking) View.VISIBLE else View.GONE
        binding.vMasking.visibility = if (isMasking) View.VISIBLE else View.GONE
    }

    private fun navigateMaskingAuth(authType: MaskingAuthType) {

        navigate(MyInfoFragmentDirections.actionInfoToMaskingAuth(authType), null)
    }

    private fun processImagePicker(uri: Uri) {

        // Cleared before leaving for the cropper, because the return from the picker also resumes
        // this fragment. AndroidX result callbacks are delivered on start, before onResume, so the
        // resume that follows skips the reload.
        refreshOnResume = false

        // The crop result goes to handleCropResult; the transparent corner color is the only
        // styling set here besides the button title.
        CropImageContractManager.launchProfileImageOption(
            launcher = cropResultActivityDelegate.onActivityResult(::handleCropResult),
            uri = uri,
            buttonTitle = getString(kr.solvavik.abouthere.common.ui.R.string.select),
            cornerColor = ContextCompat.getColor(requireContext(), kr.solvavik.abouthere.common.ui.R.color.transparent)
        )
    }

    /**
     * GALLERY opens the image-only photo picker, and a cancelled pick with a null Uri starts no
     * crop. DEFAULT deletes the current profile image. Any other option is ignored.
     */
    private fun resultImageOption(type: ProfileImageOptionType) {

        when(type) {
            ProfileImageOptionType.GALLERY -> {
                photoPickerResultActivityDelegate.onActivityResult { uri ->

                    if (uri != null)  {

                        processImagePicker(uri)
                    }
                }.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            ProfileImageOptionType.DEFAULT -> {
                viewModel.deleteProfileImage()
            }
            else -> {
            }
        }
    }

    override fun observeData() {
        super.observeData()

        // Observed with the view lifecycle, so events are handled only while the view exists and
        // the observer is dropped when it is destroyed.
        viewModel.uiFlow.observe(viewLifecycleOwner, EventObserver {

            when(it) {
                is MyInfoViewModel.UiFlow.ShowDialog -> {
                    activity?.globalDialogShow {
                        // A blank title becomes null, so the dialog gets no title instead of an
                        // empty one.
                        setTitle(it.title?.takeIf { it.isNotBlank() })
                        addText(it.content)
                        setPositiveButton(getString(kr.solvavik.abouthere.common.ui.R.string.confirm)) {}
                    }
                }
                is MyInfoViewModel.UiFlow.NavigateEmailChangePage -> {
                    navigate(MyInfoFragmentDirections.actionInfoToChangeEmail(currentEmail = it.currentEmail), null)
                }
                is MyInfoViewModel.UiFlow.NavigateEmailAuthPage -> {
                    navigate(
                        MyInfoFragmentDirections.actionInfoToAuthEmail(
                            emailAuthType = EmailAuthType.EmailChange(
                                newEmail = it.changeEmail,
                                token = it.token
                            )
                        ),
                        null
                    )
                }
                is MyInfoViewModel.UiFlow.NavigateMaskingAuthPageWithTwoFactorAuth -> {
                    navigateMaskingAuth(
                        MaskingAuthType.TwoFactorAuth(
                            phone = it.phone,
                            email = it.email,
                            isNeedEmailCertification = it.isNeedEmailCertification
                        )
                    )
                }
                is MyInfoViewModel.UiFlow.NavigateTwoFactorAuthPage -> {

                    navigate(MyInfoFragmentDirections.actionInfoToTwoFactorAuth())
                }
                is MyInfoViewModel.UiFlow.MaskingInfo -> {

                    // Applies the masked state sent by the view model to the modify link and
                    // overlay through setMaskingVisibility.
                    setMaskingVisibility(isMasking = it.isMasking)
                }
                is MyInfoViewModel.UiFlow.ShowTwoFactorAuthValidPopUp -> {

                    context?.let { context ->
                        context.ydsDialogShow { builder ->
                            builder.title { setTitle(YDSDialogUiData.Title(text = it.title)) }
                            // The large subtitle is always added; the critical-colored paragraph
                            // box is added only when paragraph is non-empty.
                            builder.contents {
                                addContentLargeText(it.subTitle)
                                if(!it.paragraph.isNullOrEmpty()) {
                                    // Only the first two entries are shown, and getOrNull makes a
                                    // missing entry null. Example: a one-item list yields a second
                                    // Contents with null text, and items past the second are never
                                    // shown.
                                    addParagraphs(
                                        paragraphContents = persistentListOf(
                                            YDSParagraphBGContent(
                                                contents = persistentListOf(
                                                    YDSParagraphBGContent.Contents(
                                                        text = it.paragraph.getOrNull(0),
                                                        true
                                                    ),
                                                    YDSParagraphBGContent.Contents(
                                                        text = it.paragraph.getOrNull(1),
                                                        true
                                                    )
                                                )
                                            )
                                        ),
                                        squareStyleInfo = SquareStyleInfo(
                                            squareBackgroundColor = backgroundContainerCritical,
                                            contentsDetailBulletColor = contentCritical,
                                            contentsTitleTextColor = contentCritical
                                        ),
                                    )
                                }
                            }
                            builder.button {
                                singleButton(getString(kr.solvavik.abouthere.common.ui.R.string.confirm))
                            }
                        }
                    }
                }
                is MyInfoViewModel.UiFlow.NavigateEmailAuthPageWithTwoFactorAuth -> {
                    navigate(
                        MyInfoFragmentDirections.actionInfoToAuthEmail(
                            emailAuthType = EmailAuthType.TwoFactorAuthEnable(
                                phone = it.phone,
                                email = it.email,
                                token = it.token
                            )
                        ),
                        null
                    )
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on every create, so the option picked in a sheet that outlived a recreated
        // fragment reaches this instance.
        parentFragmentManager.setFragmentResultListener(ImageOptionBottomSheetDialog.REQUEST_IMAGE_OPTION, this) { requestKey, result ->
            resultImageOption(result.getSerializable(requestKey) as ProfileImageOptionType)
        }

        // Collection runs while the fragment is at least CREATED and is cancelled when it is
        // destroyed. It is started in onCreate, so it lives across view recreation.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                eventBus.subscribeFlow().collect {

                    when(it) {

                        is Bus.Yeogi.TwoFactorAuth.DisableTwoFactorAuth -> {

                            // Waits half a second before updating the toast. Every bus event other
                            // than DisableTwoFactorAuth is ignored.
                            delay(500L)

                            binding.toast.setText(getString(kr.solvavik.abouthere.common.ui.R.string.two_factor_auth_disable_toast_message))
                            binding.toast.setStartDelay(3000L)
                            binding.toast.show()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Either reloads the info or, after an external picker or crop screen, skips this one
        // reload and re-arms the flag for next time.
        if (refreshOnResume) {
            viewModel.getMyInfo()
        } else {
            refreshOnResume = true
        }

        // Logged on every resume, whether or not the info was reloaded.
        firebase.logEvent(YH_AL.YH_AS_10)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout setup needs the binding, so it runs here after the view exists rather than in
        // onCreate.
        initLayout()
    }

    private fun updateEmailVisibility() {

        // Visible only for email users; a missing user or user type hides the row.
        binding.etEmail.visibility = userManager.user?.utype?.takeIf { it == UserType.Email }?.let { View.VISIBLE } ?: kotlin.run { View.GONE }
    }

    private fun handleCropResult(cropResult: CropImageView.CropResult) {

        // Set whether or not cropping succeeded, since returning from the cropper always resumes
        // the fragment. A failed or cancelled crop uploads nothing.
        refreshOnResume = false

        if (cropResult.isSuccessful) {

            // The crop result Uri is turned into a file path before the upload; the display
            // metrics come from the cached lazy value.
            val uriFilePath = cropResult.getUriFilePath(requireContext())
            viewModel.uploadProfileImage(uriFilePath, getMetrics())
        }
    }

}
