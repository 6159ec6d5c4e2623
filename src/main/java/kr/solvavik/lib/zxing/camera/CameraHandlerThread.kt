package kr.solvavik.lib.zxing.camera

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import kr.solvavik.lib.zxing.QRScannerView

/**
 * Opens the camera off the main thread, then hands it to the scanner view on the main thread.
 */
class CameraHandlerThread(private val scannerView: QRScannerView) : HandlerThread("CameraHandlerThread") {

    init {
        start()
    }

    fun startCamera(cameraId: Int) {
        Handler(looper).post {
            val camera = CameraUtils.getCameraInstance(cameraId)
            Handler(Looper.getMainLooper()).post {
                scannerView.setupCameraPreview(CameraWrapper.getWrapper(camera, cameraId))
            }
        }
    }
}
