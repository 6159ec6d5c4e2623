/*
 * Supplies the singleton TicketPaymentRepository that
 * TicketRepositoryModule.INSTANCE.provideTicketPaymentRepository builds from the
 * TicketPayment-qualified TicketApi.Payment service, which
 * TicketApiModule_ProvideTicketPaymentServiceFactory creates from Retrofit.
 */
package kr.solvavik.abouthere.ticket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.data.api.TicketApi;
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository;

/**
 * Scoped as a singleton under the TicketPayment qualifier, so its component creates the repository
 * once and all qualified requests share it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.ticket.di.qualifier.TicketPayment")
@DaggerGenerated
public final class TicketRepositoryModule_ProvideTicketPaymentRepositoryFactory implements Factory<TicketPaymentRepository> {
  public final Provider<TicketApi.Payment> ticketPaymentApiProvider;

  public TicketRepositoryModule_ProvideTicketPaymentRepositoryFactory(
      Provider<TicketApi.Payment> ticketPaymentApiProvider) {
    this.ticketPaymentApiProvider = ticketPaymentApiProvider;
  }

  @Override
  public TicketPaymentRepository get() {
    // Each call fetches the Payment API again; the factory itself stores nothing.
    return provideTicketPaymentRepository(ticketPaymentApiProvider.get());
  }

  public static TicketRepositoryModule_ProvideTicketPaymentRepositoryFactory create(
      Provider<TicketApi.Payment> ticketPaymentApiProvider) {
    return new TicketRepositoryModule_ProvideTicketPaymentRepositoryFactory(ticketPaymentApiProvider);
  }

  public static TicketPaymentRepository provideTicketPaymentRepository(TicketApi.Payment ticketPaymentApi) {
    // checkNotNullFromProvides rejects a null repository with a NullPointerException before it can
    // be injected.
    return Preconditions.checkNotNullFromProvides(TicketRepositoryModule.INSTANCE.provideTicketPaymentRepository(ticketPaymentApi));
  }
}
