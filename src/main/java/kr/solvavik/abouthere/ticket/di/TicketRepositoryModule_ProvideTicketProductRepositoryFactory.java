/*
 * Supplies the singleton TicketProductRepository that
 * TicketRepositoryModule.INSTANCE.provideTicketProductRepository builds from the
 * TicketProduct-qualified TicketApi.Product service. That repository is also one of the inputs
 * that BaseModule_ProvideTicketProductUseCaseFactory resolves for the product use case.
 */
package kr.solvavik.abouthere.ticket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.data.api.TicketApi;
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;

/**
 * Singleton-scoped with the TicketProduct qualifier, so the component keeps one repository that
 * every qualified request receives.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.ticket.di.qualifier.TicketProduct")
@DaggerGenerated
public final class TicketRepositoryModule_ProvideTicketProductRepositoryFactory implements Factory<TicketProductRepository> {
  public final Provider<TicketApi.Product> ticketProductApiProvider;

  public TicketRepositoryModule_ProvideTicketProductRepositoryFactory(
      Provider<TicketApi.Product> ticketProductApiProvider) {
    this.ticketProductApiProvider = ticketProductApiProvider;
  }

  @Override
  public TicketProductRepository get() {
    // The Product API provider is resolved on every call; reuse depends on the component's cache.
    return provideTicketProductRepository(ticketProductApiProvider.get());
  }

  public static TicketRepositoryModule_ProvideTicketProductRepositoryFactory create(
      Provider<TicketApi.Product> ticketProductApiProvider) {
    return new TicketRepositoryModule_ProvideTicketProductRepositoryFactory(ticketProductApiProvider);
  }

  public static TicketProductRepository provideTicketProductRepository(TicketApi.Product ticketProductApi) {
    // A null from the module method throws a NullPointerException here and is never injected.
    return Preconditions.checkNotNullFromProvides(TicketRepositoryModule.INSTANCE.provideTicketProductRepository(ticketProductApi));
  }
}
