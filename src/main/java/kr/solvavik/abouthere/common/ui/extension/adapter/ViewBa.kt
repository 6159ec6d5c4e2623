/*
 * Data binding adapters let layout XML set up a view: its lifecycle owner, backgrounds (resource,
 * drawable, rounded fill with optional stroke, tint from color text), layout params
 * (ConstraintLayout, LinearLayout, margins, size), enabled and selected state, click listeners and
 * rounded outline clipping. Each adapter acts only on the view it is bound to, and no state is
 * shared between them. The adapters for gravity and margins use hard casts on the current layout
 * params, so the view must sit in a matching parent.
 */
package kr.solvavik.abouthere.common.ui.extension.adapter

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import kotlin.math.roundToInt
import kr.solvavik.abouthere.common.ui.RoundViewOutline
import kr.solvavik.abouthere.common.ui.extension.parseColor
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener

@BindingAdapter("lifecycleOwner")
fun View.lifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    setViewTreeLifecycleOwner(lifecycleOwner)
}

@BindingAdapter("backgroundResource")
fun View.setBackgroundResource(resId: Int?) {
    // A null id leaves the current background unchanged, and any exception from the resource
    // lookup is printed, not rethrown.
    resId ?: return
    try {
        this.setBackgroundResource(resId)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * This overload shares its name with the Int one, and Kotlin tells them apart by parameter type;
 * the "background" attribute binds here.
 */
@BindingAdapter("background")
fun View.setBackgroundResource(drawable: Drawable?) {
    drawable ?: return
    try {
        this.background = drawable
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter(value = ["argb", "lt", "rt", "lb", "rb"], requireAll = true)
fun View.setBackgroundRoundColor(
    @ColorInt argb: Int,
    lt: Int,
    rt: Int,
    lb: Int,
    rb: Int,
) {
    this.background = GradientDrawable().apply {
        // The array holds four (x, y) radius pairs clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left. So rb comes before lb even though lb is declared first; with
        // lt=8 and the rest 0, only the top-left corner is rounded by 8 px.
        cornerRadii = floatArrayOf(
            lt.toFloat(), lt.toFloat(),
            rt.toFloat(), rt.toFloat(),
            rb.toFloat(), rb.toFloat(),
            lb.toFloat(), lb.toFloat(),
        )
        setColor(argb)
    }
}

@BindingAdapter(value = ["argb", "lt", "rt", "lb", "rb", "borderWidth", "borderColor"], requireAll = true)
fun View.setBackgroundRoundColorWithBorder(
    @ColorInt argb: Int,
    lt: Int,
    rt: Int,
    lb: Int,
    rb: Int,
    borderWidth: Int,
    @ColorInt borderColor: Int,
) {
    this.background = GradientDrawable().apply {
        cornerRadii = floatArrayOf(
            lt.toFloat(), lt.toFloat(),
            rt.toFloat(), rt.toFloat(),
            rb.toFloat(), rb.toFloat(),
            lb.toFloat(), lb.toFloat(),
        )
        setColor(argb)
        // The stroke follows the same rounded corners; width is in pixels.
        setStroke(borderWidth, borderColor)
    }
}

/**
 * With requireAll=false, a missing attribute arrives as null text or a 0 default color, and any
 * exception while parsing or tinting applies defColor instead.
 */
@BindingAdapter(value = ["backgroundTintColor", "defBackTintColor"], requireAll = false)
fun View.setBackgroundTintColor(colorText: String?, @ColorInt defColor: Int) =
    try {
        DrawableCompat.setTint(this.background, colorText.parseColor())
    } catch (e: Exception) {
        DrawableCompat.setTint(this.background, defColor)
    }

@BindingAdapter("constraintDimensionRatio")
fun View.setConstraintDimensionRatio(ratio: String?) {
    // A null or blank ratio keeps the existing ratio, and params that are not ConstraintLayout
    // ones are silently skipped, as in the adapters below.
    if (ratio.isNullOrBlank()) {
        return
    }
    (layoutParams as? ConstraintLayout.LayoutParams)?.run {
        this.dimensionRatio = ratio
    }
}

@BindingAdapter("constraintHorizontalWeight")
fun View.setConstraintHorizontalWeight(weight: Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.run {
        this.horizontalWeight = weight
    }
}

@BindingAdapter("setConstraintMaxWidth")
fun View.setConstraintMaxWidth(maxWidth: Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.run {
        // The conversion truncates toward zero, so 120.7 becomes 120 px.
        this.matchConstraintMaxWidth = maxWidth.toInt()
    }
}

@BindingAdapter("setEnabled")
fun View.setEnable(isEnable: Boolean) {
    this.isEnabled = isEnable
}

/**
 * Unlike the ConstraintLayout adapters this uses a hard cast, so a view outside a LinearLayout
 * throws ClassCastException.
 */
@BindingAdapter("gravity")
fun View.setGravity(gravity: Int) {
    (layoutParams as LinearLayout.LayoutParams).gravity = gravity
}

@BindingAdapter("setGuidePercent")
fun View.setGuidePercent(guidePercent: Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.run {
        this.guidePercent = guidePercent
    }
}

/**
 * 뷰 높이 설정
 */
@BindingAdapter("setLayoutHeight")
fun View.setLayoutHeight(height: Float?) {
    if (height != null) {
        when (height) {
            // Exact float comparison against the -1 and -2 sentinels; any other value truncates,
            // so 48.9f becomes 48 px.
            MATCH_PARENT.toFloat() -> {
                layoutParams.height = MATCH_PARENT
            }
            WRAP_CONTENT.toFloat() -> {
                layoutParams.height = WRAP_CONTENT
            }
            else -> {
                layoutParams.height = height.toInt()
            }
        }
        // Assigning the params back makes the view apply them, because changing the field on the
        // params object alone does not notify the view.
        layoutParams = layoutParams
    }
    // The layout pass is requested even when height is null.
    requestLayout()
}

/**
 * 뷰 넓이 설정
 */
@BindingAdapter("setLayoutWidth")
fun View.setLayoutWidth(width: Float?) {
    // The same sentinel handling as the height adapter, applied to width.
    if (width != null) {
        when (width) {
            MATCH_PARENT.toFloat() -> {
                layoutParams.width = MATCH_PARENT
            }
            WRAP_CONTENT.toFloat() -> {
                layoutParams.width = WRAP_CONTENT
            }
            else -> {
                layoutParams.width = width.toInt()
            }
        }
        layoutParams = layoutParams
    }
    requestLayout()
}

/**
 * 뷰 margin set 함수
 */
@BindingAdapter("layout_marginBottom")
fun View.setMarginBottom(margin: Float) {
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        // Only the bottom margin changes, rounded to nearest with ties going up, so 12.5 becomes
        // 13; the other three margins are kept.
        setMargins(
            leftMargin,
            topMargin,
            rightMargin,
            margin.roundToInt()
        )
        // Inside run, this is the params object, so this assigns it back to the view so the new
        // margin takes effect.
        layoutParams = this
    }
}

/**
 * 뷰 margin set 함수
 */
@BindingAdapter("layout_marginEnd")
fun View.setMarginEnd(margin: Float?) {
    // A null margin skips the change, whereas the bottom adapter takes a non-null Float and has no
    // such guard.
    margin ?: return
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        // The value goes to rightMargin, the physical right side, whatever the layout direction.
        setMargins(
            leftMargin,
            topMargin,
            margin.roundToInt(),
            bottomMargin
        )
        layoutParams = this
    }
}

/**
 * 뷰 margin set 함수
 */
@BindingAdapter("layout_marginStart")
fun View.setMarginStart(margin: Float?) {
    // The value goes to leftMargin, the physical left side, whatever the layout direction.
    margin ?: return
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        setMargins(
            margin.roundToInt(),
            topMargin,
            rightMargin,
            bottomMargin
        )
        layoutParams = this
    }
}

/**
 * 뷰 margin set 함수
 */
@BindingAdapter("layout_marginTop")
fun View.setMarginTop(margin: Float?) {
    margin ?: return
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        setMargins(
            leftMargin,
            margin.roundToInt(),
            rightMargin,
            bottomMargin
        )
        layoutParams = this
    }
}

