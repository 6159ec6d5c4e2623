/*
 * Handles customer-service deep-link actions: processScheme matches the scheme's action detail
 * parameter against six parameter types and calls the matching open method, which starts a screen,
 * opens a chat link or opens the app market. The call-center path is the only one that waits for a
 * result. It starts SchemeV2Activity through schemeCommonActionManager, then reads a
 * CsInfoResponse from the returned data to choose between dialing the call center and showing a
 * toast. The constructor supplies context and schemeCommonActionManager, and every method shares
 * them.
 */
package kr.solvavik.abouthere.scheme.v2.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.kakao.sdk.talk.TalkApiClient
import java.io.Serializable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.base.remote.model.response.CsInfoResponse
import kr.solvavik.abouthere.base.scheme.v2.ISchemeCommonActionManager
import kr.solvavik.abouthere.base.scheme.v2.SchemeAction
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.CallCenterSchemeCustomerActionDetail.CallCenterParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.CsKakaoSchemeCustomerActionDetail.QCsKakaoParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.DebugModeSchemeCustomerActionDetail.DebugModeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.MarketSchemeCustomerActionDetail.MarketParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.NoticeSchemeCustomerActionDetail.NoticeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.SettingSchemeCustomerActionDetail.SettingParam
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.manager.AppMarketingInfo
import kr.solvavik.abouthere.scheme.AppDeepLink
import kr.solvavik.abouthere.ui.debug.DebugActivity
import kr.solvavik.abouthere.ui.notice.NoticeActivity
import kr.solvavik.abouthere.ui.scheme.SchemeV2Activity
import kr.solvavik.abouthere.ui.setting.SettingActivity
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.kakao.kakaoOpenWithDefault

@ExperimentalCoroutinesApi
class SchemeCustomerAction(
    override val context: Context,
    override val schemeCommonActionManager: ISchemeCommonActionManager
): SchemeAction() {

    fun openNotice() {
        NoticeActivity.startActivity(context)
    }

    fun openSetting(param: SettingParam) {
        // The marketing settings screen is chosen only when mode is exactly "marketing" and
        // notifications are enabled. Any other mode, or "marketing" with notifications off, falls
        // back to the general settings screen.
        if (param.mode == "marketing" && CommonUtil.isNotificationEnabled(context)) {
            SettingActivity.startMaketSettingActivity(context)
        } else {
            SettingActivity.startActivity(context)
        }
    }

    fun openCsKakao() {
        // The chat URL is built from the channel id held in a string resource. The trailing lambda
        // passed to kakaoOpenWithDefault shows the no-response-from-server error toast.
        val uri = TalkApiClient.instance.channelChatUrl(
            ResourceContext.getString(kr.solvavik.lib.kakao.R.string.kakaotalk_plus_id)
        )
        context.kakaoOpenWithDefault(uri) {
            schemeCommonActionManager.showToast(kr.solvavik.abouthere.common.ui.R.string.error_no_response_from_server)
        }
    }

    fun openCallCenter(param: CallCenterParam) {
        // The same CallCenterParam is forwarded to SchemeV2Activity. The callback acts only when
        // the result code is RESULT_OK and the result carries data; in any other case nothing
        // happens.
        schemeCommonActionManager.processResultActivityDelegate(
            SchemeV2Activity.startActivityIntent(context = context, actionDetailParam = param)
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val serializable: Serializable? = try {
                        // From API 33 (TIRAMISU) the typed getSerializableExtra overload is used,
                        // and older versions use the untyped, deprecated one. Any exception while
                        // reading the extra is logged and treated as a missing response, so
                        // neither a call nor a toast follows.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getSerializableExtra("extraCsInfoResponse", Serializable::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getSerializableExtra("extraCsInfoResponse")
                        }
                    } catch (e: Exception) {
                        gcLogE(e)
                        null
                    }
                    val response = serializable as CsInfoResponse?
                    response?.let {
                        // When status is true, the call-center number from AppMarketingInfo is
                        // dialed directly with ACTION_CALL and a tel: URI. When it is false, the
                        // server's msg is shown as a toast instead.
                        if (it.status) {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_CALL,
                                    Uri.parse("tel:${AppMarketingInfo.callCenter}")
                                )
                            )
                        } else {
                            schemeCommonActionManager.showToast(it.msg)
                        }
                    }
                }
            }
        }
    }

    fun openDebugMode() {
        DebugActivity.startActivity(context)
    }

    fun openMarket() {
        (context as? Activity)?.let {
            AppDeepLink.moveMarket(it)
        }
    }

    override fun processScheme(schemeParam: SchemeParam) {
        // The when has no else branch, so a parameter of any type not listed here produces no
        // action.
        when(val param = schemeParam.actionDetailParam) {
            is NoticeParam -> openNotice()
            is SettingParam -> openSetting(param)
            is QCsKakaoParam -> openCsKakao()
            is CallCenterParam -> openCallCenter(param)
            is MarketParam -> openMarket()
            is DebugModeParam -> openDebugMode()
        }
    }
}
