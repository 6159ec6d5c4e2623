/*
 * Shows a ticket product detail screen. It reads a product id from the launching intent, asks the
 * view model to load that product, and renders the result as a RecyclerView of typed modules under
 * a collapsing toolbar whose expanded area is a media header. The view model's LiveData drives the
 * screen: productModule feeds the adapter through DiffUtil, while review, nearby-product and
 * review-like updates patch one module in place through setModule and notify that row. Cell click
 * handlers are attached once per view holder by the init methods. UiFlow events open dialogs, the
 * option screens and the review screens, and onNewIntent rewinds scrolling, replaces the adapter
 * and reloads.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import kr.solvavik.abouthere.analytics.model.braze.BrazeReview
import kr.solvavik.abouthere.analytics.model.braze.BrazeWish
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.internal.TicketReviewBundle
import kr.solvavik.abouthere.base.model.ui.ReviewUiData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.base.widget.gnb.ProductToolbar
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.ActivityTicketProductBinding
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Wish
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductAdditionalDetailsBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductAdsCouponBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryListBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductContentImageBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductContentTextBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductCouponBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductCouponVoucherBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductHeaderBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductLocationBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductModuleNearbyBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductModuleNearbyStoreBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductModuleReviewBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductPolicyBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductTopBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageBinding
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductVideoBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketProductEvent
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketMembersPaymentsProduct
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionItemUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketProductOptionBottomSheetDialog
import kr.solvavik.abouthere.ticket.presentation.option.OptionActivity
import kr.solvavik.abouthere.ticket.presentation.widget.LinkTransformationMethod
import kr.solvavik.abouthere.ui.dialog.voucher.TicketCouponVoucherBottomSheetDialog
import kr.solvavik.abouthere.ui.review.ReviewActivity
import kr.solvavik.abouthere.ui.review.dialog.ReviewProductSelectDialog
import kr.solvavik.abouthere.ui.widget.component.recyclerview.ReviewListAdapter
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.kakao.R as KakaoR
import kr.seltara.report.types.ServiceType

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class TicketProductActivity :
	Hilt_TicketProductActivity<ActivityTicketProductBinding, TicketProductViewModel>(R.layout.activity_ticket_product) {

	/**
	 * Intent keys and launch helpers for callers; ACTION_CHANGE_PRODUCT_DETAIL_HEADER is the local
	 * broadcast action that mChangeHeader listens for while the screen is resumed.
	 */
	companion object {
		const val ACTION_CHANGE_PRODUCT_DETAIL_HEADER =
			"ACTION_CHANGE_PRODUCT_DETAIL_HEADER"
		const val EXTRA_BRAZE_TAG = "braze_tag"
		const val EXTRA_PRODUCT_ID = "product_id"
		const val EXTRA_SERVICE_TYPE = "service_type"

		/**
		 * The result comes back to the calling activity under requestCode.
		 */
		fun startForResult(context: Activity, intent: Intent, requestCode: Int) {
			context.startActivityForResult(intent, requestCode)
		}

		/**
		 * JvmOverloads gives Java callers overloads that leave out the trailing defaulted
		 * parameters.
		 */
		@JvmOverloads
		fun startActivity(
			context: Context,
			productId: Int?,
			requestCode: Int? = null,
			brazeTag: String? = null,
			serviceType: ServiceType = ServiceType.AT,
		) {
			// A null productId cannot be read back as a valid id, because loadTicketProduct reads
			// it with getIntExtra and the default -1, and -1 leads to the error dialog.
			val intent = Intent(context, TicketProductActivity::class.java).apply {
				putExtra(EXTRA_PRODUCT_ID, productId)
				putExtra(EXTRA_BRAZE_TAG, brazeTag)
				putExtra(EXTRA_SERVICE_TYPE, serviceType)
				// With SINGLE_TOP plus CLEAR_TOP, an existing instance in the task is reused:
				// activities above it are finished and it receives onNewIntent instead of a new
				// copy being created.
				addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
			}


			// A request code with an Activity context starts for result, and a null request code
			// falls through the elvis to a plain start.
			requestCode?.let {
				if (context is Activity) {
					startForResult(context, intent, requestCode)
				}
			} ?: context.startActivity(intent)
		}
	}


	/**
	 * Holds the option response for OptionActivity, which is passed by index rather than through
	 * the intent.
	 */
	@Inject
	lateinit var largeObjectManager: LargeObjectManager

	@Inject
	lateinit var permissionManager: PermissionManager

	@Inject
	@BaseQualifier
	lateinit var schemeAction: ISchemeAction

	@Inject
	@BaseQualifier
	lateinit var startActivityManager: IStartActivityManager

	/**
	 * Delegate used for two results: the login result in the LoginDialog flow, and the option list
	 * returned by OptionActivity.
	 */
	@Inject
	@ResultActivityForActivity
	lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

	/**
	 * Scoped to this activity, so it survives configuration changes but is shared by no other
	 * screen.
	 */
	override val viewModel: TicketProductViewModel by viewModels()


	/**
	 * Receives ACTION_CHANGE_PRODUCT_DETAIL_HEADER and shows or hides the toolbar sound control
	 * from EXTRA_BOOLEAN_IS_VIDEO, which reads false when the extra is absent. It is only
	 * registered between onResume and onPause.
	 */
	private val mChangeHeader = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent?) {
			intent ?: return
			binding.toolbar.isShowSound =
				intent.getBooleanExtra("EXTRA_BOOLEAN_IS_VIDEO", false)
		}
	}


	/**
	 * Inflated once with no parent and handed to the toolbar as its expanded view in initToolbar,
	 * so the header is not a RecyclerView row and is never recycled.
	 */
	val headerBinding by lazy {
		CellTicketProductHeaderBinding.inflate(LayoutInflater.from(this))
	}

	/**
	 * Cached on first access, so a later intent delivered through onNewIntent does not change this
	 * value.
	 */
	val brazeTag: String? by lazy {
		intent.getStringExtra(EXTRA_BRAZE_TAG)
	}

	val toolbarSoundMenu by lazy {
		ImageView(this).apply {
			layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			val dp = 10.toDp()
			setPadding(dp, dp, dp, dp)
			visibility = View.VISIBLE
			setImageResource(CommonR.drawable.ic_sound_off)
			tag = "sound toggle"
		}
	}


	/**
	 * Loading starts right after super.onCreate, using the product id in the launching intent.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		loadTicketProduct()
	}

	/**
	 * The adapter is installed before the toolbar and click wiring. setHasFixedSize tells
	 * RecyclerView that adapter changes do not alter its own size.
	 */
	override fun initLayout() {
		binding.rvTicketProduct.adapter = TicketProductAdapter()
		binding.rvTicketProduct.setHasFixedSize(true)

		initToolbar()

		setOnClick()
	}

	override fun onResume() {
		super.onResume()

		// Paired with the unregister in onPause, so header broadcasts reach only the visible
		// screen.
		LocalBroadcastManager.getInstance(this).registerReceiver(
			mChangeHeader, IntentFilter(ACTION_CHANGE_PRODUCT_DETAIL_HEADER)
		)
	}

	override fun onPause() {
		// The header video and auto-rolling are stopped before the screen leaves the foreground,
		// so they do not keep running in the background.
		headerBinding.viewPager.stopVideo()
		headerBinding.viewPager.stopAutoRolling()
		// A failing unregister is logged and reported to Crashlytics instead of interrupting pause
		// handling; super.onPause runs last.
		try {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(mChangeHeader)
		} catch (e: Exception) {
			e.gcLogE()
			FirebaseCrashlytics.getInstance().recordException(e)
		}

		super.onPause()
	}

	override fun onDestroy() {
		super.onDestroy()
		// A dismiss event is sent only if a product was loaded. The category here is always
		// ACTIVITY, while loadProduct in initObserver picks it by service type.
		viewModel.product.value?.let {
			analyticsManager.dismissProduct(
				(AnalyticsProduct(
					categoryId = CategoryConst.ACTIVITY.categoryId,
					categoryName = CategoryConst.ACTIVITY.label,
					productId = it.productUid,
					productName = it.name
				))
			)
		}
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		gcLogD()
		// setIntent must come first, so that loadTicketProduct and the service-type lookup read
		// the new extras rather than the old ones.
		setIntent(intent)
		scrollToTop()
		// Replacing the adapter drops the old product's rows, so the next productModule emission
		// is inserted fresh instead of being diffed against another product.
		resetProductAdapter()
		loadTicketProduct()
	}

	override fun initObserver() {
		// Finds the Review module in the current list. If there is none, indexOfFirst gives -1,
		// getOrNull(-1) is null, and nothing happens. For modules [Top, Usage, Review], i is 2.
		viewModel.review.observe(this) { review ->
			viewModel.productModule.value?.let { list ->
				val i = viewModel.productModule.value?.indexOfFirst { it is TicketProductUiData.Review } ?: -1
				list.getOrNull(i) as? TicketProductUiData.Review
			}?.let {
				// The existing item object is mutated in place, and setModule then writes it back
				// to the same slot and notifies that one row.
				it.review = review
				it.reviewUiData = viewModel.parseReviewResponse(review)

				val i = viewModel.productModule.value?.indexOfFirst { it is TicketProductUiData.Review } ?: -1
				if (i == -1) return@observe

				setModule(i, it)
			}
		}
		// Same lookup-and-patch pattern as the review observer, applied to the NearbyProduct
		// module.
		viewModel.nearProduct.observe(this) { nearProduct ->
			viewModel.productModule.value?.let { list ->
				val i = viewModel.productModule.value?.indexOfFirst { it is TicketProductUiData.NearbyProduct } ?: -1
				list.getOrNull(i) as? TicketProductUiData.NearbyProduct
			}?.let {
				it.nearProduct = nearProduct

				val i = viewModel.productModule.value?.indexOfFirst { it is TicketProductUiData.NearbyProduct } ?: -1
				if (i == -1) return@observe

				setModule(i, it)
			}
		}
		viewModel.product.observe(this) { product ->
			binding.toolbar.setTitle(product.name ?: "")
			// The share template id comes from a string resource that must parse as a Long. The
			// share texts are built by the view model at the moment each product is emitted.
			binding.toolbar.setSharedInfo(
				getString(KakaoR.string.share_kakao_extrm_product).toLong(),
				viewModel.getKakaoShareParams(),
				viewModel.getSmsShareMessage(),
				CategoryConst.ACTIVITY.label,
				productId = product.productUid,
				productName = product.name
			)

			// A menu is shown only when its display flag is exactly true; null or false hides it.
			binding.toolbar.likeMenu.visibility = if (product.display?.favoriteYn == true) View.VISIBLE else View.GONE
			binding.toolbar.shareMenu?.visibility = if (product.display?.shareYn == true) View.VISIBLE else View.GONE

			// Feeds the header pager with the product's media list.
			headerBinding.medias = product.medias

			// Uses the typed getSerializableExtra on API 33 and above, and a cast on older
			// versions. A missing extra, a wrong type or any exception falls back to
			// ServiceType.AT.
			val serviceType = intent?.let {
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
						it.getSerializableExtra(EXTRA_SERVICE_TYPE, ServiceType::class.java)
					} else {
						(intent.getSerializableExtra(EXTRA_SERVICE_TYPE) as? ServiceType)
					}
				} catch (e: Exception) {
					e.gcLogE()
					null
				}
			}
				?: ServiceType.AT


			// AT maps to CategoryConst.ACTIVITY, and every other service type maps to the
			// MANGOPLATE entry.
			val cc = (if (serviceType == ServiceType.AT) CategoryConst.ACTIVITY else CategoryConst.MANGOPLATE).categoryId
			val cl = (if (serviceType == ServiceType.AT) CategoryConst.ACTIVITY else CategoryConst.MANGOPLATE).label


			// Fires on every product emission, including reloads after Refresh, a login or a
			// change in option count.
			analyticsManager.loadProduct(
				AnalyticsProduct(
					serviceType = serviceType,
					productId = product.productUid,
					productName = product.name,
					categoryId = cc,
					categoryName = cl,
					categoryCodeName = product.ticketDetailCode?.name
				)
			)
		}
		viewModel.isLike.observe(this) {
			binding.toolbar.isLike = it
		}
		// Dispatches view model UI events to dialogs, navigation and row updates.
		viewModel.uiFlow.observe(this, EventObserver {
			when (it) {
				is TicketProductViewModel.UiFlow.LoginDialog -> {
					// The login dialog gets a launcher from resultActivityDelegate. When that
					// result returns, the product is reloaded with a non-null doAfterLogin that is
					// passed through to getTicketProduct.
					showLoginDialog(resultActivityDelegate.onActivityResult {
						loadTicketProduct {
						}
					})
				}

				is TicketProductViewModel.UiFlow.VoucherCouponDialog -> {
					showVoucherCouponDialog(it.message)
				}

				is TicketProductViewModel.UiFlow.OfflineCouponDialog -> {
					showOfflineCouponDialog()
				}

				is TicketProductViewModel.UiFlow.CouponIssuedDialog -> {
					showCouponIssuedDialog()
				}

				is TicketProductViewModel.UiFlow.CallDialog -> {
					showCallDialog(it.phoneNum)
				}

				is TicketProductViewModel.UiFlow.OptionDialog -> {
					showOption(it.isClickGift)
				}

				is TicketProductViewModel.UiFlow.Finish -> finish()

				is TicketProductViewModel.UiFlow.Refresh -> loadTicketProduct()

				is TicketProductViewModel.UiFlow.WriteReview -> {
					// The write-review screen opens only when the product, its uid and the payment
					// uid are all non-null; otherwise the event is ignored.
					viewModel.product.value?.let { p ->
						p.productUid?.let { uid ->
							it.payment.paymentUid?.let { uid2 ->
								ReviewActivity.startActivity(
									context = this@TicketProductActivity,
									action = ReviewActivity.TICKET_WRITE_REVIEW,
									location = p.store?.toLocation(),
									ticketReviewBundle = TicketReviewBundle(
										productId = uid,
										name = p.name,
										thumbnail = p.thumbnail,
										paymentId = uid2,
										isModify = false
									)
								)
							}
						}
					}
				}

				is TicketProductViewModel.UiFlow.ShowCouponVoucherDialog -> {
					// The product uid is passed as placeId; nothing opens before a product is
					// loaded.
					viewModel.product.value?.productUid?.let {
						TicketCouponVoucherBottomSheetDialog.show(placeId = it, fragmentManager = supportFragmentManager)
					}
				}

				is TicketProductViewModel.UiFlow.SelectPaymentDialog -> {
					showSelectPaymentDialog(it.payments)
				}

				is TicketProductViewModel.UiFlow.ShowLikeToast -> {
					toastManager.show(it.message)
				}

				is TicketProductViewModel.UiFlow.ReviewLike -> {
					(binding.rvTicketProduct.adapter as? TicketProductAdapter)?.reviewLikeAtReviewIdNotifyItemChanged(it.reviewId, it.isLike, it.count)
				}
			}
		})
		// A null list is ignored; any other list is diffed by the adapter against its current
		// rows.
		viewModel.productModule.observe(this) {
			lifecycleScope.launch {
				it?.let { ticketProductUiDataList ->
					binding.rvTicketProduct.adapter?.apply {
						(this as? TicketProductAdapter)?.setItemsTicketProductDiff(ticketProductUiDataList)
					}
				}
			}

		}
	}

	fun initToolbar() {
		// Lets the header's data-binding expressions observe LiveData with this activity's
		// lifecycle.
		headerBinding.lifecycleOwner = this

		binding.toolbar.let {
			it.setExpandView(headerBinding.root)
			// A collapsed toolbar shows the scroll-to-top button and an expanded one hides it. Any
			// scroll stops the header video and auto-rolling.
			it.collapsedListener = object : ProductToolbar.OnCollapsedListener {
				override fun onCollapsed() {
					binding.fabTop.show()
				}

				override fun onExpanded() {
					binding.fabTop.hide()
				}

				override fun onScroll() {
					headerBinding.viewPager.stopVideo()
					headerBinding.viewPager.stopAutoRolling()
				}
			}
		}

		// The page indicator is one-based: pager position 0 shows as 1, and selecting position 2
		// sets it to 3.
		headerBinding.currentPosition = 1
		headerBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

			}

			override fun onPageSelected(position: Int) {
				headerBinding.currentPosition = position + 1
			}

			override fun onPageScrollStateChanged(state: Int) {

			}
		})
	}

	private fun setOnClick() {
		binding.toolbar.setOnBackClick {
			finish()
		}

		// Item 1 is ignored here. Item 0 toggles sound only when the clicked view is soundMenu.
		// Every other id is treated as the like button.
		binding.toolbar.setOptionClickListener { v, itemId ->
			when (itemId) {
				// 1번 옵션은 여기서 처리하지 않음
				1 -> {
				}

				0 -> {
					if (v == binding.toolbar.soundMenu) {
						// The sound state flips and mute is set to its inverse, so turning sound
						// on calls videoMute(false).
						binding.toolbar.isSoundOn = !binding.toolbar.isSoundOn
						headerBinding.viewPager.videoMute(!binding.toolbar.isSoundOn)
					}
				}

				else -> {
					// The toggle request goes to the view model first. Analytics then reports
					// isWish as the inverse of the product's favoriteYn at click time, which is
					// the state after the toggle; a null favoriteYn stays null.
					viewModel.onClickLike()

					viewModel.product.value?.let {
						val cc = CategoryConst.ACTIVITY
						analyticsManager.onClick(
							BrazeWish.ClickWish(
								categoryId = cc.categoryId,
								categoryName = cc.label,
								productId = it.productUid,
								productName = it.name,
								isWish = it.favoriteYn?.let { !it }
							)
						)

						analyticsManager.onClick(
							Wish.ClickWishButton(
								category = cc.label,
								productId = it.productUid, productName = it.name,
								isWish = it.favoriteYn?.let { !it }
							)
						)
					}
				}
			}
		}

		binding.fabTop.setOnIntervalClickListener {
			scrollToTop()
		}

		// Buy and gift share one path: each logs its own click event when a uid exists, then asks
		// for options with the gift flag false or true.
		binding.tvBuy.setOnIntervalClickListener {
			viewModel.product.value?.productUid?.let {
				analyticsManager.onClick(TicketProductEvent.ClickBuy(it))
			}
			showOptions(false)
		}
		binding.tvGift.setOnIntervalClickListener {
			viewModel.product.value?.productUid?.let {
				analyticsManager.onClick(TicketProductEvent.ClickGift(it))
			}
			showOptions(true)
		}
	}

	fun initAdditionalDetails(cellBinding: CellTicketProductAdditionalDetailsBinding) {
		// The item is read each time this is called, including on every bind, so this details
		// list shows whatever item the binding holds at that moment.
		val item = cellBinding.item
		// A new adapter is built on every call. A null item or null details list yields an empty
		// list.
		cellBinding.rvDetails.adapter = AdditionalDetailAdapter(item, this).apply {
			item?.additional?.details?.let { itemList.addAll(it) }
		}
	}

	fun initAdsCoupon(cellBinding: CellTicketProductAdsCouponBinding) {
		cellBinding.flDownload.setOnIntervalClickListener {
			viewModel.onClickDownloadOffline()
		}
	}

	fun initCategoryList(cellBinding: CellTicketProductCategoryListBinding) {
		// The click actions receive the cell binding and this activity, so they can read the
		// cell's data when clicked.
		cellBinding.viewBrandPopular.root.setOnIntervalClickListener(CategoryBrandClickAction(cellBinding, this))
		cellBinding.viewCategoryPopular.root.setOnIntervalClickListener(CategoryParentClickAction(cellBinding, this))
	}

	fun initCouponVoucher(cellBinding: CellTicketProductCouponVoucherBinding) {
		cellBinding.llVoucherDownload.setOnIntervalClickListener {
			viewModel.onClickDownloadCouponVoucher()
		}
	}

	fun initMap(cellBinding: CellTicketProductLocationBinding) {
		cellBinding.llMap.setOnIntervalClickListener(MapClickAction(cellBinding, this))
	}

	fun initNearby(cellBinding: CellTicketProductModuleNearbyBinding) {
		cellBinding.viewNearbyProduct.viewBinding.setTitle(getString(CommonR.string.ticket_product_popular))
		// Reports clicks on a nearby product together with its position in the list.
		cellBinding.viewNearbyProduct.reportEvent = { product, position ->
			analyticsManager.onClick(TicketProductEvent.ClickNearbyProduct(product, position))
		}
	}

	fun initNearbyStore(cellBinding: CellTicketProductModuleNearbyStoreBinding) {
		cellBinding.viewNearbyStore.ivNearbyStoreMap.setOnIntervalClickListener(NearbyStoreClickAction(cellBinding, this))
	}

	fun initPolicy(cellBinding: CellTicketProductPolicyBinding) {
		// Sets the activity title each time a policy view holder is created.
		setTitle(getString(CommonR.string.ticket_product_detail_info))
		cellBinding.root.setOnIntervalClickListener(PolicyClickAction(cellBinding, this))
	}

	fun initReviews(cellBinding: CellTicketProductModuleReviewBinding) {
		// The review list adapter receives this activity through contextInject, and its click
		// listener gets the cell binding.
		cellBinding.viewTicketProductReview.rvReview.adapter = ReviewListAdapter(ReviewClickListener(cellBinding, this)).apply {
			contextInject = { this@TicketProductActivity }
		}

		// The header "more" link logs two events, the header click and a review click with the
		// current wish state; the footer link below logs only the footer event.
		cellBinding.viewTicketProductReview.viewHeader.tvReviewMore.setOnIntervalClickListener {
			startReviewActivity()
			analyticsManager.onClick(TicketProductEvent.ClickReviewAllHeader)
			val cc = CategoryConst.ACTIVITY
			analyticsManager.onClick(
				BrazeReview.ClickReview(
					categoryId = cc.categoryId,
					categoryName = cc.label,
					productId = viewModel.product.value?.productUid,
					productName = viewModel.product.value?.name,
					isWish = binding.toolbar.isLike
				)
			)
		}

		cellBinding.viewTicketProductReview.llReviewMore.setOnIntervalClickListener {
			startReviewActivity()
			analyticsManager.onClick(TicketProductEvent.ClickReviewAllFooter)
		}
	}

	fun initTop(cellBinding: CellTicketProductTopBinding) {
		// Tapping the rating opens the review list and logs the same pair of events as the review
		// header link.
		cellBinding.vRating.clickListener = {
			startReviewActivity()
			analyticsManager.onClick(TicketProductEvent.ClickReview)
			val cc = CategoryConst.ACTIVITY
			analyticsManager.onClick(
				BrazeReview.ClickReview(
					categoryId = cc.categoryId,
					categoryName = cc.label,
					productId = viewModel.product.value?.productUid,
					productName = viewModel.product.value?.name,
					isWish = binding.toolbar.isLike
				)
			)
		}
	}

	fun initUsage(cellBinding: CellTicketProductUsageBinding) {
		cellBinding.ivRestrictStore.setOnIntervalClickListener {
			GlobalDialog.Builder(this).apply {
				setTitle(CommonR.string.usage_type)
				// A missing restrictStoreInfo shows an empty text line.
				addText(viewModel.product.value?.usage?.restrictStoreInfo ?: "")
				setPositiveButton(CommonR.string.confirm)
			}.show()
		}
	}

	fun initVideo(cellBinding: CellTicketProductVideoBinding) {
		cellBinding.flVideo.setOnIntervalClickListener(VideoClickAction(cellBinding, this))
	}

	fun initVoucher(cellBinding: CellTicketProductCouponBinding) {
		cellBinding.llVoucherDownload.setOnIntervalClickListener {
			viewModel.onClickDownloadVoucher()
		}
	}

	fun showCallDialog(phoneNum: String) {
		// The dialer opens only after the CallPhone permission is granted. ACTION_DIAL with a tel:
		// URI fills in the number without placing the call, and a failure to start, such as having
		// no dialer, is only logged.
		permissionManager.requestPermission(PermissionKind.CallPhone())
			.permissionLaunchIn(lifecycleScope) {
				setOnGranted {
					try {
						startActivity(
							Intent(
								Intent.ACTION_DIAL, Uri.fromParts(
									"tel", phoneNum, null
								)
							)
						)
					} catch (e: Exception) {
						e.gcLogE()
					}
				}
			}
	}

	/**
	 * A missing intent or an id of -1 throws into the catch block, which shows an error dialog
	 * whose confirm button finishes the screen. Exceptions thrown at once by getTicketProduct end
	 * up there too. doAfterLogin is only passed through to the view model.
	 */
	fun loadTicketProduct(doAfterLogin: (() -> Unit)? = null) {
		try {
			val productId = intent?.let {
				it.getIntExtra(EXTRA_PRODUCT_ID, -1)
			} ?: throw Exception()
			if (productId == -1) throw Exception()
			viewModel.getTicketProduct(productId, doAfterLogin)
		} catch (e: Exception) {
			e.printStackTrace()
			showErrorDialog(
				message = getString(CommonR.string.error_no_data_from_server),
				onClickConfirm = {
					finish()
				}
			)
		}
	}

	fun showVoucherCouponDialog(message: String) {
		// Not cancelable, so the user must press confirm to close it.
		GlobalDialog.Builder(this).setTitle(CommonR.string.coupon_arrive)
			.addText(message)
			.setPositiveButton(CommonR.string.confirm)
			.setCancelable(false)
			.show()
	}

	fun showOfflineCouponDialog() {
		// Both the offline-coupon and the issued-coupon dialogs offer close, or a jump to the
		// coupon box page through openCouponWebPage.
		GlobalDialog.Builder(this).setTitle(CommonR.string.coupon_arrive).addText(
			CommonR.string.extrm_product_ads_coupon_title_action
		).addText(GlobalDialog.TextType.TYPE7, CommonR.string.extrm_product_ads_coupon_check).addText(
			GlobalDialog.TextType.TYPE7, CommonR.string.extrm_product_ads_coupon_center_show
		).setNegativeButton(CommonR.string.close).setPositiveButton(
			CommonR.string.extrm_product_ads_coupon_move_coupon_box
		) { openCouponWebPage() }.show()
	}

	fun showCouponIssuedDialog() {
		GlobalDialog.Builder(this).setTitle(CommonR.string.extrm_product_ads_coupon_download_success).addText(
			CommonR.string.extrm_product_ads_coupon_title_already
		).addText(
			GlobalDialog.TextType.TYPE7, CommonR.string.extrm_product_ads_coupon_check
		).setNegativeButton(CommonR.string.close).setPositiveButton(
			CommonR.string.extrm_product_ads_coupon_move_coupon_box
		) { openCouponWebPage() }.show()
	}

	// 쿠폰함 웹 페이지로 이동
	fun openCouponWebPage() {
		// The URL comes from WhiteUrlInfo.webviewInfo and is passed as it is, even when it is
		// null. FinishBackCommandModel is the back command handed to the web page.
		GCWebNavigation.startCommonWebPage(
			this,
			WebRandingModel(
				title = WebviewTitleUiData(null),
				url = WhiteUrlInfo.webviewInfo?.coupons,
				isShared = false,
				shareData = null,
				isUserAgent = false
			),
			WebViewCommandModel.FinishBackCommandModel()
		)
	}

	fun showOption(isClickGift: Boolean?) {
		val productUid =
			viewModel.product.value?.productUid ?: run {
				showErrorDialog(
					message = getString(CommonR.string.error_no_data_from_server)
				)
				return
			}

		val code = viewModel.geTicketDetailCodeOrNull()

		// 항공권, 렌터카 상품은 판매일이 있으면 옵션 화면으로 이동
		when (code) {
			ProductDetailResponse.ProductDetail.TicketDetailCode.AIRLINE_TICKET_DEAL,
			ProductDetailResponse.ProductDetail.TicketDetailCode.RENTAL_CAR_DEAL -> {
				// The option list is fetched first, and the branch runs in the callback once it
				// arrives. A null saleDays falls back to the same bottom sheet that other codes
				// use.
				viewModel.getOptionItemLists(productId = productUid) {
					if (it.saleDays != null) {
						showOptionActivity(productUid, code, it)
					} else {
						showTicketProductOptionBottomSheetDialog(productUid = productUid, isClickGift = isClickGift)
					}
				}
			}

			else -> {
				showTicketProductOptionBottomSheetDialog(productUid = productUid, isClickGift = isClickGift)
			}
		}
	}

	fun showTicketProductOptionBottomSheetDialog(productUid: Int, isClickGift: Boolean?) {
		// The bottom sheet is shown without a tag, and any change in product count triggers a full
		// product reload.
		val ticketProductOptionBottomSheetDialog = TicketProductOptionBottomSheetDialog.newInstance(productUid, isClickGift)
		ticketProductOptionBottomSheetDialog
			.setOnProductCountChangedListener {
				loadTicketProduct()
			}
			.show(supportFragmentManager, null)
	}

	fun showOptionActivity(
		productUid: Int, detailCode: ProductDetailResponse.ProductDetail.TicketDetailCode?,
		optionItemLists: TicketOptionSelectResponse,
	) {
		// The option response is stored in largeObjectManager and only the returned index, which
		// may be null, is sent to OptionActivity. The list it returns is saved to saveOptionItems
		// and handed back as optionItems on the next launch.
		OptionActivity.startActivity(
			this,
			productId = productUid,
			ticketDetailCode = detailCode,
			itemsIdx = optionItemLists.let {
				largeObjectManager.insertOrNull(it)
			},
			optionItems = viewModel.saveOptionItems,
			resultActivity = resultActivityDelegate to { result: List<TicketOptionItemUiData> ->
				viewModel.saveOptionItems = result
			}
		)
	}

	fun showOptions(isClickGift: Boolean?) {
		// The view model decides what happens next, and the resulting UiFlow event, such as
		// OptionDialog, is handled in initObserver.
		viewModel.onClickShowOptions(isClickGift)
	}

	fun showSelectPaymentDialog(itemList: List<TicketMembersPaymentsProduct.Payment>) {
		// Nothing opens without a loaded product and uid. A selected payment with a null
		// paymentUid is ignored.
		val product = viewModel.product.value ?: return
		val productUid = product.productUid ?: return
		ReviewProductSelectDialog(this, itemList).apply {
			setOnSelectedListener { payment ->
				payment.paymentUid?.let { paymentUid ->
					ReviewActivity.startActivity(
						context = this@TicketProductActivity,
						action = ReviewActivity.TICKET_WRITE_REVIEW,
						location = product.store?.toLocation(),
						ticketReviewBundle = TicketReviewBundle(
							productId = productUid,
							name = product.name,
							thumbnail = product.thumbnail,
							paymentId = paymentUid,
							isModify = false
						)
					)
				}
			}
		}.show()
	}


	/**
	 * Opens the review list rather than the writer, so paymentId is null.
	 */
	fun startReviewActivity() {
		val product = viewModel.product.value ?: return
		val productUid = product.productUid ?: return
		ReviewActivity.startActivity(
			context = this,
			action = ReviewActivity.TICKET_REVIEW,
			location = product.store?.toLocation(),
			ticketReviewBundle = TicketReviewBundle(
				productId = productUid,
				name = product.name,
				thumbnail = product.thumbnail,
				paymentId = null,
				isModify = false
			)
		)
	}


	private fun scrollToTop() {
		// Scrolls the list to the first row after layout, then expands the app bar so the header
		// is visible again.
		scrollToPositionDelayed(0)
		expandAppBar()
	}

	// 앱바를 펼치고 중첩 스크롤을 최상단으로 되돌림
	fun expandAppBar() {
		(binding.toolbar.layoutParams as CoordinatorLayout.LayoutParams).behavior?.let { behavior ->
			(behavior as? AppBarLayout.Behavior)?.let {
				// Runs only when the toolbar's behavior is an AppBarLayout.Behavior. The cast of
				// layoutParams requires the toolbar to sit directly in a CoordinatorLayout.
				binding.toolbar.setExpanded(true, true)
				it.onNestedFling(
					binding.clTicketProduct,
					binding.toolbar,
					binding.rvTicketProduct,
					0.0f,
					binding.toolbar.height.toFloat(),
					true
				)
			}
		}
	}


	fun scrollToPositionDelayed(position: Int) {
		// Posting defers the scroll until the view has finished its pending work, for example a
		// scroll requested right after resetProductAdapter.
		binding.rvTicketProduct.post {
			scrollProductList(position)
		}
	}

	private fun scrollProductList(position: Int) {
		// Position 0 jumps at once, and any other position animates, so a scroll to 5 uses
		// smoothScrollToPosition.
		if (position == 0) {
			binding.rvTicketProduct.scrollToPosition(position)
		} else {
			binding.rvTicketProduct.smoothScrollToPosition(position)
		}
	}



	fun resetProductAdapter() {
		binding.rvTicketProduct.apply {
			// Clearing the adapter before setting a new one drops all rows and cached view
			// holders, so the next list starts from empty.
			adapter = null
			adapter = TicketProductAdapter()
		}
	}

	/**
	 * Each row's layout comes from its item's layoutRes, and the binding class created for it
	 * selects which init method attaches handlers.
	 */
	inner class TicketProductAdapter() :
		DataBindingRecyclerAdapter<TicketProductUiData>() {

		override fun getItemLayoutRes(position: Int): Int {
			return itemList[position].layoutRes
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<TicketProductUiData> {
			// Handlers are attached once per created holder. Since holders are reused for other
			// positions, each handler must read the binding's current item or the view model at
			// click time.
			val createViewHolder = super.onCreateViewHolder(parent, viewType)

			val binding = createViewHolder.dataBinding
			when (binding) {
				is CellTicketProductTopBinding -> {
					(this@TicketProductActivity).initTop(binding)
				}

				is CellTicketProductVideoBinding -> {
					(this@TicketProductActivity).initVideo(binding)
				}


				is CellTicketProductUsageBinding -> {
					(this@TicketProductActivity).initUsage(binding)
				}


				is CellTicketProductLocationBinding -> {
					(this@TicketProductActivity).initMap(binding)
				}

				is CellTicketProductAdsCouponBinding -> {
					(this@TicketProductActivity).initAdsCoupon(binding)
				}

				is CellTicketProductCategoryListBinding -> {
					(this@TicketProductActivity).initCategoryList(binding)
				}

				is CellTicketProductCouponBinding -> {
					(this@TicketProductActivity).initVoucher(binding)
				}

				is CellTicketProductModuleNearbyStoreBinding -> {
					(this@TicketProductActivity).initNearbyStore(binding)
				}

				is CellTicketProductModuleNearbyBinding -> {
					(this@TicketProductActivity).initNearby(binding)
				}

				is CellTicketProductModuleReviewBinding -> {
					(this@TicketProductActivity).initReviews(binding)
				}

				is CellTicketProductPolicyBinding -> {
					(this@TicketProductActivity).initPolicy(binding)
				}

				is CellTicketProductCouponVoucherBinding -> {
					(this@TicketProductActivity).initCouponVoucher(binding)
				}
			}

			return createViewHolder
		}

		override fun onBindViewHolder(holder: DataBindingViewHolder<TicketProductUiData>, position: Int) {
			super.onBindViewHolder(holder, position)
			when (val binding = holder.dataBinding) {
				is CellTicketProductTopBinding -> {
					// Rating values are set only when non-null, so a null grade or count leaves
					// the view's previous value in place.
					binding.item?.product?.averageGrade?.let {
						binding.vRating.reviewRate = it
					}

					binding.item?.product?.reviewCount?.let {
						binding.vRating.reviewCount = it
					}
				}

				is CellTicketProductContentTextBinding -> {
					// The first text block, index 0, loses its top padding. Every bind installs a
					// link transformation using the item's name and startActivityManager.
					if (binding.item?.index == 0) {
						binding.tv.setPadding(binding.tv.paddingLeft, 0, binding.tv.paddingRight, binding.tv.paddingBottom)
					}
					binding.tv.transformationMethod =
						LinkTransformationMethod(binding.item?.name, startActivityManager)
				}

				is CellTicketProductContentImageBinding -> {
					// Unlike the holder-creation handlers, this click action is rebuilt on every
					// bind.
					binding.root.setOnIntervalClickListener(ContentImageClickAction(binding, this@TicketProductActivity))
				}

				is CellTicketProductAdditionalDetailsBinding -> {
					(this@TicketProductActivity).initAdditionalDetails(binding)
				}

			}
		}


		/**
		 * Updates one review's like state inside the Review module without reloading. It copies
		 * the review list, patches the matching review's isLike and likeCount, stores the list
		 * back on the module and re-sets the module.
		 */
		fun reviewLikeAtReviewIdNotifyItemChanged(reviewId: Int, isLike: Boolean, count: Int) {
			gcLogD("reviewId: $reviewId", "isLike: $isLike", "count: $count")

			viewModel.productModule.value?.let { list ->
				val i = viewModel.productModule.value?.indexOfFirst { it is TicketProductUiData.Review } ?: -1
				list.getOrNull(i) as? TicketProductUiData.Review
			}?.let {
				val reviewList = it.reviewUiData?.toMutableList() ?: return@let
				// A review id that is not found gives -1 and the update stops; only entries of
				// type ReviewUiData.Review with a matching reviewUid can match.
				it.reviewUiData?.indexOfFirst { it is ReviewUiData.Review && it.data.reviewUid == reviewId }?.let { idx ->
					if (idx < 0 || reviewList.size < idx) return@let

					(reviewList[idx] as? ReviewUiData.Review)?.let {
						it.data.isLike = isLike
						it.data.likeCount = count
						reviewList[idx] = it
					}
					it.reviewUiData = reviewList


					val i = viewModel.productModule.value?.indexOfFirst { it is TicketProductUiData.Review } ?: -1
					if (i == -1) return@let

					setModule(i, it)
				}
			}
		}


		/**
		 * The diff must be calculated before itemList is cleared, because the callback holds the
		 * same itemList instance as its old list. Only after replacing the contents are the
		 * updates dispatched.
		 */
		fun setItemsTicketProductDiff(ticketProductUiDataList: List<TicketProductUiData>) {
			gcLogD("ticketProductUiDataList: $ticketProductUiDataList")
			val diffCallback = TicketProductDiff(itemList, ticketProductUiDataList)
			val diffResult = DiffUtil.calculateDiff(diffCallback)
			itemList.clear()
			itemList.addAll(ticketProductUiDataList)
			diffResult.dispatchUpdatesTo(this)
		}

	}

	/**
	 * Two rows are the same item when they have the same module type and an equal key field for
	 * that type, such as product, coupon or productUid. Their contents are the same when the whole
	 * items are equal by equals.
	 */
	class TicketProductDiff(
		val oldItems: List<TicketProductUiData>,
		val newItems: List<TicketProductUiData>,
	) : DiffUtil.Callback() {
		override fun getOldListSize(): Int = oldItems.size
		override fun getNewListSize(): Int = newItems.size
		override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
			val old = oldItems[oldPosition]
			val new = newItems[newPosition]

			return when {
				// For example, an old Top and a new Top with equal product values count as the
				// same row, so their full contents are then compared to decide whether to rebind.
				old is TicketProductUiData.Top && new is TicketProductUiData.Top -> {
					old.product == new.product
				}

				old is TicketProductUiData.VoucherCoupon && new is TicketProductUiData.VoucherCoupon -> {
					old.coupon == new.coupon
				}

				old is TicketProductUiData.Coupon && new is TicketProductUiData.Coupon -> {
					old.voucher == new.voucher
				}

				old is TicketProductUiData.AdsCoupon && new is TicketProductUiData.AdsCoupon -> {
					old.coupon == new.coupon
				}

				old is TicketProductUiData.Benefit && new is TicketProductUiData.Benefit -> {
					old.benefit == new.benefit
				}

				old is TicketProductUiData.Usage && new is TicketProductUiData.Usage -> {
					old.usage == new.usage
				}

				old is TicketProductUiData.NearbyStore && new is TicketProductUiData.NearbyStore -> {
					old.store == new.store
				}

				old is TicketProductUiData.Video && new is TicketProductUiData.Video -> {
					old.media == new.media
				}

				old is TicketProductUiData.Map && new is TicketProductUiData.Map -> {
					old.productName == new.productName
				}

				old is TicketProductUiData.NearbyProduct && new is TicketProductUiData.NearbyProduct -> {
					old.nearProduct == new.nearProduct
				}

				old is TicketProductUiData.Category && new is TicketProductUiData.Category -> {
					old.representParentCategory == new.representParentCategory
				}

				old is TicketProductUiData.AdditionalDetail && new is TicketProductUiData.AdditionalDetail -> {
					old.productName == new.productName
				}

				old is TicketProductUiData.Policy && new is TicketProductUiData.Policy -> {
					old.productUid == new.productUid
				}

				old is TicketProductUiData.Review && new is TicketProductUiData.Review -> {
					old.productUid == new.productUid
				}

				old is TicketProductUiData.ContentText && new is TicketProductUiData.ContentText -> {
					old.productUid == new.productUid
				}

				old is TicketProductUiData.ContentImage && new is TicketProductUiData.ContentImage -> {
					old.productUid == new.productUid
				}


				old is TicketProductUiData.ContentVideo && new is TicketProductUiData.ContentVideo -> {
					old.productUid == new.productUid
				}

				else -> {
					// Any pair not matched above, including two items of different types, counts
					// as different rows, so DiffUtil removes and inserts them instead of changing
					// them.
					false
				}
			}
		}

		override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
			return oldItems[oldPosition] == newItems[newPosition]
		}

	}

	fun setModule(index: Int, data: TicketProductUiData) {
		// Writes into the view model's current list in place, pushes the same list back through
		// setProductModule, and notifies the one row directly. index must be inside the list, and
		// the adapter must be a TicketProductAdapter.
		val list = viewModel.productModule.value ?: return
		list[index] = data
		viewModel.setProductModule(list)
		(binding.rvTicketProduct.adapter as TicketProductAdapter).notifyItemChanged(index)
	}


}
