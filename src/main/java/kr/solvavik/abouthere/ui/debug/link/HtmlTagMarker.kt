/*
 * DSL marker; within nested lambdas, outer receivers of annotated types can't be used implicitly.
 */
package kr.solvavik.abouthere.ui.debug.link

@Retention(AnnotationRetention.RUNTIME)
@DslMarker
annotation class HtmlTagMarker
