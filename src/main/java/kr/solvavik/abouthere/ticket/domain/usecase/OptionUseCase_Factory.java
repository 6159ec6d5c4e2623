/*
 * Creates OptionUseCase objects from a TicketProductRepository. get() resolves the repository
 * through its provider and passes it to newInstance, which calls the constructor directly. No
 * scope or qualifier is recorded and nothing is cached, so each get() returns a new use case.
 */
package kr.solvavik.abouthere.ticket.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OptionUseCase_Factory implements Factory<OptionUseCase> {
  public final Provider<TicketProductRepository> repositoryProvider;

  public OptionUseCase_Factory(Provider<TicketProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OptionUseCase get() {
    // The repository is fetched per call, so whether separate use cases share one repository
    // depends on the provider passed to create().
    return newInstance(repositoryProvider.get());
  }

  public static OptionUseCase_Factory create(
      Provider<TicketProductRepository> repositoryProvider) {
    return new OptionUseCase_Factory(repositoryProvider);
  }

  public static OptionUseCase newInstance(TicketProductRepository repository) {
    // Unlike the module-backed factories, this has no null check, since a constructor call cannot
    // return null.
    return new OptionUseCase(repository);
  }
}
