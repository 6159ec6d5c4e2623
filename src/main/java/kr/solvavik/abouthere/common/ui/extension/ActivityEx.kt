/*
 * Extension functions on a nullable or non-null Activity that measure the usable window height and
 * width, read the status bar height, and detect whether the soft keyboard is shown. Keyboard
 * detection compares the window's visible frame with the root view height. keyboardVisibleFlow
 * runs that check on every global layout pass and emits only changes. keyboardVisibleIn collects
 * that flow only while the lifecycle is RESUMED. Failures inside the flow's listener, registration
 * and removal are logged and sent to Crashlytics rather than thrown.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kr.solvavik.abouthere.common.ui.exception.KeyboardVisibleFlowException
import kr.solvavik.lib.crashlytics.firebaseCrashlytics
import kr.solvavik.lib.gclog.gcLogD

/**
 * Returns null when the activity is null or has no content view; otherwise returns the first view
 * the activity placed in its content frame.
 */
fun Activity?.contentFirstChild(): View? {
    return this?.findViewById<ViewGroup?>(android.R.id.content)?.let {
        // on failure the content view itself is returned
        try { it.getChildAt(0) } catch (e: Exception) { it }
    }
}

/**
 * Returns 0 for a null activity. A positive percent scales the height with integer math,
 * multiplying before dividing, so 2000 px at 50 gives 1000 and 1999 at 33 gives 659. Zero or
 * negative percent, like the default 100, yields the full height.
 */
fun Activity?.getDisplayHeight(percent: Int = 100): Int {

    @Suppress("DEPRECATION")
    this ?: return 0


    val displayHeightNoNavigatorBar =
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            with(windowManager.currentWindowMetrics) {
                // The insets are taken ignoring visibility, so navigation bar and cutout space is
                // subtracted even while those bars are hidden. For example, bounds 2400 with
                // insets top 80 and bottom 120 leaves 2200.
                val insets = this.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout())
                val insetsHeight = insets.top + insets.bottom
                val b = this.bounds
                b.height() - insetsHeight
            }

        }else{
            windowManager.defaultDisplay.height
        }

    val displayHeightValue = if (percent > 0) {
        displayHeightNoNavigatorBar  * percent / 100
    } else {
        displayHeightNoNavigatorBar
    }

    return displayHeightValue
}
// getDisplayWidth(activity, percent) 형태로 부르는 곳용
@JvmName("getDisplayWidthOf")
fun getDisplayWidth(activity: Activity?, percent: Int = 0): Int = activity.getDisplayWidth(percent)

/**
 * Same flow as getDisplayHeight but with left and right insets, and the default percent 0 returns
 * the full width. The top-level overload above needs its JvmName because both functions would
 * otherwise compile to the same static signature.
 */
fun Activity?.getDisplayWidth(percent: Int = 0): Int {

    @Suppress("DEPRECATION")
    this ?: return 0


    val displayWidthNoNavigatorBar =
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            with(windowManager.currentWindowMetrics) {
                val insets = this.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout())
                val insetsWidth = insets.right + insets.left
                val b = this.bounds
                b.width() - insetsWidth
            }

        }else{
            windowManager.defaultDisplay.width
        }

    val displayWidthValue =
        if (percent > 0) {
            displayWidthNoNavigatorBar * percent/100
        } else {
            displayWidthNoNavigatorBar
        }

    return displayWidthValue
}

fun Activity?.getStatusBarHeight(): Int {
    this ?: return 0

    // Looks the size up by name among the platform's dimen resources; an identifier of 0 means it
    // was not found, and the function then returns 0.
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    return when {
        resourceId != 0 -> {
            resources.getDimensionPixelSize(resourceId)
        }
        else -> 0
    }
}

/**
 * Returns false for a null activity or a missing content view.
 */
