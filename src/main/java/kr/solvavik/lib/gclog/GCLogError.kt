/*
 * Selects Log.e as the output level for a GCLog message.
 */
package kr.solvavik.lib.gclog

object GCLogError: GCLogPrintType
