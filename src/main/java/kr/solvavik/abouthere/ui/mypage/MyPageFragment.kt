/*
 * Drives a my-page screen: a header that switches between logged-out and member views, a menu
 * list, banners, an elite popup and a toolbar option with a notify dot. Menu rows and header tiles
 * pass their menu to the view model through setMenuClickUiFlow. The view model sends UiFlow events
 * back, and observeData turns them into analytics calls, dialogs and activity launches. LiveData
 * observers for login, user, banner and popup state update the views. A broadcast only raises
 * needsRefreshOnResume; onResume then reloads the data, shows a pending elite popup again and
 * refreshes the new-item indicators from appFeedManager.
 */
package kr.solvavik.abouthere.ui.mypage

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.base.broadcast.broadCastStateManagerForActivity
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.flow.observeInLifecycle
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.permission.PermissionIListener
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.setTextAppearanceByLength
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.manager.AppFeedManager
import kr.solvavik.abouthere.manager.AppMarketingInfo
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.amplitude.MyInfo
import kr.solvavik.abouthere.manager.analytics.data.amplitude.SignUp
import kr.solvavik.abouthere.manager.analytics.data.event.MyPageEvent
import kr.solvavik.abouthere.model.internal.ElitePopup
import kr.solvavik.abouthere.model.internal.MyPageBanner
import kr.solvavik.abouthere.model.internal.MyPageMenuModel
import kr.solvavik.abouthere.scheme.AppDeepLink
import kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryActivity
import kr.solvavik.abouthere.ui.coupon.CouponActivity
import kr.solvavik.abouthere.ui.coupon.CouponWebActivity
import kr.solvavik.abouthere.ui.like.LikeActivity
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.abouthere.ui.myinfo.MyInfoActivity
import kr.solvavik.abouthere.ui.notice.NoticeBoxActivity
import kr.solvavik.abouthere.ui.point.PointActivity
import kr.solvavik.abouthere.ui.qrcode.BenefitActivity
import kr.solvavik.abouthere.ui.recent.RecentProductActivity
import kr.solvavik.abouthere.ui.rentcar.RentCarWebActivity
import kr.solvavik.abouthere.ui.reserve.ReserveHistoryActivity
import kr.solvavik.abouthere.ui.review.ReviewActivity
import kr.solvavik.abouthere.ui.space.SpaceReserveHistoryActivity
import kr.solvavik.abouthere.ui.widget.component.popup.ElitePopupWindow
import androidx.activity.result.ActivityResult
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The layout is passed to the superclass constructor; binding, isLoading, setFirstResume,
 * startLoginForResult and scrollTop's callers depend on the base class.
 */
@AndroidEntryPoint
@Singleton
class MyPageFragment : Hilt_MyPageFragment(R.layout.fragment_mypage) {

    /**
     * Set to true only by the RefreshMyPageUpdate broadcast and read in onResume, so a refresh
     * requested while the screen is in the background runs when the user comes back.
     */
    private var needsRefreshOnResume = false

    @Inject
    lateinit var appFeedManager: AppFeedManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    @BaseQualifier
    lateinit var userManager: IUserManager

    /**
     * Wraps the login result callbacks used by the notify option and by the LoginDialog flow.
     */
    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate

    override val viewModel: MyPageViewModel by viewModels()

    /**
     * This is created on first use for each view and bound to viewLifecycleOwner, so it must not be
     * touched before the view exists or after it is destroyed.
     */
    private var elitePopupWindowHolder: Pair<Any, ElitePopupWindow>? = null
    /**
     * Compares the stored owner by identity. After the view is recreated, viewLifecycleOwner is a
     * new object, so the old popup is ignored and a new one replaces it in the holder. For
     * example, owner A makes popup P1; later owner B gets P2, not P1.
     */
    private val elitePopupWindow: ElitePopupWindow
        get() = elitePopupWindowHolder?.takeIf { it.first === viewLifecycleOwner }?.second
            ?: ElitePopupWindow(requireContext(), viewLifecycleOwner).also { elitePopupWindowHolder = viewLifecycleOwner to it }

    /**
     * Registers broadcast states scoped to the hosting activity; used in onViewCreated for the
     * refresh signal.
     */
    private val broadCastStateManager by broadCastStateManagerForActivity()

