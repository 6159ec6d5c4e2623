/*
 * Provides the TicketApi.Payment service by passing the injected Retrofit to
 * TicketApiModule.INSTANCE.provideTicketPaymentService.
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
 * Recorded as a singleton with the TicketPayment qualifier, so only requests carrying that
 * qualifier receive this single cached service.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.ticket.di.qualifier.TicketPayment")
@DaggerGenerated
public final class TicketApiModule_ProvideTicketPaymentServiceFactory implements Factory<TicketApi.Payment> {
  public final Provider<Retrofit> retrofitProvider;

  public TicketApiModule_ProvideTicketPaymentServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketApi.Payment get() {
    // This class holds no cache; each call resolves Retrofit and asks the module again, and the
    // component does the caching.
    return provideTicketPaymentService(retrofitProvider.get());
  }

  public static TicketApiModule_ProvideTicketPaymentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TicketApiModule_ProvideTicketPaymentServiceFactory(retrofitProvider);
  }

  public static TicketApi.Payment provideTicketPaymentService(Retrofit retrofit) {
    // Guards against a null from the module method by throwing immediately.
    return Preconditions.checkNotNullFromProvides(TicketApiModule.INSTANCE.provideTicketPaymentService(retrofit));
  }
}
