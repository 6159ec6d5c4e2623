/*
 * Wraps one grey indeterminate ProgressBar in a LinearLayout whose own visibility changes are
 * animated. Showing plays a fade-in and applies the visibility at once. Hiding plays a fade-out
 * and applies the visibility only when that animation ends. setProgressVisibility switches the
 * inner bar directly without animation.
 */
package kr.solvavik.abouthere.common.ui.dialog

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import kotlin.jvm.JvmOverloads
import kr.solvavik.abouthere.common.ui.R

class LoadingProgressBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val progressBar: ProgressBar = ProgressBar(context)
  private val inAnimation: Animation by lazy {
    AnimationUtils.loadAnimation(context, R.anim.fade_in_300)
  }

  private val outAnimation: Animation by lazy {
    AnimationUtils.loadAnimation(context, R.anim.fade_out_400)
  }

  init {
    // BlendModeColorFilter needs API 29; older versions use setColorFilter with the same colour
    // and mode.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      progressBar.indeterminateDrawable.colorFilter = BlendModeColorFilter(
        0xFFAEAEAE.toInt(), BlendMode.SRC_ATOP)
    } else {
      progressBar.indeterminateDrawable.setColorFilter(0xFFAEAEAE.toInt(), PorterDuff.Mode.SRC_ATOP)
    }
    addView(progressBar)
  }

  /**
   * Reflects only the container's visibility, not the inner bar's.
   */
  fun isVisible() = visibility == VISIBLE
  fun setProgressVisibility(visibility: Int) {
    progressBar.visibility = visibility
  }

  /**
   * 애니메이션 처리 위해 오버라이드
   **/
  override fun setVisibility(b: Int) {
    // VISIBLE gives true; INVISIBLE and GONE give false.
    val visible = (b != INVISIBLE) && (b != GONE)
    // An already hidden view takes the new visibility without replaying the fade-out.
    if(!visible && !isVisible()) return super.setVisibility(b)
    if(visible) {
      startAnimation(inAnimation)
      super.setVisibility(b)
    } else {
      // The shared listener is replaced on each hide, so only the latest requested value is
      // applied when the fade ends.
      outAnimation.setAnimationListener(object: Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {
        }

        override fun onAnimationEnd(p0: Animation?) {
          // Calls the base setter, bypassing this override so the fade-out is not restarted.
          super@LoadingProgressBar.setVisibility(b)
        }

        override fun onAnimationRepeat(p0: Animation?) {
        }
      })
      startAnimation(outAnimation)
    }
  }
}
