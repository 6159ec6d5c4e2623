/*
 * Describes the reflective type Envelope<T> for a given T, with no owner type, so a converter can
 * parse a body as an envelope around the requested type.
 */
package kr.solvavik.abouthere.core.remote

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kr.solvavik.abouthere.core.data.model.remote.Envelope

class EnvelopeParameterizedType (
    private val type: Type
) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(type)
    }

    override fun getRawType(): Type {
        return Envelope::class.java
    }

    override fun getOwnerType(): Type? {
        return null
    }
}
