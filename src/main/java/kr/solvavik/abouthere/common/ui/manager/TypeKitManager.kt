/*
 * A process-wide cache of Typeface objects keyed by Style name. init loads six bundled font
 * resources through the chainable setters, and each setter skips a font that failed to load.
 * release empties the cache. getTypeface and its shorthand accessors require the entry to be
 * present. getFont instead falls back to lookups on the context when nothing was stored.
 */
package kr.solvavik.abouthere.common.ui.manager

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.boldFontOrNull
import kr.solvavik.abouthere.common.ui.extension.brandFontOrNull
import kr.solvavik.abouthere.common.ui.extension.extraBoldFontOrNull
import kr.solvavik.abouthere.common.ui.extension.lightFontOrNull
import kr.solvavik.abouthere.common.ui.extension.mediumFontOrNull
import kr.solvavik.abouthere.common.ui.extension.regularFontOrNull
import kr.solvavik.abouthere.common.ui.extension.semiBoldFontOrNull

object TypeKitManager {

    /**
     * Keys are Style.name. No setter exists for SEMI_BOLD or EXTRA_BOLD, so they only get entries
     * by direct writes to the map.
     */
    val fonts = HashMap<String, Typeface>()

    enum class Style {
        REGULAR, MEDIUM, SEMI_BOLD, BOLD, EXTRA_BOLD, LIGHT, BRAND, BLACK;
    }

    /**
     * A null context does nothing and leaves the cache as it is. Calling init again overwrites the
     * existing entries.
     */
    fun init(context: Context?) {
        context?.let {
            this.apply {
                setRegular(loadFont(it, R.font.notosans_kr_regular))
                setMedium(loadFont(it, R.font.notosans_kr_medium_hestia))
                setLight(loadFont(it, R.font.notosans_kr_light_hestia))
                setBold(loadFont(it, R.font.notosans_kr_bold))
                setBlack(loadFont(it, R.font.notosans_kr_black_hestia))
                setBrand(loadFont(it, R.font.brand_font))
            }
        }
    }

    fun release() = fonts.clear()

    fun setRegular(font: Typeface?) = apply { font?.let { fonts.put(Style.REGULAR.name, it) } }
    fun setMedium(font: Typeface?) = apply { font?.let { fonts.put(Style.MEDIUM.name, it) } }
    fun setBold(font: Typeface?) = apply { font?.let { fonts.put(Style.BOLD.name, it) } }
    fun setLight(font: Typeface?) = apply { font?.let { fonts.put(Style.LIGHT.name, it) } }
    fun setBrand(font: Typeface?) = apply { font?.let { fonts.put(Style.BRAND.name, it) } }
    fun setBlack(font: Typeface?) = apply { font?.let { fonts.put(Style.BLACK.name, it) } }

    /**
     * Any exception is printed and becomes null, and the matching setter then stores nothing for
     * that style.
     */
    fun loadFont(context: Context, resId: Int) = try {
        ResourcesCompat.getFont(context, resId)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * toString of these enum constants equals their name, so this matches the map keys. The style
     * must have been stored first, or the non-null assertion fails.
     */
    fun getTypeface(style: Style) = fonts[style.toString()]!!

    /**
     * The style's font: the one init loaded, else read from the context's font resources; null if none.
     */
    fun getFont(context: Context, style: Style): Typeface? = fonts[style.name] ?: when (style) {
        Style.LIGHT -> context.lightFontOrNull()
        Style.REGULAR -> context.regularFontOrNull()
        Style.MEDIUM -> context.mediumFontOrNull()
        Style.SEMI_BOLD -> context.semiBoldFontOrNull()
        Style.BOLD -> context.boldFontOrNull()
        // BLACK only reaches the extra-bold lookup when init did not store a BLACK font.
        Style.EXTRA_BOLD, Style.BLACK -> context.extraBoldFontOrNull()
        Style.BRAND -> context.brandFontOrNull()
    }

    val regular get() = getTypeface(Style.REGULAR)
    fun getMedium() = getTypeface(Style.MEDIUM)
    fun getBold() = getTypeface(Style.BOLD)
    fun getLight() = getTypeface(Style.LIGHT)
    fun getBrand() = getTypeface(Style.BRAND)
    fun getBlack() = getTypeface(Style.BLACK)
}
