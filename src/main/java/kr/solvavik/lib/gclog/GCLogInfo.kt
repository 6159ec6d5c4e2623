/*
 * Selects Log.i as the output level for a GCLog message.
 */
package kr.solvavik.lib.gclog

object GCLogInfo: GCLogPrintType
