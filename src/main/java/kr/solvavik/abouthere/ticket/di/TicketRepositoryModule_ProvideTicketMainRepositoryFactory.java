/*
 * Supplies the singleton TicketMainRepository that
 * TicketRepositoryModule.INSTANCE.provideTicketMainRepository builds from the TicketMain-qualified
 * TicketApi.Main service. With the API factory this forms the chain from Retrofit to
 * TicketApi.Main to the repository.
 */
package kr.solvavik.abouthere.ticket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.data.api.TicketApi;
import kr.solvavik.abouthere.ticket.domain.repository.TicketMainRepository;

/**
 * Singleton scope plus the TicketMain qualifier: one cached repository per component, reached only
 * through that qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.ticket.di.qualifier.TicketMain")
@DaggerGenerated
public final class TicketRepositoryModule_ProvideTicketMainRepositoryFactory implements Factory<TicketMainRepository> {
  public final Provider<TicketApi.Main> ticketMainApiProvider;

  public TicketRepositoryModule_ProvideTicketMainRepositoryFactory(
      Provider<TicketApi.Main> ticketMainApiProvider) {
    this.ticketMainApiProvider = ticketMainApiProvider;
  }

  @Override
  public TicketMainRepository get() {
    // Resolves the API service on each call; caching belongs to the component.
    return provideTicketMainRepository(ticketMainApiProvider.get());
  }

  public static TicketRepositoryModule_ProvideTicketMainRepositoryFactory create(
      Provider<TicketApi.Main> ticketMainApiProvider) {
    return new TicketRepositoryModule_ProvideTicketMainRepositoryFactory(ticketMainApiProvider);
  }

  public static TicketMainRepository provideTicketMainRepository(TicketApi.Main ticketMainApi) {
    // A null repository from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TicketRepositoryModule.INSTANCE.provideTicketMainRepository(ticketMainApi));
  }
}
