/*
 * Parses an SVG stream with AndroidSVG and fixes its output size before Glide passes it to a
 * transcoder. handles accepts every stream, so any content reaches decode, and a parse failure
 * surfaces as an IOException. decode converts the document's own width and height through dpToPx
 * on the stored context. It falls back to 512 by 512 when either size is missing, and adds a
 * viewBox when the document has none.
 */
package kr.solvavik.lib.glide

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import kr.solvavik.lib.glide.extensions.dpToPx
import java.io.IOException
import java.io.InputStream

/**
 * SVG Decoder 클래스
 */
class SvgDecoder(val context : Context) : ResourceDecoder<InputStream, SVG> {

    companion object;

    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }

    @RequiresApi(Build.VERSION_CODES.GINGERBREAD)
    @Throws(IOException::class)
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            val svg = SVG.getFromInputStream(source)

            val svgDocumentWidth = svg.documentWidth
            val svgDocumentHeight = svg.documentHeight

            var w = 0f
            var h = 0f

            // Both dimensions must be positive. For example, a document with width 24 and no
            // usable height gets 512 by 512, not a mixed size.
            if (svgDocumentWidth > 0 && svgDocumentHeight > 0) {
                w = context.dpToPx(svgDocumentWidth).toFloat()
                h = context.dpToPx(svgDocumentHeight).toFloat()
            } else {
                w = 512f
                h = 512f
            }

            // Setting a viewBox equal to the original document size lets the picture scale to
            // width and height instead of clipping.
            if (svg.documentViewBox == null && w > 0 && h > 0) {
                if (svgDocumentWidth > 0 && svgDocumentHeight > 0) {
                    svg.setDocumentViewBox(0f, 0f, svgDocumentWidth, svgDocumentHeight)
                } else {
                    svg.setDocumentViewBox(0f, 0f, w, h)
                }
            }

            // Overwrites the document size, so renderToPicture in SvgDrawableTranscoder records a
            // picture of w by h.
            svg.setDocumentWidth(w)
            svg.setDocumentHeight(h)

            return SimpleResource<SVG>(svg)
        } catch (ex: SVGParseException) {
            throw IOException("Cannot load SVG from stream", ex)
        }
    }
}
