/*
 * Turns a picked photo into a JPEG-compressed string flow and sends each value to the web page.
 */
package kr.solvavik.abouthere.base.webview

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.extension.encodeToStringAfterJpegCompress

internal class PhotoPickResultHandler(
    private val fragment: GCWebFragment
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            //result 이미지 인코딩 후 전달
            val context = fragment.activity ?: return
            val uri = result.data?.data ?: return
            // A null flow launches nothing. Because flowOn comes first, the encoding runs on IO.
            // The catch covers both encoding and sending, and logs errors to the page instead of
            // crashing. launchIn ties the work to the fragment's lifecycle, so it is cancelled on
            // destroy.
            uri.encodeToStringAfterJpegCompress(context, 80)
                ?.flowOn(Dispatchers.IO)
                ?.onEach(PhotoDataSendAction(fragment))
                ?.catch(ChromeConsoleLogCatcher(fragment))
                ?.launchIn(fragment.lifecycleScope)
        }
    }
}
