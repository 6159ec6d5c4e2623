/*
 * Shows a camera preview inside a FrameLayout and reads QR codes from its frames with ZXing.
 * setupCameraPreview stores the CameraWrapper, builds a CameraPreview child that gets this view as
 * its preview callback, and applies the saved flash and autofocus settings. onPreviewFrame rotates
 * each frame in portrait and crops it to the view-finder rect scaled to frame pixels. It then
 * decodes the crop. A miss requests the next frame. A hit is posted to the main thread, where the
 * listener is cleared and the preview stopped, so each listener gets at most one result.
 * stopCamera releases the camera and quits the camera thread.
 */
package kr.solvavik.lib.zxing

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.hardware.Camera
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

import java.util.EnumMap

import kr.solvavik.lib.zxing.camera.CameraHandlerThread
import kr.solvavik.lib.zxing.camera.CameraPreview
import kr.solvavik.lib.zxing.camera.CameraUtils
import kr.solvavik.lib.zxing.camera.CameraWrapper

class QRScannerView : FrameLayout, Camera.PreviewCallback {
    companion object {
        val TAG = "QRScannerView"

        /**
         * The listener is cleared before the preview stops, so any frame that still arrives
         * returns at the top of onPreviewFrame. Another scan needs setOnResultListener and
         * resumeCameraPreview.
         */
        private fun deliverResult(scanner: QRScannerView, result: Result?) {

            val resultHandler = scanner.resultListener
            scanner.resultListener = null

            scanner.stopCameraPreview()

            resultHandler?.onResultListener(result)
        }
    }


    private var resultListener: IOnResultListener? = null
    private var cameraWrapper: CameraWrapper? = null
    private var cameraPreview: CameraPreview? = null
    private var cameraThread: CameraHandlerThread? = null

    private val shouldScaleToFill = true

    /**
     * Stays null until setViewFinder runs; while it is null, buildLuminanceSource returns null and
     * frames are never decoded.
     */
    private var framingRect: Rect? = null

    /**
     * Null means flash was never set, so setupCameraPreview leaves the camera's flash mode as it
     * is.
     */
    private var flashOn: Boolean? = null
    private var autoFocus: Boolean = true

    interface IOnResultListener {
        fun onResultListener(result: Result?)
    }

    private var mMultiFormatReader: MultiFormatReader? = null

    constructor(context: Context) : super(context) {
        initReader()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initReader()
    }

    fun setOnResultListener(listener: IOnResultListener): QRScannerView {
        resultListener = listener
        return this
    }

