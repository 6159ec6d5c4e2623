/*
 * Supplies the Thumbnail.Code serializer as KSerializer<Any>; the cast is unchecked, so the
 * compiler never verifies value types.
 */
package kr.solvavik.abouthere.black.model.response

import kotlinx.serialization.KSerializer

internal object BlackPlaceResponseItemPlaceMetaThumbnailCodeSerializerProvider: () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> = BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code.serializer() as KSerializer<Any>
}
