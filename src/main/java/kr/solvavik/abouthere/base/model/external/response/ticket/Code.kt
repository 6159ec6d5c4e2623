/*
 * Pairs a nullable code of type C with a nullable display name.
 */
package kr.solvavik.abouthere.base.model.external.response.ticket

import java.io.Serializable

open class Code<C>(
    var code: C? = null,
    var name: String? = null,
): Serializable
