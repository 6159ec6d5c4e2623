/*
 * Exercises ImageModuleGlide and SvgDecoder under Robolectric. A load of a missing file must call
 * the listener once with false and the requested File, and must leave a LayerDrawable in the view.
 * An SVG file URI loaded through svgBuilder must end as a PictureDrawable with the view on a
 * software layer. SvgDecoder is then called directly at xxhdpi to check pixel sizing and that
 * non-SVG bytes throw IOException. Each asynchronous test idles the main looper in a loop bounded
 * to 10 s.
 */
package kr.solvavik.lib.glide

import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PictureDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.Options
import java.io.File
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ImageModuleGlideTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun failedLoadReportsTheRequestedFileAndShowsTheBrandLogo() {
        // Never created, so the load fails.
        val missing = File(context.cacheDir, "missing.png")
        // layout gives the view a 100 x 100 size, which Glide needs before it starts a load into a
        // view.
        val imageView = ImageView(context).apply { layout(0, 0, 100, 100) }
        val results = mutableListOf<Pair<Boolean, Any?>>()

        ImageModuleGlide.load(context, missing, imageView) { isSuccess, url -> results += isSuccess to url }

        val deadline = System.currentTimeMillis() + 10_000
        // Decoding runs off the main thread and results arrive as main-looper tasks, so the loop
        // idles and sleeps until the listener is called.
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle runs any task posted after the callback, such as setting the drawable on
        // the view.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one call, reporting the File itself as the failed model.
        assertEquals(listOf(false to missing), results)
        assertTrue(imageView.drawable is LayerDrawable)
    }

    @Test
    fun svgRequestsDecodeThroughTheAppModule() {
        val file = File(context.cacheDir, "icon.svg")
        file.writeText("""<svg xmlns="http://www.w3.org/2000/svg" width="24" height="12"><rect width="24" height="12"/></svg>""")
        val imageView = ImageView(context).apply { layout(0, 0, 100, 100) }

        ImageModuleGlide.svgBuilder(context, file.toURI().toString()).into(imageView)

        val deadline = System.currentTimeMillis() + 10_000
        while (imageView.drawable !is PictureDrawable && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // At the default density of 1, the SVG width of 24 is also 24 px.
        assertEquals(24, (imageView.drawable as PictureDrawable).intrinsicWidth)
        // PictureDrawable needs a software layer.
        assertEquals(View.LAYER_TYPE_SOFTWARE, imageView.layerType)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun svgDecoderSizesTheDocumentInPixelsAndRejectsBadXml() {
        val decoder = SvgDecoder(context)
        val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="24" height="12"><rect width="24" height="12"/></svg>"""

        val decoded = decoder.decode(svg.byteInputStream(), 0, 0, Options()).get()

        // 24 x 12 dp at density 3, with a view box of the original 24 x 12 so the picture scales.
        assertEquals(72f, decoded.documentWidth)
        // 12 x 3 = 36.
        assertEquals(36f, decoded.documentHeight)
        // The view box keeps a width of 24 while the document is 72 px wide, so drawing scales by
        // 3.
        assertEquals(24f, decoded.documentViewBox.width())

        // runCatching captures the thrown exception instead of failing the test.
        val failure = runCatching { decoder.decode("not svg".byteInputStream(), 0, 0, Options()) }.exceptionOrNull()
        assertTrue(failure is IOException)
    }
}
