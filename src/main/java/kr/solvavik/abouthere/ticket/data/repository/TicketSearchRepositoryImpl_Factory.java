/*
 * Builds TicketSearchRepositoryImpl objects for the dependency graph. Each get() resolves the
 * stored provider and passes the API to newInstance, which calls the constructor, so every call
 * gives a new repository.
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
public final class TicketSearchRepositoryImpl_Factory implements Factory<TicketSearchRepositoryImpl> {
  /**
   * Typed as TicketApi.Product, the same API type the product repository factory takes, so the
   * search repository is built around that interface.
   */
  public final Provider<TicketApi.Product> searchApiProvider;

  public TicketSearchRepositoryImpl_Factory(Provider<TicketApi.Product> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public TicketSearchRepositoryImpl get() {
    return newInstance(searchApiProvider.get());
  }

  public static TicketSearchRepositoryImpl_Factory create(
      Provider<TicketApi.Product> searchApiProvider) {
    return new TicketSearchRepositoryImpl_Factory(searchApiProvider);
  }

  public static TicketSearchRepositoryImpl newInstance(TicketApi.Product searchApi) {
    return new TicketSearchRepositoryImpl(searchApi);
  }
}
