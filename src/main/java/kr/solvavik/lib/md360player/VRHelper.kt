/*
 * Shows 360-degree images with MDVRLibrary, loading each bitmap with Glide into the library's
 * texture. The first call to loadVRImage builds the library. Its asBitmap provider hands over a
 * texture callback, which is stored. Later calls reuse that callback and only load a new image.
 * Each load reports START, RESOURCE_READY, FAILED or CLEARED to an optional listener. Pause,
 * resume and destroy are forwarded to the library.
 */
package kr.solvavik.lib.md360player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.asha.vrlib.MDVRLibrary
import com.asha.vrlib.texture.MD360BitmapTexture
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kr.solvavik.lib.glide.ImageModuleGlide

open class VRHelper {
    private var vrLibrary: MDVRLibrary? = null
    private var textureCallback: MD360BitmapTexture.Callback? = null

    /**
     * The method is open so subclasses can change the configuration. The asBitmap block runs when
     * the library requests its texture, not when the builder is created.
     */
    open fun defaultBuilder(context: Context, url: String, imageLoadStateListener: OnImageLoad? = null): MDVRLibrary.Builder {
        return MDVRLibrary.with(context)
            .displayMode(101)
            .interactiveMode(3)
            .projectionMode(213)
            .asBitmap { callback ->
                // Keep the texture callback so later loads can reuse it
                textureCallback = callback
                loadImage(context, url, callback, imageLoadStateListener)
            }
            .touchSensitivity(2f)
            .flingEnabled(false)
            .pinchEnabled(true)
    }

    fun loadVRImage(context: Context, vrView: VR360GLSurfaceView, url: String, imageLoadStateListener: OnImageLoad? = null) {
        // Until the library has requested a texture, any old library is destroyed and a new one is
        // built for the given view. Once the callback exists, vrView is ignored and only the image
        // changes.
        if(textureCallback == null) {
            this.vrLibrary?.onDestroy()
            this.vrLibrary = defaultBuilder(context, url, imageLoadStateListener)
                .build(vrView)
        } else {
            loadImage(context, url, textureCallback, imageLoadStateListener)
        }
    }

    fun loadImage(
        context: Context,
        url: String,
        callback: MD360BitmapTexture.Callback?,
        load: OnImageLoad?
    ) {
        // An empty url reports FAILED immediately, without starting a Glide request.
        if (url.isEmpty()) {
            load?.onChangeState(OnImageLoad.State.FAILED)
            return
        }
        ImageModuleGlide.defaultBuilder(context, url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The texture size is updated and the touch and pinch state is reset before
                    // the bitmap goes to the texture callback.
                    vrLibrary?.apply {
                        onTextureResize(resource.width.toFloat(), resource.height.toFloat())
                        resetTouch()
                        resetPinch()
                    }
                    callback?.texture(resource)
                    load?.onChangeState(OnImageLoad.State.RESOURCE_READY)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    load?.onChangeState(OnImageLoad.State.CLEARED)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    load?.onChangeState(OnImageLoad.State.FAILED)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    load?.onChangeState(OnImageLoad.State.START)
                }
            })


    }

    fun onDestroy() {
        vrLibrary?.onDestroy()
    }

    fun onPause(context: Context) {
        vrLibrary?.onPause(context)
    }

    fun onResume(context: Context) {
        vrLibrary?.onResume(context)
    }

    interface OnImageLoad {
        enum class State {
            START, RESOURCE_READY, FAILED, CLEARED
        }

        fun onChangeState(state: State)

    }

}
