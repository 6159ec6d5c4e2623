/*
 * Makes image paths absolute by prefixing the shared, mutable IMAGE_URL.
 */
package kr.solvavik.abouthere.common.ui.util

object ValidationUtil {
    var IMAGE_URL = "http://image.example"

    fun checkImageUrl(url: String?): String {
        if (url != null) {
            // "https" values also start with "http", so they pass unchanged.
            return if (!url.startsWith("http")) {
                IMAGE_URL + url
            } else {
                url
            }
        } else return "is_empty"
    }
}
