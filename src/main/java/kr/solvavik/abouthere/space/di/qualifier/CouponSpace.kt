/*
 * Dependency-injection qualifier that selects one binding among several of the same type.
 */
package kr.solvavik.abouthere.space.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CouponSpace
