// Stand-in for the Kakao SDK v2's KakaoNavi client (com.kakao.sdk.navi.NaviClient), which no registry serves.
// Navigation is handed to whatever map app takes a geo: link.
package com.kakao.sdk.navi

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption

class NaviClient {
    /** Whether the KakaoNavi app is on this device. */
    fun isKakaoNaviInstalled(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(KAKAO_NAVI_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /** A view intent for the destination; x is the longitude and y the latitude. */
    fun navigateIntent(destination: Location, option: NaviOption? = null): Intent {
        val point = "${destination.y},${destination.x}"
        return Intent(Intent.ACTION_VIEW, Uri.parse("geo:$point?q=$point(${Uri.encode(destination.name)})"))
    }

    companion object {
        private const val KAKAO_NAVI_PACKAGE = "com.locnall.KimGiSa"
        val instance: NaviClient by lazy { NaviClient() }
    }
}
