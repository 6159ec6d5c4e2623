/*
 * Selects Log.d as the output level for a GCLog message.
 */
package kr.solvavik.lib.gclog

object GCLogDebug: GCLogPrintType
