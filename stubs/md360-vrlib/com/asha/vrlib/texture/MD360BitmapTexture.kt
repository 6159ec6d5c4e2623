// Stand-in for the MD360Player4Android bitmap texture (com.asha.vrlib.texture), which no registry serves.
package com.asha.vrlib.texture

import android.graphics.Bitmap

class MD360BitmapTexture {
    /** Receives the bitmap that the library shows as the 360° texture. */
    fun interface Callback {
        fun texture(bitmap: Bitmap)
    }
}
