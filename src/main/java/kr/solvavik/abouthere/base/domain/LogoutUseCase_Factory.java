/*
 * Builds LogoutUseCase instances for a Dagger graph from three providers: a UsersRepository, an
 * AnalyticsAction and an IUserManager. create() and the constructor only store the providers,
 * get() resolves them, and newInstance() does the construction. Code that already holds the three
 * objects can call newInstance() directly.
 */
package kr.solvavik.abouthere.base.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.manager.IUserManager;

/**
 * The metadata records the BaseQualifier for one of the dependencies. It records no scope, unlike
 * the Singleton-scoped factories next to it.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@ScopeMetadata
@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  public final Provider<UsersRepository> repositoryProvider;

  public final Provider<AnalyticsAction> actionProvider;

  public final Provider<IUserManager> managerProvider;

  public LogoutUseCase_Factory(Provider<UsersRepository> repositoryProvider,
      Provider<AnalyticsAction> actionProvider, Provider<IUserManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.actionProvider = actionProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The providers are queried left to right on every call, repository first. No null check is
    // made before construction.
    return newInstance(repositoryProvider.get(), actionProvider.get(), managerProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<UsersRepository> repositoryProvider,
      Provider<AnalyticsAction> actionProvider, Provider<IUserManager> managerProvider) {
    return new LogoutUseCase_Factory(repositoryProvider, actionProvider, managerProvider);
  }

  public static LogoutUseCase newInstance(UsersRepository repository, AnalyticsAction action,
      IUserManager manager) {
    return new LogoutUseCase(repository, action, manager);
  }
}
