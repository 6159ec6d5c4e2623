/*
 * Maps true to "TRUE", while both false and null give "FALSE".
 */
package kr.solvavik.abouthere.analytics.model.extension

fun Boolean?.toUpperText() = if(this == true) "TRUE" else "FALSE"
