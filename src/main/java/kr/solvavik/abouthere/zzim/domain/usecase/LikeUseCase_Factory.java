/*
 * Builds LikeUseCase objects for the dependency graph from six providers held in final fields. The
 * constructor or the static create stores the providers once. Each get() then asks every provider
 * for a value and hands the six values to newInstance, which calls the LikeUseCase constructor.
 * newInstance can also be called directly by code that already holds the dependencies and needs no
 * providers.
 */
package kr.solvavik.abouthere.zzim.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository;
import kr.solvavik.abouthere.space.domain.repository.Repository;
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;
import kr.solvavik.abouthere.zzim.domain.repository.ZzimV5Repository;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LikeUseCase_Factory implements Factory<LikeUseCase> {
  // Each provider is asked again on every get() call, so whether two LikeUseCase objects share a
  // repository depends on how that provider is scoped, not on this factory.
  public final Provider<ZzimV5Repository> zzimV5RepositoryProvider;

  public final Provider<TicketProductRepository> ticketProductRepositoryProvider;

  public final Provider<ForeignRepository> foreignRepositoryProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider;

  public LikeUseCase_Factory(Provider<ZzimV5Repository> zzimV5RepositoryProvider,
      Provider<TicketProductRepository> ticketProductRepositoryProvider,
      Provider<ForeignRepository> foreignRepositoryProvider, Provider<Repository> repositoryProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.zzimV5RepositoryProvider = zzimV5RepositoryProvider;
    this.ticketProductRepositoryProvider = ticketProductRepositoryProvider;
    this.foreignRepositoryProvider = foreignRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public LikeUseCase get() {
    // Arguments are evaluated left to right, so the providers are called in this order; if one
    // throws, the later providers are not called and no LikeUseCase is built.
    return newInstance(zzimV5RepositoryProvider.get(), ticketProductRepositoryProvider.get(), foreignRepositoryProvider.get(), repositoryProvider.get(), userManagerProvider.get(), firebaseCrashlyticsProvider.get());
  }

  // Gives the same result as the constructor; it exists so callers can obtain the factory through
  // a static method.
  public static LikeUseCase_Factory create(Provider<ZzimV5Repository> zzimV5RepositoryProvider,
      Provider<TicketProductRepository> ticketProductRepositoryProvider,
      Provider<ForeignRepository> foreignRepositoryProvider, Provider<Repository> repositoryProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new LikeUseCase_Factory(zzimV5RepositoryProvider, ticketProductRepositoryProvider, foreignRepositoryProvider, repositoryProvider, userManagerProvider, firebaseCrashlyticsProvider);
  }

  // The Repository argument is passed fourth, under the parameter name spaceRepository. Every
  // parameter has a distinct type, so reordering the arguments at the call site fails to compile
  // instead of silently swapping dependencies.
  public static LikeUseCase newInstance(ZzimV5Repository zzimRepository,
      TicketProductRepository ticketProductRepository, ForeignRepository foreignRepository,
      Repository spaceRepository, IUserManager userManager,
      IFirebaseCrashlytics firebaseCrashlytics) {
    return new LikeUseCase(zzimRepository, ticketProductRepository, foreignRepository, spaceRepository, userManager, firebaseCrashlytics);
  }
}
