/*
 * Closed set of log levels, so GCLog's when covers every case.
 */
package kr.solvavik.lib.gclog

sealed interface GCLogPrintType
