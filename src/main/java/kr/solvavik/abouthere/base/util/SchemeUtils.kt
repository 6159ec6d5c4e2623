package kr.solvavik.abouthere.base.util

import android.net.Uri
import kr.solvavik.abouthere.base.scheme.const_.SchemeConst

object SchemeUtils {

    fun isApplicationScheme(uri: Uri?): Boolean {
        // A null uri becomes the string "null", which matches no marker and returns false.
        return isApplicationScheme(uri.toString())
    }

    fun isApplicationScheme(url: String?): Boolean {
        val _url = url ?: ""

        // Any of the listed hosts or markers counts as an application scheme; otherwise only
        // "withcall" or the app's own scheme qualifies.
        return if (!_url.contains("www.app-host.example") &&
            !_url.contains("activity-event.app-host.example") &&
            !_url.contains("appbrand") &&
            !_url.contains("kakaolink")) {
            _url.contains("withcall") || _url.startsWith(SchemeConst.YEOGI + "://")
        } else {
            true
        }
    }


}