    /**
     * The notify dot sits inside the toolbar's option view. It is looked up on each use, from the
     * current binding.
     */
    private val optionNotifyDot: View
        get() = binding.toolbar.getOptionView().findViewById<View>(R.id.v_notify_dot)

    private fun onElitePopupChanged(popup: ElitePopup) {
        // A popup with isShow true but a blank or null message is ignored here, and showElitePopup
        // checks the message again.
        if (popup.isShow && !popup.message.isNullOrBlank()) {
            showElitePopup(popup.message)
        }
    }

    private fun updateNickNameAppearance(user: User) {
        // Passes a length threshold of 9 and two font styles to setTextAppearanceByLength, which
        // picks between them.
        binding.viewHeader.tvNickName.setTextAppearanceByLength(9, R.style.font_24_b, R.style.font_20_b)
    }

    private fun updateBanner(banner: MyPageBanner) {
        Logger.d("banner : $banner, isShow : ${banner.isShow}")
        // Each flag sets one view on its own, so the B2B and twenty banners follow their own flags
        // whatever isShow is.
        binding.clMypageBanner.visibility = if (banner.isShow) View.VISIBLE else View.GONE
        binding.viewB2bCoupon.root.visibility = if (banner.isB2b) View.VISIBLE else View.GONE
        binding.viewTwentyBanner.root.visibility = if (banner.isTwenty) View.VISIBLE else View.GONE

    }

    private fun updateLoginState(isLogin: Boolean) {
        Logger.d("isLogin $isLogin")
        binding.viewHeader.clLogin.visibility = if (isLogin) View.GONE else View.VISIBLE

        binding.viewHeader.clMember.visibility = if (isLogin) View.VISIBLE else View.GONE

        // Logged-out state uses INVISIBLE rather than GONE, so the option views keep their space
        // and the toolbar layout does not shift when login changes.
        binding.toolbar.getOptionView().children.forEach { view ->
            view.visibility = if (isLogin) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Only the menu value is used. The view model turns it into a MoveMenu event, which
     * observeData handles like the header tiles.
     */
    private fun onMenuItemClick(index: Int, item: MyPageMenuModel) {
        viewModel.setMenuClickUiFlow(item.menu)
    }

    private fun scrollToTop(nsv: NestedScrollView) {
        // Scrolls smoothly back to the origin of the scroll view.
        nsv.smoothScrollTo(0, 0)
    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    private fun onOptionItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.iv_setting -> {
                MyInfoActivity.startActivity(this@MyPageFragment.requireContext())
            }

            R.id.cl_notify -> {
                if (userManager.isLogin()) {
                    NoticeBoxActivity.startActivity(activity)
                } else {
                    // When logged out, the login screen opens first and the notice box opens only
                    // if login returns RESULT_OK; cancel or any other result leaves the user here.
                    startLoginForResult(resultActivityDelegate.onActivityResult { result: ActivityResult ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            NoticeBoxActivity.startActivity(activity)
                        }
                    })
                }
            }
        }
    }

    private fun showGlobalDialog(title: String, message: String) {
        // A plain dialog with a single confirm button and no action attached to it.
        GlobalDialog.Builder(requireContext())
            .setTitle(title)
            .addText(message)
            .setPositiveButton(R.string.confirm)
            .show()
    }

    private fun showElitePopup(message: String?) {
        // The popup is shown only while the fragment is resumed and the activity is not finishing;
        // if it is skipped here, onResume tries again as long as the view model still marks it to
        // be shown.
        if (!message.isNullOrBlank() && isResumed && !requireActivity().isFinishing) {
            elitePopupWindow.show {
                // Closing the popup reports to the view model through cancelElitePopup.
                setOnClose { viewModel.cancelElitePopup() }
                setMessage(message)
                // 앵커뷰
                setAnchor(binding.viewHeader.viewElite.root)
                // Uses the benefit view's end margin, or 0 when its layout params carry no
                // margins. For example, a marginEnd of 16px gives 16.
                setBenefitMargin(
                    binding.viewHeader.clBenefit.layoutParams.run {
                        if (this is ViewGroup.MarginLayoutParams) {
                            return@run MarginLayoutParamsCompat.getMarginEnd(this)
                        } else {
                            return@run 0
                        }
                    }
                )
            }
        }
    }

