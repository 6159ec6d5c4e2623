/*
 * Shows a bottom sheet of vouchers for one place and lets the user download them one at a time or
 * all at once, sending analytics events at each step. Its settings come only from the fragment
 * arguments, read again on each access through the getters below, while the voucher list, the
 * download requests and the all-downloaded flag live in VoucherViewModel. onViewCreated requests
 * the list, then wires the close button, the bulk button and the list adapter, then starts
 * observing errors. On dismissal it logs the list size and, for the B2B type only, reports through
 * the shared dismissListener whether everything was downloaded.
 */
package kr.solvavik.abouthere.ui.dialog.voucher

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.hackle.HacklePDP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.DialogVoucherDownloadBinding
import kr.solvavik.abouthere.databinding.ListItemVoucherBinding
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingVoucherEvent
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
class VoucherBottomSheetDialog :
    Hilt_VoucherBottomSheetDialog<DialogVoucherDownloadBinding, VoucherViewModel>(DialogVoucherDownloadBinding::inflate) {

    /**
     * Keys for the argument bundle and the two type values. dismissListener is held on the class,
     * not the instance, so one listener is shared by every dialog and stays set after a dismissal
     * until something replaces it.
     */
    companion object {
        const val EXTRA_PLACE = "place_id"
        const val EXTRA_COUPON_NAME = "coupon_name"
        const val EXTRA_COUPON_VALUE = "coupon_value"

        //장소 마다 가지고 있는 상품권 타입
        const val EXTRA_TYPE = "type"

        //장소 마다 가지고 있는 상품권 타입 값
        const val TYPE_PLACE = "type_place"

        //b2b 상품권 타입 값
        const val TYPE_B2B = "type_b2b"

        //장소 이름
        const val EXTRA_PLACE_NAME = "place_name"

        //블랙에서 다운로드 받는 view인지
        const val EXTRA_IS_BLACK = "is_black"

        //키타 로그를 위한 카테고리 아이디
        const val EXTRA_CATEGORY_ID = "category_id"

        /**
         * 상품권 리스트 다이얼로그 타입이 b2b 일 때 전체 다운로드를 진행 여부
         * @param Boolean
         */
        var dismissListener: ((Boolean) -> Unit)? = null
    }

    override val viewModel: VoucherViewModel by viewModels()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    @Inject
    lateinit var toastManager: ToastManager

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when arguments itself is
     * null; in that case placeId.toString() and the "$placeId" templates below send the text
     * "null".
     */
    private val placeId: Int?
        get() = arguments?.getInt(EXTRA_PLACE)
    private val couponName: String?
        get() = arguments?.getString(EXTRA_COUPON_NAME)

    private val couponValue: String?
        get() = arguments?.getString(EXTRA_COUPON_VALUE)

    private val placeName: String?
        get() = arguments?.getString(EXTRA_PLACE_NAME)

    /**
     * 상품권 타입
     */
    private val type: String
        get() = arguments?.getString(EXTRA_TYPE) ?: TYPE_PLACE

    /**
     * 블랙에서 다운로드 받는 view인지
     *
     * @return True - 블랙
     */
    private val isBlack: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_BLACK) ?: false

    /**
     * 키타 로깅을 위한 카테고리 아이디 값
     *
     * @return category_id
     */
    private val categoryId: Int?
        get() = arguments?.getInt(EXTRA_CATEGORY_ID)

    /**
     * Any exception thrown while wiring is logged and recorded in Crashlytics, and every step
     * after the throw is skipped, so the list or buttons may be left without listeners.
     */
    private fun initLayout() {
        try {
            binding.run {
                ivClose.setOnIntervalClickListener {
                    dismiss()
                }

                btDownload.setOnIntervalClickListener {
                    // The flag is set to true before the bulk request is sent, whereas the
                    // single-download path below recomputes it from the items after each success.
                    this@VoucherBottomSheetDialog.viewModel.setAllDownloadStatus(true)
                    this@VoucherBottomSheetDialog.viewModel.postMultiDownload { response ->
                        if (type == TYPE_PLACE) {
                            val event = HacklePDP.ClickVoucherCouponDownload(
                                category = CategoryInfo.getCategoryNameOrNull(categoryId) ?: "",
                                itemId = "$placeId",
                                couponName = couponName ?: "",
                                couponValue = couponValue ?: "",
                                downloadAllBtn = true,
                                isDuplicate = false
                            )
                            analyticsManager.onClick(event)
                        }

                        // The ids in the response are joined with "^" into one couponId; for
                        // example, [11, 12] gives "11^12", and a null response leaves couponId
                        // null.
                        val tagCode = if (isBlack) {
                            BD_AS.BD_AS_24(
                                parentId = placeId.toString(),
                                parentName = placeName,
                                couponId = response?.joinToString("^")
                            )
                        } else {
                            HD_AS.HD_AS_25(
                                category = categoryId.toString(),
                                parentId = placeId.toString(),
                                parentName = placeName,
                                couponId = response?.joinToString("^")
                            )
                        }
                        firebase.logEvent(tagCode)
                    }
                }

                // A fixed size tells the RecyclerView that item changes do not resize the list
                // itself.
                rvVoucher.setHasFixedSize(true)
                rvVoucher.adapter = object : DataBindingRecyclerAdapter<AffiliatesVouchersResponse.Voucher>() {
                    override fun onBindViewHolder(holder: DataBindingViewHolder<AffiliatesVouchersResponse.Voucher>, position: Int) {
                        super.onBindViewHolder(holder, position)
                        val item = getItemOrNull(position) ?: return
                        // The holder is kept out of the recycle pool, so the Lottie state set on
                        // this row is not carried over to another position.
                        holder.setIsRecyclable(false)

                        //item click listener
                        holder.dataBinding.root.setOnIntervalClickListener {
                            // Rows already marked downloaded ignore taps, which stops a second
                            // request for the same coupon.
                            if (item.isDownload) return@setOnIntervalClickListener

                            // The cast assumes every row is inflated from list_item_voucher, which
                            // getItemLayoutRes returns for every position.
                            val binding = holder.dataBinding as ListItemVoucherBinding
                            // The ACTION animation starts before the request, and the callback
                            // then switches it to DONE on success or resets it to FIRST on
                            // failure.
                            binding.cvDownload.play(DownloadLottieView.PlayType.ACTION)

                            this@VoucherBottomSheetDialog.viewModel.postSingleDownload(
                                couponId = item.couponId,
                                couponName = item.couponName,
                                doAfterSuccess = { isSuccess ->
                                    if (type == TYPE_PLACE) {
                                        val event = HacklePDP.ClickVoucherCouponDownload(
                                            category = CategoryInfo.getCategoryNameOrNull(
                                                categoryId
                                            ) ?: "",
                                            itemId = "$placeId",
                                            couponName = "${item.couponName} ${item.discount}",
                                            couponValue = item.discountHighlight ?: "",
                                            downloadAllBtn = false,
                                            isDuplicate = false
                                        )
                                        analyticsManager.onClick(event)
                                    }

                                    if (isSuccess) {
                                        // Both the plain flag and the observable are set: the flag
                                        // feeds the click guard and the all() check, and the
                                        // observable updates the bound row.
                                        binding.cvDownload.play(DownloadLottieView.PlayType.DONE)
                                        // Both the plain flag and the observable are set; the flag
                                        // feeds the click guard and the all() check, and the
                                        // observable updates the bound row.
                                        item.isDownload = true
                                        item.checkDownload.set(true)
                                        // The all-download status stays false while any item
                                        // remains undownloaded, so it goes true once the last
                                        // single download succeeds.
                                        this@VoucherBottomSheetDialog.viewModel.setAllDownloadStatus(
                                            itemList.all { it.isDownload })
                                        this@VoucherBottomSheetDialog.viewModel.checkAll()

                                        // itemIndex is the zero-based adapter position captured at
                                        // bind time, so a tap on the third row sends "2".
                                        val tagCode = if (isBlack) {
                                            BD_AS.BD_AS_23(
                                                parentId = placeId.toString(),
                                                parentName = placeName,
                                                couponId = item.couponId.toString(),
                                                itemIndex = position.toString(),
                                            )
                                        } else {
                                            HD_AS.HD_AS_24(
                                                category = categoryId.toString(),
                                                parentId = placeId.toString(),
                                                parentName = placeName,
                                                couponId = item.couponId.toString(),
                                                itemIndex = position.toString(),
                                                isDuplicate = item.isDuplicationCoupon.toString()
                                                    .uppercase()

                                            )
                                        }
                                        firebase.logEvent(tagCode)
                                    } else {
                                        // On failure the animation returns to its first state, and
                                        // isDownload stays false, so the row can be tapped again.
                                        binding.cvDownload.play(DownloadLottieView.PlayType.FIRST)
                                    }
                                }
                            )
                        }
                    }

                    override fun getItemLayoutRes(position: Int): Int {
                        return R.layout.list_item_voucher
                    }
                }
            }
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun observeData() =
        viewModel.run {
            // getContentIfNotHandled hands out each error event once, so recreating the view does
            // not dismiss the dialog again for an old error.
            this.isErrorDialog.observe(viewLifecycleOwner, { event ->
                event.getContentIfNotHandled()?.let {
                    // The dialog is dismissed before the toast appears, so onDismiss still logs
                    // its event and notifies the listener for the B2B type.
                    dismiss()
                    toastManager.show(BaseErrorDialogManager.getMessage(it))
                }
            })
        }

    /**
     * The result count is the size of the current voucher list, and it is null when the list was
     * never loaded.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val tagCode = if (isBlack) {
            BD_AS.BD_AS_22(
                parentId = placeId.toString(),
                parentName = placeName,
                resultCount = viewModel.voucherList
                    .value?.size?.toString()
            )
        } else {
            HD_AS.HD_AS_23(
                category = categoryId.toString(),
                parentId = placeId.toString(),
                parentName = placeName,
                resultCount = viewModel.voucherList
                    .value?.size?.toString()
            )
        }

        firebase.logEvent(tagCode)

        // Only the B2B type notifies the listener, and it passes false when the view model has no
        // status value.
        if (type == TYPE_B2B) dismissListener?.invoke(
            viewModel.isAllDownloadStatus.value ?: false
        )
        // The listener and the log run before the superclass handles the dismissal.
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both load events are sent on each view creation, before the list request is made.
        analyticsManager.onLoad(BuildingVoucherEvent.Load)
        analyticsManager.onLoad(
            HacklePDP.LoadVoucherCoupon(
                category = CategoryInfo.getCategoryNameOrNull(categoryId) ?: "",
                itemId = "$placeId"
            )
        )

        // The list is requested with the type and placeId, and the callback logs the count once
        // the view model has filled voucherList.
        viewModel.getVoucherList(type, placeId) {

            val analyticsTagCode = if (isBlack) {
                BD_AS.BD_AS_21(
                    parentId = placeId.toString(),
                    parentName = placeName,
                    resultCount = viewModel.voucherList
                        .value?.size?.toString()
                )
            } else {
                HD_AS.HD_AS_22(
                    category = categoryId.toString(),
                    parentId = placeId.toString(),
                    parentName = placeName,
                    resultCount = viewModel.voucherList
                        .value?.size?.toString()
                )
            }
            firebase.logEvent(analyticsTagCode)
        }
        // The layout is wired after the request starts, so an adapter is already set when the list
        // arrives. Errors are observed last.
        initLayout()
        observeData()
    }

}
