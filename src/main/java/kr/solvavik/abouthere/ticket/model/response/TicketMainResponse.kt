/*
 * Models a nested, Serializable response with five optional top-level sections, three nested item
 * types, and element types reused from other response classes. Every property is nullable and
 * defaults to null, so callers must null-check each section before using it.
 */
package kr.solvavik.abouthere.ticket.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TicketMainResponse(
    val promotionBanners: List<PromotionBanner>? = null,
    val specialBundle: SpecialBundle? = null,
    val categories: List<TicketCategoryResponse.Category>? = null,
    val brands: List<ProductDetailResponse.Brand>? = null,
    val bundles: List<Bundle>? = null
) : Serializable {

    data class PromotionBanner(
        val bannerUid: Int? = null,
        val image: String? = null,
        val openCode: ProductDetailResponse.OpenCode? = null,
        val url: String? = null,
        val productUid: Int? = null,
        val title: String? = null
    ) : Serializable

    data class SpecialBundle(
        val name: String? = null,
        val products: List<TicketBrandResponse.Product>? = null
    ) : Serializable

    /**
     * Gson fills image from the "image" key, or from "thumbnail" when that is the key present.
     */
    data class Bundle(
        val bundleUid: Int? = null,
        val bundleCode: String? = null,
        @SerializedName(value = "image", alternate = ["thumbnail"])
        val image: String? = null,
        val name: String? = null,
        val comment: String? = null
    ) : Serializable
}
