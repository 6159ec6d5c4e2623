/*
 * Collects device, app, network and user details through static helpers that keep no state, so
 * they can be called in any order. Most of the helpers read Android system services or this app's
 * own package info. getWebTransmissionData ties them together. It merges the caller's page
 * metadata and tracking identifiers with ReportManager's shared user info and session, plus
 * several helper results, into one WebTranmissionData.
 */
package kr.seltara.report.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import java.net.InetAddress
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Date

import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.seltara.ReportManager
import kr.seltara.report.data.PageMeta
import kr.seltara.report.data.WebTranmissionData
import kr.seltara.report.types.LoginType
import kr.seltara.report.types.ServiceType
import kr.seltara.report.types.UserType

import org.apache.http.conn.util.InetAddressUtils
import org.joda.time.format.DateTimeFormat

class ReportUtil {
    companion object {

        /**
         * Arguments reach the WebTranmissionData constructor by position, so this order must match
         * its parameters exactly. Swapping two nullable String values would still compile but
         * would put values in the wrong fields.
         */
        fun getWebTransmissionData(
            context:Context,
            pageMeta: PageMeta?,
            isPush:Boolean?,

            maketingCode:String?,
            maketingId:String?,

            amplitudeId:String?,
            advertisingId:String?,
            appsflyerId:String?,
            imei:String?,

            adidGtm:String?,
            appVerGtm:String?,
            deviceIdGtm:String?,
            deviceInfoGtm:String?,
            isEliteGtm:String?,
            isPushGtm:String?,
            loginTypeGtm:String?,
            mobileTypeGtm:String?,
            osGtm:String?,
            osVersionGtm:String?,
            unoGtm:String?,
            sessionGtm:String?,
            createTimeGtm:String?,
            isTripholicGtm:String?,
            tripholicInfoGtm:String?,
            userLocationGtm: String?,
            isLockGtm: String?,
            newGrade:String?): WebTranmissionData {
            // Read once so that every user field in the record comes from the same userInfo
            // reference.
            val userInfo = ReportManager.userInfo
            // loginType goes in twice, once as a provider label from getLoginType and once as its
            // raw number string; both are null when loginType is null.
            return WebTranmissionData(
                getDeviceId(context),
                ReportManager.oldDeviceId,
                getDeviceName(context),
                userInfo.uno?.toString(),
                ReportManager.session,
                pageMeta,
                getPocType(),
                getOs(),
                getAppVersion(context),
                getOperatorName(context),
                getLoginType(userInfo.loginType),
                userInfo.loginType?.toString(),
                userInfo.isElite,
                isPush,

                maketingCode,
                maketingId,

                amplitudeId,
                advertisingId,
                appsflyerId,
                imei,

                userInfo.isTripHolic,
                userInfo.tripHolicInfo,

                adidGtm,
                appVerGtm,
                deviceIdGtm,
                deviceInfoGtm,
                isEliteGtm,
                isPushGtm,
                loginTypeGtm,
                mobileTypeGtm,
                osGtm,
                osVersionGtm,
                unoGtm,
                sessionGtm,
                createTimeGtm,
                isTripholicGtm,
                tripholicInfoGtm,
                userLocationGtm,
                isLockGtm,
                newGrade
            )
        }


        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context): String? {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }


        fun getDeviceName(context: Context): String {
            return try {
                // With model ABC and versionName 1.2 this gives "ABC/1.2". A null versionName
                // becomes the text "null" through string concatenation.
                Build.MODEL + "/" + context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).versionName
            } catch (e: Throwable) {
                // Any failure is logged and yields an empty string, so this method never returns
                // null.
                e.printStackTrace()
                ""
            }
        }

        @SuppressLint("MissingPermission")
        fun getNetworkType(context: Context): String? {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network yields null, and so does any transport other than Wi-Fi and
            // mobile.
            return when (cm.activeNetworkInfo?.type) {
                ConnectivityManager.TYPE_WIFI -> "wifi"
                ConnectivityManager.TYPE_MOBILE -> "mobile"
                else -> null
            }
        }

        fun getOperatorName(context: Context): String? {
            val service = context.getSystemService(Context.TELEPHONY_SERVICE)
            // The as? cast gives null when the telephony service is absent, instead of throwing.
            return (service as? TelephonyManager)?.networkOperatorName
        }


        /**
         * Prints epoch milliseconds in Joda's default time zone; for example, 0 gives "1970-01-01"
         * when that zone is UTC.
         */
        fun getDate(date: Long): String =
            DateTimeFormat.forPattern("yyyy-MM-dd").print(date)

        /**
         * A fresh SimpleDateFormat on each call avoids sharing that non-thread-safe class. HH
         * gives a 24-hour clock in the default time zone.
         */
        fun getTime(): String =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(GCTimeManager.deviceLocalTimeMillis))

        /**
         * Codes 1 to 4 each map to one LoginType label as listed; null and any other value, such
         * as 0 or 5, give null.
         */
        fun getLoginType(userType: Int?): String? = when (userType) {
            1 -> LoginType.EMAIL.str
            2 -> LoginType.FACEBOOK.str
            3 -> LoginType.KAKAO.str
            4 -> LoginType.NAVER.str
            else -> null
        }

        fun getServiceType(pageType:String): String? {
            // Matching is case-sensitive and works on substrings. "/act/12" and "/actor" give AT's
            // label, while "/Activity" or an empty string fall through to YG's label.
            return if(pageType.contains("activity") || pageType.contains("/act")) {
                ServiceType.AT.str
            } else {
                ServiceType.YG.str
            }
        }

        fun getAppVersion(context: Context): String? =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName


        /**
         * A RELEASE value of 13 yields "android/13".
         */
        fun getOs() = "android/" + Build.VERSION.RELEASE

        fun getPocType() = "A"


        /**
         * true and false map to the two UserType codes, and null stays null rather than defaulting
         * to NORMAL.
         */
        fun isBtoB(isBtoB: Boolean?): String? = when(isBtoB) {
            true -> UserType.BtoB.str
            false -> UserType.NORMAL.str
            else -> null
        }

        /**
         * 접속장치의 IPV4 address 값을 가져온다.
         */
        val deviceIp: String?
            get() {
                try {
                    // getNetworkInterfaces returns null when the device has no interfaces, which
                    // ends the search at once.
                    val interfaces = NetworkInterface.getNetworkInterfaces() ?: return null
                    // The first non-loopback IPv4 address in platform enumeration order wins. With
                    // several active interfaces, the result therefore depends on the order in
                    // which they are listed.
                    for (networkInterface: NetworkInterface in interfaces) {
                        val addrs = networkInterface.inetAddresses
                        for (address: InetAddress in addrs) {
                            if (!address.isLoopbackAddress) {
                                // IPv6 addresses such as fe80::1 fail this test and are skipped.
                                if (InetAddressUtils.isIPv4Address(address.hostAddress)) {
                                    return address.hostAddress.toString()
                                }
                            }
                        }
                    }
                } catch (ex: Throwable) {
                    // Errors raised while enumerating, such as a SocketException, are logged, and
                    // the getter then returns null below.
                    ex.printStackTrace()
                }
                return null
            }

    }
}
