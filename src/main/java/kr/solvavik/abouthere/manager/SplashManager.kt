package kr.solvavik.abouthere.manager

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.facebook.internal.ImageDownloader
import com.facebook.internal.ImageRequest
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

/**
 * The intro's splash images: [download] fetches the added requests in turn and hands each image on through
 * [imageSubject], showing it for its timeout (ms) before the next; the subject completes after the last one (at once
 * when none was added) and fails when an image can't be had.
 */
class SplashManager {

    val imageSubject: Subject<Bitmap> = ReplaySubject.create()

    private val requests = mutableListOf<Pair<Int, ImageRequest.Builder>>()

    private val handler = Handler(Looper.getMainLooper())

    fun addRequestItem(timeout: Int, request: ImageRequest.Builder) {
        requests += timeout to request
    }

    fun download() = downloadAt(0)

    private fun downloadAt(index: Int) {
        val (timeout, builder) = requests.getOrNull(index) ?: return imageSubject.onComplete()
        val request = builder.setCallback(object : ImageRequest.Callback {
            override fun onCompleted(response: com.facebook.internal.ImageResponse?) {
                val bitmap = response?.bitmap
                    ?: return imageSubject.onError(response?.error ?: IllegalStateException("no splash image"))
                imageSubject.onNext(bitmap)
                handler.postDelayed({ downloadAt(index + 1) }, timeout.toLong())
            }
        }).build()
        ImageDownloader.downloadAsync(request)
    }
}
