/*
 * Supplies the ticket search use case to Dagger by combining a TicketSearchRepository with a
 * PreferencesManager. get() pulls both from their providers, repository first, and passes them to
 * the static provideTicketSearchUseCase. That method forwards them to BaseModule and throws a
 * NullPointerException if the module returns null.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.ITicketSearchUseCase;
import kr.solvavik.abouthere.ticket.domain.repository.TicketSearchRepository;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The scope is empty, so the binding is unscoped. Every get() builds a use case through the module
 * anew, unlike the Singleton-scoped factories beside it.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseModule_ProvideTicketSearchUseCaseFactory implements Factory<ITicketSearchUseCase> {
  public final Provider<TicketSearchRepository> repositoryProvider;

  public final Provider<PreferencesManager> preferencesProvider;

  public BaseModule_ProvideTicketSearchUseCaseFactory(
      Provider<TicketSearchRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ITicketSearchUseCase get() {
    return provideTicketSearchUseCase(repositoryProvider.get(), preferencesProvider.get());
  }

  public static BaseModule_ProvideTicketSearchUseCaseFactory create(
      Provider<TicketSearchRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesProvider) {
    return new BaseModule_ProvideTicketSearchUseCaseFactory(repositoryProvider, preferencesProvider);
  }

  // Argument order matches BaseModule.provideTicketSearchUseCase. The parameters are passed
  // straight through with no checks of their own; only the result is null-checked.
  public static ITicketSearchUseCase provideTicketSearchUseCase(
      TicketSearchRepository repository, PreferencesManager preferences) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideTicketSearchUseCase(repository, preferences));
  }
}
