/*
 * Qualifier for the AuthModuleDelegate binding; it is kept in class files but is not visible to
 * reflection.
 */
package kr.solvavik.abouthere.auth.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthQualifier
