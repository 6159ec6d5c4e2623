/*
 * Provides the five ticket repositories as app-wide singletons, each wrapping the Retrofit service
 * bound under its qualifier. Main, payment, product and review each take their own service. Search
 * reuses the product service, so product and search calls share one proxy and its HTTP setup.
 * Every provider calls gcLogD() before constructing its repository, and because all are Singleton
 * this runs only once per application component.
 */
package kr.solvavik.abouthere.ticket.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.data.repository.TicketMainRepositoryImpl
import kr.solvavik.abouthere.ticket.data.repository.TicketPaymentRepositoryImpl
import kr.solvavik.abouthere.ticket.data.repository.TicketProductRepositoryImpl
import kr.solvavik.abouthere.ticket.data.repository.TicketReviewRepositoryImpl
import kr.solvavik.abouthere.ticket.data.repository.TicketSearchRepositoryImpl
import kr.solvavik.abouthere.ticket.di.qualifier.TicketMain
import kr.solvavik.abouthere.ticket.di.qualifier.TicketPayment
import kr.solvavik.abouthere.ticket.di.qualifier.TicketProduct
import kr.solvavik.abouthere.ticket.di.qualifier.TicketReview
import kr.solvavik.abouthere.ticket.domain.repository.TicketMainRepository
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository
import kr.solvavik.abouthere.ticket.domain.repository.TicketSearchRepository
import kr.solvavik.lib.gclog.gcLogD

@Module
@InstallIn(SingletonComponent::class)
object TicketRepositoryModule {

    /**
     * Callers inject the domain interface, so a different implementation can be bound here without
     * changing them.
     */
    @Provides
    @Singleton
    fun provideTicketMainRepository(
        @TicketMain service: TicketApi.Main,
    ): TicketMainRepository {
        gcLogD()
        return TicketMainRepositoryImpl(service = service)
    }

    @Provides
    @Singleton
    fun provideTicketPaymentRepository(
        @TicketPayment service: TicketApi.Payment,
    ): TicketPaymentRepository {
        gcLogD()
        return TicketPaymentRepositoryImpl(service = service)
    }

    @Provides
    @Singleton
    fun provideTicketProductRepository(
        @TicketProduct service: TicketApi.Product,
    ): TicketProductRepository {
        gcLogD()
        return TicketProductRepositoryImpl(service = service)
    }

    @Provides
    @Singleton
    fun provideTicketReviewRepository(
        @TicketReview service: TicketApi.Review,
    ): TicketReviewRepository {
        gcLogD()
        return TicketReviewRepositoryImpl(service = service)
    }

    /**
     * This uses the TicketProduct qualifier, not a search-specific one. If it is changed, a
     * Retrofit service binding for the new qualifier must exist.
     */
    @Provides
    @Singleton
    fun provideTicketSearchRepository(
        @TicketProduct service: TicketApi.Product,
    ): TicketSearchRepository {
        gcLogD()
        return TicketSearchRepositoryImpl(service = service)
    }
}
