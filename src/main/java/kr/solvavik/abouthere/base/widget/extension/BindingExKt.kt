/*
 * Binding adapter that colors a view from the palette style found by section and id, using PLP
 * when no section is bound. The text color goes to a TextView (which includes Button) or tints an
 * ImageView. Background and underline colors both set the view's background, but the underline
 * color is skipped for text views.
 */
@file:JvmName("BindingExKt")

package kr.solvavik.abouthere.base.widget.extension

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.app.config.color.PaletteStyle
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager

@BindingAdapter(value = ["setPaletteSection", "setStyleId"], requireAll = true)
fun View.bindExhibitStyle(
    paletteSection: PaletteSection?,
    id: String
) {
    val paletteStyle: PaletteStyle = ExhibitStyleManager.getPaletteStyle(paletteSection ?: PaletteSection.PLP, id)

    if (paletteStyle.textColor != null) {
        val textColor = paletteStyle.textColor.toInt()
        if (this is TextView) {
            setTextColor(textColor)
        } else if (this is ImageView) {
            setColorFilter(textColor)
        } else if (this is Button) {
            setTextColor(textColor)
        }
    }

    if (paletteStyle.bgColor != null) {
        setBackgroundColor(paletteStyle.bgColor.toInt())
    }
    if (paletteStyle.underlineColor != null) {
        val underlineColor = paletteStyle.underlineColor.toInt()
        // This runs after the bgColor step, so a non-text view with both colors ends up with the
        // underline color as its background.
        if(this !is TextView) {
            setBackgroundColor(underlineColor)
        }
    }
}
