/*
 * Hilt qualifier selecting the Fragment result delegate built on the visual-media picker contract.
 */
package kr.solvavik.abouthere.base.di.module

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class PhotoPickerResultActivityForFragment
