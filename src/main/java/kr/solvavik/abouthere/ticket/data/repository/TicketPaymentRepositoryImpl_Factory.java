/*
 * Builds TicketPaymentRepositoryImpl objects for the dependency graph. get() takes a
 * TicketApi.Payment from the stored provider and passes it to newInstance, so every get() call
 * constructs a new repository around whatever API the provider returns.
 */
package kr.solvavik.abouthere.ticket.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.data.api.TicketApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketPaymentRepositoryImpl_Factory implements Factory<TicketPaymentRepositoryImpl> {
  public final Provider<TicketApi.Payment> paymentApiProvider;

  public TicketPaymentRepositoryImpl_Factory(Provider<TicketApi.Payment> paymentApiProvider) {
    this.paymentApiProvider = paymentApiProvider;
  }

  @Override
  public TicketPaymentRepositoryImpl get() {
    return newInstance(paymentApiProvider.get());
  }

  public static TicketPaymentRepositoryImpl_Factory create(
      Provider<TicketApi.Payment> paymentApiProvider) {
    return new TicketPaymentRepositoryImpl_Factory(paymentApiProvider);
  }

  /**
   * Static, so code that already holds a TicketApi.Payment can build the repository without a
   * provider or factory.
   */
  public static TicketPaymentRepositoryImpl newInstance(TicketApi.Payment paymentApi) {
    return new TicketPaymentRepositoryImpl(paymentApi);
  }
}
