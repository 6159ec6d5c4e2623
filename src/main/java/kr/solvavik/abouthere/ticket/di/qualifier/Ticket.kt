/*
 * Qualifier that marks the OkHttpClient shared by all ticket Retrofit providers.
 */
package kr.solvavik.abouthere.ticket.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Ticket
