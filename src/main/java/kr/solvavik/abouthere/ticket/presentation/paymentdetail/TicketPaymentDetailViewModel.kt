/*
 * Loads one ticket payment and serves it to a screen as LiveData: the payment itself, one row per
 * order, the unused eat-deal pins, and several flags that are recomputed whenever payment changes.
 * User actions either update these fields or post one-shot UiFlow events wrapped in SingleEvent.
 * These actions are checking pins, cancelling, extending, the customer-centre lookup, image
 * download and gift sharing. getPaymentDetail has to succeed first, because onClickCancel, the
 * flag LiveData and sendKakao all read what its success handler stores in _payment and
 * giftShareTemplate. Every request goes through viewModelIn with progress, success and error
 * callbacks, and downloaded images are streamed into MediaStore.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.sdk.share.ShareClient
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository
import kr.solvavik.abouthere.ticket.domain.repository.TicketV1Repository
import kr.solvavik.abouthere.ticket.model.request.RequestRefund
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketOrderUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import okhttp3.ResponseBody
import javax.inject.Inject

@HiltViewModel
class TicketPaymentDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val toastManager: ToastManager,
    private val repository: TicketPaymentRepository,
    @BaseQualifier private val ticketV1Repository: TicketV1Repository
) :
    AppBaseViewModel() {

    /**
     * Written only by getPaymentDetail's success handler. onClickCancel reads it synchronously, so
     * a cancel tap before the first load finishes sees null and shows CancelDialog.
     */
    private val _payment = MutableLiveData<TicketDetailResponse.Payment>()
    val payment: LiveData<TicketDetailResponse.Payment> = _payment

    /**
     * 티켓 쿠폰(=ticket) 리스트
     */
    private val _ticketCodeList = MutableLiveData<List<TicketOrderUiData>>()
    /**
     * Gets one TicketOrderUiData per order, or null when the payment or its orders are missing.
     */
    val ticketCodeList: LiveData<List<TicketOrderUiData>> = _ticketCodeList

    /**
     * Holds only the unused pins of an eat-deal product. It becomes an empty list for other
     * product types and null when the payment or its orders are missing.
     */
    private val _eatDealList = MutableLiveData<List<TicketCodeUiData>>()
    val eatDealList: LiveData<List<TicketCodeUiData>> = _eatDealList

    /**
     * Replaced on each successful load, possibly with null. While it is null,
     * buildKakaoShareParams returns null and sendKakao does nothing.
     */
    var giftShareTemplate: TicketDetailResponse.GiftShareTemplate? = null

    /**
     * Background callbacks post here with postValue. onClickCancel sets value directly, so it must
     * run on the main thread.
     */
    private val _uiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = _uiFlow

    /**
     * Follows the loaded product's ticket detail code: true for an activity, null when the product
     * or its code is missing.
     */
    val isActivity = MediatorLiveData<Boolean>().apply {
        addSource(payment, ActivityFlagUpdater(this)::invoke)
    }

    /**
     * Same as isActivity, for an eat-deal product.
     */
    val isEatDeal = MediatorLiveData<Boolean>().apply {
        addSource(payment, EatDealFlagUpdater(this)::invoke)
    }

    /**
     * Same as isActivity, for an airline ticket.
     */
    val isAirLine = MediatorLiveData<Boolean>().apply {
        addSource(payment, AirLineFlagUpdater(this)::invoke)
    }

    /**
     * True for an airline ticket or a rental car; false when the product or its code is missing.
     */
    val isAirLineRentalCar = MediatorLiveData<Boolean>().apply {
        addSource(payment) { payment ->
            value = payment.product?.ticketDetailCode?.let { it.isAirLine() || it.isRentalCar() } ?: false
        }
    }


    /**
     * Whether the product's ticket code is ETICKET; false when it is missing.
     */
    val isETicket = MediatorLiveData<Boolean>().apply {
        addSource(payment, ETicketFlagUpdater(this)::invoke)
    }

    /**
     * Starts false and is reset to false on every load. After a load it is true unless unused
     * eat-deal pins remain; from then on it follows whether selectedEatDealList is non-empty.
     */
    private val _enabledBottomBtn = MutableLiveData(false)
    val isEnabledBottomBtn: LiveData<Boolean> = _enabledBottomBtn

    /**
     * Reset to false on every load; toggleEatDealUsingAgreement flips it.
     */
    private val _agreeEatDealUse = MutableLiveData(false)
    val isAgreeEatDealUse: LiveData<Boolean> = _agreeEatDealUse

    /**
     * Keyed by pinUid, so checking the same pin twice keeps one entry. It is cleared at the start
     * of getPaymentDetail, so selections do not survive a reload.
     */
    val selectedEatDealList: MutableMap<Int, TicketCodeUiData.EatDeal> by lazy { hashMapOf() }

    fun getPaymentDetail(paymentId: Int) {
        gcLogD("paymentId: $paymentId")

        // Resetting before the request means a stale selection cannot leave the button enabled
        // while the new detail loads.
        _enabledBottomBtn.postValue(false)
        _agreeEatDealUse.postValue(false)
        selectedEatDealList.clear()

        viewModelIn(repository.getReservationDetail(paymentId)) {
            setProgress { progress ->
                setProgress(progress)
            }

            setOnSuccess {
                _payment.postValue(it.payment)
                giftShareTemplate = it.giftCardShareTemplate
                // The gift card's message is shown on the card once the payment is loaded.
                it.payment?.giftCard?.message?.let { message -> _uiFlow.postValue(SingleEvent(UiFlow.GiftMessage(message))) }

                val payment = it.payment
                // Computed once from the product and passed to every order row.
                val isETicket = payment?.product?.ticketCode?.isETicket() == true
                // The third argument is true whenever optionTypeCode is not NORMAL, including when
                // the product or its code is null (null != NORMAL). Each pin is changed in place
                // to carry its order's itemName before being wrapped as a Barcode.
                _ticketCodeList.postValue(
                    payment?.orders?.map { order ->
                        TicketOrderUiData(
                            order,
                            payment.isGift(),
                            payment.product?.optionTypeCode != TicketPurchaseListResponse.OptionTypeCode.NORMAL,
                            isETicket,
                            payment.isShowNoExtensionMessage(),
                            order.pins?.map { pin -> TicketCodeUiData.Barcode(pin.apply { itemName = order.itemName }) }
                        )
                    }
                )

                // The first filter ignores the order: it keeps every order when the product is an
                // eat-deal and none otherwise. Orders are then flattened into (order, pin) pairs,
                // and pins whose status is USE are dropped. A null item name becomes "", and the
                // price gets grouping separators, e.g. 12000 becomes "12,000원".
                val eatDeals = it.payment?.orders
                    ?.filter { payment?.product?.ticketDetailCode?.isEatDeal() == true }
                    ?.flatMap { order -> order.pins.orEmpty().map { pin -> order to pin } }
                    ?.filter { (_, pin) -> pin.statusCode?.code != TicketDetailResponse.OrderStatusCode.USE } // 사용된 eat-deal 제거
                    ?.map { (order, pin) -> TicketCodeUiData.EatDeal(order.itemName ?: "", "%,d원".format(order.salePrice), false, pin) }

                _eatDealList.postValue(eatDeals)
                // The bottom button (book again) is usable, unless unused eat-deal pins are left:
                // then it waits for a pin to be picked (onChangedCheckedEatDeal).
                _enabledBottomBtn.postValue(payment?.hasUnusedEatDealPin() != true)
            }

            // A failed load closes the screen through Finish, and a toast follows only when the
            // exception has a message.
            setOnError {
                _uiFlow.postValue(SingleEvent(UiFlow.Finish))

                it.originalException.message?.let { msg -> toastManager.show(msg) }
            }
        }
    }

    /**
     * A pin without a pinUid is ignored and leaves the button unchanged. Otherwise the button is
     * enabled exactly when at least one pin is selected. Example: check A, check B, uncheck A
     * leaves {B}, so the button stays enabled.
     */
    fun onChangedCheckedEatDeal(isChecked: Boolean, item: TicketCodeUiData.EatDeal) {
        item.data.pinUid?.let { pinUid ->
            if (isChecked) {
                selectedEatDealList[pinUid] = item
            } else {
                selectedEatDealList.remove(pinUid)
            }

            _enabledBottomBtn.postValue(selectedEatDealList.isNotEmpty())
        }
    }

    fun onClickCancel() {
        if (payment.value?.isCancelable() == true) {
            // Only orders with availableCancelPinCount above zero are kept, with null counted as
            // 0. For each kept order, the refund lists its pins not in USE status, dropping null
            // pinUids. If orders is null, nothing is posted at all.
            payment.value?.orders?.filter { (it.availableCancelPinCount ?: 0) > 0 }
                ?.map { order ->
                    RequestRefund.RefundOrder(
                        orderUid = order.orderUid,
                        pinUids = order.pins?.filter { pin -> pin.statusCode?.code != TicketDetailResponse.OrderStatusCode.USE }
                            ?.mapNotNull { it.pinUid }
                    )
                }?.let {
                    // Exactly one refundable order holding exactly one pin gets a prefilled
                    // RequestRefund. Two orders, one order with three pins, or no refundable
                    // orders all post SelectRefund with no data.
                    if (it.size == 1 && // 상품이 1개
                        (it.firstOrNull()?.pinUids?.size == 1) // 쿠폰이 1개
                    ) {
                        _uiFlow.value = SingleEvent(
                            UiFlow.SelectRefund(
                                cancelData = RequestRefund(
                                    it
                                )
                            )
                        )
                    } else {
                        _uiFlow.value = SingleEvent(UiFlow.SelectRefund())
                    }
                }
        } else {
            // Reached when the payment is not cancelable or has not loaded yet.
            _uiFlow.value = SingleEvent(UiFlow.CancelDialog)
        }
    }

    fun toggleEatDealUsingAgreement() {
        // Flips the agreement. A null value is read as true, so it becomes false.
        _agreeEatDealUse.postValue(!(isAgreeEatDealUse.value ?: true))
    }

    /**
     * 기간 연장
     * @param paymentId 연장할 결제 내역 id
     */
    fun patchExtension(paymentId: Int) {
        // On success the detail is reloaded, which also resets the selections and the button,
        // before ExceptionCancelOrRefundProduct is posted. On failure there is only a toast and
        // the screen stays as it is.
        viewModelIn(repository.patchExtension(paymentId)) {
            setProgress { progress ->
                setProgress(progress)
            }

            setOnSuccess {
                getPaymentDetail(paymentId)
                _uiFlow.postValue(SingleEvent(UiFlow.ExceptionCancelOrRefundProduct))
            }

            setOnError {
                it.originalException.message?.let { msg -> toastManager.show(msg) }
            }
        }
    }


    /**
     * 고객센터 정보 조회
     */
    fun getCustomerCheck() {
        // The response content is not used: success only leads to CallCs, and failure posts
        // ExceptionCancelOrRefundProduct.
        viewModelIn(ticketV1Repository.getCsInfo()) {
            setProgress { progress ->
                setProgress(progress)
            }

            setOnSuccess {
                _uiFlow.postValue(SingleEvent(UiFlow.CallCs))
            }

            setOnError {
                _uiFlow.postValue(SingleEvent(UiFlow.ExceptionCancelOrRefundProduct))
            }
        }
    }


    /**
     * 티켓 이미지 다운로드
     */
    fun downloadTicketImage(pinUid: Int, type: MutableLiveData<DownloadLottieView.PlayType>) {
        // A relative path built from the pin, e.g. pin 57 gives "pins/57/ticket/download".
        val url = "pins/$pinUid/ticket/download"

        // ACTION is posted into the caller's LiveData before the request starts, so the animation
        // runs during the download.
        type.postValue(DownloadLottieView.PlayType.ACTION)

        viewModelIn(repository.getTicketImage(url)) {
            setProgress { progress ->
                setProgress(progress)
            }

            setOnSuccess {
                // DONE plays only when the image was saved; otherwise the button is reset and a
                // toast reports the failure.
                val saved = saveTicketImageToMediaStore(
                    pinUid = pinUid,
                    fileName = "ticket_coupon",
                    body = it.body()
                )

                if (saved) {
                    type.postValue(DownloadLottieView.PlayType.DONE)
                } else {
                    type.postValue(DownloadLottieView.PlayType.FIRST)
                    toastManager.show("티켓 이미지 저장에 실패했습니다.")
                }
            }

            setOnError {
                it.originalException.message?.let { msg -> toastManager.show(msg) }
            }
        }
    }

    /**
     * 전달받은 [body] 를 [fileName] 으로 MediaStore 에 저장
     */
    fun saveTicketImageToMediaStore(pinUid: Int, fileName: String, body: ResponseBody?): Boolean {
        // A missing body returns false without creating any MediaStore row.
        if (body == null) {
            return false
        }

        return try {
            val values = ContentValues()
            // TITLE holds the pin id, while DISPLAY_NAME is whatever the caller passes;
            // downloadTicketImage always passes "ticket_coupon".
            values.put(MediaStore.Images.Media.TITLE, pinUid.toString())
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")

            // On Android 10 and later, IS_PENDING 1 keeps the new row hidden from other apps until
            // it is cleared after writing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val resolver = context.contentResolver
            // Uses the "external_primary" volume on API 29 and later and "external" before that. A
            // null insert result throws and ends up in the catch, returning false.
            val uri = resolver.insert(
                if (Build.VERSION.SDK_INT >= 29) MediaStore.Images.Media.getContentUri(
                    "external_primary"
                )
                else MediaStore.Images.Media.getContentUri("external"),
                values
            )!!

            // Opens the row for writing. The copy loop moves 4096-byte chunks until read returns
            // -1. contentLength can be -1 when the size is unknown; it is only logged.
            val pfd = resolver.openFileDescriptor(uri, "w", null)
            pfd.use {
                val data = ByteArray(4096)
                var count: Int
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0
                body.byteStream().use { inputStream ->
                    FileOutputStream(pfd?.fileDescriptor).use { outputStream ->
                        while (inputStream.read(data).also { count = it } != -1) {
                            outputStream.write(data, 0, count)
                            fileSizeDownloaded += count.toLong()
                            gcLogD("File Download", "fileSizeDownloaded: $fileSizeDownloaded", "fileSize: $fileSize")
                        }
                        outputStream.flush()
                    }
                }
                pfd?.close()
            }

            values.clear()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            }

            // On Android 10 and later this update publishes the row by setting IS_PENDING to 0. On
            // older versions the values are empty.
            resolver.update(uri, values, null, null)

            // Returned only when every step above finished without an exception.
            true
        } catch (e: Exception) {
            e.printStackTrace()

            false
        }
    }

    fun saveImageToExternalFile(body: ResponseBody, fileName: String): File? {
        // Writes into the app-specific external files directory as fileName plus ".png",
        // overwriting any file with the same name. It returns the file, or null on an IOException.
        val path = context.getExternalFilesDir(null).toString() + File.separator + fileName + ".png"
        try {
            val file = File(path)

            body.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val data = ByteArray(4096)
                    var count: Int
                    var fileSizeDownloaded: Long = 0
                    val fileSize = body.contentLength()

                    while (inputStream.read(data).also { count = it } != -1) {
                        outputStream.write(data, 0, count)
                        fileSizeDownloaded += count.toLong()
                        gcLogD("File Download", "fileSizeDownloaded: $fileSizeDownloaded", "fileSize: $fileSize")
                    }

                    outputStream.flush()
                }
            }

            return file
        } catch (e: IOException) {
            // 저장 실패 시 null 반환
        }

        return null
    }

    fun sendKakao() {
        // Does nothing when there are no params. The template id is read from a string resource
        // and parsed to Long.
        buildKakaoShareParams()?.let {
            ShareClient.instance.shareCustom(
                context,
                templateId = context.getString(kr.solvavik.lib.kakao.R.string.share_kakao_ticket_product).toLong(),
                templateArgs = it
            ) { sharingResult, error ->
                if (error != null) {
                    // A share error is logged and shown as share_fail. On success, the intent that
                    // ShareClient returns is started.
                    gcLogE("카카오링크 보내기 실패", error)

                    toastManager.show(kr.solvavik.abouthere.common.ui.R.string.share_fail)
                } else if (sharingResult != null) {
                    gcLogD("카카오링크 보내기 성공", "intent: ${sharingResult.intent}")
                    context.startActivity(sharingResult.intent)

                    gcLogD("warningMessage: ${sharingResult.warningMsg}", "argumentMessage: ${sharingResult.argumentMsg}")
                }
            }
        }
    }

    /**
     * Always fills the three keys giftThumbnail, giftMessage and giftCardUrl, sending "" for any
     * missing value. It returns null only when no template was loaded or an exception occurs.
     */
    fun buildKakaoShareParams(): HashMap<String, String>? {
        if (giftShareTemplate == null) {
            return null
        }

        val params = HashMap<String, String>()

        try {
            // 카드 이미지
            params["giftThumbnail"] = giftShareTemplate?.giftThumbnail ?: ""

            // 선물 메시지
            params["giftMessage"] = giftShareTemplate?.messages?.kakaoTalk  ?: ""

            // 선물 카드 딥링크
            params["giftCardUrl"] = giftShareTemplate?.giftCardUrl ?: ""
            return params
        } catch (e: Exception) {
            e.printStackTrace()

            return null
        }
    }

    /**
     * GiftMessage comes from a load and Finish from a failed load. CancelDialog and SelectRefund
     * come from onClickCancel, CallCs from getCustomerCheck, and ExceptionCancelOrRefundProduct
     * from a successful extension or a failed customer-centre lookup.
     */
    sealed class UiFlow {
        class GiftMessage(val message: String? = null) : UiFlow()
        object ExceptionCancelOrRefundProduct : UiFlow()
        object CallCs : UiFlow()
        object Finish : UiFlow()
        object CancelDialog: UiFlow()
        class SelectRefund(
            val cancelData: RequestRefund? = null
        ) : UiFlow()
    }

}
