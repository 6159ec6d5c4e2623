/*
 * Exposes TicketApi.Product to injection, built from the shared Retrofit instance by
 * TicketApiModule.INSTANCE.provideTicketProductService.
 */
package kr.solvavik.abouthere.ticket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.data.api.TicketApi;

import retrofit2.Retrofit;

/**
 * The singleton scope and the TicketProduct qualifier mean one service per component, reachable
 * only through that qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.ticket.di.qualifier.TicketProduct")
@DaggerGenerated
public final class TicketApiModule_ProvideTicketProductServiceFactory implements Factory<TicketApi.Product> {
  public final Provider<Retrofit> retrofitProvider;

  public TicketApiModule_ProvideTicketProductServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketApi.Product get() {
    // The provider is resolved afresh on every call; nothing is stored in the factory.
    return provideTicketProductService(retrofitProvider.get());
  }

  public static TicketApiModule_ProvideTicketProductServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TicketApiModule_ProvideTicketProductServiceFactory(retrofitProvider);
  }

  public static TicketApi.Product provideTicketProductService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(TicketApiModule.INSTANCE.provideTicketProductService(retrofit));
  }
}
