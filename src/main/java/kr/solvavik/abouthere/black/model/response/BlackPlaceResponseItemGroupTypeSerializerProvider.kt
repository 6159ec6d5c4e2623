/*
 * Supplies the Group.Type serializer, cast unchecked to KSerializer<Any> to fit the untyped
 * function type.
 */
package kr.solvavik.abouthere.black.model.response

import kotlinx.serialization.KSerializer

internal object BlackPlaceResponseItemGroupTypeSerializerProvider : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> = BlackPlaceResponse.Item.Group.Type.serializer() as KSerializer<Any>
}
