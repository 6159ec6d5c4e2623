/*
 * Receives the values a logging action wants recorded in one message.
 */
package kr.solvavik.lib.gclog

interface GCLogFunction {
	fun setValues(vararg values: Any?)
}
