/*
 * Builds the Retrofit instance tagged with the TicketPayment and Ticket qualifiers. An
 * OkHttpClient is resolved from the stored provider and passed to TicketRetrofitModule's shared
 * instance. The result is checked against null before it is returned. Its structure matches the
 * other Retrofit factories and differs only in the module method it calls.
 */
package kr.solvavik.abouthere.ticket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * No scope is recorded, so this factory builds through the module on every get() and holds no
 * instance of its own.
 */
@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.ticket.di.qualifier.TicketPayment",
    "kr.solvavik.abouthere.ticket.di.qualifier.Ticket"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TicketRetrofitModule_ProvideTicketPaymentRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public TicketRetrofitModule_ProvideTicketPaymentRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested from the provider each time, so any caching of the client happens in
    // that provider, not here.
    return provideTicketPaymentRetrofit(okHttpClientProvider.get());
  }

  public static TicketRetrofitModule_ProvideTicketPaymentRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new TicketRetrofitModule_ProvideTicketPaymentRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideTicketPaymentRetrofit(OkHttpClient okHttpClient) {
    // Throws a NullPointerException if the module yields null, so a Retrofit handed out by this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(TicketRetrofitModule.INSTANCE.provideTicketPaymentRetrofit(okHttpClient));
  }
}
