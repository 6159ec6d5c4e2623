// Stand-in for the Hackle SDK's variation keys (io.hackle.sdk.common.Variation), which no registry serves.
package io.hackle.sdk.common

enum class Variation {
    A, B, C, D, E, F, G, H, I, J;

    companion object {
        /** 대조군 */
        @JvmField
        val CONTROL = A

        /** The variation stored under its key ("A".."J"). */
        @JvmStatic
        fun from(key: String): Variation = valueOf(key)
    }
}
