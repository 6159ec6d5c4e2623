/*
 * Loads a completed ticket payment by id and then delivers its gift card through the channel
 * chosen by its send type, either SMS or a KakaoTalk custom share. getPayments runs the repository
 * call through viewModelIn and hands progress and errors to the base class helpers. On success it
 * posts a one-shot Complete event, stores the bill, sends the gift, publishes a payment success
 * event on the bus and finally runs the caller's callback. shareGiftByKakao turns the share
 * template into Kakao template arguments and launches the intent the SDK returns.
 */
package kr.solvavik.abouthere.ui.ticket.payment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.sdk.share.ShareClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.GiftShareTemplate
import kr.solvavik.abouthere.ticket.model.response.TicketPaymentCompleteResponse.PaymentBill
import kr.solvavik.abouthere.ticket.model.response.TicketPaymentCompleteResponse.SendType
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.kakao.R
import kr.solvavik.abouthere.common.ui.R as CR

@HiltViewModel
class TicketCompletePaymentViewModel @Inject constructor(
    private val toastManager: ToastManager,
    private val repository: TicketPaymentRepository,
    private val eventBus: EventBus
): AppBaseViewModel() {
    /**
     * Complete is the only case, and its bill may be null.
     */
    sealed class UiFlow {
        class Complete(val data: PaymentBill?): UiFlow()
    }

    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> get() = mutableUiFlow

    /**
     * Only a non-null bill is written here, so a response without a bill leaves the previous value
     * in place.
     */
    private val mutableReserveComplete = MutableLiveData<PaymentBill?>()
    val reserveComplete: LiveData<PaymentBill?> get() = mutableReserveComplete


    fun getPayments(
        context: Context,
        paymentId: Int,
        success: () -> Unit = {},
    ) {
        viewModelIn(
            repository.getReservationComplete(paymentId)
        ) { state ->
            state.setProgress {
                setProgress(it)
            }
            state.setOnSuccess {
                mutableUiFlow.postValue(SingleEvent(UiFlow.Complete(it.paymentBill)))
                it.paymentBill?.let { bill ->
                    mutableReserveComplete.value = bill
                }

                // A null gift card and any send type other than SMS or KAKAO_TALK both reach else
                // and send nothing, but the bus event and callback below still run.
                when(it.paymentBill?.giftCard?.sendTypeCode) {
                    SendType.SMS -> {
                        // Missing template parts become empty strings, so a missing
                        // message or URL still sends an SMS.
                        CommonUtil.sendSms(
                            context = context,
                            message = "${it.giftCardShareTemplate?.messages?.sms ?: ""} ${it.giftCardShareTemplate?.giftCardUrl ?: ""}")
                    }
                    SendType.KAKAO_TALK -> {
                        shareGiftByKakao(context, it.giftCardShareTemplate)
                    }
                    else -> {}
                }

                // The Kakao share finishes asynchronously, so this event can be published before
                // the share result arrives.
                eventBus.tryPublish {
                    Bus.Ticket.Payment.Success
                }

                success.invoke()
            }
            // On error the success callback is never invoked.
            state.setOnError {
                setErrorDialog(it)
            }
        }
    }

    /**
     * Returns null only when the template is null; otherwise each missing field becomes an empty
     * string under the keys the custom template reads.
     */
    private fun createGiftShareParams(giftShareTemplate: GiftShareTemplate?): HashMap<String, String>? {
        if (giftShareTemplate == null) return null
        val giftShareParams = HashMap<String, String>()
        try {
            giftShareParams["giftThumbnail"] = giftShareTemplate.giftThumbnail ?: ""
            val message = giftShareTemplate.messages?.kakaoTalk ?: ""
            giftShareParams["giftMessage"] = message
            giftShareParams["giftCardUrl"] = giftShareTemplate.giftCardUrl ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return giftShareParams
    }

    private fun shareGiftByKakao(context: Context, giftShareTemplate: GiftShareTemplate?) {
        // With no template there is no share attempt and no toast.
        val params = createGiftShareParams(giftShareTemplate) ?: return
        // The template id comes from a string resource parsed with toLong, so it must hold a
        // numeric string.
        ShareClient.instance.shareCustom(
            /* context = */ context,
            /* templateId = */ context.getString(R.string.share_kakao_ticket_product).toLong(),
            /* templateArgs = */ params
        ) { result, error ->
            if (error != null) {
                gcLogE("카카오링크 보내기 실패", error)
                // On failure the user sees the share_fail toast, and no activity is started.
                toastManager.show(CR.string.share_fail)
            } else if (result != null) {
                gcLogE("카카오링크 보내기 성공", "intent: ${result.intent}")
                // On success the intent supplied by the SDK is started with the caller's context.
                context.startActivity(result.intent)
                gcLogD("warningMessage: ${result.warningMsg}", "argumentMessage: ${result.argumentMsg}")
            }
        }
    }
}
