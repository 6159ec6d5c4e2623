/*
 * Builds TicketProductRepositoryImpl objects for the dependency graph. create wraps a Provider of
 * TicketApi.Product in a factory, and each get() resolves that provider and passes the API to
 * newInstance, which constructs the repository.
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
public final class TicketProductRepositoryImpl_Factory implements Factory<TicketProductRepositoryImpl> {
  public final Provider<TicketApi.Product> productApiProvider;

  public TicketProductRepositoryImpl_Factory(Provider<TicketApi.Product> productApiProvider) {
    this.productApiProvider = productApiProvider;
  }

  @Override
  public TicketProductRepositoryImpl get() {
    // One provider lookup per call; the result is not cached, so two get() calls give two
    // repositories.
    return newInstance(productApiProvider.get());
  }

  public static TicketProductRepositoryImpl_Factory create(
      Provider<TicketApi.Product> productApiProvider) {
    return new TicketProductRepositoryImpl_Factory(productApiProvider);
  }

  public static TicketProductRepositoryImpl newInstance(TicketApi.Product productApi) {
    return new TicketProductRepositoryImpl(productApi);
  }
}
