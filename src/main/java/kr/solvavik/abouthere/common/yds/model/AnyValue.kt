/*
 * Wraps an arbitrary value in an inline class annotated @Immutable and declared Serializable.
 */
package kr.solvavik.abouthere.common.yds.model

import androidx.compose.runtime.Immutable

@Immutable @JvmInline value class AnyValue(val value: Any) : java.io.Serializable
