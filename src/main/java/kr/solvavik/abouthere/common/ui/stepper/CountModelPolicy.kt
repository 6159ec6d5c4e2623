/*
 * Provides a Compose snapshot mutation policy that treats two count models as equivalent when
 * count, min, max and start all match, so writing such a model does not trigger recomposition.
 */
@file:JvmName("CountModelKt")

package kr.solvavik.abouthere.common.ui.stepper

import androidx.compose.runtime.SnapshotMutationPolicy

fun <T> countModelPolicy()
        : SnapshotMutationPolicy<T> = CountModelPolicy as SnapshotMutationPolicy<T>

private object CountModelPolicy : SnapshotMutationPolicy<CountModel?> {

    override fun equivalent(a: CountModel?, b: CountModel?): Boolean {
        if (a == null && b == null) {
            return true
        } else if (a == null || b == null) {
            return false
        }

        // Count text is not compared, so models differing only in getCountText count as
        // equivalent.
        return a.count == b.count &&
                a.min == b.min &&
                a.max == b.max &&
                a.start == b.start
    }
}
