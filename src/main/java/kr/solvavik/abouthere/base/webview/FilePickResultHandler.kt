/*
 * Takes a picked file from an activity result, encodes it to a string and passes it to the web
 * page through the view model's JS interface. Failures while encoding are reported to the page as
 * a console log.
 */
package kr.solvavik.abouthere.base.webview

import android.app.Activity
import androidx.activity.result.ActivityResult
import kr.solvavik.abouthere.base.extension.encodeToString

internal class FilePickResultHandler(
    private val fragment: GCWebFragment
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            runCatching {
                //result 이미지 인코딩 후 전달
                val context = fragment.activity ?: return
                val uri = result.data?.data ?: return
                val fileData = uri.encodeToString(context)
                // A null encoding sends nothing and raises no error.
                if (fileData != null) {
                    fragment.viewModel.jsInterface.sendFileData(fileData)
                }
            }
                .onFailure {
                    fragment.viewModel.jsInterface.setChromeConsoleLog(it)
                }
        }
    }
}
