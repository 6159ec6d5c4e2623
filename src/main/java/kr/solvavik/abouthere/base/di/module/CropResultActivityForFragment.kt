/*
 * Hilt qualifier selecting the Fragment result delegate built on the image-crop contract.
 */
package kr.solvavik.abouthere.base.di.module

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CropResultActivityForFragment
