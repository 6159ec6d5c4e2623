/*
 * Creates one Retrofit service proxy for each ticket API area: main, payment, product and review.
 * Each proxy comes from the Retrofit instance bound under the matching qualifier. The proxies are
 * app-wide singletons, so every consumer that asks for the same qualifier shares one instance.
 */
package kr.solvavik.abouthere.ticket.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.di.qualifier.TicketMain
import kr.solvavik.abouthere.ticket.di.qualifier.TicketPayment
import kr.solvavik.abouthere.ticket.di.qualifier.TicketProduct
import kr.solvavik.abouthere.ticket.di.qualifier.TicketReview

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object TicketApiModule {

    @Provides
    @Singleton
    @TicketMain
    fun provideTicketMainService(
        @TicketMain retrofit: Retrofit,
    ): TicketApi.Main {
        return retrofit.create(TicketApi.Main::class.java)
    }

    @Provides
    @Singleton
    @TicketPayment
    fun provideTicketPaymentService(
        @TicketPayment retrofit: Retrofit,
    ): TicketApi.Payment {
        return retrofit.create(TicketApi.Payment::class.java)
    }

    @Provides
    @Singleton
    @TicketProduct
    fun provideTicketProductService(
        @TicketProduct retrofit: Retrofit,
    ): TicketApi.Product {
        // This product proxy is injected into both the product repository and the search
        // repository, so both send requests through the same Retrofit setup.
        return retrofit.create(TicketApi.Product::class.java)
    }

    @Provides
    @Singleton
    @TicketReview
    fun provideTicketReviewService(
        @TicketReview retrofit: Retrofit,
    ): TicketApi.Review {
        return retrofit.create(TicketApi.Review::class.java)
    }

}
