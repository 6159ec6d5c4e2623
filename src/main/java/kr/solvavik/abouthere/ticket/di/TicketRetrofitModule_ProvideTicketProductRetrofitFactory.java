/*
 * Produces the Retrofit instance qualified as TicketProduct and Ticket by passing an OkHttpClient
 * to TicketRetrofitModule's shared instance. get() resolves the client lazily from its provider.
 * The static provide method performs the module call and the null check. create() just wraps a
 * provider in a new factory.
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
 * The empty scope metadata means no caching: two get() calls give two separate module calls.
 */
@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.ticket.di.qualifier.TicketProduct",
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
public final class TicketRetrofitModule_ProvideTicketProductRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public TicketRetrofitModule_ProvideTicketProductRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Because resolution is deferred to this point, the OkHttpClient provider can be supplied
    // before the client itself can be built.
    return provideTicketProductRetrofit(okHttpClientProvider.get());
  }

  public static TicketRetrofitModule_ProvideTicketProductRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new TicketRetrofitModule_ProvideTicketProductRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideTicketProductRetrofit(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides converts a null from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(TicketRetrofitModule.INSTANCE.provideTicketProductRetrofit(okHttpClient));
  }
}
