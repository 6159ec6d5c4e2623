// Stand-in for the Hackle SDK's configuration (io.hackle.android.HackleConfig), which no registry serves.
package io.hackle.android

class HackleConfig private constructor(val exposureEventDedupIntervalMillis: Int) {

    class Builder {
        private var exposureEventDedupIntervalMillis = -1

        fun exposureEventDedupIntervalMillis(intervalMillis: Int) = apply { exposureEventDedupIntervalMillis = intervalMillis }

        fun build() = HackleConfig(exposureEventDedupIntervalMillis)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
