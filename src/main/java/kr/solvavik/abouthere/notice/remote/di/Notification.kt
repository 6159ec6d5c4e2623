/*
 * Qualifier separating the notification network bindings from other bindings of the same types.
 */
package kr.solvavik.abouthere.notice.remote.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Notification
