package kr.solvavik.lib.zxing.camera

import android.hardware.Camera

/**
 * An opened camera together with the id it was opened with (-1 for the default back camera).
 */
class CameraWrapper private constructor(val mCamera: Camera, val mCameraId: Int) {
    companion object {
        /**
         * Null when the camera could not be opened.
         */
        @JvmStatic
        fun getWrapper(camera: Camera?, cameraId: Int): CameraWrapper? =
            camera?.let { CameraWrapper(it, cameraId) }
    }
}
