/*
 * View helpers: throttled click handling, visibility shortcuts, fragment and keyboard lookups,
 * animators for alpha, translation, width and height, visible-area percentages and rendering a
 * view to a drawable. The alpha and translation factories return ObjectAnimators that the caller
 * must start, while resizeWidth and expend start their ValueAnimators at once. The @JvmName
 * wrappers exist because a top-level function taking a View compiles to the same JVM signature as
 * the extension of the same name.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kr.solvavik.abouthere.common.yds.extension.IntervalClickListenerImpl

/**
 * 다중 클릭 방지 클릭 리스너: 짧은 간격의 연속 클릭은 한 번만 전달한다.
 */
fun View.setOnIntervalClickListener(block: (View?) -> Unit) {
    // One instance per call is shared by all later clicks on this view, so its throttling state
    // carries over; calling again replaces the listener with fresh state.
    val intervalClickListener = IntervalClickListenerImpl()
    setOnClickListener { view -> intervalClickListener.onClick { block(view) } }
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

/**
 * INVISIBLE keeps the view's layout space, unlike GONE.
 */
fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

fun View.visible() = makeVisible()

fun View.gone() = makeGone()

/** 이 뷰를 담은 Fragment, 없으면 null */
fun View.fragmentOrNull(): Fragment? = try {
    // findFragment throws IllegalStateException when the view is not inside a fragment; that case
    // becomes null.
    FragmentManager.findFragment(this)
} catch (e: IllegalStateException) {
    null
}

@JvmName("fragmentOrNullOf")
fun fragmentOrNull(view: View): Fragment? = view.fragmentOrNull()

val Context.activity: Activity?
    get() = getActivity()

fun View.showKeyboard() {
    // Focus is taken first so the keyboard targets this view; a missing input service does
    // nothing.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard(flags: Int = 0) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, flags)
}

/** 보이기(isShow)면 0→1, 숨기기면 1→0 으로 alpha 를 바꾸는 애니메이터 */
fun View.getAlphaAnimator(isShow: Boolean, duration: Long, startDelay: Long = 0L): ObjectAnimator =
    ObjectAnimator.ofFloat(this, View.ALPHA, if (isShow) 0f else 1f, if (isShow) 1f else 0f).apply {
        // Alpha starts from a fixed 0 or 1, not the current value, so a half-faded view jumps when
        // started.
        this.duration = duration
        this.startDelay = startDelay
    }

@JvmName("getAlphaAnimatorOf")
fun getAlphaAnimator(view: View, isShow: Boolean, duration: Long, startDelay: Long = 0L): ObjectAnimator =
    view.getAlphaAnimator(isShow, duration, startDelay)

/**
 * Relative to translationX at creation: with 20 and a distance of 30 it animates 20 to 50.
 */
fun View.getTranslationXAnimator(distance: Float, duration: Long, startDelay: Long = 0L): ObjectAnimator =
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, translationX, translationX + distance).apply {
        this.duration = duration
        this.startDelay = startDelay
    }

/** from 너비에서 to 너비로 바꾸는 애니메이션 */
fun View.resizeWidth(from: Int, to: Int, duration: Long, startDelay: Long = 0L) {
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        this.startDelay = startDelay
        addUpdateListener {
            // Reassigning layoutParams requests a layout on each frame; the view needs
            // layoutParams, so it should already be in a parent.
            layoutParams = layoutParams.apply { width = it.animatedValue as Int }
        }
    }.start()
}

/** 펼치기(isExpand)면 높이 0→targetHeight, 접기면 targetHeight→0 */
fun View.expend(isExpand: Boolean, duration: Long, targetHeight: Int) {
    // Only expanding changes visibility; a collapsed view stays VISIBLE at height 0.
    if (isExpand) makeVisible()
    ValueAnimator.ofInt(if (isExpand) 0 else targetHeight, if (isExpand) targetHeight else 0).apply {
        this.duration = duration
        addUpdateListener {
            layoutParams = layoutParams.apply { height = it.animatedValue as Int }
        }
    }.start()
}

/** 화면에 보이는 너비 비율(0~100) */
fun View.getVisibleWidthPercentage(): Int {
    val rect = Rect()
    // Guards against division by zero and fully hidden views; integer division truncates, so 149
    // of 300 visible pixels gives 49.
    if (width == 0 || !getLocalVisibleRect(rect)) return 0
    return rect.width() * 100 / width
}

/** 화면에 보이는 높이 비율(0~100) */
fun View.getVisibleHeightPercentage(): Int {
    val rect = Rect()
    if (height == 0 || !getLocalVisibleRect(rect)) return 0
    return rect.height() * 100 / height
}

/** 뷰를 측정·배치해 그린 Drawable */
fun View.convertDrawableFromView(context: Context): Drawable {
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(spec, spec)
    // Lays the view out at the origin, which overwrites its current bounds.
    layout(0, 0, measuredWidth, measuredHeight)
    // Each side is at least 1px because createBitmap rejects a zero size.
    val bitmap = Bitmap.createBitmap(measuredWidth.coerceAtLeast(1), measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return BitmapDrawable(context.resources, bitmap)
}

/** 글자 수가 maxLength 를 넘으면 longStyle, 아니면 shortStyle */
fun TextView.setTextAppearanceByLength(maxLength: Int, @StyleRes shortStyle: Int, @StyleRes longStyle: Int) {
    // The test is strictly greater: ten characters with maxLength 10 use shortStyle.
    TextViewCompat.setTextAppearance(this, if (text.length > maxLength) longStyle else shortStyle)
}
