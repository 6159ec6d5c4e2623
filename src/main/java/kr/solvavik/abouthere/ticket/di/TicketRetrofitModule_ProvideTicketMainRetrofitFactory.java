/*
 * Builds the Retrofit instance tagged with the TicketMain and Ticket qualifiers. It takes an
 * OkHttpClient from its provider and passes it to the shared TicketRetrofitModule instance. get()
 * looks the client up on every call. The static method serves callers that already hold a client.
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
 * The scope metadata is empty, so no scope is recorded and each get() calls the module method
 * again.
 */
@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.ticket.di.qualifier.TicketMain",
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
public final class TicketRetrofitModule_ProvideTicketMainRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public TicketRetrofitModule_ProvideTicketMainRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Whether every Retrofit shares one OkHttpClient depends entirely on the provider given to
    // create().
    return provideTicketMainRetrofit(okHttpClientProvider.get());
  }

  public static TicketRetrofitModule_ProvideTicketMainRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new TicketRetrofitModule_ProvideTicketMainRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideTicketMainRetrofit(OkHttpClient okHttpClient) {
    // The null check makes a missing Retrofit fail here with a NullPointerException instead of
    // later at use.
    return Preconditions.checkNotNullFromProvides(TicketRetrofitModule.INSTANCE.provideTicketMainRetrofit(okHttpClient));
  }
}
