package kr.solvavik.lib.zxing.camera

import android.content.Context
import android.hardware.Camera

object CameraUtils {

    /**
     * The first back-facing camera, else the first camera; -1 when the device has none.
     */
    @JvmStatic
    fun getDefaultCameraId(): Int {
        val count = Camera.getNumberOfCameras()
        if (count == 0) return -1
        val info = Camera.CameraInfo()
        for (id in 0 until count) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return id
        }
        return 0
    }

    /**
     * Opens the camera, or the default back camera for -1; null when it is missing or in use.
     */
    @JvmStatic
    fun getCameraInstance(cameraId: Int): Camera? = try {
        if (cameraId == -1) Camera.open() else Camera.open(cameraId)
    } catch (e: Exception) {
        null
    }

    /**
     * True when the camera can switch a torch on.
     */
    @JvmStatic
    fun isFlashSupported(camera: Camera?): Boolean {
        val modes = camera?.parameters?.supportedFlashModes ?: return false
        return modes.contains(Camera.Parameters.FLASH_MODE_TORCH)
    }

    /**
     * Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE for the current screen.
     */
    @JvmStatic
    fun getScreenOrientation(context: Context): Int = context.resources.configuration.orientation
}
