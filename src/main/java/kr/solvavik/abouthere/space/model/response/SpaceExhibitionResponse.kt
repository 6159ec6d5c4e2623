/*
 * Holds a space's exhibition bundle (id, type, title, places) in nullable fields, readable by
 * kotlinx.serialization and also Java-Serializable.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SpaceExhibitionResponse(
    val bundle: Bundle?
) : java.io.Serializable {
    @Serializable
    @Keep
    data class Bundle(
        val bundleUid : Int?,
        val bundleType : BundleType?,
        val bundleTitle : String?,
        val places : SpacePlaceResponse.Places?
    ) : java.io.Serializable

    @Serializable
    @Keep
    data class BundleType(
        val code : String?,
        val label: String?
    ) : java.io.Serializable
}
