// Stand-in for the MD360Player4Android VR renderer (com.asha.vrlib), which no registry serves.
// Nothing is rendered: build() asks the bitmap provider once, as the renderer does when its surface is
// ready, and keeps the texture it is given.
package com.asha.vrlib

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import com.asha.vrlib.texture.MD360BitmapTexture

class MDVRLibrary private constructor(private val bitmapProvider: IBitmapProvider?) {

    /** The texture the provider handed over last; null until it does. */
    var texture: Bitmap? = null
        private set

    fun onTextureResize(width: Float, height: Float) = Unit
    fun resetTouch() = Unit
    fun resetPinch() = Unit
    fun onPause(context: Context) = Unit
    fun onResume(context: Context) = Unit
    fun onDestroy() = Unit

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
