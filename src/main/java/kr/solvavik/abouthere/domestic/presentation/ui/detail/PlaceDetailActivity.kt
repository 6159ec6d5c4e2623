/*
 * Shows the detail screen for one place and turns the view model's effects into screens, dialogs
 * and web pages. The companion builds the launch intent and starts this activity, either directly
 * or through a result launcher. Content hands the Compose screen the collected state and one
 * handler object per click or listener slot, and each handler gets this activity. The view model
 * sends UiEffect values that handleEffect routes to navigation or dialogs. Reservations pass
 * through a login check, then go to a B2B flow or the payment page, and one remembered flag is
 * shared by the sticky-header writer and the date handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem
import kr.solvavik.abouthere.base.model.external.response.Aepimg
import kr.solvavik.abouthere.base.model.external.response.videoImageToImage
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.remote.model.response.data.SpecialDay
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.base.ui.image.VrActivity
import kr.solvavik.abouthere.base.ui.image.list.ImageListActivity
import kr.solvavik.abouthere.base.ui.image.pager.ImagePagerActivity
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.common.ui_compose.components.dialog.ydsDialogShow
import kr.solvavik.abouthere.common.ui_compose.custom.review.changeRatingByPolicy
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.common.yds.components.dialog.assemble.alert
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailContract.UiEffect
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailContract.UiEvent
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailContract.UiState
import kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons.AffiliateQuickCouponsActivity
import kr.solvavik.abouthere.domestic.presentation.ui.detail.facility.FacilityActivity
import kr.solvavik.abouthere.domestic.presentation.ui.detail.theme.ThemeActivity
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.list.ReviewListActivity
import kr.solvavik.abouthere.review.presentation.ui.report.ReviewReportActivity
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteActivity
import kr.solvavik.lib.sharesheet.ShareSheet
import kr.solvavik.lib.sharesheet.ShareSheetServiceType

@AndroidEntryPoint
class PlaceDetailActivity : Hilt_PlaceDetailActivity<UiEvent, UiState, UiEffect, PlaceDetailViewModel>(
    ComposeActivityDelegate()
) {
    companion object {
        /**
         * Bundle keys used by createDetailIntent; the remaining extras in that bundle use inline
         * string keys, so readers must match both.
         */
        const val EXTRA_CATEGORY_UI_DATA = "categoryUiData"
        const val EXTRA_SCHEDULE = "schedule"
        const val EXTRA_PERSON_COUNT = "personCount"
        const val EXTRA_PAGE = "page"

        /** The sticky header flag that StickyHeaderWriter writes and OnDateSelected reads. */
        fun readFlag(state: MutableState<Boolean>): Boolean = state.value

        /**
         * Pairs with readFlag: both work on the same MutableState, so a write here triggers
         * recomposition of anything reading it.
         */
        fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        /**
         * Builds the launch intent, or returns null when either context or placeId is null.
         * Unpassed values fall back to price and strikePrice -1.0, personCount 2 and mapType 0.
         * For example, createDetailIntent(ctx, 10, calendarIdx = null) carries placeId 10, price
         * -1.0, personCount 2, mapType 0 and null schedule, page and category extras.
         */
        fun createDetailIntent(
            context: Context?,
            placeId: Int?,
            placePrice: Double = -1.0,
            strikePrice: Double = -1.0,
            calendarIdx: Long?,
            personCount: Int? = 2,
            mapType: Int = 0,
            pageIdx: Long? = null,
            categoryUiDataIdx: Long? = null,
            isBlackEvent: Boolean? = false
        ): Intent? {
            if (context == null || placeId == null) return null
            // setClass makes the intent explicit, so it always resolves to this activity.
            return Intent().also {
                it.setClass(context, PlaceDetailActivity::class.java)
                // bundleOf stores every pair, nulls included, so a reader sees each key present;
                // "dateSyncmode" is always the empty string here.
                it.putExtras(
                    bundleOf(
                        EXTRA_SCHEDULE to calendarIdx,
                        EXTRA_PERSON_COUNT to personCount,
                        "placeId" to placeId,
                        "price" to placePrice,
                        "strikePrice" to strikePrice,
                        "dateSyncmode" to "",
                        "mapType" to mapType,
                        EXTRA_PAGE to pageIdx,
                        EXTRA_CATEGORY_UI_DATA to categoryUiDataIdx,
                        "isBlackEvent" to isBlackEvent,
                    )
                )
            }
        }

        /**
         * Starts this activity with a bare intent that carries none of the extras from
         * createDetailIntent; a null context does nothing.
         */
        fun startActivity(context: Context?, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
            context?.let {
                // With no launcher the context starts the activity and no result comes back; with
                // one, the launcher's callback receives the result.
                if (activityResultLauncher == null) {
                    it.startActivity(Intent(it, PlaceDetailActivity::class.java))
                } else {
                    activityResultLauncher.launch(Intent(it, PlaceDetailActivity::class.java))
                }
            } ?: return

        }

        fun startActivity(
            context: Context?,
            intent: Intent?,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            // Nothing happens unless both the intent and the context are non-null, so a null from
            // createDetailIntent is dropped here silently.
            intent?.let { dest ->
                context?.let { ctx ->
                    if (activityResultLauncher == null) {
                        ctx.startActivity(dest)
                    } else {
                        activityResultLauncher.launch(dest)
                    }

                }
            }
        }

        /**
         * Returns early on a null context or placeId, so the createDetailIntent call below always
         * yields an intent on this path.
         */
        fun startActivityIntent(
            context: Context?,
            placeId: Int?,
            calendarIdx: Long?,
            personCount: Int? = 2,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            if (context == null || placeId == null) return
            val dest = createDetailIntent(
                context = context,
                placeId = placeId,
                calendarIdx = calendarIdx,
                personCount = personCount
            )
            if (activityResultLauncher == null) {
                // Uses the three-argument overload with its default null launcher, which ends in
                // context.startActivity.
                startActivity(context, dest)
            } else {
                activityResultLauncher.launch(dest)
            }
        }

        /**
         * Has no null guard of its own; createDetailIntent returns null for a null context or
         * placeId, and the launcher-free branch then passes that null to startActivity, which
         * ignores it.
         */
        fun startActivityIntent(
            context: Context?,
            placeId: Int?,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val dest = createDetailIntent(
                context = context,
                placeId = placeId,
                calendarIdx = null
            )
            if (activityResultLauncher == null) {
                startActivity(context, dest)
            } else {
                activityResultLauncher.launch(dest)
            }
        }
    }

    /**
     * Hands out result launchers whose results go to the handler objects given by the login
     * dialogs below.
     */
    @ResultActivityForActivity
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes.
     */
    override val viewModel by viewModels<PlaceDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the lifecycle-bound collectors once, after super.onCreate has set up the
        // lifecycle they attach to.
        observeData()
    }

    /**
     * Two-button dialog; only the call button acts, placing an ACTION_CALL intent for a tel: URI
     * built from the given number.
     */
    private fun showCallDialog(phoneNum: String) {
        globalDialogShow {
            addText(getString(R.string.popup_call_content))
            setNegativeButton(R.string.close)
            setPositiveButton(R.string.popup_call) {
                this@PlaceDetailActivity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNum")))
            }
        }
    }

    /**
     * Single-button alert; confirming only closes it.
     */
    private fun showNoCallDialog() {
        ydsDialogShow { builder ->
            builder.alert(
                title = getString(R.string.full_house),
                contentText = getString(R.string.building_no_call_content),
                buttonText = getString(R.string.confirm)
            )
        }
    }

    @Composable
    override fun Content() {
        // Hardware back goes through the same logging close as the Back effect, so both exits log
        // and report the dismissal.
        onBackPressed = {
            closeWithLogging()
        }

        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
        // updates made in the background show on return.
        val uiState = viewModel.state.collectAsStateWithLifecycle()

        // On every resume, not just the first, logs the screen event for the current mode (BD_AS
        // when isBlackEvent, HD_AS otherwise) and calls updateTopNavigationZzim so the top bar
        // reflects changes made on other screens.
        AddLifecycleObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if(viewModel.isBlackEvent)
                    viewModel.sendLogEvent(BD_AS.BD_AS_1())
                else
                    viewModel.sendLogEvent(HD_AS.HD_AS_1())

                viewModel.updateTopNavigationZzim()
            }

        }

        // remember keeps one instance across recompositions; the same object goes to
        // StickyHeaderWriter and OnDateSelected below, so they must keep sharing it.
        val isHeaderStickyState = remember { mutableStateOf(false) }
        // The same sheet state goes to the screen and to OnPaymentBenefit, so the handler drives
        // the sheet the screen draws.
        val bottomSheetState = rememberYDSBottomSheetState(false)

        // Every slot gets a fresh handler object holding this activity, so handlers can reach the
        // view model and the navigation helpers here.
        PlaceDetailScreen(
            uiState = uiState.value,
            paymentBenefitState = bottomSheetState,
            onClick = { onClick ->
                onClick.back = OnBack(this)
                onClick.share = OnShare(this)
                onClick.like = OnLike(this)
                onClick.placeThumbnail = OnPlaceThumbnail(this)
                onClick.vrIcon = OnVrIcon(this)
                onClick.call = OnCallHouse(this)
                onClick.roomSelect = OnRoomSelect(this)
                onClick.mapTitle = OnMapTitle(this)
                onClick.mapDetail = OnMapDetail(this)
                onClick.quickCoupon = OnQuickCoupon(this)
                onClick.voucherCoupon = OnVoucherCoupon(this)
                onClick.paymentBenefits = OnPaymentBenefit(this, bottomSheetState)
                onClick.event = OnEvent(this)
                onClick.editorNote = OnEditorNote(this)
                onClick.date = OnDateSelected(this, isHeaderStickyState)
                onClick.roomItem = OnRoomItem(this)
                onClick.roomReservation = OnRoomReservation(this)
                onClick.moreComment = OnMoreComment(this)
                onClick.billInfo = OnBillInfo(this)
                onClick.theme = OnTheme(this)
                onClick.facility = OnFacility(this)
                onClick.sellerInfo = OnSellerInfo(this)
                onClick.blackInstagramImage = OnBlackInstagramImage(this)
                onClick.blackInstagramMore = OnBlackInstagramMore(this)
                onClick.blackSimilarPlace = OnBlackSimilarPlace(this)
                onClick.reviewAtf = OnReviewAtf(this)
                onClick.btfPlaceRating = OnReviewBtf(this)
                onClick.reviewListMore = OnReviewListMore(this)
                onClick.reviewMore = OnReviewMore(this)
                onClick.reviewImage = OnReviewImage(this)
                onClick.reviewRecommend = OnRecommend(this)
                onClick.reviewMoreUserComment = OnReviewMoreUserComment(this)
                onClick.reviewMoreOwnerReply = OnReviewMoreOwnerReply(this)
            },
            onListener = { onListener ->
                onListener.disposeReviewItem = OnDisposeReviewItem(this)
                onListener.onStickyHeader = StickyHeaderWriter(isHeaderStickyState)
                onListener.paymentBenefitsAppear = OnPaymentBenefitsAppear(this)
            }
        )
    }

    /**
     * Each effect type maps to one action. Navigation effects start screens, and Show effects open
     * dialogs, sheets or the share sheet.
     */
    override fun handleEffect(effect: UiEffect) {
        when(effect) {
            is UiEffect.Navigation.DetailWebPage -> {
                GCWebNavigation.startCommonWebPage(this, effect.webRandingModel)
            }

            is UiEffect.Navigation.PlaceDetail -> {
                // Opens another place with this screen's isBlackEvent and personCount; page and
                // category extras are left null and mapType stays 0. A null placeId yields no
                // intent, so nothing opens.
                PlaceDetailActivity.startActivity(context = this, intent = createDetailIntent(
                    context = this,
                    placeId = effect.placeId,
                    placePrice = effect.placePrice,
                    strikePrice = effect.strikePrice,
                    calendarIdx = effect.calendarIdx,
                    pageIdx = null,
                    categoryUiDataIdx = null,
                    isBlackEvent = viewModel.isBlackEvent,
                    personCount = viewModel.personCount
                ))
            }

            is UiEffect.Navigation.PlaceCoupon -> {
                AffiliateQuickCouponsActivity.startActivity(this, effect.placeId, effect.saleDay)
            }

            is UiEffect.Navigation.ImageList -> {
                ImageListActivity.startActivity(this, effect.imageItem)
            }

            is UiEffect.Navigation.VrImageList -> {
                VrActivity.startActivityIntent(this, effect.images)
            }

            is UiEffect.Navigation.MapDetail -> {
                startActivityManager.startMapActivity(this, effect.mapData)
            }

            is UiEffect.Navigation.ReviewList -> {
                ReviewListActivity.startActivity(this, effect.serviceKey, effect.placeId)
            }

            is UiEffect.Navigation.RoomDetail -> {
                startActivityManager.startRoomDetailActivity(this, effect.roomItemModel)
            }

            is UiEffect.Navigation.RoomReservation -> {
                // Does not open the reservation directly: processReserve first checks login.
                processReserve(effect.isRent, effect.room)
            }

            is UiEffect.Navigation.EditorNoteDetail -> {
                openEditorNote(effect.name, effect.editorNoteUri, effect.imageUrl)
            }

            is UiEffect.Navigation.ThemeDetail -> {
                ThemeActivity.startActivity(this, effect.placeId)
            }

            is UiEffect.Navigation.FacilityDetail -> {
                FacilityActivity.startActivity(this, effect.items)
            }

            is UiEffect.Navigation.Back -> {
                // Back logs and reports the dismissal before closing; Finish below just closes.
                closeWithLogging()
            }

            is UiEffect.Navigation.Finish -> {
                finish()
            }

            is UiEffect.Navigation.BlackInstagramImage -> {
                ImagePagerActivity.startActivity(this, effect.image)
            }

            is UiEffect.ShowShareSheet -> {
                showShareSheet()
            }

            is UiEffect.ShowLoginDialog -> {
                showLoginDialog2(effect)
            }

            is UiEffect.ShowSpecialDayDialog -> {
                showSpecialDayDialog(effect.specialDay)
            }

            is UiEffect.ShowCallDialog -> {
                showCallDialog(effect.telNum)
            }

            is UiEffect.ShowNoCallDialog -> {
                showNoCallDialog()
            }

            is UiEffect.ShowReviewMoreDialog -> {
                showReviewMoreDialog(effect.reviewItem)
            }

            is UiEffect.ShowCalendarPerson -> {
                // All calendar arguments come from the effect, and the wrapped listener passes
                // results back only when a schedule is present.
                CalendarPersonActivity.startActivity(
                    this,
                    page = effect.page,
                    serviceType = effect.serviceType,
                    calendarType = effect.calendarType,
                    selectMode = effect.selectMode,
                    schedule = effect.schedule,
                    personCount = effect.personCount,
                    tabType = effect.tabType,
                    placeId = effect.placeId,
                    placeName = effect.placeName,
                    category = effect.category,
                    isShowPrice = effect.isShowPrice,
                    // The calendar hands back a null schedule when none is picked; nothing
                    // changes then.
                    dismissListener = { schedule, personModel ->
                        schedule?.let { effect.dismissListener(it, personModel) }
                    }
                )
            }

            is UiEffect.VoucherDupComposeBottomSheet -> {
                // Passes supportFragmentManager, which the sheet dialog uses to attach itself.
                startActivityManager.showVoucherDupComposeBottomSheetDialog(
                    response = effect.response,
                    placeId = effect.placeId,
                    categoryId = effect.categoryId,
                    placeName = effect.placeName,
                    isBlack = effect.isBlack,
                    couponName = effect.couponName,
                    couponValue = effect.couponValue,
                    fragmentManager = supportFragmentManager,
                )
            }

            is UiEffect.Navigation.ReviewImage -> {
                openReviewImage(effect.selectedIndex, effect.images)
            }

            is UiEffect.Navigation.ReviewReport -> {
                openReviewReport(effect.reviewId)
            }
        }
    }

    /**
     * Both collectors run only while the activity is resumed. updateCalendar is consumed as a
     * single event, so a calendar change refreshes the page once.
     */
    private fun observeData() {
        viewModel.updateCalendar.singleEventWithResumed(lifecycle) {
            viewModel.refreshByCalendar(it)
        }

        viewModel.toastCalendar.flowWithResumed(lifecycle) { pair ->
            val schedule = pair.first ?: return@flowWithResumed
            // The toast appears only when the schedule asks for it; the second argument is true
            // when pair.second reports it is not the same, for example after a change of dates.
            if(schedule.isShowToast) {
                viewModel.showToastMessage(schedule, !pair.second.isSame)
            }
        }

    }

    /**
     * Logging and the analytics dismissal run before finish(), so the events are sent while the
     * view model is still reachable.
     */
    private fun closeWithLogging() {
        if (viewModel.isBlackEvent) {
            viewModel.sendLogEvent(BD_AS.BD_AS_3())
        } else {
            viewModel.sendLogEvent(HD_AS.HD_AS_3())
        }

        analyticsManager.dismissProduct(viewModel.analyticsModel)
        finish()
    }

    /**
     * Review logins and other logins use different dialogs. Each result launcher's handler gets
     * the whole effect, so it can resume the action the effect describes.
     */
    private fun showLoginDialog2(effect: UiEffect.ShowLoginDialog) {
        if (effect.isReview) {
            dialogManager.showReviewLoginDialog(
                this,
                resultActivityDelegate.onActivityResult(LoginDialogResultHandler(effect))
            )
        } else {
            dialogManager.showCustomLoginDialog(
                this,
                effect.titleTextRes,
                activityResultLauncher = resultActivityDelegate.onActivityResult(LoginDialogResultHandlerSecond(effect))
            )
        }
    }

    /**
     * Missing detail data falls back to an empty name and rating and to zero for the review count
     * and category, so the sheet still opens before the detail has loaded.
     */
    private fun showShareSheet() {
        val id = viewModel.placeId
        val name = viewModel.placeDetailDto?.item?.meta?.name ?: ""
        val rate = viewModel.placeDetailDto?.item?.meta?.review?.rate?.changeRatingByPolicy() ?: ""

        val reviewCount = viewModel.placeDetailDto?.item?.meta?.review?.count ?: 0
        val startDate = viewModel.schedule.startDate()
        val endDate = viewModel.schedule.endDate()
        val adultNum = viewModel.personCount
        val category = viewModel.placeDetailDto?.item?.meta?.category ?: 0
        // The bridge host comes from the currently selected server, so shared links follow that
        // environment.
        val host = ServerManager.server.shareBridgePageHost

        ShareSheet(
            this,
            ShareSheetServiceType.Domestic(
                placeId = id,
                placeName = name,
                placeRating = rate,
                placeReviewCount = reviewCount,
                checkIn = startDate,
                checkOut = endDate,
                personCount = adultNum,
                categoryId = category,
                bridgePageHost = host
            )
        ).open()
    }

    /**
     * Returns without doing anything when the detail is not loaded or the chosen room offers no
     * item for the requested mode. isRent picks room.rent, otherwise room.stay.
     */
    private fun openReservation(isRent: Boolean, room: Room) {
        val placeDetailDto = viewModel.placeDetailDto ?: return
        val roomItem : RoomItem = (if(isRent) {
            room.rent
        } else {
            room.stay
        }) ?: return

        // Every value is sent as a string. Interpolating a nullable id or price yields the text
        // "null" when it is missing, while the coupon and device id fall back to the empty string.
        val params = hashMapOf<String, String>().apply {
            // Rent sends "1", stay sends "2".
            put("checkin_type", if (isRent) "1" else "2")
            put("ano", "${placeDetailDto.item?.meta?.id}")
            put("checkin_date", viewModel.schedule.getCalendarToString(ScheduleType.START))
            put("checkout_date", viewModel.schedule.getCalendarToString(ScheduleType.END))
            put("armgno", "${room.id}")
            put("sale_price", "${roomItem.price?.totalPrice}")
            put("chatbot", "N")
            put("version", appConfig.versionName)
            put("uosgubn", "A")
            put("deviceid", preferencesManager.getString("device_id") ?: "")
            put("couponCode", roomItem.coupon?.code ?: "")
            put("couponAmount", roomItem.coupon?.value ?: "")
            put("is_black_type", viewModel.isBlackEvent.toYesOrNo())
        }

        // The web page has no title bar and loads the reservation link from the detail data.
        val rendingModel = WebRandingModel(
            title = WebviewTitleUiData(type = WebviewTitleUiData.TitleType.GONE),
            url = placeDetailDto.link?.reservation,
            params = params
        )

        // B2B users go through a separate reservation screen that receives a PaymentPageOpener
        // holding the same model and detail. Everyone else, including a user whose isB2b() is
        // false, opens the payment page directly.
        if((viewModel.user)?.isB2b() == true) {
            startActivityManager.startB2bReservationActivity(this, PaymentPageOpener(rendingModel, this, placeDetailDto))
        } else {
            openPaymentPage(rendingModel, placeDetailDto)
        }


    }

    /**
     * Wraps the open call in a Unit-returning lambda, so it can run now or be handed on to run
     * later.
     */
    private fun processReserve(isRent: Boolean, room: Room) {
        val doOpenReservation = {
            openReservation(isRent = isRent, room = room)
            Unit
        }

        // Guests log in first; the reservation opens after a successful login.
        if (viewModel.user != null) {
            doOpenReservation()
        } else {
            showReservationLoginDialog(doAfterSuccess = doOpenReservation)
        }
    }

    /**
     * The login result handler and the non-login choice receive the same callback, so either path
     * can go on to the reservation.
     */
    private fun showReservationLoginDialog(
        doAfterSuccess: () -> Unit
    ) {
        dialogManager.showReservationLoginDialog(
            this,
            subTitle = R.string.login_reservation_benefit,
            activityResultLauncher = resultActivityDelegate.onActivityResult(ReservationLoginResultHandler(doAfterSuccess)),
            onClickNonLogin = ReservationLoginDismissHandler(doAfterSuccess)
        )
    }

    /**
     * isOwner compares the signed-in user number with the writer's id, and the profile counts as
     * open when the user is not masked. Edit acts only when the view model has a review service
     * key; report, hide, unhide and delete go to the view model by review id.
     */
    private fun showReviewMoreDialog(reviewItem: ReviewItemUiData) {
        dialogManager.reviewManage(
            this,
            status = reviewItem.review.status.name,
            isOwner = userManager.userNo == reviewItem.review.writtenBy.id,
            isProfileOpened = !reviewItem.review.isUserMasked,
            isEditable = reviewItem.review.isEditable,
            isHidden = reviewItem.review.isHidden,
            onClickReport = {
                viewModel.getReviewReportability(reviewItem.review.reviewId)
            },
            onClickHide = {
                viewModel.postReviewHide(reviewItem.review.reviewId)
            },
            onClickUnHide = {
                viewModel.deleteReviewHide(reviewItem.review.reviewId)
            },
            onClickEdit = {
                viewModel.reviewServiceKey?.let {
                    ReviewWriteActivity.startActivityForModify(this, it, reviewItem.review.reviewId)
                }
            },
            onClickDelete = {
                viewModel.deleteMyReview(reviewItem.review.reviewId)
            }
        )
    }

    /**
     * The date goes in bold on the first line and the content below it, as inline markup in the
     * dialog text.
     */
    private fun showSpecialDayDialog(specialDay: SpecialDay) {
        GlobalDialog.Builder(this)
            .setTitle(specialDay.title)
            .addText("<b>${specialDay.date}</b><br>${specialDay.content}")
            .setPositiveButton(R.string.confirm)
            .show()
    }

    /**
     * The share link is the editor note URI with ?isShared=Y appended, and its image comes from
     * ImageUtil using the fixed size arguments shown. In black-event mode the page is tagged
     * Page.BlackBuilding, otherwise it has no page.
     */
    private fun openEditorNote(name: String, editorNoteUri: String, imageUrl: String) {
        GCWebNavigation.startCommonWebPage(this, WebRandingModel(
            title = WebviewTitleUiData(
                title = name,
                type = WebviewTitleUiData.TitleType.TRANS_PIN_BACK
            ),
            url = editorNoteUri,
            isShared = true,
            shareData = WebRandingModel.ShareDialogData(
                id = null,
                kakaoData = WebRandingModel.KakaoData(
                    title = name,
                    label = getString(R.string.black_share_magazine, name),
                    linkUrl = "${editorNoteUri}?isShared=Y",
                    imgUrl = ImageUtil.getImagePath(
                        this,
                        10003,
                        imageUrl,
                        279,
                        372
                    )
                ),
                sms = null
            ),
            page = if(viewModel.isBlackEvent) Page.BlackBuilding else null
        ))
    }

    /**
     * Each review image becomes an Aepimg with its id as text and its URL passed through
     * ValidationUtil.checkImageUrl, then the list goes through videoImageToImage. The pager opens
     * at selectedIndex.
     */
    private fun openReviewImage(selectedIndex: Int, images: List<ReviewItem.Image>) {
        ImagePagerActivity.startActivity(this, ImageItemModel(
            position = selectedIndex,
            pagerType = ImageItemModel.PagerType.TOP,
            images = images.map { image -> Aepimg(image.id.toString(), ValidationUtil.checkImageUrl(image.url)) }.videoImageToImage(),
            listType = ImageItemModel.ListType.REVIEW
        ))
    }

    /**
     * Name, category and product id fall back to "" and 0. The area's parent id and name fill the
     * area fields, and the area's own id and name fill the sub-area fields.
     */
    private fun openPaymentPage(randingModel: WebRandingModel, placeDetailDto: PlaceDetailDto) {
        GCWebNavigation.startPaymentPage(
            this,
            webRandingModel = randingModel,
            aname = placeDetailDto.item?.meta?.name ?: "",
            adcno = placeDetailDto.item?.meta?.category ?: 0,
            productId = placeDetailDto.item?.meta?.id ?: 0,
            areaId = viewModel.categoryUiData?.area?.parentAreaId,
            areaName = viewModel.categoryUiData?.area?.parentAreaName,
            subAreaId = viewModel.categoryUiData?.area?.areaId,
            subAreaName = viewModel.categoryUiData?.area?.areaName,
            isBlack = placeDetailDto.item?.meta?.isBlack
        )
    }

    /**
     * Falls back to the STAY_DOMESTIC service key and category 0 when the view model has no key or
     * detail data.
     */
    private fun openReviewReport(reviewId: Int) {
        ReviewReportActivity.startActivity(
            context = this,
            reviewId = reviewId,
            serviceKey = viewModel.reviewServiceKey ?: ReviewServiceKey.STAY_DOMESTIC,
            categoryId = viewModel.placeDetailDto?.item?.meta?.category ?: 0
        )
    }
}
