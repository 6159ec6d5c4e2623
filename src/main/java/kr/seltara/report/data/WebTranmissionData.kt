/*
 * Holds device, user, session, marketing and tag-manager values as one flat record that Gson turns
 * into a JSON object and back. Each property's @SerializedName gives the JSON key, so the Kotlin
 * name and the wire name can differ. For example, operationName is written as "mobType", and
 * newGrade is written as "elite_grade_gtm". Every property carries @Expose, so a Gson built to
 * require that annotation still keeps them all. The page metadata goes out as a nested object
 * under "pgMeta".
 */
package kr.seltara.report.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WebTranmissionData(
        @SerializedName("dId")
        @Expose
        var deviceId: String?,
        @SerializedName("oldDid")
        @Expose
        var oldDeviceId: String?,
        @SerializedName("dInfo")
        @Expose
        var deviceName: String?,
        @SerializedName("uno")
        @Expose
        var userId: String?,
        @SerializedName("session")
        @Expose
        var session: String?,
        @SerializedName("pgMeta")
        @Expose
        var pgMeta: PageMeta?,
        @SerializedName("pocType")
        @Expose
        var pocType: String?,
        @SerializedName("os")
        @Expose
        var os: String?,
        @SerializedName("appVer")
        @Expose
        var appVer: String?,
        @SerializedName("mobType")
        @Expose
        var operationName: String?,
        @SerializedName("loginType")
        @Expose
        var loginType: String?,
        @SerializedName("uType")
        @Expose
        var userType: String?,
        @SerializedName("isElite")
        @Expose
        var isElite: Boolean?,
        @SerializedName("isPush")
        @Expose
        var isPush: Boolean?,
        @SerializedName("mCode")
        @Expose
        var maketingCode: String?,
        @SerializedName("mId")
        @Expose
        var mmaketingId: String?,
        @SerializedName("amplitudeId")
        @Expose
        var amplitudeId: String?,
        @SerializedName("X-advertising-id")
        @Expose
        var advertisingId: String?,
        @SerializedName("X-appsflyer-id")
        @Expose
        var appsflyerId: String?,
        @SerializedName("X-imei")
        @Expose
        var imei: String?,
        @SerializedName("is_tripholic")
        @Expose
        var isTripHolic: String?,
        @SerializedName("tripholic_info")
        @Expose
        var tripHolicInfo: String?,
        @SerializedName("adid_gtm")
        @Expose
        var adidGtm: String?,
        @SerializedName("app_ver_gtm")
        @Expose
        var appVerGtm: String?,
        @SerializedName("device_id_gtm")
        @Expose
        var deviceIdGtm: String?,
        @SerializedName("device_info_gtm")
        @Expose
        var deviceInfoGtm: String?,
        @SerializedName("is_elite_gtm")
        @Expose
        var isEliteGtm: String?,
        @SerializedName("is_push_gtm")
        @Expose
        var isPushGtm: String?,
        @SerializedName("login_type_gtm")
        @Expose
        var loginTypeGtm: String?,
        @SerializedName("mobile_type_gtm")
        @Expose
        var mobileTypeGtm: String?,
        @SerializedName("os_gtm")
        @Expose
        var osGtm: String?,
        @SerializedName("os_version_gtm")
        @Expose
        var osVersionGtm: String?,
        @SerializedName("uno_gtm")
        @Expose
        var unoGtm: String?,
        @SerializedName("session_gtm")
        @Expose
        var sessionGtm: String?,
        @SerializedName("create_time_gtm")
        @Expose
        var createTimeGtm: String?,
        @SerializedName("is_tripholic_gtm")
        @Expose
        var isTripholicGtm: String?,
        @SerializedName("tripholic_info_gtm")
        @Expose
        var tripholicInfoGtm: String?,
        @SerializedName("user_location_gtm")
        @Expose
        var userLocationGtm: String?,
        @SerializedName("is_lock_gtm")
        @Expose
        var isLockGtm: String?,
        @SerializedName("elite_grade_gtm")
        @Expose
        var newGrade: String?
)
