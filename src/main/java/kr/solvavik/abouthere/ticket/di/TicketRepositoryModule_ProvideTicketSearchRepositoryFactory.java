/*
 * Supplies a TicketSearchRepository built from a TicketApi.Product. get() resolves the product API
 * through its provider and hands it to the static provide method. That method delegates to the
 * shared TicketRepositoryModule instance and guards against a null return. create() only wraps the
 * provider in a new factory and does no other work.
 */
package kr.solvavik.abouthere.ticket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.data.api.TicketApi;
import kr.solvavik.abouthere.ticket.domain.repository.TicketSearchRepository;

/**
 * Although a singleton scope and the TicketProduct qualifier are recorded here, nothing in this
 * class memoizes. Repeated get() calls each invoke the module with whatever the provider currently
 * returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.ticket.di.qualifier.TicketProduct")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TicketRepositoryModule_ProvideTicketSearchRepositoryFactory implements Factory<TicketSearchRepository> {
  public final Provider<TicketApi.Product> productApiProvider;

  public TicketRepositoryModule_ProvideTicketSearchRepositoryFactory(
      Provider<TicketApi.Product> productApiProvider) {
    this.productApiProvider = productApiProvider;
  }

  @Override
  public TicketSearchRepository get() {
    return provideTicketSearchRepository(productApiProvider.get());
  }

  public static TicketRepositoryModule_ProvideTicketSearchRepositoryFactory create(
      Provider<TicketApi.Product> productApiProvider) {
    return new TicketRepositoryModule_ProvideTicketSearchRepositoryFactory(productApiProvider);
  }

  public static TicketSearchRepository provideTicketSearchRepository(
      TicketApi.Product productApi) {
    // A null from the module is turned into a NullPointerException here instead of reaching code
    // that injects the repository.
    return Preconditions.checkNotNullFromProvides(TicketRepositoryModule.INSTANCE.provideTicketSearchRepository(productApi));
  }
}
