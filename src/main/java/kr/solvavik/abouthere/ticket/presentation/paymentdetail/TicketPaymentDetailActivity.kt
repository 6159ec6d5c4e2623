/*
 * Shows a single ticket payment. It reads the payment id from the launching intent, asks the view
 * model to load that payment, and renders the result through data binding and two inline
 * RecyclerView adapters: one for eat-deal pins and one for per-order product info. Most row clicks
 * read the payment currently held in viewModel.payment and do nothing when it, or a field they
 * need, is null. One-off view model actions arrive through uiFlow and are dispatched in
 * initObserver, while two LiveData flags restyle the bottom button and the agreement checkbox.
 * Screens opened for a result go through resultActivityDelegate, and most of their callbacks fetch
 * the payment detail again so this screen shows any changes made there.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.TManager
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.util.ShareUtils
import kr.solvavik.abouthere.common.ui.BaseToolbar
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.adapter.setTintColorRes
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketPaymentDetailBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemEatDealTicketBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketProductInfoBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketPaymentDetailEvent
import kr.solvavik.abouthere.ticket.model.request.RequestRefund
import kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest.Companion.toPassengerRequest
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData
import kr.solvavik.abouthere.ticket.presentation.passenger.TicketPassengerActivity
import kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyActivity
import kr.solvavik.abouthere.ticket.presentation.refund.TicketCompleteRefundActivity
import kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundActivity
import kr.solvavik.abouthere.ticket.presentation.rentalcar.TicketRentalCarActivity
import kr.solvavik.abouthere.ticket.presentation.using.TicketUsingActivity

/**
 * Overrides the initLayout and initObserver hooks declared by its base class. It uses binding,
 * analyticsManager, toastManager and dialogManager from that base, and the base constructor
 * receives the payment-detail layout resource.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class TicketPaymentDetailActivity : Hilt_TicketPaymentDetailActivity<ActivityTicketPaymentDetailBinding, TicketPaymentDetailViewModel>(kr.solvavik.abouthere.ticket.R.layout.activity_ticket_payment_detail) {

    companion object {

        /**
         * Intent extra key written by startActivity and read by the lazy paymentId property.
         */
        const val EXTRA_PAYMENT_ID = "payment_id"
        /**
         * Intent extra key written by startActivity and read by the lazy isBackAfterFinish
         * property.
         */
        const val IS_BACK_AFTER_FINISH = "is_back_after_finish"

        /**
         * Launches with plain startActivity, so no result goes back to the caller. Because
         * isBackAfterFinish defaults to false, a Finish event from the view model leaves this
         * screen open unless the caller passes true.
         */
        fun startActivity(context: Context, paymentId: Int, isBackAfterFinish: Boolean = false) {
            val intent = Intent(context, TicketPaymentDetailActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_ID, paymentId)
                putExtra(IS_BACK_AFTER_FINISH, isBackAfterFinish)
            }
            context.startActivity(intent)
        }

    }

    /**
     * The qualifier chooses which IStartActivityManager binding is injected. It is used here to
     * open the map screens and the ticket product screen.
     */
    @BaseQualifier
    @Inject
    lateinit var startActivityManager: IStartActivityManager

    @Inject
    lateinit var tManager: TManager

    /**
     * Requests the call-phone permission in two places: the CallCs event and the call row. Each
     * place passes its own result handler.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * onActivityResult wraps a callback into a launcher-like object. Other activities'
     * startActivity helpers accept it, and the eat-deal flow launches it directly. Most callbacks
     * here simply reload the payment.
     */
    @ResultActivityForActivity
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Read lazily on first access, after the intent exists. A missing extra yields -1, which is
     * then passed unchanged to getPaymentDetail, patchExtension and the child screens.
     */
    val paymentId by lazy {

        intent.getIntExtra(EXTRA_PAYMENT_ID, -1)
    }

    /**
     * Controls only whether a Finish event from uiFlow closes this screen.
     */
    val isBackAfterFinish by lazy {
        intent.getBooleanExtra(IS_BACK_AFTER_FINISH, false)
    }

    /**
     * Scoped to this activity, so the loaded payment and eat-deal selections survive configuration
     * changes.
     */
    override val viewModel: TicketPaymentDetailViewModel by viewModels()

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including recreation, so the load event and the fetch repeat
        // each time. Click handlers later read the fetched payment from viewModel.payment.
        analyticsManager.onLoad(TicketPaymentDetailEvent.Load)
        viewModel.getPaymentDetail(paymentId)
    }

    override fun initLayout() {

        // Back in the toolbar only finishes; no result is set.
        binding.toolbar.setOnBackClick {
            finish()
        }

        // Exactly one option icon is added, so the click listener below ignores position and
        // always means share.
        binding.toolbar.addOptionItemView(binding.toolbar.createDefaultOptionImageView(kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_share_aos))
        binding.toolbar.setOptionClickListener(object : BaseToolbar.OnOptionMenuClickListener {
            override fun onClickOption(v: View, position: Int) {
                // Any missing piece (no payment yet, no productUid, or a null result from
                // ShareUtils) ends the click silently, with no dialog and no analytics.
                val product = viewModel.payment.value?.product ?: return
                val productUid = product.productUid ?: return

                // Null thumbnail, name and description fall back to empty strings, so only a null
                // productUid or a null return from ShareUtils blocks sharing.
                val kakaoParams = ShareUtils.getKakaoShareParams(productUid, product.thumbnail
                    ?: "", product.name ?: "", product.description ?: "") ?: return

                val smsMessage = ShareUtils.getSmsShareMessage(this@TicketPaymentDetailActivity, productUid, product.name ?: "", product.description ?: "") ?: return

                // The string resource is parsed with toLong, which throws NumberFormatException if
                // the resource is not a plain integer.
                showShareDialog(
                    getString(kr.solvavik.lib.kakao.R.string.share_kakao_extrm_product).toLong(), kakaoParams, smsMessage
                )
                // Logged only after the dialog is requested, so share clicks that were aborted are
                // not counted.
                analyticsManager.onClick(TicketPaymentDetailEvent.ClickShare)
            }
        })

        binding.viewCard.ivProduct.layoutParams.width = getDisplayWidth(this, 26)

        // 전화 연결
        binding.viewCall.updateLabel(0, getString(R.string.leave_dialog_menu_call))

        // TicketOrderAdapter receives the activity itself; this screen sets no data on it.
        binding.rvOption.adapter = TicketOrderAdapter(this)

        // Adds 12dp spacing between eat-deal cards. The decoration is added once, here in
        // initLayout.
        binding.rvEatDeal.addItemDecoration(SpaceItemDecoration(12.toDp()))
        // Selection state lives on each EatDeal item (isChecked/toggle). Every change is mirrored
        // into the view model through onChangedCheckedEatDeal. The user can toggle only pins for
        // which isNoUsePin() is true.
        binding.rvEatDeal.adapter = object : DataBindingRecyclerAdapter<TicketCodeUiData.EatDeal>() {

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): DataBindingViewHolder<TicketCodeUiData.EatDeal> {

                // The click listener is attached once per holder at creation, not on each bind.
                // The row is therefore resolved from adapterPosition at click time, which stays
                // correct after recycling.
                val holder = super.onCreateViewHolder(parent, viewType)

                holder.dataBinding.root.setOnClickListener {
                    holder.onItemClick()
                }
                return holder
            }

            private fun DataBindingViewHolder<TicketCodeUiData.EatDeal>.onItemClick() {

                // NO_POSITION occurs when the holder no longer maps to a row, for example during
                // removal, so the click is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return
                }

                val item = getItemOrNull(adapterPosition) ?: return

                // Used pins, and items with null data, ignore taps. They are never toggled or
                // reported to the view model.
                if (item.data?.isNoUsePin() != true) {
                    return
                }

                // Order matters: toggle first, then report the new isChecked value, then rebind
                // only this row so setCheckedStyle redraws it.
                item.toggle()
                viewModel.onChangedCheckedEatDeal(item.isChecked, item)
                notifyItemChanged(adapterPosition)
            }

            // Each item carries its own layout, so rows can differ. An out-of-range position
            // returns 0.
            override fun getItemLayoutRes(position: Int): Int {
                val item = getItemOrNull(position)
                return item?.layoutResId ?: 0
            }

            // Auto-selects when exactly one pin can be chosen. Example: a single unused item is
            // toggled; for [used, unused] the second item is toggled; for [unused, unused] nothing
            // is touched; for null or empty lists the count is 0 and nothing happens.
            override fun setData(itemList: List<TicketCodeUiData.EatDeal>?) {

                if (itemList?.size == 1) {
                    // pin이 하나인경우 강제 체크
                    val first = itemList.get(0)
                    val data = first.data
                    if (data.isNoUsePin()) {
                        first.toggle()
                        viewModel.onChangedCheckedEatDeal(first.isChecked, first)
                    }

                } else {
                    // 사용되지 않은 pin이 하나인경우 강제 체크
                    val size = itemList?.filter {
                        it.data.isNoUsePin()
                    }?.size ?: 0
                    if (size == 1) {
                        // first() with the same predicate cannot throw here, because the count of
                        // matching items was just checked to be exactly 1.
                        itemList?.first {
                            it.data.isNoUsePin()
                        }?.let {
                            it.toggle()
                            viewModel.onChangedCheckedEatDeal(it.isChecked, it)
                        }
                    }
                }
                // The toggles happen before super.setData, so the first bind already draws the
                // auto-checked style.
                super.setData(itemList)
            }

            override fun onBindViewHolder(holder: DataBindingViewHolder<TicketCodeUiData.EatDeal>, position: Int) {
                super.onBindViewHolder(holder, position)

                val item = holder.dataBinding

                // Only eat-deal card layouts get the checked styling. Rows with any other layout
                // are made non-clickable after binding, so taps on them do not trigger the
                // listener added in onCreateViewHolder.
                if (item is ListItemEatDealTicketBinding) {
                    val curItem = getItemOrNull(position)

                    item.setCheckedStyle(curItem?.isChecked ?: false)
                } else {
                    holder.dataBinding.root.isClickable = false
                }

            }

            // Checked rows get a 1.5dp card stroke and a solid, colored check icon; unchecked rows
            // get no stroke and an outlined check. These are the same icon and tint pairs the
            // agreement checkbox uses in initObserver.
            fun ListItemEatDealTicketBinding.setCheckedStyle(checked: Boolean) {
                if (checked) {
                    viewCard.strokeWidth = 1.5f.toDp()
                    ivChecked.setImageResource(R.drawable.icn_check_solid)
                    ivChecked.setTintColorRes(R.color.c850)
                } else {
                    viewCard.strokeWidth = 0
                    ivChecked.setImageResource(R.drawable.icn_check_line)
                    ivChecked.setTintColorRes(R.color.nds84)
                }
            }

        }

        // One row per order, each holding a nested horizontal list of that order's pins plus
        // trailing decorations chosen by position.
        binding.productInfo.rvOrders.adapter = object : DataBindingRecyclerAdapter<TicketDetailResponse.Order>() {
            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(
                holder: DataBindingViewHolder<TicketDetailResponse.Order>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)

                // getOrNull guards against a position that is past the current list.
                val item = itemList.getOrNull(position) ?: return
                (holder.dataBinding as? ListItemTicketProductInfoBinding)?.run {
                    // The PaymentPinAdapter and its SpaceItemDecoration are attached once per
                    // holder. Later binds reuse them and only replace the data.
                    if (rvPins.adapter == null) {
                        rvPins.adapter = PaymentPinAdapter()
                        rvPins.addItemDecoration(SpaceItemDecoration(2.toDp()))
                    }
                    (rvPins.adapter as? DataBindingRecyclerAdapter<TicketDetailResponse.Pin>)?.let {
                        // Orders with null pins show an empty nested list, so a recycled holder
                        // never keeps another order's pins.
                        it.setData(item.pins ?: listOf())
                    }

                    // Only the last row hides its divider and shows a footer. With 3 orders only
                    // position 2 passes (2 >= 2), and it shows tvGuide for airline tickets or
                    // vLast otherwise. The else branch resets all three views because holders are
                    // recycled.
                    if (position >= itemList.size - 1) {
                        vDivide.makeGone()
                        if (viewModel.payment.value?.product?.ticketDetailCode?.isAirLine() == true) {
                            tvGuide.makeVisible()
                        } else {
                            vLast.makeVisible()
                        }
                    } else {
                        vDivide.makeVisible()
                        tvGuide.makeGone()
                        vLast.makeGone()
                    }
                }
            }

            // Every order row uses the same layout, whatever the position.
            override fun getItemLayoutRes(position: Int): Int {

                return kr.solvavik.abouthere.ticket.R.layout.list_item_ticket_product_info
            }

        }

        // The usage-info row opens an editor that depends on ticketDetailCode. Airline deals open
        // the passenger screen with a request built from the payment; rental car deals open the
        // rental car screen with rentalCarUseInfo. Both reload the payment when a result comes
        // back. Other codes, or a missing payment, do nothing.
        binding.viewUsageInfo.ll.setOnIntervalClickListener {
            viewModel.payment.value?.product?.ticketDetailCode?.let {

                when(it) {
                    ProductDetailResponse.ProductDetail.TicketDetailCode.AIRLINE_TICKET_DEAL -> {
                        TicketPassengerActivity.startActivity(this, paymentId,
                            viewModel.payment.value.toPassengerRequest(),
                            resultActivityDelegate.onActivityResult {
                                viewModel.getPaymentDetail(paymentId)
                            }
                        )
                    }
                    ProductDetailResponse.ProductDetail.TicketDetailCode.RENTAL_CAR_DEAL -> {
                        TicketRentalCarActivity.startActivity(this, paymentId, false, viewModel.payment.value?.rentalCarUseInfo, resultActivityDelegate.onActivityResult {
                            viewModel.getPaymentDetail(paymentId)
                        })
                    }
                    else -> {

                    }
                }
            }
        }

        // Restyles the labels of the included row views at runtime to the same font_17_r text
        // appearance.
        TextViewCompat.setTextAppearance(binding.viewPolicy.tvCategory, R.style.font_17_r)


        TextViewCompat.setTextAppearance(binding.viewResend.tvCategory, R.style.font_17_r)

        TextViewCompat.setTextAppearance(binding.viewRefund.tvCategory, R.style.font_17_r)


        TextViewCompat.setTextAppearance(binding.viewCall.mCallMeTv, R.style.font_17_r)
        TextViewCompat.setTextAppearance(binding.viewCall.mNameTv, R.style.font_17_r)

        // Called last, after the adapters and toolbar are configured.
        bindClickListeners()
    }

    /**
     * uiFlow carries one-off actions wrapped for EventObserver. The branches below either open
     * another screen, show a dialog, update a view, or finish.
     */
    override fun initObserver() {
        viewModel.uiFlow.observe(this, EventObserver { action ->

            when (action) {
                is TicketPaymentDetailViewModel.UiFlow.CallCs -> {
                    // Same permission request as the call row, but handled by
                    // CallCenterPermissionHandler instead of CustomerCheckPermissionHandler. What
                    // happens on grant or denial is up to the handler.
                    permissionManager.requestPermission(PermissionKind.CallPhone())
                        .permissionLaunchIn(lifecycleScope, CallCenterPermissionHandler(this))
                }
                is TicketPaymentDetailViewModel.UiFlow.SelectRefund -> {
                    // Passes the cancel data carried by the event and reloads the payment when the
                    // refund screen returns.
                    TicketSelectRefundActivity.startActivity(this, paymentId, action.cancelData, resultActivityDelegate.onActivityResult {
                        viewModel.getPaymentDetail(paymentId)
                    })
                }
                is TicketPaymentDetailViewModel.UiFlow.CancelDialog -> {
                    showCancelDialog()
                }
                is TicketPaymentDetailViewModel.UiFlow.GiftMessage -> {
                    // A null message leaves the gift message view unchanged.
                    action.message?.let {
                        binding.viewCard.tvMessage.setTextInfo(it, 3)
                    }
                }
                is TicketPaymentDetailViewModel.UiFlow.ExceptionCancelOrRefundProduct -> {
                    // The ticket's state no longer allows this flow. The screen shows a toast,
                    // opens the refund-complete screen, and finishes so that Back does not return
                    // to an out-of-date detail.
                    Toast.makeText(this, "티켓 상태가 변경되었습니다.", Toast.LENGTH_SHORT).show()
                    TicketCompleteRefundActivity.startActivity(this, paymentId, true)
                    finish()
                }
                is TicketPaymentDetailViewModel.UiFlow.Finish -> {
                    // Finish is honored only when the launcher passed isBackAfterFinish = true;
                    // otherwise the event is ignored.
                    if (isBackAfterFinish) {
                        finish()
                    }
                }
                else -> {

                }
            }
        })

        // Only changes the look of the bottom button; the tvBuy click handler does its own checks.
        // setRoundBackground runs after the color changes so the background is redrawn with the
        // new inner color.
        viewModel.isEnabledBottomBtn.observe(this, { flag ->
            with(binding.tvBuy) {

                if (flag) {
                    setInnerColor(ContextCompat.getColor(context, R.color.c850))
                    setTextColor(ContextCompat.getColor(context, R.color.nl100))
                } else {
                    setInnerColor(ContextCompat.getColor(context, R.color.nds92))
                    setTextColor(ContextCompat.getColor(context, R.color.nd16))
                }
                setRoundBackground()
            }
        })

        // The agreement checkbox icon follows isAgreeEatDealUse, which the clAgreement click
        // toggles.
        viewModel.isAgreeEatDealUse.observe(this, { flag ->
            binding.run {
                if (flag) {
                    ivChecked.setImageResource(R.drawable.icn_check_solid)
                    ivChecked.setTintColorRes(R.color.c850)
                } else {
                    ivChecked.setImageResource(R.drawable.icn_check_line)
                    ivChecked.setTintColorRes(R.color.nds84)
                }
            }
        })
    }

    /**
     * Runs with the binding as receiver, so view ids below are properties of the binding.
     */
    private fun bindClickListeners() = binding.run {
        // The binding's own nullable viewModel variable would shadow the activity's here.
        val viewModel = this@TicketPaymentDetailActivity.viewModel
        // 예매 취소
        viewRefund.root.setOnIntervalClickListener {
            // Cancel logic lives in the view model. Any follow-up, such as SelectRefund or
            // CancelDialog, can only arrive through uiFlow.
            viewModel.onClickCancel()
        }

        // 예매 규정
        viewPolicy.root.setOnIntervalClickListener {
            // Without a loaded product uid the policy row does nothing.
            val productUid = viewModel.payment.value?.product?.productUid ?: return@setOnIntervalClickListener
            TicketPolicyActivity.startActivity(this@TicketPaymentDetailActivity, productUid)
        }

        // 예매 재전송
        viewResend.root.setOnIntervalClickListener {
            // Three vertical buttons. The two share listeners each receive this activity, and the
            // close button's empty lambda adds no action of its own.
            GlobalDialog.Builder(this@TicketPaymentDetailActivity)
                .setTitle(R.string.ticket_resend_title)
                .addText(R.string.ticket_resend_message)
                .setButtonOrientation(LinearLayout.VERTICAL)
                .addPositiveButton(
                    R.string.ticket_resend_kakao,
                    GlobalDialog.ButtonColor.BASIC,
                    KakaoShareClickListener(this@TicketPaymentDetailActivity)::onClick
                )
                .addPositiveButton(
                    R.string.ticket_resend_sms,
                    GlobalDialog.ButtonColor.BASIC,
                    GiftShareClickListener(this@TicketPaymentDetailActivity)::onClick
                )
                .addPositiveButton(R.string.close, GlobalDialog.ButtonColor.VERTICAL_NEGATIVE) {}
                .show()
        }

        // 전화 연결
        viewCall.setOnIntervalClickListener {
            // Same permission as the CallCs event, with a different result handler.
            permissionManager.requestPermission(PermissionKind.CallPhone())
                .permissionLaunchIn(lifecycleScope, CustomerCheckPermissionHandler(this@TicketPaymentDetailActivity))
        }

        // 주변매장 지도
        viewNearbyStore.ivNearbyStoreMap.setOnIntervalClickListener {

            // The store comes from the included layout's binding variable, not from the view
            // model. Missing latitude, longitude, product or brand uid ends the click silently;
            // the brand uid is needed only for the nearby-store map.
            val store = viewNearbyStore.store ?: return@setOnIntervalClickListener

            val mapX = store.latitude ?: return@setOnIntervalClickListener
            val mapY = store.longitude ?: return@setOnIntervalClickListener
            val product = viewModel.payment.value?.product ?: return@setOnIntervalClickListener
            val brandUid = product.brand?.brandUid ?: return@setOnIntervalClickListener

            // Logged only when every input is present, right before the map opens.
            analyticsManager.onClick(TicketPaymentDetailEvent.ClickNearby)
            startActivityManager.startMapActivity(
                this@TicketPaymentDetailActivity,
                mode = MapMode.TICKET,
                brandId = brandUid,
                latitude = mapX,
                longitude = mapY
            )
        }

        // 지도
        viewMap.ivMap.setOnIntervalClickListener {

            // Unlike the nearby map, this opens DETAIL mode with the product name and store
            // address instead of a brand id.
            val store = viewMap.store ?: return@setOnIntervalClickListener

            val mapX = store.latitude ?: return@setOnIntervalClickListener
            val mapY = store.longitude ?: return@setOnIntervalClickListener
            val product = viewModel.payment.value?.product ?: return@setOnIntervalClickListener

            analyticsManager.onClick(TicketPaymentDetailEvent.ClickMap)
            startActivityManager.startMapActivity(
                this@TicketPaymentDetailActivity,
                mode = MapMode.DETAIL,
                productTitle = product.name,
                productAddress = store.address,
                latitude = mapX,
                longitude = mapY
            )
        }

        // 주소 복사
        viewMap.llCopyAddress.setOnIntervalClickListener {

            // The confirmation toast and analytics fire only when an address exists and is copied.
            val address = viewMap.store?.address ?: return@setOnIntervalClickListener

            CommonUtil.copyToClipboard(this@TicketPaymentDetailActivity, address)
            toastManager.show(R.string.copy_address)

            analyticsManager.onClick(TicketPaymentDetailEvent.ClickCopyAddress)

        }

        // 길찾기
        viewMap.llFindWay.setOnIntervalClickListener {

            // Unlike the map buttons, missing coordinates show an error toast. A missing product
            // still ends silently, and then no analytics are sent.
            val store = viewMap.store ?: return@setOnIntervalClickListener
            val mapX = store.latitude
            val mapY = store.longitude

            if (mapX != null && mapY != null) {

                viewModel.payment.value?.product?.let {
                    dialogManager.selectLoadWays(
                        this@TicketPaymentDetailActivity,
                        it.name, mapX, mapY
                    )
                    analyticsManager.onClick(TicketPaymentDetailEvent.ClickFindWay)
                }
            } else {
                toastManager.show(R.string.map_detail_map_error_msg)
            }
        }

        //예약하기 or 이용하기
        tvBuy.setOnIntervalClickListener {

            // The button has two modes. If the payment has an unused eat-deal pin, it is a "use"
            // button that requires the agreement checkbox. Otherwise it opens the product page to
            // buy again. Example: unused pin and agreed opens the using screen; unused pin and not
            // agreed shows a toast; no unused pin opens the product page.
            if (viewModel.payment.value?.hasUnusedEatDealPin() == true) {
                if (viewModel.isAgreeEatDealUse.value == true) {

                    // Holds every unused eat-deal entry, not only the checked ones, and goes to
                    // the refresh handler. The intent carries selectedEatDealList instead.
                    val checkedEatDealList = viewModel.eatDealList.value?.filter {
                        (it as? TicketCodeUiData.EatDeal)?.data?.isNoUsePin() == true
                    }

                    viewModel.payment.value?.let {

                        // A missing name falls back to an empty string, and a missing paymentUid
                        // to -1. The selected map values are copied into a new ArrayList for the
                        // intent.
                        val intent = TicketUsingActivity.startActivityIntent(this@TicketPaymentDetailActivity,
                            name = it.product?.name ?: "",
                            paymentId = it.paymentUid ?: -1,
                            selectedList = ArrayList(viewModel.selectedEatDealList.values)
                        )

                        val handler = EatDealRefreshHandler(this@TicketPaymentDetailActivity, checkedEatDealList)

                        // Launching goes through the delegate so that EatDealRefreshHandler receives
                        // the result. If the delegate returns null, nothing is launched.
                        resultActivityDelegate.onActivityResult(handler)?.launch(intent)
                    }
                } else {
                    toastManager.show(R.string.eatdeal_ticket_use_alert)
                }
            } else {
                // Purchase path: a missing product or uid does nothing, and the ClickBuy event
                // below is sent only when the product name is also present.
                val product = viewModel.payment.value?.product ?: return@setOnIntervalClickListener
                val productUid = product.productUid ?: return@setOnIntervalClickListener
                startActivityManager.startTicketProductActivity(this@TicketPaymentDetailActivity, productUid)
                viewModel.payment.value?.product?.name?.let {
                    analyticsManager.onClick(TicketPaymentDetailEvent.ClickBuy(it, productUid))
                }
            }
        }

        // A plain click listener, not an interval one, so rapid taps each toggle the agreement.
        // The result is drawn by the isAgreeEatDealUse observer.
        clAgreement.setOnClickListener {
            viewModel.toggleEatDealUsingAgreement()
        }

        // 예약기간 연장
        viewExtension.tvExtendsTicket.setOnIntervalClickListener {
            // Extension is requested only from the positive button. Cancel just closes the dialog.
            GlobalDialog.Builder(this@TicketPaymentDetailActivity)
                .setTitle(R.string.alert)
                .addText(R.string.ticket_extension_message)
                .setNegativeButton(R.string.cancel)
                .setPositiveButton(R.string.ticket_extension_date) {
                    viewModel.patchExtension(paymentId)
                }.show()

        }
    }

    // 예매 취소 상태별 안내 다이얼로그
    fun showCancelDialog() {
        // The dialog content depends on the loaded payment's cancelStatusCode.
        // setCancelable(false) means the user must close it with a button.
        GlobalDialog.Builder(this@TicketPaymentDetailActivity).also {
            when (viewModel.payment.value?.cancelStatusCode) {
                // Full-cancel-only case. Orders with availableCancelPinCount > 0 are sent with all
                // their pins except used ones. Example: order A (count 2; pins p1 USE, p2, p3) and
                // order B (count 0) become a single RefundOrder(A, [p2, p3]). Pins with a null uid
                // are dropped, and a null payment yields a null order list.
                TicketDetailResponse.CancelCode.ONLY_ALL_CANCEL_BY_COUPON -> {
                    it.setTitle(R.string.reservation_cancel_do)
                        .addText(R.string.extrm_reservation_cancel_only_all)
                        .setNegativeButton(R.string.close)
                        .setPositiveButton(R.string.reservation_cancel) {
                            // Only a full cancel is allowed, so every order's cancelable pins go to
                            // the refund check at once, as a cancelable payment's single pin does.
                            TicketSelectRefundActivity.startActivity(this@TicketPaymentDetailActivity, paymentId, RequestRefund(
                                viewModel.payment.value?.orders?.filter { order -> (order.availableCancelPinCount ?: 0) > 0 }?.map { order ->
                                    RequestRefund.RefundOrder(
                                        orderUid = order.orderUid,
                                        pinUids = order.pins?.filter { pin -> pin.statusCode?.code != TicketDetailResponse.OrderStatusCode.USE }?.mapNotNull { it.pinUid }
                                    )
                                }
                            ), resultActivityDelegate.onActivityResult {
                                // Reloads after the refund screen returns so the cancel status and
                                // pins are current.
                                viewModel.getPaymentDetail(paymentId)
                            })
                        }
                }
                // Shows two bullet explanations with a confirm button only; there is no cancel
                // action.
                TicketDetailResponse.CancelCode.UNABLE_CANCEL_BY_COUPON -> {
                    it.setTitle(R.string.extrm_reservation_cancel_cant)
                        .addText(GlobalDialog.TextType.TYPE7, R.string.extrm_reservation_cancel_unable_coupon_bullet_1)
                        .addText(GlobalDialog.TextType.TYPE7, R.string.extrm_reservation_cancel_unable_coupon_bullet_2)
                        .setPositiveButton(R.string.confirm)
                }
                // Shows a single explanation with a confirm button only.
                TicketDetailResponse.CancelCode.UNABLE_CANCEL_ALREADY -> {
                    it.setTitle(R.string.extrm_reservation_cancel_cant)
                        .addText(R.string.extrm_reservation_cancel_already)
                        .setPositiveButton(R.string.confirm)
                }
                else -> {
                    // Any other code, including null before the payment has loaded, shows the
                    // generic cannot-cancel message with a confirm button only.
                    it.setTitle(R.string.reservation_cancel_do)
                        .addText(R.string.extrm_reservation_cancel_unable)
                        .setPositiveButton(R.string.confirm)
                }
            }
        }.setCancelable(false).show()
    }
}
