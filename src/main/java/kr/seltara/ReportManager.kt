/*
 * Builds a common map of device, user, session and A/B test values and posts each report event
 * with it through a Retrofit API. init must run first, because it builds the API and creates the
 * session. sendData returns without sending while the API is still null. The setters fill shared
 * singleton state that defaultProperty reads on every send, so a value set once applies to all
 * later reports.
 */
package kr.seltara

import android.content.Context
import android.net.ConnectivityManager
import java.util.UUID
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.seltara.report.consts.ReportConsts
import kr.seltara.report.data.HackleData
import kr.seltara.report.data.ReportData
import kr.seltara.report.data.UserData
import kr.seltara.report.extension.mergeInsert
import kr.seltara.report.network.ReportConnectionManager
import kr.seltara.report.network.api.ReportNetworkApi
import kr.seltara.report.network.callback.BaseCallback
import kr.seltara.report.network.data.ResponseData
import kr.seltara.report.types.ServiceType
import kr.seltara.report.util.ReportLog
import kr.seltara.report.util.ReportUtil
import retrofit2.Call
import retrofit2.Response

object ReportManager {
    /**
     * Null until init runs, and every sendData call is a no-op while it stays null.
     */
    private var reportApi: ReportNetworkApi? = null
    var oldDeviceId: String? = null
        private set
    var session: String? = null
        private set
    var userInfo: UserData = UserData(null, null, null, null)
    private var screenTestType: String = "A"
    private var hackleData = HackleData()
    /**
     * Each sendData call overwrites this, so a direct postReport call uses the service type from
     * the last sendData.
     */
    private var serviceType = ServiceType.YG
    var criteoOrderCaption: String? = null

    fun init(context: Context, url: String, isDebugMode: Boolean) {
        ReportLog.init(isDebugMode)
        reportApi = ReportConnectionManager.getInstance(context, url).api
        regenerateSession()
    }

    /**
     * A report is dropped, not queued, when there is no connected active network; for example,
     * with the API set but the device offline, nothing is posted or logged.
     */
    fun sendData(context: Context, reportData: ReportData, serviceType: ServiceType = ServiceType.YG) {
        this.serviceType = serviceType
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activatedNetworkInfo = cm.activeNetworkInfo
        if (reportApi == null) {
            return
        }
        if (activatedNetworkInfo != null && activatedNetworkInfo.isConnected) {
            postReport(context, reportData.data)
        }
    }

    fun postReport(context: Context, data: HashMap<String, Any?>) {
        // mergeInsert combines the common fields from defaultProperty with the event's own data
        // before sending.
        val map = defaultProperty(context).mergeInsert(data)
        gcLogD("send Report:$map")
        // enqueue runs the call asynchronously, and the overrides here only log after the base
        // callback, so the caller gets no success or failure signal back.
        reportApi?.sendData(map)?.enqueue(object : BaseCallback<ResponseData>() {
            override fun onFailure(call: Call<ResponseData>, t: Throwable) {
                super.onFailure(call, t)
                gcLogE("Response Fail = ${t.message}")
            }

            override fun onResponse(call: Call<ResponseData>, response: Response<ResponseData>) {
                super.onResponse(call, response)
                gcLogD("Response Success = ${response.body()?.isSuccess}")
            }
        })
    }

    /**
     * 진입 시 기본 값
     */
    fun defaultProperty(context: Context?): HashMap<String, Any?> {
        // Keys that need a Context are left out entirely when context is null, while the other
        // keys are always present, even with null values.
        return HashMap<String, Any?>().apply {
            context?.let {
                this[ReportConsts.DEVICE_ID] = ReportUtil.getDeviceId(context)
            }
            this[ReportConsts.OLD_DEVICE_ID] = oldDeviceId
            context?.let {
                this[ReportConsts.DEVICE_NAME] = ReportUtil.getDeviceName(context)
            }
            this[ReportConsts.DEVICE_IP] = ReportUtil.deviceIp
            this[ReportConsts.PRO_TYPE] = ReportUtil.getPocType()
            this[ReportConsts.OS] = ReportUtil.getOs()
            this[ReportConsts.FAVORITE_TYPE] = userInfo.favoriteType
            context?.let {
                this[ReportConsts.APP_VERSION] = ReportUtil.getAppVersion(context)
            }
            context?.let {
                this[ReportConsts.NETWORK_TYPE] = ReportUtil.getNetworkType(context)
            }
            context?.let {
                this[ReportConsts.OPERATION_NAME] = ReportUtil.getOperatorName(context)
            }
            // A missing user number is sent as 0 rather than null.
            this[ReportConsts.USER_NUM] = userInfo.uno ?: 0
            this[ReportConsts.LOGIN_TYPE] = ReportUtil.getLoginType(userInfo.loginType)
            this[ReportConsts.IS_ELITE] = userInfo.isElite
            // This is null if init has not run yet, since regenerateSession is the only setter.
            this[ReportConsts.SESSION] = session
            this[ReportConsts.CREATE_TIME] = ReportUtil.getTime()
            this[ReportConsts.SERVICE] = serviceType.str
            this[ReportConsts.SCREEN_TEST_TYPE] = hackleData.screenTestType
            this[ReportConsts.SCREEN_TEST_KEY] = hackleData.screenTestKey
            this[ReportConsts.SCREEN_TEST_REASON] = hackleData.screenTestReason
        }
    }

    fun regenerateSession() {
        // A new random UUID string of 36 characters replaces the session, so later reports are
        // grouped under it.
        session = "${UUID.randomUUID()}"
    }

    fun setDeviceId(deviceId: String) {
        // The given id is reported under OLD_DEVICE_ID; DEVICE_ID is computed separately from the
        // context.
        oldDeviceId = deviceId
    }

    /**
     * Replaces the screen test type, key and reason sent with every later report.
     */
    fun setHackleData(hackleData: HackleData) {
        this.hackleData = hackleData
    }

    fun setScreenTestType(value: String) {
        screenTestType = value
    }
}
