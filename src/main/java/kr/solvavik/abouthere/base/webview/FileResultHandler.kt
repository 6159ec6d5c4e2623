/*
 * Handles the file picker result. On success it encodes the chosen URI to a string and sends it to
 * the page through the JS interface. Any failure while encoding or sending goes to the page's
 * console log instead of being thrown.
 */
package kr.solvavik.abouthere.base.webview

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import kr.solvavik.abouthere.base.extension.encodeToString

/**
 * 파일 선택 로직 종료 후 콜백.
 */
internal class FileResultHandler(
    private val activity: GCWebActivity
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        // Cancelled picks send nothing, and nothing is sent when the URI or its encoded form is
        // null.
        if (result.resultCode == RESULT_OK) {
            runCatching {
                result.data?.data?.let {
                    it.encodeToString(activity)?.let { data ->
                        activity.viewModel.jsInterface.sendFileData(data)
                    }
                }
            }.onFailure {
                activity.viewModel.jsInterface.setChromeConsoleLog(it)
            }
        }
    }
}
