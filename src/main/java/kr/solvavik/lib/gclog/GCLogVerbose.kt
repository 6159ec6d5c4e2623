/*
 * Selects Log.v as the output level for a GCLog message.
 */
package kr.solvavik.lib.gclog

object GCLogVerbose: GCLogPrintType
