/*
 * Builds one Retrofit instance for each of four ticket backend hosts (main, payment, product,
 * review) and exposes each under its own qualifier, so API interfaces can be created against the
 * right base URL. Every provider takes the OkHttpClient bound under @Ticket, so all four share
 * that client's configuration. The builders differ only in host and domain version. Each registers
 * EnvelopeConverter before the Gson converter and forms its base URL from protocol, host, version
 * and a trailing slash.
 */
package kr.solvavik.abouthere.ticket.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.ticket.di.qualifier.Ticket
import kr.solvavik.abouthere.ticket.di.qualifier.TicketMain
import kr.solvavik.abouthere.ticket.di.qualifier.TicketPayment
import kr.solvavik.abouthere.ticket.di.qualifier.TicketProduct
import kr.solvavik.abouthere.ticket.di.qualifier.TicketReview
import kr.solvavik.abouthere.ticket.network.TicketDomainVersion
import kr.solvavik.abouthere.ticket.network.TicketNetworkConfig
import kr.solvavik.lib.gclog.gcLogD
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Installed in the singleton component, but the providers carry no scope annotation, so Dagger
 * runs a provider again for each place that requests its qualified Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
object TicketRetrofitModule {

    @Provides
    @TicketMain
    fun provideTicketMainRetrofit(
        @Ticket okHttpClient: OkHttpClient,
    ): Retrofit {
        gcLogD()
        // Retrofit asks converter factories in the order they were added, so EnvelopeConverter
        // gets first refusal and Gson only handles types it declines. The base URL must end in "/"
        // or build() throws.
        return Retrofit.Builder()
            .addConverterFactory(EnvelopeConverter())
            .baseUrl(TicketNetworkConfig.TICKET_PROTOCOL + "main.tickets.example/" + TicketDomainVersion.MAIN.version + "/")
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @TicketPayment
    fun provideTicketPaymentRetrofit(
        @Ticket okHttpClient: OkHttpClient,
    ): Retrofit {
        gcLogD()
        // Same layout as main, with the payment host and the PAYMENT domain version.
        return Retrofit.Builder()
            .addConverterFactory(EnvelopeConverter())
            .baseUrl(TicketNetworkConfig.TICKET_PROTOCOL + "payment.tickets.example/" + TicketDomainVersion.PAYMENT.version + "/")
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @TicketProduct
    fun provideTicketProductRetrofit(
        @Ticket okHttpClient: OkHttpClient,
    ): Retrofit {
        gcLogD()
        return Retrofit.Builder()
            .addConverterFactory(EnvelopeConverter())
            .baseUrl(TicketNetworkConfig.TICKET_PROTOCOL + "product.tickets.example/" + TicketDomainVersion.PRODUCT.version + "/")
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @TicketReview
    fun provideTicketReviewRetrofit(
        @Ticket okHttpClient: OkHttpClient,
    ): Retrofit {
        gcLogD()
        return Retrofit.Builder()
            .addConverterFactory(EnvelopeConverter())
            .baseUrl(TicketNetworkConfig.TICKET_PROTOCOL + "review.tickets.example/" + TicketDomainVersion.REVIEW.version + "/")
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .client(okHttpClient)
            .build()
    }

}
