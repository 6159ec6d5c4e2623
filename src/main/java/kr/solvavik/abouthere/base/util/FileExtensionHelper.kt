/*
 * Tests file paths against FileExtension values by their ending and builds embedded PDF viewer
 * links.
 */
package kr.solvavik.abouthere.base.util

import java.net.URLEncoder
import java.util.Locale

object FileExtensionHelper {

    fun isFileExtension(path: String?, file: FileExtension): Boolean  {

        if(path.isNullOrEmpty()) return false

        val fileName = path.lowercase(Locale.getDefault())
        // The match must start after the first character and reach the end of the path: e.g.
        // extension "png" on "x.PNG" gives index 2, and "PNG" equals it ignoring case.
        val extensionIndex = fileName.lastIndexOf(file.extension)

        return if(extensionIndex > 0) {
            path.substring(extensionIndex).equals(file.extension, true)
        } else {
            false
        }
    }

    fun isImage(path: String?): Boolean {
        val imageTypeList = arrayListOf(
            FileExtension.JPG,
            FileExtension.JPEG,
            FileExtension.PNG,
            FileExtension.SVG,
            FileExtension.LOTTIE,
        )

        imageTypeList.forEach {
            if(isFileExtension(path, it)) {
                return true
            }
        }
        return false
    }

    const val PDF_VIEWER_URL = "https://drive.google.com/viewerng/viewer?embedded=true&url="
    /**
     * Encodes the url as UTF-8 into the viewer's query; a null url becomes the text "null".
     */
    fun convertPdfUrl(url: String?): String = PDF_VIEWER_URL + URLEncoder.encode(url.toString(), "UTF-8")
}
