/*
 * Builds and prints one log message per construction: init runs the caller's action on a fresh
 * GCLogHelper, then sends the collected text to Android's Log at printType's level. All output is
 * skipped unless the shared flag isDebugMode is true.
 */
package kr.solvavik.lib.gclog

import android.util.Log

class GCLog(
	private val printType: GCLogPrintType,
	private val filterTag:String? = null,
	logAction: ((GCLogFunction) -> Unit)? = null
) {
	init {
		if(debugEnabled){
			try {
				val helper = GCLogHelper(debugEnabled)
				logAction?.invoke(helper)
				val logContent = helper.logContent.get()
				logContent?.run {
					logChunked(this)
				}
				helper.logContent.clear()
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	// Splits long content into chunks so the platform log does not truncate it.
	private fun logChunked(logContent: StringBuilder) {
		if(!debugEnabled) return
		val printMaxSize = 1024
		val contentLength = logContent.length
		// Short content prints once under the base tag; longer content uses the .big tag.
		if (contentLength < printMaxSize) {
			printLog("yeogi.log",logContent.toString())
			return
		}
		var start = 0
		var end = start
		while (start < contentLength) {
			// For example, 2500 characters print as 0–1024, 1024–2048 and 2048–2500.
			end += printMaxSize
			if (end < contentLength) {
				printLog("yeogi.log.big",logContent.substring(start, end))
			} else {
				printLog("yeogi.log.big",logContent.substring(start, contentLength))
			}
			start = end
		}
	}

	private fun printLog(tag:String, msg:String){
		if(!debugEnabled) return
		// A filterTag of "Home" appends ".Home" to the tag.
		val printTag = filterTag?.let { "${tag}.$it" } ?: tag
		when(printType){
			is GCLogVerbose->{ Log.v(printTag, msg) }
			is GCLogDebug->{ Log.d(printTag, msg) }
			is GCLogInfo->{ Log.i(printTag, msg) }
			is GCLogWarn->{ Log.w(printTag, msg) }
			is GCLogError->{ Log.e(printTag, msg) }
		}
	}

	companion object {
		private var debugEnabled: Boolean = false
		var isDebugMode: Boolean
			get() = debugEnabled
			set(value) { debugEnabled = value }
	}
}
