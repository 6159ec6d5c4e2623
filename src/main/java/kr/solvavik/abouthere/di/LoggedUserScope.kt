package kr.solvavik.abouthere.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * 로그인된 유저에게서만 존재할 객체들을 생성하기 위한 스코프
 *
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LoggedUserScope
