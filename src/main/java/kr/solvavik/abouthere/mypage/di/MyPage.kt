/*
 * Hilt qualifier that keeps the my-page network bindings apart from same-typed ones.
 */
package kr.solvavik.abouthere.mypage.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MyPage
