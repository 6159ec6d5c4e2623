/*
 * Shows the detail screen for one room. It reads a RoomItemModel and a close flag from the
 * launching intent, hands the model to RoomDetailViewModel, and renders the view model's UI data
 * in a data-binding RecyclerView, with an image pager header placed inside the toolbar. Observers
 * react to three things: the loaded response sets the title, the header data rebuilds the pager,
 * and a full-house event picks either a notice dialog or a phone call. Price cells wire the
 * floating reserve buttons, which log analytics and then open the reservation web page, going
 * through a login dialog and, for B2B users, a B2B screen first. Most user actions log a Firebase
 * TagCode whose family is chosen by roomItemModel.isBlack, alongside analyticsManager click or
 * load events.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.runtime.snapshotFlow
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.hackle.HackleRDP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.BD_SI
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_SI
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.model.internal.RoomItemModel
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.base.ui.image.VrActivity
import kr.solvavik.abouthere.base.ui.image.list.ImageListActivity
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.ui.recycler.AppearOnScrollListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.databinding.ActivityRoomDetailBinding
import kr.solvavik.abouthere.databinding.CellRoomDetailModuleBillBinding
import kr.solvavik.abouthere.databinding.CellRoomDetailModuleExpandBinding
import kr.solvavik.abouthere.databinding.CellRoomDetailModulePriceBinding
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingRoomEvent
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingVREvent
import kr.solvavik.abouthere.model.internal.RoomDetailUiData
import kr.solvavik.abouthere.model.internal.SelectedRoomAdditionalOptions
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.ui.b2b.B2BReservationActivity
import kr.solvavik.abouthere.ui.building.detail.room.option.RoomOptionActivity
import kr.solvavik.lib.gclog.gcLogE

/**
 * Every screen event reads roomItemModel for ids and names, and reads the view model's schedule,
 * dateText and resultCount for the stay period, so all of these must be ready before the first log
 * call.
 */
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class RoomDetailActivity : Hilt_RoomDetailActivity<ActivityRoomDetailBinding, RoomDetailViewModel>(
	R.layout.activity_room_detail
) {

	/**
	 * Used only by showCallDialog to request the phone-call permission before dialing.
	 */
	@Inject
	lateinit var permissionManager: PermissionManager

	//region intent
	internal val roomItemModel by lazy {
		// On TIRAMISU and newer the typed getSerializableExtra overload is used, and on older
		// versions the untyped one. Any exception while reading the extra is logged and treated as
		// if the extra were absent.
		val serializableExtra: Serializable? = intent?.let {
			try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializableExtra(EXTRA_ROOM_ITEM, Serializable::class.java)
				else it.getSerializableExtra(EXTRA_ROOM_ITEM)
			} catch (e: Exception) {
				gcLogE(e)
				null
			}
		}
		// A missing extra, an extra of another type, or a failed read all fall back to a default
		// RoomItemModel(), so callers never see null.
		serializableExtra as? RoomItemModel ?: RoomItemModel()
	}
	/**
	 * Defaults to false. When it is true, loadReservationWebView finishes this screen right after
	 * it starts the next one.
	 */
	private val isRoomClose by lazy {
		intent.getBooleanExtra(EXTRA_ROOM_CLOSE, false)
	}
	//endregion

	override val viewModel: RoomDetailViewModel by viewModels()

	/**
	 * Receives every TagCode event that this screen logs.
	 */
	@Inject
	@BaseQualifier
	lateinit var firebase: FirebaseAction

	/**
	 * Supplies the result launchers for the login dialog and for RoomOptionActivity, so their
	 * results come back into this activity.
	 */
	@Inject
	@ResultActivityForActivity
	lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

	@Inject
	lateinit var largeObjectManager: LargeObjectManager

	/**
	 * Assigned by setupExpandView on each roomHeaderExpand emission. Reading it before the first
	 * emission throws, because it is lateinit.
	 */
	private lateinit var expandBindingView: CellRoomDetailModuleExpandBinding

	/**
	 * Holds the tooltip collector started in bindPriceModule, so that re-binding cancels the old
	 * collector instead of stacking a second one.
	 */
	private var personToolTipJob: Job? = null

	override fun initLayout() {
		binding.toolbar.setOnBackClick {
			onBackPressed()
		}

		binding.toolbar.apply {
			// The call menu stays visible only when categoryId is exactly 1 and a phone number is
			// present. For example, a room with categoryId 2 and a phone number still hides the
			// menu.
			if (roomItemModel.categoryId != 1 || roomItemModel.phone.isNullOrEmpty()) {
				callMenu.makeGone()
			}
			// The view model answers this click through the fullHouse event, which initObserver
			// turns into either a dialog or a call.
			setOptionClickListener { _, _ ->
				analyticsManager.onClick(BuildingRoomEvent.ClickCall)

				viewModel.onClickCallHouse()
			}
		}

		binding.rvSpace.apply {
			// The scroll listener runs its work in lifecycleScope, so that work ends when the
			// activity is destroyed.
			addOnScrollListener(AppearOnScrollListener(lifecycleScope))
			adapter = object : DataBindingRecyclerAdapter<RoomDetailUiData>() {
				// Uses the item's own layoutResId when it is nonzero, and list_item_empty when it
				// is 0. A position that has no item yields 0.
				override fun getItemLayoutRes(position: Int): Int =
					(getItemOrNull(position)?.run {
						if(layoutResId != 0) layoutResId else R.layout.list_item_empty
					} ?: getItemOrNull(position)?.layoutResId) ?: 0

				// Listeners are attached when a holder is created, not on each bind. Every newly
				// created price holder therefore re-wires the floating buttons and restarts the
				// tooltip collector.
				override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<RoomDetailUiData> {
					return super.onCreateViewHolder(parent, viewType).apply {
						when(dataBinding) {
							is CellRoomDetailModulePriceBinding -> bindPriceModule(dataBinding as CellRoomDetailModulePriceBinding)
							is CellRoomDetailModuleBillBinding -> bindBillModule(dataBinding as CellRoomDetailModuleBillBinding)
						}
					}
				}
			}
		}
	}

	override fun initObserver() {
		viewModel.roomDetailResponse.observe(this) { response ->
			binding.toolbar.setTitle(response.item?.name ?: "")
		}
		// Each emission throws away the previous header and builds a new adapter and binding.
		viewModel.roomHeaderExpand.observe(this) {
			setupExpandView()
		}

		// When isFullhouse is true, the user only gets a notice. Otherwise the call flow starts,
		// and it does nothing if the room has no phone number.
		viewModel.fullHouse.observe(this, EventObserver {
			if (it.isFullhouse) showFullHouseDialog()
			else showCallDialog()
		})
	}

	private fun setupExpandView() {
		val mAdapter = RoomImageAdapter()
			.apply {
				// Taps go to the companion's onExpandImageClick, with the activity passed in
				// explicitly.
				setOnItemClickListener { i, image ->
					onExpandImageClick(this@RoomDetailActivity, i, image)
				}
			}

		// The view is inflated without a parent and without attaching, because the toolbar adopts
		// it through setExpandView below.
		expandBindingView = DataBindingUtil.inflate<CellRoomDetailModuleExpandBinding>(
			LayoutInflater.from(this@RoomDetailActivity),
			R.layout.cell_room_detail_module_expand,
			null,
			false
		).apply {
			roomViewPager.adapter = mAdapter
			vr.setOnIntervalClickListener {
				// Only black rooms log BD_AS_39 here. openVrPage then logs HD_AS_36 for every room
				// that has VR images, so a black room logs both.
				val event = if (roomItemModel.isBlack == true) BD_AS.BD_AS_39(
					parentId = roomItemModel.placeId.toString(),
					childId = roomItemModel.roomId.toString(),
					childName = roomItemModel.roomName
				) else null

				event?.let { firebase.logEvent(it) }

				openVrPage()
			}

			roomViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
				override fun onPageSelected(position: Int) {
					super.onPageSelected(position)

					// Page changes are ignored while the binding has no item, so the view model
					// only hears selections made on bound data.
					if(expandBindingView.item == null) return

					viewModel.setExpandedData(position)
				}
			})

			// executePendingBindings applies the view-model binding at once, so the header is
			// filled in before the toolbar shows it.
			setVariable(44, viewModel)
			executePendingBindings()
		}


		// Replaces any earlier expand view, which keeps only one header at a time.
		binding.toolbar.setExpandView(expandBindingView.root, true, 0)
	}

	/**
	 * Does nothing when the phone number is null or blank. Otherwise it asks for the call
	 * permission, and only when it is granted does it start ACTION_CALL, which places the call
	 * directly instead of opening the dialer.
	 */
	private fun showCallDialog() {
		roomItemModel.phone.takeIf { !it.isNullOrBlank() }?.let {

			permissionManager
				.requestPermission(PermissionKind.CallPhone())
				.permissionLaunchIn(lifecycleScope) {
					onGranted = {
						startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:${roomItemModel.phone}")))
					}
				}
		}
	}

	/**
	 * A notice with one confirm button and no other action.
	 */
	private fun showFullHouseDialog() {
		GlobalDialog.Builder(this)
			.setTitle(R.string.full_house)
			.addText(R.string.building_no_call_content)
			.setPositiveButton(R.string.confirm)
			.show()
	}

	/**
	 * doAfterSuccess runs either when the login screen returns RESULT_OK or at once when the user
	 * continues without logging in. A cancelled login runs nothing.
	 */
	private fun showSpaceLoginDialog(doAfterSuccess: () -> Unit) {
		dialogManager.showReservationLoginDialog(
			context = this,
			subTitle = R.string.login_reservation_benefit,
			activityResultLauncher
				= resultActivityDelegate.onActivityResult { result ->
			if (result.resultCode == Activity.RESULT_OK) {
				doAfterSuccess.invoke()
			}
		},
			onClickNonLogin = {
				doAfterSuccess.invoke()
			}
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// isResume=false marks this as the first load. onResume repeats the call with true.
		analyticsManager.loadRDP(viewModel.getAnalyticsModel(roomItemModel), isResume = false)

		// The callback runs after the room data arrives, and its argument supplies the cancel
		// label. That is why this entry event is logged here rather than at the top of onCreate.
		viewModel.initialize(roomItemModel) {
			val schedule = viewModel.schedule
			// Black rooms log BD_AS_36. Other rooms log HD_AS_40, which adds the category id but
			// otherwise carries the same schedule and room fields.
			val event: TagCode = if (roomItemModel.isBlack == true) {
				val dateText = viewModel.dateText
				val checkIn  = schedule.startDate()
				val checkOut = schedule.endDate()
				val day      = schedule.betweenDay.toString()
				val person   = viewModel.resultCount.toString()
				val placeId  = roomItemModel.placeId.toString()
				val roomId   = roomItemModel.roomId.toString()
				val roomName = roomItemModel.roomName
				val cancel   = it.item?.stay?.label?.cancel

				BD_AS.BD_AS_36(
					dateText = dateText,
					startDate = checkIn,
					endDate = checkOut,
					night = day,
					resultCount = person,
					parentId = placeId,
					childId = roomId,
					childName = roomName,
					cancelInfo = cancel,
				)
			} else {
				val categoryId = roomItemModel.categoryId.toString()
				val dateText   = viewModel.dateText
				val checkIn    = schedule.startDate()
				val checkOut   = schedule.endDate()
				val day        = schedule.betweenDay.toString()
				val person     = viewModel.resultCount.toString()
				val placeId    = roomItemModel.placeId.toString()
				val roomId     = roomItemModel.roomId.toString()
				val roomName   = roomItemModel.roomName
				val cancel     = it.item?.stay?.label?.cancel

				HD_AS.HD_AS_40(
					category = categoryId,
					dateText = dateText,
					startDate = checkIn,
					endDate = checkOut,
					night = day,
					resultCount = person,
					parentId = placeId,
					childId = roomId,
					childName = roomName,
					cancelInfo = cancel
				)
			}
			firebase.logEvent(event)
		}
	}

	/**
	 * Runs after onCreate on first open too. roomDetailResponse.value may still be null at that
	 * point, so cancelInfo can be null in that first event.
	 */
	override fun onResume() {
		super.onResume()

		analyticsManager.loadRDP(viewModel.getAnalyticsModel(roomItemModel), isResume = true)

		val schedule = viewModel.schedule
		// Black rooms log BD_AS_35. Other rooms log HD_AS_33 with the category added.
		val event: TagCode = if (roomItemModel.isBlack == true) {
			BD_AS.BD_AS_35(
				dateText = viewModel.dateText,
				startDate = schedule.startDate(),
				endDate = schedule.endDate(),
				night = schedule.betweenDay.toString(),
				resultCount = viewModel.resultCount.toString(),
				parentId = roomItemModel.placeId.toString(),
				childId = roomItemModel.roomId.toString(),
				childName = roomItemModel.roomName,
				cancelInfo = viewModel.roomDetailResponse.value?.item?.stay?.label?.cancel,
			)
		} else {
			HD_AS.HD_AS_33(
				category = roomItemModel.categoryId.toString(),
				dateText = viewModel.dateText.takeIfNotBlank(),
				startDate = schedule.startDate(),
				endDate = schedule.endDate(),
				night = schedule.betweenDay.toString(),
				resultCount = viewModel.resultCount.toString(),
				parentId = roomItemModel.placeId.toString(),
				childId = roomItemModel.roomId.toString(),
				childName = roomItemModel.roomName,
				cancelInfo = viewModel.roomDetailResponse.value?.item?.stay?.label?.cancel
			)
		}
		firebase.logEvent(event)
	}

	/**
	 * Toolbar back also comes here, so both back paths log the exit event. The event is logged
	 * before super because super finishes the activity.
	 */
	override fun onBackPressed() {
		val schedule = viewModel.schedule
		// Black rooms log BD_AS_37. Other rooms log HD_AS_34, which also sends the stay's
		// checkInOut label as cancelInfoDate.
		val event = if (roomItemModel.isBlack == true) {
			val dateText = viewModel.dateText
			val checkIn  = schedule.startDate()
			val checkOut = schedule.endDate()
			val day 	 = schedule.betweenDay.toString()
			val person	 = viewModel.resultCount.toString()
			val placeId  = roomItemModel.placeId.toString()
			val roomId   = roomItemModel.roomId.toString()
			val roomName = roomItemModel.roomName
			val cancel   = viewModel.roomDetailResponse.value?.item?.stay?.label?.cancel

			BD_AS.BD_AS_37(
				dateText = dateText,
				startDate = checkIn,
				endDate = checkOut,
				night = day,
				resultCount = person,
				parentId = placeId,
				childId = roomId,
				childName = roomName,
				cancelInfo = cancel,
			)
		} else {
			val categoryId = roomItemModel.categoryId.toString()
			val dateText   = viewModel.dateText
			val checkIn    = schedule.startDate()
			val checkOut   = schedule.endDate()
			val day        = schedule.betweenDay.toString()
			val person     = viewModel.resultCount.toString()
			val placeId    = roomItemModel.placeId.toString()
			val roomId     = roomItemModel.roomId.toString()
			val roomName   = roomItemModel.roomName
			val cancel     = viewModel.roomDetailResponse.value?.item?.stay?.label?.cancel
			val checkInOut = viewModel.roomDetailResponse.value?.item?.stay?.label?.checkInOut

			HD_AS.HD_AS_34(
				category = categoryId,
				dateText = dateText,
				startDate = checkIn,
				endDate = checkOut,
				night = day,
				resultCount = person,
				parentId = placeId,
				childId = roomId,
				childName = roomName,
				cancelInfo = cancel,
				cancelInfoDate = checkInOut
			)
		}

		firebase.logEvent(event)
		super.onBackPressed()
	}

	private fun bindPriceModule(cellBinding: CellRoomDetailModulePriceBinding?) {
		// The price card's click callback gets this cell binding and the activity, so it can reach
		// back into reserve and the view model.
		cellBinding?.cvPrice?.onClickPriceListener = RoomDetailPriceCallback(cellBinding, this)

		binding.icFloating.nonMotelRoomButton.apply {
			// Each time showPersonToolTip becomes true a tooltip event is logged; false values are
			// ignored.
			personToolTipJob?.cancel()
			// Cancelling the old job first keeps a single collector alive when price cells are
			// recreated. The collector lives in lifecycleScope until it is replaced or the
			// activity is destroyed.
			personToolTipJob = snapshotFlow { showPersonToolTip }
				.onEach {
					if (it) firebase.logEvent(YZ_AS.YZ_AS_7(tooltipText = ResourceContext.getString(R.string.room_detail_option_person_tooltip)))

				}.launchIn(lifecycleScope)

			// itemName is null, so reserve skips the BuildingRoomEvent reservation click but still
			// logs the bottom-button Firebase and Hackle events.
			onClickReserve = {
				reserve(isRent = false, null, "bot_btn_sec", viewModel.roomDetailResponse.value?.item?.nonMotelStayText)
			}

			// Logs BD_SI_4 for black rooms and HD_SI_4 otherwise, with the "change" label when
			// options are already selected and "select" otherwise. It opens RoomOptionActivity
			// only if the response has additionalOptionGroups. Days default to 1, and the result
			// goes to ReservationResultCallback.
			onClickOption = {
				val schedule = viewModel.schedule
				if (roomItemModel.isBlack == true) {
					firebase.logEvent(
						BD_SI.BD_SI_4(
							itemText = if (viewModel.optionList.value?.hasOption() == true) ResourceContext.getString(R.string.change) else ResourceContext.getString(R.string.select),
							category = roomItemModel.categoryId.toString(),
							startDate = schedule.startDate(),
							endDate = schedule.endDate(),
							childName = roomItemModel.roomName,
						)
					)
				}else {
					firebase.logEvent(
						HD_SI.HD_SI_4(
							itemText = if (viewModel.optionList.value?.hasOption() == true) ResourceContext.getString(R.string.change) else ResourceContext.getString(R.string.select),
							category = roomItemModel.categoryId.toString(),
							startDate = schedule.startDate(),
							endDate = schedule.endDate(),
							childName = roomItemModel.roomName,
						)
					)
				}

				viewModel.roomDetailResponse.value?.item?.additionalOptionGroups?.let {
					RoomOptionActivity.startActivity(
						this@RoomDetailActivity,
						viewModel.selectableMaxPerson,
						viewModel.days.value ?: 1,
						roomItemModel,
						null,
						schedule.startDate(),
						schedule.endDate(),
						roomItemModel.isBlack ?: false,
						it,
						viewModel.optionList.value ?: SelectedRoomAdditionalOptions(),
						resultActivityDelegate.onActivityResult(ReservationResultCallback(this@RoomDetailActivity))
					)
				}
			}
		}

		// Buttons for motel rooms. The general reserve button takes the rent flow when the
		// response item has a rent offer, and the stay flow otherwise.
		binding.icFloating.motelRoomButton.apply {
			onClickReserve = {
				val reservationItem = viewModel.roomDetailResponse.value?.item

				// 대실
				reservationItem?.rent?.let {
					reserve(isRent = true, "rent_book_btn", "bot_btn_sec", viewModel.roomDetailResponse.value?.item?.rentText)
				} ?: run { // 숙박
					reserve(isRent = false, "stay_book_btn", "bot_btn_sec", viewModel.roomDetailResponse.value?.item?.motelStayText)
				}
			}

			// Uses the stay flow with no itemName, like the non-motel reserve button.
			onClickConsecutiveReserve = {
				reserve(isRent = false, null, "bot_btn_sec", viewModel.roomDetailResponse.value?.item?.motelStayContinuousText)
			}

			onClickRentReserve = {
				reserve(isRent = true, "rent_book_btn", "bot_btn_sec", viewModel.roomDetailResponse.value?.item?.rentText)
			}

			onClickStayReserve = {
				reserve(isRent = false, "stay_book_btn", "bot_btn_sec", viewModel.roomDetailResponse.value?.item?.motelStayText)
			}
		}
	}

	private fun bindBillModule(cellBinding: CellRoomDetailModuleBillBinding?) {
		// Opens the price-table link in the common web page. The URL is null if the response has
		// not loaded yet.
		cellBinding?.root?.setOnIntervalClickListener {
			GCWebNavigation.startCommonWebPage(
				context = this,
				webRandingModel = WebRandingModel(
					title = WebviewTitleUiData(
						title = getString(R.string.building_fee_info_title)
					),
					url = viewModel.roomDetailResponse.value?.link?.priceTable,
				)
			)
		}
	}

	/**
	 * Logs up to three analytics events and then starts the reservation. It returns at once when
	 * the response has not loaded. The response captured here is the one used later, even if the
	 * login dialog is shown first. The option list, however, is read again when the callback runs.
	 */
	internal fun reserve(isRent: Boolean, itemName: String?, section: String?, title: String?) {
		val roomDetailResponse = viewModel.roomDetailResponse.value ?: return

		//Firebase 이벤트
		viewModel.roomDetailResponse.value?.item?.let { item ->
			if (section == "bot_btn_sec") {
				val schedule = viewModel.schedule
				// The rent offer when isRent is true, otherwise the stay offer. When the chosen
				// offer is null, no Firebase event is logged.
				val room = if (isRent) item.rent else item.stay
				if (room != null) {
					val event: TagCode = if (roomItemModel.isBlack == true) {
						// infantName falls back to the motel_rent string. Badges are joined with
						// "^", so ["A","B"] becomes "A^B". additionalOptionPrice is filled only
						// when the options' online total is above 0, and then it is that total
						// plus nonMotelStayContinuousPrice; for example, 5000 and 30000 give
						// 35000.
						BD_AS.BD_AS_42(
							title = item.name,
							dateText = viewModel.dateText,
							startDate  = schedule.startDate(),
							endDate = schedule.endDate(),
							night     = schedule.betweenDay.toString(),
							parentId  = roomItemModel.placeId.toString(),
							childId   = roomItemModel.roomId.toString(),
							childName = roomItemModel.roomName,
							infantId   = roomDetailResponse.item?.id?.toString(),
							infantName = room.label?.option ?: ResourceContext.getString(R.string.motel_rent),
							itemRemain = room.label?.remain,
							itemDiscount = room.price?.discountRate,
							itemStrikePrice = room.price?.strikePrice?.toString(),
							itemPrice = room.price?.discountPrice?.toString(),
							itemScheduleInfo = room.label?.checkInOut,
							itemPriceLabel = room.badges?.mapNotNull { it.text }?.joinToString("^"),
							itemStatus = room.soldOut?.text,
							itemText = title,
							additionalOptionPrice = viewModel.optionList.value?.totalPriceOnline?.takeIf { it > 0 }?.let { viewModel }?.optionList?.value?.totalPriceOnline?.plus(item.nonMotelStayContinuousPrice).toStringOrNull()
						)
					} else {
						// Same fields as the black-room event, plus the category and resultCount.
						HD_AS.HD_AS_39(
							category = roomItemModel.categoryId.toString(),
							title = item.name,
							dateText = viewModel.dateText,
							startDate  = schedule.startDate(),
							endDate = schedule.endDate(),
							night     = schedule.betweenDay.toString(),
							resultCount = viewModel.resultCount.toString(),
							parentId  = roomItemModel.placeId.toString(),
							childId   = roomItemModel.roomId.toString(),
							childName = roomItemModel.roomName,
							infantId   = roomDetailResponse.item?.id?.toString(),
							infantName = room.label?.option ?: ResourceContext.getString(R.string.motel_rent),
							itemRemain = room.label?.remain,
							itemDiscount = room.price?.discountRate,
							itemStrikePrice = room.price?.strikePrice?.toString(),
							itemPrice = room.price?.discountPrice?.toString(),
							itemScheduleInfo = room.label?.checkInOut,
							itemPriceLabel = room.badges?.mapNotNull { it.text }?.joinToString("^"),
							itemStatus = room.soldOut?.text,
							itemText = title,
							additionalOptionPrice = viewModel.optionList.value?.totalPriceOnline?.takeIf { it > 0 }?.let { viewModel }?.optionList?.value?.totalPriceOnline?.plus(item.nonMotelStayContinuousPrice).toStringOrNull()
						)
					}

					firebase.logEvent(event)
				}
			}
		}

		//RDP
		if (itemName != null && section != null) {
			// The reservation click is logged only when the caller passed both an itemName and a
			// section.
			analyticsManager.onClick(BuildingRoomEvent.ClickReservation(itemName, section))
		}
		if (section != null && title != null) {
			// An unknown category id falls back to an empty category name. Only the two listed
			// sections map to a Hackle event; any other section sends none.
			val category = CategoryInfo.getCategoryNameOrNull(roomItemModel.categoryId) ?: ""

			val param = when (section) {
				"option_info_sec" -> HackleRDP.ClickSellerCardReservation(name = title, category = category)
				"bot_btn_sec" -> HackleRDP.ClickFooterReservation(name = title, category = category)
				else -> null
			}
			if (param != null) {
				analyticsManager.onClick(data = param)
			}
		}

		// Users who are not logged in go through the login dialog, which continues the same
		// reservation whether they log in successfully or skip login.
		if (viewModel.user != null) {
			loadReservationWebView(roomDetailResponse, isRent, viewModel.optionList.value)
		} else {
			showSpaceLoginDialog { loadReservationWebView(roomDetailResponse, isRent, viewModel.optionList.value) }
		}
	}

	private fun loadReservationWebView(response: RoomDetailResponse, isRent: Boolean, options: SelectedRoomAdditionalOptions?) {
		// Picks the same rent or stay offer as reserve. It returns silently when that offer is
		// missing, so no page opens.
		val item = if (isRent) response.item?.rent else response.item?.stay
		if (item == null) return

		// checkin_type is "1" for rent and "2" for stay. Dates come from the view model's
		// schedule. Missing coupon values and a missing device id are sent as empty strings.
		val header = hashMapOf(
			"checkin_type" to (if (isRent) "1" else "2"),
			"ano" to response.item?.placeInfo?.id.toString(),
			"checkin_date" to viewModel.schedule.getCalendarToString(ScheduleType.START),
			"checkout_date" to viewModel.schedule.getCalendarToString(ScheduleType.END),
			"armgno" to response.item?.id.toString(),
			"sale_price" to item.price?.totalPrice.toString(),
			"chatbot" to "N",
			"version" to "5.33.1",
			"uosgubn" to "A",
			"deviceid" to (preferencesManager.getString("device_id") ?: ""),
			"couponCode" to (item.coupon?.code ?: ""),
			"couponAmount" to (item.coupon?.value ?: ""),
			"is_black_type" to (roomItemModel.isBlack == true).toYesOrNo()
		).apply {
			// Added only when options exist. Ids are sorted, zero counts are dropped, and the rest
			// are joined into brackets. For example, (7,2), (3,1) and (5,0) become "[3=1,7=2]",
			// and options that are all zero give "[]".
			if (options != null) {
				put(
					"additionalOptions",
					options.options
						.sortedBy { it.id }
						.mapNotNull {
							if (it.selectedCount > 0) "${it.id}=${it.selectedCount}"
							else null
						}
						.joinToString(",", "[", "]")
				)
			}
		}

		// The web page opens with its title bar hidden, loads the response's reservation link, and
		// sends the map above as request headers.
		val randingModel = WebRandingModel(
			WebviewTitleUiData(
				type = WebviewTitleUiData.TitleType.GONE
			),
			url = response.link?.reservation,
			headers = header
		)

		val b2bUser = viewModel.user

		// B2B users see B2BReservationActivity first, and payment opens only if its callback
		// reports true. Other users go straight to payment.
		if (b2bUser?.isB2b() == true) {
			B2BReservationActivity.startActivity(this) {
				if (it) openPaymentPage(randingModel)
			}
		} else {
			openPaymentPage(randingModel)
		}
		// finish() runs right after the next screen is launched, without waiting for the B2B
		// callback.
		if (isRoomClose) finish()
	}

	internal fun openPaymentPage(randingModel: WebRandingModel) {
		// Missing place title, category or place id are sent as "" or 0. Area fields pass through
		// as null when the room has no category area data.
		GCWebNavigation.startPaymentPage(
			context = this,
			webRandingModel = randingModel,
			aname = roomItemModel.placeTitle ?: "",
			adcno = roomItemModel.categoryId ?: 0,
			productId = roomItemModel.placeId ?: 0,
			areaId = roomItemModel.categoryUiData?.area?.parentAreaId,
			areaName = roomItemModel.categoryUiData?.area?.parentAreaName,
			subAreaId = roomItemModel.categoryUiData?.area?.areaId,
			subAreaName = roomItemModel.categoryUiData?.area?.areaName,
			isBlack = roomItemModel.isBlack
		)
	}

	private fun openVrPage() {
		// Returns when the response or its vrImages list is missing. An empty list still logs the
		// events and opens VrActivity.
		val roomDetailResponse = viewModel.roomDetailResponse.value ?: return

		val list = arrayListOf<ImageItemModel.Image>()
		roomDetailResponse.item?.vrImages?.let {
			// Images without a title get an empty string.
			list.addAll(it.map { image -> ImageItemModel.Image(image.title ?: "", image.image) })
		} ?: return

		firebase.logEvent(
			HD_AS.HD_AS_36(
				category = roomItemModel.categoryId.toString(),
				parentId = roomItemModel.placeId.toString(),
				childId = roomItemModel.roomId.toString(),
				childName = roomItemModel.roomName
			)
		)

		analyticsManager.onClick(BuildingRoomEvent.ClickVR)
		analyticsManager.onLoad(BuildingVREvent.Load)
		VrActivity.startActivityIntent(this, list)
	}

	companion object {
		const val EXTRA_ROOM_ITEM = "EXTRA_ROOM_ITEM"
		const val EXTRA_ROOM_CLOSE = "EXTRA_ROOM_CLOSE"

		/**
		 * Puts the model and the close flag into the intent's extras, under the keys that the lazy
		 * intent fields read back.
		 */
		fun startActivity(context: Context, roomItemModel: RoomItemModel, isRoomClose: Boolean = false) {
			context.startActivity(
				Intent(context, RoomDetailActivity::class.java).apply {
					putExtras(
						bundleOf(
							EXTRA_ROOM_ITEM to roomItemModel,
							EXTRA_ROOM_CLOSE to isRoomClose
						)
					)
				}
			)
		}

		/**
		 * Runs from the companion, so everything is reached through the activity argument. The
		 * list title is the first header image's title, and the tapped index i becomes the start
		 * position. If the header data is not an Expand, the title is "" and the image list is
		 * null. Black rooms log BD_AS_38 and open the black detail page; other rooms log HD_AS_35
		 * and open the normal one.
		 */
		private fun onExpandImageClick(activity: RoomDetailActivity, i: Int, image: RoomDetailResponse.Item.Image) {
			val title: String =
				(activity.viewModel.roomHeaderExpand.value as? RoomDetailUiData.Expand)?.images?.firstOrNull()?.title
					?: ""

			val list = ImageItemModel(
				position = i,
				title = title,
				images = (activity.viewModel.roomHeaderExpand.value as? RoomDetailUiData.Expand)?.images?.mapIndexed { index, image ->
					ImageItemModel.Image(image.title ?: "", image.image,index)
				},
				listType = ImageItemModel.ListType.NORMAL
			)

			//Firebase 이벤트
			val event: TagCode = if (activity.roomItemModel.isBlack == true) {
				BD_AS.BD_AS_38(
					parentId = activity.roomItemModel.placeId.toString(),
					childId = activity.roomItemModel.roomId.toString(),
					childName = activity.roomItemModel.roomName,
					itemIndex = i.toString()
				)
			} else {
				HD_AS.HD_AS_35(
					category = activity.roomItemModel.categoryId.toString(),
					itemIndex = i.toString(),
					parentId = activity.roomItemModel.placeId.toString(),
					childId = activity.roomItemModel.roomId.toString(),
					childName = activity.roomItemModel.roomName
				)
			}
			activity.firebase.logEvent(event)

			activity.analyticsManager.onClick(BuildingRoomEvent.ClickImage)
			ImageListActivity.startActivity(activity, list, if (activity.roomItemModel.isBlack == true) Page.BlackDetail else Page.Detail)
		}
	}
}