    fun setViewFinder(view: View): QRScannerView {
        try {
            // Copies the view's position relative to its parent at call time, so it must be called
            // after that view has been laid out.
            framingRect = Rect(view.left, view.top, view.right, view.bottom)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    private fun buildLuminanceSource(data: ByteArray, width: Int, height: Int): PlanarYUVLuminanceSource? {
        // Example: a 1080x1920 view with a 720x1280 rotated frame scales a view-finder left edge
        // of 270 to 270*720/1080 = 180.
        val viewRect = getFramingRectInPreview() ?: return null
        val viewWidth = this.width
        val viewHeight = this.height
        // Before the view has a size there is nothing to scale against, so the rect is used as is.
        val rect = if (viewWidth == 0 || viewHeight == 0) viewRect else Rect(
            viewRect.left * width / viewWidth, viewRect.top * height / viewHeight,
            viewRect.right * width / viewWidth, viewRect.bottom * height / viewHeight)

        var source: PlanarYUVLuminanceSource? = null
        try {
            // The crop rect is scaled from view coordinates to preview pixels; a rect
            // outside the frame throws, which is caught here and yields null.
            source = PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return source
    }

    private fun initReader() {
        setAutoFocus(true)

        // Only QR_CODE is given as a possible format, so the reader tries no other barcode types.
        val possible_format = ArrayList<BarcodeFormat>().also {
            it.add(BarcodeFormat.QR_CODE)
        }

        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java).also {
            it.put(DecodeHintType.POSSIBLE_FORMATS, possible_format)
        }

        mMultiFormatReader = MultiFormatReader()
        mMultiFormatReader?.setHints(hints)
    }

    @Synchronized
    fun getFramingRectInPreview(): Rect? {
        return framingRect
    }

    override fun onPreviewFrame(dataArray: ByteArray, camera: Camera) {
        var data: ByteArray = dataArray
        val listener = resultListener
        // Without a listener no new one-shot callback is requested, so frame delivery stops here.
        if (listener == null) {
            return
        }
        try {
            val parameters = camera.parameters
            val size = parameters.previewSize
            var width = size.width
            var height = size.height

            if (CameraUtils.getScreenOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
                // rotate the frame by 90 degrees so it matches the portrait screen
                val rotatedData = ByteArray(data.size)
                // Pixel (x, y) moves to row x, column height-1-y of a frame that is height pixels
                // wide. For a 4x2 frame, (0,0) lands at index 1. Only the first width*height
                // luminance bytes are moved, and the luminance source reads only those.
                for (y in 0 until height) for (x in 0 until width) rotatedData[x * height + height - y - 1] =
                    data[x + y * width]

                val tmp = width
                width = height
                height = tmp
                data = rotatedData
            }

            var rawResult: Result? = null
            val source = buildLuminanceSource(data, width, height)
            if (source != null) {
                val bitmap = BinaryBitmap(HybridBinarizer(source))
                try {
                    rawResult = mMultiFormatReader?.decodeWithState(bitmap)
                } catch (re: ReaderException) {
                } catch (npe: NullPointerException) {
                } catch (aoe: ArrayIndexOutOfBoundsException) {
                } finally {
                    // Resets the reader after every attempt, hit or miss, before the next frame is
                    // decoded.
                    mMultiFormatReader?.reset()
                }
            }

            if (rawResult != null) {
                // Delivery is posted to the main looper because it stops the preview and calls the
                // listener, both of which touch the UI.
                val handler = Handler(Looper.getMainLooper())
                handler.post { deliverResult(this, rawResult) }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                // Asks for exactly one more frame, which keeps the decode loop going until a code
                // is found.
                camera.setOneShotPreviewCallback(this)
            }
        } catch (e: RuntimeException) {
            Log.e(TAG, e.toString(), e)
        }
    }

    fun resumeCameraPreview() {
        cameraPreview?.showCameraPreview()
    }

    fun setAutoFocus(state: Boolean) {
        autoFocus = state
        cameraPreview?.setAutoFocus(state)
    }

    fun setFlash(flag: Boolean) {
        flashOn = flag
        // With no camera yet, only flashOn is stored; setupCameraPreview applies it once a camera
        // arrives.
        cameraWrapper.let { cameraWrapper ->
            if (cameraWrapper != null && CameraUtils.isFlashSupported(cameraWrapper.mCamera)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                    val parameters = cameraWrapper.mCamera.parameters
                    if (flag) {
                        // Returns early when the mode already matches, which skips writing the
                        // parameters back to the camera.
                        if (parameters.flashMode == Camera.Parameters.FLASH_MODE_TORCH) {
                            return
                        }

                        parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    } else {
                        if (parameters.flashMode == Camera.Parameters.FLASH_MODE_OFF) {
                            return
                        }

                        parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    }
                    cameraWrapper.mCamera.parameters = parameters
                }
            }
        }
    }

    fun setupCameraPreview(cameraWrapper: CameraWrapper?) {
        this.cameraWrapper = cameraWrapper

        if (cameraWrapper != null) {
            setupLayout(cameraWrapper)
            flashOn?.let { setFlash(flag = it) }
            setAutoFocus(autoFocus)
        }
    }

    fun setupLayout(cameraWrapper: CameraWrapper) {
        // Removes any earlier preview so only one CameraPreview child exists at a time.
        removeAllViews()

        val cameraPreview = CameraPreview(context, cameraWrapper, this)
        this.cameraPreview = cameraPreview
        cameraPreview.setShouldScaleToFill(shouldScaleToFill)

        addView(cameraPreview)
    }

    @JvmOverloads
    fun startCamera(cameraId: Int = CameraUtils.getDefaultCameraId()) {
        // The thread is created once and reused by later calls until stopCamera sets it back to
        // null.
        cameraThread ?: run { cameraThread = CameraHandlerThread(this)  }
        cameraThread?.startCamera(cameraId)
    }

    fun stopCamera() {
        try {
            // Teardown order: stop the preview, detach the camera from it, then release the
            // camera.
            if (cameraPreview != null && cameraWrapper != null) {
                cameraPreview?.stopCameraPreview()
                cameraPreview?.setCamera(null, null)
                cameraWrapper?.mCamera?.release()
                cameraWrapper = null
            }
            if (cameraThread != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                    cameraThread?.quit()
                }
                cameraThread = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopCameraPreview() {
        cameraPreview?.stopCameraPreview()
    }

}
