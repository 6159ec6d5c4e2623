/*
 * Holds a replaceable action for each slot a to j and for onNull, all no-ops by default.
 */
package com.solvavik.lib.hackle

class HackleVariationCase {

    var a: () -> Unit = {}
    var b: () -> Unit = {}
    var c: () -> Unit = {}
    var d: () -> Unit = {}
    var e: () -> Unit = {}
    var f: () -> Unit = {}
    var g: () -> Unit = {}
    var h: () -> Unit = {}
    var i: () -> Unit = {}
    var j: () -> Unit = {}
    var onNull: () -> Unit = {}

    fun onControl(onControl: () -> Unit) { // 대조군
        // The control action fills both slot a and the null case.
        a = onControl
        onNull = onControl
    }
}
