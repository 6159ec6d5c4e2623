package kr.solvavik.abouthere.base.extension

/**
 * The value as a JavaScript expression for window.localStorage.setItem: a string goes in as a
 * string literal, anything else as the JSON text of the value.
 */
fun Any?.getJsonStringify(): String =
    if (this is String) gson.toJson(this) else "JSON.stringify(${gson.toJson(this)})"
