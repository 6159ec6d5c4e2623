package com.solvavik.lib.hackle

class HackleVariationCase {

    var A: () -> Unit = {}
    var B: () -> Unit = {}
    var C: () -> Unit = {}
    var D: () -> Unit = {}
    var E: () -> Unit = {}
    var F: () -> Unit = {}
    var G: () -> Unit = {}
    var H: () -> Unit = {}
    var I: () -> Unit = {}
    var J: () -> Unit = {}
    var onNull: () -> Unit = {}

    /**
     * Sets both the A case and the null case, so a missing variation falls back to the same
     * control handler.
     */
    fun onControl(onControl: () -> Unit) { // 대조군
        A = onControl
        onNull = onControl
    }
}
