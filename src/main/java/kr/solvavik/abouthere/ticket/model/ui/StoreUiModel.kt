/*
 * Bundles a store location, its map position and marker, and display state for a Naver map pin.
 * Icon resources default to 0. The var fields let the marker, index and image data be filled in
 * after creation.
 */
package kr.solvavik.abouthere.ticket.model.ui

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.overlay.Marker
import java.io.Serializable
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse

data class StoreUiModel(
    val store: ProductDetailResponse.Location? = null,
    var marker: Marker? = null,
    var brandName: String? = null,
    val position: LatLng? = null,
    var index: Int? = null,
    var imgUrl: String? = null,
    var imgBitmap: Bitmap? = null,
    @DrawableRes val normalIcon: Int = 0,
    @DrawableRes val selectedIcon: Int = 0,
    var isPlusPin: Boolean = false,
    var isNoIcon: Boolean = false
): Serializable