    override fun observeData() {
        // The collection is tied to viewLifecycleOwner, so events are handled only while this
        // view's lifecycle allows it.
        viewModel.uiFlow.flow.onEach { flow ->
            when (flow) {
                is MyPageViewModel.UiFlow.MoveMenu -> {
                    // Each menu logs ClickMyInfoButton with its own label; most also log a
                    // matching MyPageEvent before or after launching their screen.
                    when (flow.menu) {
                        MyPageMenuModel.Menu.RECENT -> {
                            analyticsManager.onClick(MyInfo.ClickMyInfoButton("\ucd5c\uadfc \ubcf8 \uc0c1\ud488"))
                            this@MyPageFragment.analyticsManager.onClick(MyPageEvent.ClickRecent)
                            RecentProductActivity.startActivity(context)
                        }

                        MyPageMenuModel.Menu.REVIEW -> {
                            analyticsManager.onClick(MyInfo.ClickMyInfoButton("\ub098\uc758 \ub9ac\ubdf0"))
                            this@MyPageFragment.analyticsManager.onClick(MyPageEvent.ClickReview)
                            // If the user repository or the user is null, no screen opens, but
                            // both analytics events have already been sent.
                            userManager.getUserRepository()?.getUser()?.let { nonNullUser ->
                                ReviewActivity.startActivityToUserReview(
                                    requireActivity(),
                                    nonNullUser.userNo,
                                    nonNullUser.nickName ?: "",
                                    userManager.isLogin()
                                )
                            }
                        }

                        MyPageMenuModel.Menu.POINT -> {
                            analyticsManager.onClick(MyInfo.ClickMyInfoButton("\ud3ec\uc778\ud2b8 \uc794\uc561"))
                            PointActivity.startActivity(context)
                        }

                        MyPageMenuModel.Menu.COUPON -> {
                            // A non-blank coupons web URL opens the web coupon screen; a null or
                            // blank one falls back to the native coupon screen.
                            val couponsUrl = AppUrlInfo.webviewInfo?.coupons
                            if (couponsUrl.isNullOrBlank()) {
                                CouponActivity.startActivity(context)
                            } else {
                                CouponWebActivity.startActivity(context, couponsUrl)
                            }
                            analyticsManager.onClick(MyInfo.ClickMyInfoButton("\ucfe0\ud3f0\ud568"))
                            this@MyPageFragment.analyticsManager.onClick(MyPageEvent.ClickCoupon)
                        }

                        MyPageMenuModel.Menu.LIKE -> {
                            analyticsManager.onClick(MyInfo.ClickMyInfoButton("\ucc1c \ubaa9\ub85d"))
                            this@MyPageFragment.analyticsManager.onClick(MyPageEvent.ClickLike)
                            LikeActivity.startActivity(context)
                        }

                        MyPageMenuModel.Menu.ELITE -> {
                            analyticsManager.onClick(MyInfo.ClickMyInfoButton("\uc5d8\ub9ac\ud2b8"))
                            // Nothing happens when the elite module or its button URL is absent.
                            AppMarketingInfo.getMypageEliteModule()?.buttonUrl?.let { url ->
                                Logger.d(url)
                                AppDeepLink(requireActivity())
                                    .setLargeObjectManager(largeObjectManager)
                                    .parse(url)
                                    .build()
                            }
                        }

                        MyPageMenuModel.Menu.QR -> {
                            analyticsManager.onClick(MyInfo.ClickMyInfoButton("\ud61c\ud0dd\uc874 QR \ucf54\ub4dc"))
                            // The denial message is empty when the context is gone. ClickQr is
                            // logged and the benefit screen opens only after camera permission is
                            // granted.
                            permissionManager.checkCameraPermission(
                                context?.getString(R.string.permission_camera_qr_denied) ?: "",
                                object : PermissionIListener {
                                    override fun onPermissionGranted() {
                                        BenefitActivity.startActivity(this@MyPageFragment.context)
                                        this@MyPageFragment.analyticsManager.onClick(MyPageEvent.ClickQr)
                                    }

                                    // Denial is left to the permission manager's own message; no
                                    // further action here.
                                    override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {
                                        // Nothing
                                    }

                                })
                        }

                        MyPageMenuModel.Menu.BALANCE_STATUS -> {
                            analyticsManager.onClick(MyInfo.ClickMyInfoButton("\uc219\ubc15\uc0c1\ud488\uad8c \uc794\uc561 \ud655\uc778"))
                            // Wraps the balance-status URL in an in-app details scheme and lets
                            // AppDeepLink route it.
                            AppDeepLink(requireActivity())
                                .setLargeObjectManager(largeObjectManager)
                                .parse("yeogi://details?schemetype=url&url=" + AppUrlInfo.coupon_url?.balanceStatus)
                                .build()
                        }

                        MyPageMenuModel.Menu.RENTCAR -> {
                            analyticsManager.onClick(MyInfo.ClickMyInfoButton("\uc2e4\uc2dc\uac04 \ub80c\ud130\uce74 \uc608\uc57d \ub0b4\uc5ed"))
                            RentCarWebActivity.startActivity(context)
                        }

                        MyPageMenuModel.Menu.SPACE_RENTAL -> {
                            analyticsManager.onClick(MyInfo.ClickMyInfoButton("\uacf5\uac04\ub300\uc5ec \uc608\uc57d \ub0b4\uc5ed"))
                            SpaceReserveHistoryActivity.startActivity(requireContext())
                        }

                        MyPageMenuModel.Menu.RESERVATION -> {
                            analyticsManager.onClick(MyInfo.ClickMyInfoButton("\uc219\uc18c\uc608\uc57d \ub0b4\uc5ed"))
                            this@MyPageFragment.analyticsManager.onClick(MyPageEvent.ClickReservation)
                            // The booking list URL is passed as it is, possibly null;
                            // ReserveHistoryActivity decides what to show.
                            ReserveHistoryActivity.startActivity(
                                requireContext(),
                                AppUrlInfo.webviewInfo?.booking_list
                            )
                        }

                        MyPageMenuModel.Menu.TICKET -> {
                            analyticsManager.onClick(MyInfo.ClickMyInfoButton("\ud2f0\ucf13 \uc608\uc57d"))
                            this@MyPageFragment.analyticsManager.onClick(MyPageEvent.ClickTicket)
                            TicketHistoryActivity.startActivity(context)
                        }

                        else -> {

                        }
                    }
                }

                is MyPageViewModel.UiFlow.B2bCouponDialog -> {
                    showGlobalDialog(
                        title = flow.title,
                        message = flow.message
                    )
                }

                is MyPageViewModel.UiFlow.LoginDialog -> {
                    // A local copy of the injected delegate, read once for this event.
                    val resultActivityDelegate = resultActivityDelegate
                    startLoginForResult(resultActivityDelegate.onActivityResult { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            // The follow-up action is optional and runs only after a successful
                            // login.
                            flow.doAfterLogin?.invoke()
                        }
                    })
                }

                is MyPageViewModel.UiFlow.SetNickName -> {
                    // Opens the login screen in the mode selected by the SET_NICKNAME argument,
                    // without waiting for a result.
                    val intent = LoginActivity.startActivityIntent(
                        requireContext(),
                        "SET_NICKNAME"
                    )
                    startActivity(intent)
                }

                else -> {}
            }
        }.observeInLifecycle(viewLifecycleOwner)

