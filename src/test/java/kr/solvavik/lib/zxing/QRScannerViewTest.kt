/*
 * Robolectric tests of the QR scanner view and the barcode image helper. The scan tests set the
 * shadow camera's preview size, build NV21 frames whose luminance plane holds a QR code, feed them
 * to onPreviewFrame, and idle the main looper so any result posted there reaches the listener
 * before the assertion. The camera test polls for the preview child that startCamera adds later.
 * The last test draws a barcode into an ImageView and decodes its pixels with ZXing.
 */
package kr.solvavik.lib.zxing

import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import kr.solvavik.lib.zxing.camera.CameraPreview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QRScannerViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun decodesAQrCodeInAPreviewFrameAndDeliversItOnce() {
        val size = 240
        val camera = Camera.open()
        // The preview size is what the scanner reads as the frame's width and height, so it must
        // match the frame built below.
        camera.parameters = camera.parameters.apply { setPreviewSize(size, size) }
        val scanner = QRScannerView(context)
        // The viewfinder covers the whole 240 by 240 frame, so the code lies inside the scanned
        // area.
        scanner.setViewFinder(View(context).apply { layout(0, 0, size, size) })
        val results = mutableListOf<String?>()
        scanner.setOnResultListener(object : QRScannerView.IOnResultListener {
            override fun onResultListener(result: Result?) {
                results += result?.text
            }
        })

        // A camera frame (NV21) whose luminance plane holds the QR code.
        val matrix = QRCodeWriter().encode("abouthere://qr/1234", BarcodeFormat.QR_CODE, size, size)
        // An NV21 frame is a width×height luminance plane followed by width×height/2 chroma bytes:
        // 57600 + 28800 = 86400 bytes for 240. The index i maps to x = i % size and y = i / size.
        // A set module is 0 (black), everything else 255.
        val frame = ByteArray(size * size * 3 / 2) { i ->
            if (i < size * size && matrix.get(i % size, i / size)) 0 else 255.toByte()
        }

        // An all-white frame holds no code; the final list shows that it delivered nothing.
        scanner.onPreviewFrame(ByteArray(frame.size) { 255.toByte() }, camera)
        scanner.onPreviewFrame(frame, camera)
        // Idling between frames lets the first result arrive before the same frame is offered
        // again.
        shadowOf(Looper.getMainLooper()).idle()
        // The same code a second time must not yield a second result.
        scanner.onPreviewFrame(frame, camera)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("abouthere://qr/1234"), results)
    }

    @Test
    fun aViewfinderInViewPixelsIsScaledToTheSmallerPreviewFrame() {
        val size = 240
        val camera = Camera.open()
        camera.parameters = camera.parameters.apply { setPreviewSize(size, size) }
        // The scanner is laid out at twice the preview size, with the viewfinder over all of it.
        val scanner = QRScannerView(context)
        // The view and its viewfinder are 480 pixels wide but the frame is 240, so the finder must
        // be scaled by 240 / 480 = 0.5 to cover the frame exactly.
        scanner.layout(0, 0, 2 * size, 2 * size)
        scanner.setViewFinder(View(context).apply { layout(0, 0, 2 * size, 2 * size) })
        val results = mutableListOf<String?>()
        scanner.setOnResultListener(object : QRScannerView.IOnResultListener {
            override fun onResultListener(result: Result?) {
                results += result?.text
            }
        })

        val matrix = QRCodeWriter().encode("abouthere://qr/1234", BarcodeFormat.QR_CODE, size, size)
        val frame = ByteArray(size * size * 3 / 2) { i ->
            if (i < size * size && matrix.get(i % size, i / size)) 0 else 255.toByte()
        }
        scanner.onPreviewFrame(frame, camera)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("abouthere://qr/1234"), results)
    }

    @Test
    fun startCameraOpensItOffTheMainThreadAndShowsThePreview() {
        val scanner = QRScannerView(context)

        // startCamera returns before the preview exists. The loop waits up to 5 s, sleeping 10 ms
        // and idling the main looper on each pass, so a preview added from the background through
        // the main thread gets attached.
        scanner.startCamera()
        val deadline = System.currentTimeMillis() + 5_000
        while (scanner.childCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(scanner.getChildAt(0) is CameraPreview)
        scanner.stopCamera()
    }

    @Test
    fun barcodeImageDecodesBackToItsContents() {
        val imageView = ImageView(context)

        BarcodeUtils.setBarcodeImage(imageView, "1234567890", BarcodeFormat.CODE_128, 400, 100, true)

        val bitmap = (imageView.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // The bitmap's ARGB pixels pass through RGBLuminanceSource and HybridBinarizer into
        // MultiFormatReader; getting the same text back proves the image is a readable CODE_128.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals("1234567890", MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }
}
