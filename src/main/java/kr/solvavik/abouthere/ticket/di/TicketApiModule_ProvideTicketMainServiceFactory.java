/*
 * Gives the graph the TicketApi.Main service that
 * TicketApiModule.INSTANCE.provideTicketMainService builds from the injected Retrofit instance.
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
 * A singleton binding under the TicketMain qualifier, so the owning component caches one service
 * and every qualified request shares it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.ticket.di.qualifier.TicketMain")
@DaggerGenerated
public final class TicketApiModule_ProvideTicketMainServiceFactory implements Factory<TicketApi.Main> {
  public final Provider<Retrofit> retrofitProvider;

  public TicketApiModule_ProvideTicketMainServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketApi.Main get() {
    // Retrofit is fetched on each get(); any reuse of the service comes from the component, not
    // from this class.
    return provideTicketMainService(retrofitProvider.get());
  }

  public static TicketApiModule_ProvideTicketMainServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TicketApiModule_ProvideTicketMainServiceFactory(retrofitProvider);
  }

  public static TicketApi.Main provideTicketMainService(Retrofit retrofit) {
    // A null service from the module method fails here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(TicketApiModule.INSTANCE.provideTicketMainService(retrofit));
  }
}
