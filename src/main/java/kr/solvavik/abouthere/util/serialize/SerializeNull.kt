/*
 * Marks a field whose null should still be written. Runtime retention lets the converter find it
 * by reflection.
 */
package kr.solvavik.abouthere.util.serialize

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SerializeNull
