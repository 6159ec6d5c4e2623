/*
 * Holds three mutable process-wide flags, each starting as false.
 */
package kr.solvavik.gctime.model

object GCTimeConstants {

    var forceToUseDeviceTime = false
    var changedDebugServerTime = false
    var isSavedServerTime = false
}
