/*
 * Selects Log.w as the output level for a GCLog message.
 */
package kr.solvavik.lib.gclog

object GCLogWarn: GCLogPrintType
