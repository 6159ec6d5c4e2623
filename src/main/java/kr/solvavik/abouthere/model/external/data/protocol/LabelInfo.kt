/*
 * A key and value pair that is open to subclassing; both fields start empty and can't be
 * reassigned.
 */
package kr.solvavik.abouthere.model.external.data.protocol

open class LabelInfo {
    val key: String = ""
    val value: String = ""
}
