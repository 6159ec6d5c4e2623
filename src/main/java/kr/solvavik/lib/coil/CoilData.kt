/*
 * Wraps any nullable value in an inline class marked immutable for Compose.
 */
package kr.solvavik.lib.coil

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class CoilData(
    val value : Any?
)