fun Activity?.isKeyboardVisible(): Boolean {
    this ?: return false
    val contentView = this.findViewById<ViewGroup>(android.R.id.content) ?: return false
    val activityRoot = contentView.rootView
    val visibleBounds = Rect()
    activityRoot.getWindowVisibleDisplayFrame(visibleBounds)
    val location = IntArray(2)
    contentView.getLocationOnScreen(location)
    // Space hidden below the visible frame, minus the content's top offset. With root 2000,
    // visible 1200 and content top 80, the difference is 720, which is above 0.15 × 2000 = 300, so
    // the keyboard counts as visible; with visible 1920 it is 0.
    val heightDiff: Int = activityRoot.rootView.height - visibleBounds.height() - location[1]
    val estimatedKeyboardHeight = 0.15
    val rootViewHeight: Int = activityRoot.rootView.height
    return heightDiff > estimatedKeyboardHeight * rootViewHeight
}

/**
 * Cold flow: each collector registers its own layout listener on the root view. The listener stays
 * attached until collection is cancelled, when awaitClose removes it.
 */
fun Activity.keyboardVisibleFlow(): Flow<Boolean> = channelFlow {
    val activityWindow = this@keyboardVisibleFlow.window

    // Thrown inside the channelFlow block, so the IllegalArgumentException surfaces to the
    // collector when collection starts, not when this function is called.
    if(activityWindow.attributes.softInputMode and 0x30 == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
        throw IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized")
    }

    val rootView = findViewById<ViewGroup>(android.R.id.content)!!.rootView

    val listener = object: ViewTreeObserver.OnGlobalLayoutListener {

        // Starts false, so a keyboard already hidden at subscription emits nothing; the first
        // value sent is true.
        private var lastVisible: Boolean = false

        override fun onGlobalLayout() {
            try {
                val isKeyboardVisible = this@keyboardVisibleFlow.isKeyboardVisible()

                if (lastVisible == isKeyboardVisible) return
                lastVisible = isKeyboardVisible
                // Reached only when the state flips, so consecutive layout passes with the same
                // state send nothing.
                trySend(isKeyboardVisible)

                gcLogD(
                    "${this@keyboardVisibleFlow.javaClass.simpleName}",
                    "keyboardVisible isKeyboardVisible: $isKeyboardVisible"
                )
            } catch (e: Exception) {
                gcLogD(
                    "${this@keyboardVisibleFlow.javaClass.simpleName}",
                    "keyboardVisible isKeyboardVisible: Exception"
                )
                firebaseCrashlytics.recordException(
                    KeyboardVisibleFlowException(
                        "onGlobalLayout",
                        e
                    )
                )
            }
        }
    }

    try {
        gcLogD(
            "${this@keyboardVisibleFlow.javaClass.simpleName}",
            "keyboardVisible addOnGlobalLayoutListener: $listener"
        )
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    } catch (e: Exception) {
        // If registration fails, the flow still suspends in awaitClose and never emits.
        gcLogD(
            "${this@keyboardVisibleFlow.javaClass.simpleName}",
            "keyboardVisible addOnGlobalLayoutListener: Exception $listener"
        )
        firebaseCrashlytics.recordException(
            KeyboardVisibleFlowException(
                "addOnGlobalLayoutListener",
                e
            )
        )
    }

    awaitClose{
        try {
            gcLogD(
                "${this@keyboardVisibleFlow.javaClass.simpleName}",
                "keyboardVisible removeOnGlobalLayoutListener: $listener"
            )
            // Runs on cancellation or close, and it detaches the same listener instance that was
            // added.
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        } catch (e: Exception) {
            gcLogD(
                "${this@keyboardVisibleFlow.javaClass.simpleName}",
                "keyboardVisible removeOnGlobalLayoutListener: Exception $listener"
            )
            firebaseCrashlytics.recordException(
                KeyboardVisibleFlowException(
                    "removeOnGlobalLayoutListener",
                    e
                )
            )
        }
    }
}

/**
 *
 * 예제
 * activity.keyboardVisibleIn(
 *      lifecycleScope,
 *      lifecycle,
 *      {
 * }
 *
 * */
fun Activity.keyboardVisibleIn(
    coroutineScope: LifecycleCoroutineScope,
    lifecycle: Lifecycle,
    block: suspend (Boolean) -> Unit
) {
    coroutineScope.launch{
        // When the lifecycle drops below RESUMED, the collection is cancelled, which removes the
        // listener. Each resume starts a fresh flow whose listener begins again with lastVisible
        // false.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            keyboardVisibleFlow().collect {
                block(it)
            }
        }
    }
}
