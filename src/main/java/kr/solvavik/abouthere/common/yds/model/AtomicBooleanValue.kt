/*
 * Inline wrapper marking an AtomicBoolean @Immutable for Compose, though the flag inside can still
 * change.
 */
package kr.solvavik.abouthere.common.yds.model

import androidx.compose.runtime.Immutable
import java.util.concurrent.atomic.AtomicBoolean

@JvmInline
@Immutable
value class AtomicBooleanValue(val value: AtomicBoolean)
