package kr.solvavik.abouthere.black.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Black
 * Black 모듈을 위한 어노테이션
 */

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Black
