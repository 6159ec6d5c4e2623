/*
 * Collects the text of one message. When debug is on, it first records the caller's file, method
 * and line. setValues then appends each value as an "-> " line, expanding Throwables into full
 * stack traces. GCLog reads the text through logContent after the action returns.
 */
package kr.solvavik.lib.gclog

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference

class GCLogHelper(private val debug:Boolean = false): GCLogFunction {

	private val bufferHolder: StringBuilder = StringBuilder()
	/**
	 * bufferHolder holds the builder strongly, so logBuffer.get() returns it until clear() is
	 * called.
	 */
	private val logBuffer: WeakReference<StringBuilder> = WeakReference(bufferHolder)
	val logContent:WeakReference<StringBuilder> get() = logBuffer

	init {
		if(debug){
			try {
				val stackTrace = Thread.currentThread().stackTrace
				// Records the first calling frame outside the logging library itself.
				for (i in 4 until 7) {
					val element = stackTrace.getOrNull(i) ?: continue
					if(element.fileName.contains("GCLog") || element.fileName.contains("GcLogEx")) continue
					logBuffer.get()?.apply {
						append("➡️(${element.fileName}/${element.methodName} : ${element.lineNumber})\n")
					}
					break
				}
			}catch (e: Exception){
				e.printStackTrace()
			}
		}else{
			logBuffer.clear()
		}
	}

	override fun setValues(vararg values: Any?) {
		if(values.isEmpty() && !debug) return
		logBuffer.get()?.apply {
			for(value in values){
				when(value){
					is Throwable ->{
						append("-> ${StringWriter().also { value.printStackTrace(PrintWriter(it)) }}\n")
					}
					else ->{
						append("-> $value\n")
					}
				}
			}
		}
	}
}
