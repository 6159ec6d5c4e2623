package kr.solvavik.lib.gclog

/**
 * Checking isDebugMode first skips building the logger when logging is off.
 */
fun gcLogD(vararg values:Any?){
	if(GCLog.isDebugMode){
		GCLog(GCLogDebug){
			it.setValues(*values)
		}
	}
}

fun gcLogE(vararg values:Any?){
	if(GCLog.isDebugMode){
		GCLog(GCLogError){
			it.setValues(*values)
		}
	}
}

fun gcLogI(vararg values:Any?){
	if(GCLog.isDebugMode){
		GCLog(GCLogInfo){
			it.setValues(*values)
		}
	}
}

fun gcLogV(vararg values:Any?){
	if(GCLog.isDebugMode){
		GCLog(GCLogVerbose){
			it.setValues(*values)
		}
	}
}

fun gcLogW(vararg values:Any?){
	if(GCLog.isDebugMode){
		GCLog(GCLogWarn){
			it.setValues(*values)
		}
	}
}

/**
 * The block runs only when debug mode is on, so costly message text is never built otherwise.
 */
fun gcLogD(block:() -> Any?){
	if(GCLog.isDebugMode){
		GCLog(GCLogDebug){
			it.setValues(block())
		}
	}
}

fun gcLogE(block:() -> Any?){
	if(GCLog.isDebugMode){
		GCLog(GCLogError){
			it.setValues(block())
		}
	}
}

fun gcLogI(block:() -> Any?){
	if(GCLog.isDebugMode){
		GCLog(GCLogInfo){
			it.setValues(block())
		}
	}
}

fun gcLogV(block:() -> Any?){
	if(GCLog.isDebugMode){
		GCLog(GCLogVerbose){
			it.setValues(block())
		}
	}
}

fun gcLogW(block:() -> Any?){
	if(GCLog.isDebugMode){
		GCLog(GCLogWarn){
			it.setValues(block())
		}
	}
}

/**
 * Receiver forms, e.g. e.gcLogE() or "text".gcLogD(more): the receiver is logged first, then the
 * values. gcLogE takes no values, so a plain gcLogE(...) call inside a class never resolves to it.
 */
fun Any?.gcLogE(){
	val receiver = this
	if(GCLog.isDebugMode){
		GCLog(GCLogError){
			it.setValues(receiver)
		}
	}
}

fun String.gcLogD(vararg values: Any?){
	val receiver = this
	if(GCLog.isDebugMode){
		GCLog(GCLogDebug){
			it.setValues(receiver, *values)
		}
	}
}

/**
 * Tags the output with T's class name, e.g. gcLogD<HomeViewModel>(...) prints under
 * "yeogi.log.HomeViewModel".
 */
@JvmName("gcLogDTagged")
inline fun <reified T> gcLogD(vararg values:Any?){
	if(GCLog.isDebugMode){
		GCLog(GCLogDebug, T::class.java.simpleName){
			it.setValues(*values)
		}
	}
}
