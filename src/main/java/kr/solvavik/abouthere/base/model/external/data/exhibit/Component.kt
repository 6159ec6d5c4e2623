/*
 * Models one exhibit display element read from a JSON response with Gson, and is Serializable so
 * it can be passed as a whole. Its nested text, image, API, product, banner and search-bar parts
 * are all nullable. Callers use isComponentExhibitYn to show it only when flagged for exhibit,
 * isContent to check it has something to draw, and getImageRatio to build a ratio string.
 */
package kr.solvavik.abouthere.base.model.external.data.exhibit

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Component(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("typeLabel") val typeLabel: String?,
    @SerializedName("exhibitYn") var exhibitYn: Boolean = false,
    @SerializedName("soldOutYn") var soldOutYn: Boolean = false,
    @SerializedName("contentGroupCount") var contentGroupCount: Int?,

    @SerializedName("badgeImage") val badgeImage: ImageComponent?,
    @SerializedName("image") val image: ImageComponent?,
    @SerializedName("badgeText") val badgeText: TextComponent?,
    @SerializedName("titleText") val titleText: TextComponent?,
    @SerializedName("text") val text: TextComponent?,
    @SerializedName("subText") val subText: TextComponent?,
    @SerializedName("calendar") val calendar: TextComponent?,
    @SerializedName("textProduct") val textProduct: TextComponent?,

    @SerializedName("api") val api: ApiComponent?,
    @SerializedName("apiText") val apiText: ApiComponent?,
    @SerializedName("rvp") val RVP: RvpComponent?,
    @SerializedName("product") val product: ProductComponent?,
    @SerializedName("banner") val banner: BannerComponent?,

    @SerializedName("searchBar") val searchBar: SearchBarComponent?,

    // Set on the device, never read from the response (a Drawable has no JSON form).
    @Transient val iconImage: Drawable? = null,
) : Serializable {

    /**
     * Runs block only when exhibitYn is true and returns its result, otherwise null, so a block
     * that itself returns null looks the same as a hidden component.
     */
    inline fun <T> isComponentExhibitYn(block: () -> (T)): T? {
        if (exhibitYn) return block.invoke()
        return null
    }

    fun isContent(): Boolean {
        // An id of -1 never counts as content, even with an image; titleText or subText alone are
        // not enough.
        return id != -1 && ( image != null || badgeImage != null || text != null )
    }
    
    fun getImageRatio(defaultRatio: String? = null): String? {
        var ratio = defaultRatio
        // A non-null image ratio replaces the default even when blank, so a blank image ratio
        // yields null despite a default.
        image?.ratio?.let { ratio = it }
        // With no image ratio and default "2:1", this returns "h, 2:1".
        return if(ratio.isNullOrBlank()) {
            null
        } else {
            "h, $ratio"
        }
    }
}
