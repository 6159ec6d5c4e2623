/*
 * Handles a photo picked from the gallery. It compresses the photo to JPEG, encodes it, and sends
 * the result to the page. The work runs as a flow collected in the activity's lifecycle scope, so
 * it stops when that scope is cancelled.
 */
package kr.solvavik.abouthere.base.webview

import android.app.Activity.RESULT_OK
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.extension.encodeToStringAfterJpegCompress

/**
 * 앨범에 들어가서 사진을 선택 한 후, 사진처리
 */
internal class PhotoResultHandler(
    private val activity: GCWebActivity
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Compression runs at quality 80. Only the steps upstream of flowOn run on IO; sending
            // and error handling run on the scope's dispatcher. Because catch comes after onEach,
            // it also handles errors from sending.
            result.data?.data?.let { uri: Uri ->
                uri.encodeToStringAfterJpegCompress(activity, 80)
                    .flowOn(Dispatchers.IO)
                    .onEach(
                        PhotoDataSender(activity)
                    )
                    .catch(
                        PhotoLoadErrorHandler(activity)
                    )
                    .launchIn(activity.lifecycleScope)
            }
        }
    }
}
