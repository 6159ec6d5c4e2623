/*
 * Dagger qualifier separating one binding from others of the same type.
 */
package kr.solvavik.abouthere.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RentCar
