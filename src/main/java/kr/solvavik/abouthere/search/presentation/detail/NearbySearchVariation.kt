package kr.solvavik.abouthere.search.presentation.detail

import com.solvavik.lib.hackle.HackleVariationCase

import kotlin.jvm.internal.Ref

// Variation B turns the nearby search on
fun nearbySearchVariation(isNearbySearchShow: Ref.BooleanRef): HackleVariationCase.() -> Unit = {
    setB {
        // Only variation B sets the flag, and other cases leave it as it was.
        isNearbySearchShow.element = true
    }
}
