/*
 * Loads a vector drawable into an ImageView and tints it with a color resource, resolved against
 * the view's context. The tint is applied only after the drawable has been set.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

fun ImageView.setVectorImage(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int) {
    VectorDrawableCompat.create(context.resources, drawableRes, null).apply {
        setImageDrawable(this)
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes))
    }
}
