/*
 * Qualifier that selects the Retrofit built against the ticket product host.
 */
package kr.solvavik.abouthere.ticket.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TicketProduct
