/*
 * Hilt qualifier for the Fragment's result delegate that launches Intents for an ActivityResult.
 */
package kr.solvavik.abouthere.base.di.module

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ResultActivityForFragment
