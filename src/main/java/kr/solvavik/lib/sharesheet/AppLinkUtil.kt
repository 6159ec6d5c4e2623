/*
 * Holds an application context given through init and uses it to decide whether a URI is an app
 * link, which needs the https scheme, one of two known hosts, and a path containing one of two
 * known prefixes.
 */
package kr.solvavik.lib.sharesheet

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri

data object AppLinkUtil {
    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null

    fun init(context: Context?) {
        appContext = context
    }

    fun isSupportedAppLink(uri: Uri): Boolean {
        // Before init is called, or after init(null), every URI is rejected.
        val ctx = appContext ?: return false
        val hostArr = arrayListOf(
            ctx.getString(R.string.host_solvavik),
            ctx.getString(R.string.host_activity_event_solvavik)
        )
        val pathPrefixArr = arrayListOf(
            ctx.getString(R.string.path_prefix_product_detail),
            ctx.getString(R.string.path_prefix_share)
        )

        return when {
            (uri.scheme == ctx.getString(R.string.scheme_https))
                    && ((uri.host in hostArr)
                    && ((pathPrefixArr.isNotEmpty())
                    && (pathPrefixArr.any()
                    { uri.path?.contains(it) == true }))) -> true

            else -> false
        }
    }
}
