/*
 * Inserts a size suffix before the last segment's extension: "a/b/img.jpg" with "_s" becomes
 * "a/b/img_s.jpg".
 */
package kr.solvavik.abouthere.base.util

import kr.solvavik.lib.gclog.gcLogE

/** 해상도별 이름 처리
 * @param path 원본 이미지 url
 * @param imageSize insert 할 해상도 값
 **/
fun convertResizeImageUrl(path: String?, imageSize: String): String? {

    // Null or blank input comes back unchanged.
    if (path.isNullOrBlank()) return path

    val resultPath: String?

    val lastSlash = path.lastIndexOf("/")
    val builder = StringBuilder()
    try {
        // No slash, or no dot after the last slash, throws before anything is appended, giving an
        // empty string.
        val fileName = path.substring(lastSlash)
        val fileExtension = fileName.substring(fileName.lastIndexOf("."))
        builder.append(path.substring(0, lastSlash))
        builder.append(fileName.substring(0, fileName.lastIndexOf(".")))
        builder.append(imageSize)
        builder.append(fileExtension)

    } catch (e: Exception) {
        gcLogE(e)
    }

    resultPath = builder.toString()

    return resultPath
}
