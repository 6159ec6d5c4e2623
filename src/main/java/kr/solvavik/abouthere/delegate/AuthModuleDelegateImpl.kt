/*
 * Supplies the auth module with app, device, user and location values, read on each call from the
 * injected managers, preferences and Android build info. Nothing is cached, so every method reads
 * its source again and the values follow login state and the stored location as they change.
 * Missing data becomes text: an empty string for an absent token or device id, and "0.0" for a
 * location that was never stored.
 */
package kr.solvavik.abouthere.delegate

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.auth.delegate.AuthModuleDelegate
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.lib.preference.PreferencesManager

class AuthModuleDelegateImpl(
    private val context: Context,
    private val reportManager: UserActionLogManager,
    private val amplitudeManager: AmplitudeManager,
    private val preference: PreferencesManager,
    @BaseQualifier private val userManager: IUserManager,
    private val errorInterceptor: IErrorInterceptor
) : AuthModuleDelegate {
    /**
     * 앱버전
     *
     */
    override fun appVersion(): String {
        // Fixed literal, not read from the installed package at runtime, so it stays exactly as
        // written here.
        return "5.33.1"
    }

    /**
     * user-agent
     *
     */
    override fun userAgent(): String {
        return CommonUtil.getUserAgent(context)
    }

    /**
     * 엑세스토큰
     *
     */
    override fun authorization(): String {
        // Empty string when userManager holds no user or that user has no token.
        return userManager.user?.accessToken ?: ""
    }

    /**
     * 기기정보(무조건 Android)
     *
     */
    override fun osVersion(): String {
        // The SDK level as decimal text, for example "33", not the release name.
        return "${Build.VERSION.SDK_INT}"
    }

    /**
     * 유저 고유번호
     *
     */
    override fun getUserNo(): Int {
        return userManager.userNo
    }

    /**
     * 회원구분
     *
     */
    override fun userType(): String {
        return userManager.userTypeOfRent.toString()
    }

    /**
     * 로그인 여부
     *
     */
    override fun isLogin(): Boolean {
        return userManager.isLogin()
    }

    /**
     * Gson
     *
     */
    override fun gson(): Gson {
        // Builds a new Gson on every call; with HTML escaping off, characters such as < and = stay
        // literal in the JSON.
        return GsonUtils.getGsonBuilder {
            disableHtmlEscaping()
        }
    }

    /**
     * 에러인터셉터
     *
     */
    override fun errorInterceptor(): IErrorInterceptor {
        return errorInterceptor
    }

    /**
     * 기기 유니크 아이디
     *
     */
    override fun deviceId(): String {
        return reportManager.deviceId.orEmpty()
    }

    /**
     * 경도
     *
     */
    override fun longitude(): String {
        return preference.getDouble("pref_loc_longitude", 0.0).toString()
    }

    /**
     * 위도
     *
     */
    override fun latitude(): String {
        return preference.getDouble("pref_loc_latitude", 0.0).toString()
    }

    /**
     * amplitudeId
     *
     */
    override fun amplitudeId(): String {
        return "${amplitudeManager.getClientSessionId()}"
    }

}
