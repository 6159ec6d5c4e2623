package kr.solvavik.abouthere.base.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Config 설정
 * */

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ConfigYeogi
