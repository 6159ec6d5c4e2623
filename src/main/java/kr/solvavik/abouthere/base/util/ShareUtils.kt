/*
 * Builds product share payloads: a string map of Kakao share parameters and an SMS text filled
 * from a string resource. Null optional fields become empty strings, and each builder returns null
 * if it throws.
 */
package kr.solvavik.abouthere.base.util

import android.content.Context
import kr.solvavik.abouthere.base.config.BaseAppUrlInfo
import kr.solvavik.abouthere.common.ui.R

object ShareUtils {

    fun getKakaoShareParams(
        productId: Int?,
        filePath: String? = null,
        name: String? = null,
        description: String? = null
    ): HashMap<String, String>? {
        val params: HashMap<String, String> = HashMap()
        try {
            // A null productId is stored as the text "null", because toString on a nullable Int
            // does not throw.
            params["productUid"] = productId.toString()
            params["filePath"] = filePath.orEmpty()
            params["name"] = name.orEmpty()
            params["description"] = description.orEmpty()

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return params
    }

    fun getSmsShareMessage(
        context: Context,
        productId: Int?,
        name: String? = null,
        description: String? = null
    ): String? {
        var message: String? = null
        try {
            // productId!! throws for a null id, so the catch below leaves message null.
            message = context.getString(
                R.string.share_sms_content_extrm_product,
                name.orEmpty(), description.orEmpty(), BaseAppUrlInfo.activityEventUrl.orEmpty(), productId!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return message
    }
}
