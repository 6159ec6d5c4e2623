/*
 * Returns the Item.Type serializer, each call casting it unchecked to KSerializer<Any> to match
 * the function.
 */
package kr.solvavik.abouthere.black.model.response

import kotlinx.serialization.KSerializer

internal object BlackPlaceResponseItemTypeSerializerProvider : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> = BlackPlaceResponse.Item.Type.serializer() as KSerializer<Any>
}
