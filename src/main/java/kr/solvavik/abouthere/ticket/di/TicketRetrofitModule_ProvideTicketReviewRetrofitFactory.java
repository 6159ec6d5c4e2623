/*
 * Produces the Retrofit instance qualified as TicketReview and Ticket. It forwards an
 * OkHttpClient, taken from the stored provider, to TicketRetrofitModule's shared instance. A null
 * result is rejected before return. Apart from the module method it calls, this class mirrors the
 * main, payment and product Retrofit factories.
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
 * Nothing is scoped or stored here, so each get() invokes the module method anew.
 */
@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.ticket.di.qualifier.TicketReview",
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
public final class TicketRetrofitModule_ProvideTicketReviewRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public TicketRetrofitModule_ProvideTicketReviewRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client comes from the provider on each call, so sharing one client across calls depends
    // on that provider.
    return provideTicketReviewRetrofit(okHttpClientProvider.get());
  }

  public static TicketRetrofitModule_ProvideTicketReviewRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new TicketRetrofitModule_ProvideTicketReviewRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideTicketReviewRetrofit(OkHttpClient okHttpClient) {
    // A null from the module raises a NullPointerException here rather than passing on to callers.
    return Preconditions.checkNotNullFromProvides(TicketRetrofitModule.INSTANCE.provideTicketReviewRetrofit(okHttpClient));
  }
}
