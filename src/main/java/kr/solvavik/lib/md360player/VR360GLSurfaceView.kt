/*
 * A GLSurfaceView that remaps touch input based on how the device is held. While attached to a
 * window, an accelerometer listener sets the shared flipped flag. dispatchTouchEvent reads that
 * flag to swap and negate touch coordinates. It also pins Y to the value from ACTION_DOWN for the
 * rest of the gesture, so the renderer sees only horizontal drags. Registration happens in
 * onAttachedToWindow and removal in onDetachedFromWindow, so sensor updates arrive only while the
 * view is attached.
 */
package kr.solvavik.lib.md360player

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.MotionEvent

class VR360GLSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GLSurfaceView(context, attrs) {

    companion object

    /**
     * Yields null if the lookup throws or returns another type; every sensor call below then does
     * nothing.
     */
    private val sensorManagerLazy = lazy {
        try {
            context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    private val accSensorLazy = lazy {
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    private val sensorManager: SensorManager?
        get() = sensorManagerLazy.value

    private val accSensor: Sensor?
        get() = accSensorLazy.value


    // 기기 방향에 따라 터치 좌표의 x/y를 뒤바꿀지 여부
    private var flipped = false

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (flipped) {
                // A touch at (100, 300) becomes (-300, -100).
                event.setLocation(-event.y, -event.x)
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> lastTouchY = event.y
                // After a down at y=300, a move to y=340 is still reported with y=300.
                MotionEvent.ACTION_MOVE -> event?.setLocation(
                    event.x,
                    if (lastTouchY == -1f) event.y else lastTouchY
                )
                MotionEvent.ACTION_UP -> {
                    event?.setLocation(
                        event.x,
                        if (lastTouchY == -1f) event.y else lastTouchY
                    )
                    lastTouchY = -1f
                }
                else -> lastTouchY = -1f
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * -1 means no gesture is in progress, so moves and ups keep their own Y.
     */
    private var lastTouchY: Float = -1f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        sensorManager?.registerListener(
            sensorListener,
            accSensor,
            SensorManager.SENSOR_DELAY_UI
        )
    }


    private val sensorListener = object : SensorEventListener {

        override fun onSensorChanged(event: SensorEvent?) {
            if (event == null) return
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    val x = event.values[0]
                    val y = event.values[1]

                    // Upright portrait (x≈0, y≈9.8) hits the third branch and sets flipped true;
                    // landscape (x≈9.8, y≈0) hits the first and clears it. Lying flat (both near
                    // 0) matches no branch and keeps the previous value.
                    if (x > 5 && y < 5) {
                        flipped = false
                    } else if (x < -5 && y > -5) {
                        flipped = false
                    } else if (x > -5 && y > 5) {
                        flipped = true
                    } else if (x < 5 && y < -5) {
                        flipped = true
                    }
                }
                else -> {}
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }
    }

    override fun onDetachedFromWindow() {
        // Unregisters before the parent tears down, so no sensor events reach a detached view.
        sensorManager?.unregisterListener(sensorListener)

        super.onDetachedFromWindow()
    }
}
