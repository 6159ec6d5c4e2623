/*
 * Builds PinAuthViewModel instances for Dagger from seven Providers: an analytics manager, two
 * repositories, two use cases, a crash reporter and a FirebaseAction. The constructor and create()
 * only store the providers. get() draws one value from each provider and passes them to
 * newInstance, which calls the ViewModel constructor in the same argument order.
 */
package kr.solvavik.abouthere.ui.login.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase;
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.base.remote.repository.V1Repository;
import kr.solvavik.abouthere.domain.LoginUseCase;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class PinAuthViewModel_Factory implements Factory<PinAuthViewModel> {
  /**
   * Each provider feeds one constructor argument; get() forwards their values in the order the
   * fields are declared here.
   */
  public final Provider<AnalyticsManager> managerProvider;

  public final Provider<V1Repository> repositoryProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<TwoFactorAuthUseCase> tfaucProvider;

  public final Provider<LoginUseCase> lucProvider;

  public final Provider<IFirebaseCrashlytics> crashlyticsProvider;

  public final Provider<FirebaseAction> actionProvider;

  public PinAuthViewModel_Factory(Provider<AnalyticsManager> managerProvider,
      Provider<V1Repository> repositoryProvider, Provider<UsersRepository> usersRepositoryProvider,
      Provider<TwoFactorAuthUseCase> tfaucProvider, Provider<LoginUseCase> lucProvider,
      Provider<IFirebaseCrashlytics> crashlyticsProvider,
      Provider<FirebaseAction> actionProvider) {
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.tfaucProvider = tfaucProvider;
    this.lucProvider = lucProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public PinAuthViewModel get() {
    // Nothing is cached, so each call builds a new PinAuthViewModel from whatever the providers
    // return at that moment.
    return newInstance(managerProvider.get(), repositoryProvider.get(), usersRepositoryProvider.get(), tfaucProvider.get(), lucProvider.get(), crashlyticsProvider.get(), actionProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the seven providers in the same order.
   */
  public static PinAuthViewModel_Factory create(Provider<AnalyticsManager> managerProvider,
      Provider<V1Repository> repositoryProvider, Provider<UsersRepository> usersRepositoryProvider,
      Provider<TwoFactorAuthUseCase> tfaucProvider, Provider<LoginUseCase> lucProvider,
      Provider<IFirebaseCrashlytics> crashlyticsProvider,
      Provider<FirebaseAction> actionProvider) {
    return new PinAuthViewModel_Factory(managerProvider, repositoryProvider, usersRepositoryProvider, tfaucProvider, lucProvider, crashlyticsProvider, actionProvider);
  }

  /**
   * Takes ready-made values instead of providers, so a PinAuthViewModel can also be constructed
   * without any Provider in hand.
   */
  public static PinAuthViewModel newInstance(AnalyticsManager manager, V1Repository repository,
      UsersRepository usersRepository, TwoFactorAuthUseCase tfauc, LoginUseCase luc,
      IFirebaseCrashlytics crashlytics, FirebaseAction action) {
    return new PinAuthViewModel(manager, repository, usersRepository, tfauc, luc, crashlytics, action);
  }
}
