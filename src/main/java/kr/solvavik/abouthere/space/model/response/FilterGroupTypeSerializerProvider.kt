/*
 * Returns the FilterGroupType serializer, cast unchecked to KSerializer<Any> so it fits an untyped
 * provider.
 */
package kr.solvavik.abouthere.space.model.response

import kotlinx.serialization.KSerializer

internal object FilterGroupTypeSerializerProvider : () -> KSerializer<Any> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): KSerializer<Any> = (SpacePlaceResponse.FilterGroupType.serializer() as KSerializer<Any>)
}
