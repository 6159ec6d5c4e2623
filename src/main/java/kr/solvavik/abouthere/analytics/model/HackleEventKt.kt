/*
 * Creates an anonymous HackleEvent with the key, applies block to fill its properties, and returns
 * it.
 */
@file:JvmName("HackleEventKt")

package kr.solvavik.abouthere.analytics.model

fun hackleEvent(key: String, block: HackleEvent.() -> Unit): HackleEvent {
    return object : HackleEvent(key) {}.apply(block)
}
