/*
 * Builds TicketMainRepositoryImpl objects for the dependency graph. get() asks the stored provider
 * for a TicketApi.Main and hands it to newInstance, which calls the constructor, so each get()
 * yields a new repository.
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
public final class TicketMainRepositoryImpl_Factory implements Factory<TicketMainRepositoryImpl> {
  public final Provider<TicketApi.Main> mainApiProvider;

  public TicketMainRepositoryImpl_Factory(Provider<TicketApi.Main> mainApiProvider) {
    this.mainApiProvider = mainApiProvider;
  }

  @Override
  public TicketMainRepositoryImpl get() {
    // The API is fetched from the provider at this moment, not when the factory is made.
    return newInstance(mainApiProvider.get());
  }

  public static TicketMainRepositoryImpl_Factory create(Provider<TicketApi.Main> mainApiProvider) {
    return new TicketMainRepositoryImpl_Factory(mainApiProvider);
  }

  public static TicketMainRepositoryImpl newInstance(TicketApi.Main mainApi) {
    return new TicketMainRepositoryImpl(mainApi);
  }
}