        // An observer is registered only when none is attached, so calling observeData again for
        // the same view adds no duplicates. Observers bound to viewLifecycleOwner are removed when
        // that view is destroyed, so a new view registers again.
        if (!viewModel.isLogin.hasObservers()) {
            viewModel.isLogin.observe(viewLifecycleOwner) {
                updateLoginState(it)
            }
        }

        // The same guard as for isLogin; popup changes go through onElitePopupChanged.
        if (!viewModel.elitePopupWindow.hasObservers()) {
            viewModel.elitePopupWindow.observe(viewLifecycleOwner) {
                onElitePopupChanged(it)
            }
        }

        // The user value only drives the nickname text style here.
        if (!viewModel.user.hasObservers()) {
            viewModel.user.observe(viewLifecycleOwner) {
                updateNickNameAppearance(it)
            }
        }

        // Banner updates drive the three banner visibilities in updateBanner.
        if (!viewModel.banner.hasObservers()) {
            viewModel.banner.observe(viewLifecycleOwner) {
                updateBanner(it)
            }
        }
    }

    /**
     * Each clear returns the page to the top after the base class has done its part.
     */
    override fun onClear() {
        super.onClear()
        scrollTop()
    }

    override fun onFirstOnResume() {
        // Clears the first-resume flag before notifying the view model, then logs the page load
        // once.
        setFirstResume(false)
        viewModel.onVisible()
        analyticsManager.onLoad(MyPageEvent.Load)
    }

    override fun onResume() {
        super.onResume()
        if (needsRefreshOnResume) {
            // The flag is cleared before reloading, so one broadcast causes one getMyPage call.
            needsRefreshOnResume = false
            viewModel.getMyPage()
        }

        // Shows again a popup that is still pending, for example one whose LiveData changed while
        // the fragment was not resumed and so was skipped.
        if (viewModel.elitePopupWindow.value?.isShow == true && !viewModel.elitePopupWindow.value?.message.isNullOrBlank()) {
            showElitePopup(viewModel.elitePopupWindow.value?.message)
        }

        // The notify dot follows the message feed's new flag on every resume.
        if (appFeedManager.isMessageNew()) {
            optionNotifyDot.makeVisible()
        } else {
            optionNotifyDot.makeGone()
        }
        // Point and coupon new flags are pushed to the view model on every resume, so their badges
        // match the feed state.
        viewModel.pointUpdate(appFeedManager.isPointNew())
        viewModel.couponUpdate(appFeedManager.isCouponNew())
    }

    fun onTapEvent() {
        // Taps during a load are ignored, so repeated taps do not start overlapping reloads.
        if (!isLoading()) {
            viewModel.getMyPage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("onViewCreated(), savedInstanceState : $savedInstanceState")
        // Every menu row uses the same item layout; clicks go to onMenuItemClick.
        binding.rvMenu.setAdapter(
            object : DataBindingRecyclerAdapter<MyPageMenuModel>(
                onItemClickListener = { index, model -> onMenuItemClick(index, model) }
            ) {
                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_mypage_menu
                }
            }
        )

        // Click listeners must be set after the binding exists, which is why this runs in
        // onViewCreated.
        setOnClick()

        // The broadcast callback ignores its arguments and only sets the flag; the reload itself
        // waits for the next onResume.
        broadCastStateManager.addBroadCastState(BroadCastState.RefreshMyPageUpdate { _, _ ->
            needsRefreshOnResume = true
        })
    }

    fun scrollTop() {
        binding.nsv.run {
            // Posting to the view's queue runs the scroll after pending layout passes.
            post {
                scrollToTop(this)
            }
        }
    }

    fun setOnClick() {
        // The logged-out header logs a sign-up click and opens the login screen without waiting
        // for a result.
        binding.viewHeader.clLogin.setOnIntervalClickListener {
            analyticsManager.onClick(SignUp.ClickSignUpButton)
            val intent = LoginActivity.startActivityIntent(requireContext())
            startActivity(intent)
        }
        binding.toolbar.setOptionClickListener { view, position ->
            onOptionItemClick(view, position)
        }

        // The member header logs a label and opens the same screen as the settings option.
        binding.viewHeader.clMember.setOnIntervalClickListener {
            analyticsManager.onClick(MyInfo.ClickMyInfoButton("\ub2c9\ub124\uc784"))
            MyInfoActivity.startActivity(requireContext())
        }

        // The header tiles go through the view model's UiFlow like menu rows, so they share the
        // same analytics and navigation code.
        binding.viewHeader.viewPoint.root.setOnIntervalClickListener {
            viewModel.setMenuClickUiFlow(MyPageMenuModel.Menu.POINT)
        }

        binding.viewHeader.viewCoupon.root.setOnIntervalClickListener {
            viewModel.setMenuClickUiFlow(MyPageMenuModel.Menu.COUPON)
        }

        binding.viewHeader.viewElite.root.setOnIntervalClickListener {
            viewModel.setMenuClickUiFlow(MyPageMenuModel.Menu.ELITE)
        }

        // The activate button only asks the view model for the B2B coupon.
        binding.viewB2bCoupon.clB2bCouponActivate.setOnIntervalClickListener {
            viewModel.getB2bCoupon()
        }

        binding.viewTwentyBanner.ivTwentyBanner.setOnIntervalClickListener {
            // Nothing happens when the twenty event URL is absent; otherwise AppDeepLink parses
            // and opens it.
            AppUrlInfo.webviewInfo?.twenty_event?.let {
                AppDeepLink(requireActivity())
                    .setLargeObjectManager(largeObjectManager)
                    .parse(it)
                    .build()
            }
        }
    }
}
