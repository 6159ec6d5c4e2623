package kr.solvavik.abouthere.common.ui.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.widget.FrameLayout
import com.airbnb.lottie.LottieCompositionFactory
import java.time.Duration
import kr.solvavik.abouthere.common.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The coupon's lottie plays, waits its delay and plays again, only while it is on the window; taken off it, no
 * restart comes, and put back, it plays on. Animations are turned off in the settings, so each play ends at once.
 */
@RunWith(RobolectricTestRunner::class)
class DelayLottieViewTest {

    @Test
    fun theDelayedRestartsStopOffTheWindowAndGoOnWhenBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val frame = FrameLayout(activity).also { activity.setContentView(it) }
        val view = DelayLottieView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.delay, "1000").build())
        view.setComposition(LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.2","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}""", null).value!!)
        var ends = 0
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) { ends++ }
        })
        frame.addView(view)
        view.playAnimation()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertTrue(ends >= 2)

        // off the window: no more plays
        frame.removeView(view)
        val endsOff = ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(endsOff, ends)

        // back on it: the plays go on
        frame.addView(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertTrue(ends > endsOff)
        frame.removeView(view)
    }
}
