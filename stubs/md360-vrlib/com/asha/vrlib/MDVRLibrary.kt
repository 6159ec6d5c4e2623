// Stand-in for the MD360Player4Android VR renderer (com.asha.vrlib), which no registry serves.
// Nothing is rendered: build() asks the bitmap provider once, as the renderer does when its surface is
// ready, and keeps the texture it is given.
package com.asha.vrlib

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import com.asha.vrlib.texture.MD360BitmapTexture

class MDVRLibrary private constructor(private val bitmapProvider: IBitmapProvider?) {

    /** The texture the provider handed over last; null until it does. */
    var texture: Bitmap? = null
        private set

    /** Whether the device is held sideways (the older VR screen sets it from the accelerometer). */
    @JvmField
    var isLandScape = false

    fun onTextureResize(width: Float, height: Float) = Unit
    fun resetTouch() = Unit
    fun resetPinch() = Unit
    fun onPause(context: Context) = Unit
    fun onResume(context: Context) = Unit
    fun onDestroy() = Unit

    /** Touches turn or pinch the view in the renderer; with nothing rendered none is taken. */
    fun handleTouchEvent(event: MotionEvent): Boolean = false

    fun interface IBitmapProvider {
        fun onProvideBitmap(callback: MD360BitmapTexture.Callback)
    }

    class Builder internal constructor(private val context: Context) {
        private var bitmapProvider: IBitmapProvider? = null

        fun displayMode(mode: Int) = this
        fun interactiveMode(mode: Int) = this
        fun projectionMode(mode: Int) = this
        fun touchSensitivity(sensitivity: Float) = this
        fun flingEnabled(enabled: Boolean) = this
        fun pinchEnabled(enabled: Boolean) = this
        fun asBitmap(provider: IBitmapProvider) = apply { bitmapProvider = provider }

        fun build(glSurfaceView: GLSurfaceView): MDVRLibrary = MDVRLibrary(bitmapProvider).also { library ->
            library.bitmapProvider?.onProvideBitmap { library.texture = it }
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = Builder(context)
    }
}
