/*
 * Drives a camera preview from this surface's lifecycle and keeps it focusing. A size or format
 * change restarts the preview, and a destroyed surface stops it. With no camera from the
 * constructor or setCamera, starting and stopping do nothing. Focusing loops on the main-thread
 * handler: safeAutoFocus asks the camera to focus, its callback posts doAutoFocus a second later,
 * and that focuses again only while previewing, autoFocus and surfaceCreated all hold.
 */
package kr.solvavik.lib.zxing.camera

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import kotlin.math.abs

/**
 * Shows the camera preview and hands one frame at a time to the preview callback; while focusing is
 * on, it refocuses every second.
 */
class CameraPreview(
    context: Context,
    private var cameraWrapper: CameraWrapper?,
    private var previewCallback: Camera.PreviewCallback?,
) : SurfaceView(context), SurfaceHolder.Callback {

    private var previewing = false
    private var surfaceCreated = false
    private var autoFocus = true
    private var shouldScaleToFill = true

    private val autoFocusHandler = Handler(Looper.getMainLooper())
    /**
     * The flags are checked when the delayed post fires, because the preview may have stopped or
     * the surface gone in the second since it was scheduled.
     */
    private val doAutoFocus = Runnable {
        if (previewing && autoFocus && surfaceCreated) safeAutoFocus()
    }
    private val autoFocusCallback = Camera.AutoFocusCallback { _, _ -> scheduleAutoFocus() }

    init {
        holder.addCallback(this)
    }

    fun setCamera(cameraWrapper: CameraWrapper?, previewCallback: Camera.PreviewCallback?) {
        this.cameraWrapper = cameraWrapper
        this.previewCallback = previewCallback
    }

    fun setShouldScaleToFill(scaleToFill: Boolean) {
        shouldScaleToFill = scaleToFill
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceCreated = true
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (holder.surface == null) return
        // Stopping first lets showCameraPreview change the preview size, which the camera API
        // expects to change only while no preview runs, and recompute the orientation for the new
        // surface.
        stopCameraPreview()
        showCameraPreview()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceCreated = false
        stopCameraPreview()
    }

    fun showCameraPreview() {
        val camera = cameraWrapper?.mCamera ?: return
        try {
            previewing = true
            choosePreviewSize(camera)
            camera.setPreviewDisplay(holder)
            camera.setDisplayOrientation(getDisplayOrientation())
            // The callback is one-shot, so it gets a single frame; within this class it is armed
            // again only by another showCameraPreview.
            camera.setOneShotPreviewCallback(previewCallback)
            camera.startPreview()
            if (autoFocus) {
                if (surfaceCreated) safeAutoFocus() else scheduleAutoFocus()
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString(), e)
        }
    }

    fun stopCameraPreview() {
        val camera = cameraWrapper?.mCamera ?: return
        try {
            previewing = false
            // The pending focus post is dropped and the frame callback cleared, so neither reaches
            // a stopped camera.
            autoFocusHandler.removeCallbacks(doAutoFocus)
            camera.cancelAutoFocus()
            camera.setOneShotPreviewCallback(null)
            camera.stopPreview()
        } catch (e: Exception) {
            Log.e(TAG, e.toString(), e)
        }
    }

    fun setAutoFocus(state: Boolean) {
        if (autoFocus == state) return
        // The new state is kept even without a camera or a running preview; showCameraPreview
        // applies it on the next start.
        autoFocus = state
        val camera = cameraWrapper?.mCamera ?: return
        if (!previewing) return
        if (state) {
            if (surfaceCreated) safeAutoFocus() else scheduleAutoFocus()
        } else {
            autoFocusHandler.removeCallbacks(doAutoFocus)
            camera.cancelAutoFocus()
        }
    }

    private fun safeAutoFocus() {
        try {
            cameraWrapper?.mCamera?.autoFocus(autoFocusCallback)
        } catch (e: RuntimeException) {
            // Some cameras cannot focus; try again later.
            scheduleAutoFocus()
        }
    }

    private fun scheduleAutoFocus() {
        autoFocusHandler.postDelayed(doAutoFocus, 1000L)
    }

    // Picks the supported size whose shape is closest to this view's, the largest on a tie.
    private fun choosePreviewSize(camera: Camera) {
        val parameters = camera.parameters
        val sizes = parameters.supportedPreviewSizes ?: return
        if (width == 0 || height == 0) return
        val portrait = getDisplayOrientation() % 180 != 0
        val target = if (portrait) height.toDouble() / width else width.toDouble() / height
        // Example: a portrait 1080×1920 view gives a target of 1920/1080 ≈ 1.78. Among 1920×1080,
        // 1280×720 and 640×480, the first two tie at 1.78, and 1920×1080 wins on area.
        val best = sizes.minWithOrNull(compareBy<Camera.Size> { abs(it.width.toDouble() / it.height - target) }
            .thenByDescending { it.width * it.height }) ?: return
        parameters.setPreviewSize(best.width, best.height)
        camera.parameters = parameters
    }

    private fun getDisplayOrientation(): Int {
        val wrapper = cameraWrapper ?: return 0
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(if (wrapper.mCameraId == -1) CameraUtils.getDefaultCameraId() else wrapper.mCameraId, info)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Front cameras are mirrored, hence the different sum. A back camera mounted at 90 on an
        // unrotated display gives (90 − 0 + 360) % 360 = 90, and a front one at 270 gives (360 −
        // 270) % 360 = 90.
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
    }

    // When not filling, the view keeps the preview's shape inside the space it is given.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (shouldScaleToFill) return
        // Reading the parameters can throw once the camera is released; in that case, or with no
        // camera, the size from super's measure stands.
        val size = try { cameraWrapper?.mCamera?.parameters?.previewSize } catch (e: Exception) { null } ?: return
        val portrait = getDisplayOrientation() % 180 != 0
        val ratio = if (portrait) size.height.toDouble() / size.width else size.width.toDouble() / size.height
        val w = measuredWidth
        val h = measuredHeight
        // Example: a 1280×720 preview in portrait gives a ratio of 0.5625. Offered 1200×1920, 1200
        // > 1080, so the view becomes 1080×1920. Offered 1080×2000, 1080 is not more than 1125, so
        // it also becomes 1080×1920.
        if (w > h * ratio) setMeasuredDimension((h * ratio).toInt(), h) else setMeasuredDimension(w, (w / ratio).toInt())
    }

    companion object {
        private const val TAG = "CameraPreview"
    }
}
