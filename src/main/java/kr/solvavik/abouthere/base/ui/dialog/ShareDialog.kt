/*
 * A floating dialog fragment that can't be cancelled, with KakaoTalk, SMS and close buttons.
 * newInstance stores its inputs in arguments, and smsMessage is read from them lazily.
 * onCreateView inflates the binding, then onViewCreated wires every button to onClick. onClick
 * dismisses the dialog, runs the chosen action through TManager, kakaoListener or CommonUtil, and
 * passes a label to onClickListener. Exceptions from clicks are logged rather than thrown.
 */
package kr.solvavik.abouthere.base.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.HashMap
import javax.inject.Inject
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.DialogShareBinding
import kr.solvavik.abouthere.base.manager.TManager
import kr.solvavik.abouthere.base.model.internal.TManagerApplications
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.common.ui.extension.boldFontOrNull
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
class ShareDialog : Hilt_ShareDialog(), View.OnClickListener {

    companion object {
        const val SHARE_IMG_WIDTH = 386
        const val SHARE_IMG_HEIGHT = 134

        /**
         * Argument keys shared by newInstance and the lazy readers below.
         */
        const val EXTRA_KAKAO_TEMPLATE_ID = "kakao_template_id"
        const val EXTRA_KAKAO_PARAMS = "kakao_params"
        const val EXTRA_SMS_MESSAGE = "sms_message"

        /**
         * A null templateId is stored as 0, while null kakaoParams and smsMessage are stored as
         * null.
         */
        fun newInstance(templateId: Long? = null,
                        kakaoParams: HashMap<String, String>? = null,
                        smsMessage: String? = null
        ) = ShareDialog().apply {
            val bundle = Bundle().apply {
                putLong(EXTRA_KAKAO_TEMPLATE_ID, templateId ?: 0)
                putSerializable(EXTRA_KAKAO_PARAMS, kakaoParams)
                putString(EXTRA_SMS_MESSAGE, smsMessage)
            }
            arguments = bundle
        }
    }

    /**
     * Set in onCreateView; initLayout reads it, so touching it before the view exists throws.
     */
    private lateinit var binding: DialogShareBinding
    /**
     * Only consulted on the Kakao button when isInstalled returns true; if it is null, only
     * onClickListener runs.
     */
    var kakaoListener: OnKakaoCallback? = null
    @Inject lateinit var tManager: TManager

    // 버튼 동작 이벤트
    var onClickListener: (String) -> Unit = {}
    // sms 버튼 표시 여부
    var useSms: Boolean = true

    /**
     * Lazy, so the value is cached on first access and later changes to arguments are ignored.
     */
    private val templateId by lazy { arguments?.getLong(EXTRA_KAKAO_TEMPLATE_ID) ?: 0 }
    /**
     * Falls back to an empty string when no message was passed.
     */
    private val smsMessage by lazy { arguments?.getString(EXTRA_SMS_MESSAGE) ?: "" }

    /**
     * 초기 레이아웃 세팅
     */
    private fun initLayout() {

        binding.run {
            // All three buttons share onClick, which tells them apart by view id.
            arrayOf(
                btKakao,
                btSms,
                btClose
            ).forEach {
                it.setOnIntervalClickListener { view -> onClick(view) }
                it.typeface = it.context.boldFontOrNull()
            }

            // useSms is read only here, so changing it after the view is created does not change
            // visibility.
            if (useSms) btSms.makeVisible() else btSms.makeGone()
        }
    }

    override fun onClick(v: View?) {
        try {
            // Runs before the action, so the dialog is already closed even if the action below
            // throws.
            dismiss()
            // The when yields a label that is passed to onClickListener; for example, the close
            // button gives "etc". A throw skips the listener.
            when (v?.id) {
                R.id.bt_kakao -> {
                    val app = TManagerApplications.KAKAOTALK
                    if (!tManager.isInstalled(app)) {
                        tManager.runApp(app, requireContext())
                    } else {
                        kakaoListener?.onClickKakao()
                    }
                    "kakao"
                }
                R.id.bt_sms -> {
                    CommonUtil.sendSms(requireContext(), smsMessage)
                    "sms"
                }
                else -> "etc"
            }.run(onClickListener)
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
            gcLogE(e)
        }
    }

    /**
     * OnCreateDialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Dialog(requireContext(), theme).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // DialogFragment reapplies its own isCancelable to the dialog, so the fragment flag is
            // set too; back presses and outside touches then leave closing to the buttons.
            this@ShareDialog.isCancelable = false
            return this
        }
    }

    /**
     * ViewCreate
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogShareBinding.inflate(inflater, container, false)
        // Scopes data-binding observation to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * ViewCreate 이후
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    interface OnKakaoCallback {
        fun onClickKakao()
    }

    /**
     * Supplies the style that onCreateDialog passes to the Dialog constructor.
     */
    override fun getTheme(): Int = kr.solvavik.abouthere.common.ui.R.style.FloatingDialog
}
