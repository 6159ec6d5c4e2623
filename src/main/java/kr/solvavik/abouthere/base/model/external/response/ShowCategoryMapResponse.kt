package kr.solvavik.abouthere.base.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The web page's request to open the category map, centred on the given coordinates (sent as
 * text; either may be missing).
 */
@Keep
data class ShowCategoryMapResponse(
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
) : Serializable
