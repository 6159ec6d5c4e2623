/*
 * Produces the ticket OkHttpClient by passing a HeaderConfig, an HttpLoggingInterceptor and an
 * IErrorInterceptor to TicketNetworkModule.INSTANCE.provideTicketClient. The HeaderConfig arrives
 * under the ConfigTicket qualifier, the same one
 * TicketNetworkModule_ProvideNetworkTicketConfigFactory records. The binding is a singleton, so a
 * component that holds it keeps the first client and every later request reuses it.
 */
package kr.solvavik.abouthere.ticket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The Ticket, ConfigTicket and BaseQualifier qualifiers listed here must match at both the
 * provision and the injection sites, or the graph cannot resolve the client.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.ticket.di.qualifier.Ticket",
    "kr.solvavik.abouthere.base.di.qualifier.ConfigTicket",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class TicketNetworkModule_ProvideTicketClientFactory implements Factory<OkHttpClient> {
  // Supplies the header settings; its own binding is unscoped, so each resolution here gets a new
  // HeaderConfig.
  public final Provider<HeaderConfig> headerConfigProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<IErrorInterceptor> errorInterceptorProvider;

  public TicketNetworkModule_ProvideTicketClientFactory(
      Provider<HeaderConfig> headerConfigProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    this.headerConfigProvider = headerConfigProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the header config first, then the logging interceptor and the error interceptor;
    // how they are combined into the client is decided in the module method.
    return provideTicketClient(headerConfigProvider.get(), httpLoggingInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static TicketNetworkModule_ProvideTicketClientFactory create(
      Provider<HeaderConfig> headerConfigProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IErrorInterceptor> errorInterceptorProvider) {
    return new TicketNetworkModule_ProvideTicketClientFactory(headerConfigProvider, httpLoggingInterceptorProvider, errorInterceptorProvider);
  }

  public static OkHttpClient provideTicketClient(HeaderConfig headerConfig,
      HttpLoggingInterceptor httpLoggingInterceptor, IErrorInterceptor errorInterceptor) {
    // A null client from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TicketNetworkModule.INSTANCE.provideTicketClient(headerConfig, httpLoggingInterceptor, errorInterceptor));
  }
}