@BindingAdapter("onIntervalClick")
fun View.setOnIntervalClick(listener: View.OnClickListener) {
    // The bound listener always receives this view as its argument.
    this.setOnIntervalClickListener {
        listener.onClick(this)
    }
}

@BindingAdapter("setSelect")
fun View.setSelect(isSelect: Boolean) {
    this.isSelected = isSelect
}

@BindingAdapter("setRoundType", "setRoundRadius", requireAll = false)
fun View.setViewOutlineProvider(roundType: RoundViewOutline? = RoundViewOutline.All, radius: Float = 0f) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view?.let {
                // The top edge sits radius pixels above the view, so the top corners fall outside
                // it and only the bottom ones show. For example, radius 16 with height 100 gives a
                // rect from -16 to 100.
                if (roundType is RoundViewOutline.Bottom) {
                    outline?.setRoundRect(
                        0,
                        (0 - radius).toInt(),
                        view.width,
                        view.height,
                        radius
                    )
                } else if (roundType is RoundViewOutline.Circle) {
                    // The radius is half the width, so a square view clips to a circle.
                    outline?.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        view.width / 2f
                    )
                } else if (roundType is RoundViewOutline.Left) {
                    // The right edge extends radius pixels past the view, so only the left corners
                    // show rounded.
                    outline?.setRoundRect(
                        0,
                        0,
                        (view.width + radius).toInt(),
                        view.height,
                        radius
                    )
                } else if (roundType is RoundViewOutline.Right) {
                    // The left edge starts radius pixels before the view, so only the right
                    // corners show rounded.
                    outline?.setRoundRect(
                        (0 - radius).toInt(),
                        0,
                        view.width,
                        view.height,
                        radius
                    )
                } else if (roundType is RoundViewOutline.Top) {
                    // The bottom edge extends radius pixels below the view, so only the top
                    // corners show rounded.
                    outline?.setRoundRect(
                        0,
                        0,
                        view.width,
                        (view.height + radius).toInt(),
                        radius
                    )
                } else {
                    outline?.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        radius
                    )
                }

            }
        }

    }
    // Without this flag the outline would only shape shadows, not clip the view's drawing.
    clipToOutline = true
}
