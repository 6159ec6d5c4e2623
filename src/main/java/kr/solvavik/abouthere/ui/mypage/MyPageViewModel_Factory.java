/*
 * Builds MyPageViewModel from a user manager, a preferences manager and a V1Repository, taking
 * each one from its provider.
 */
package kr.solvavik.abouthere.ui.mypage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.di.repository.V1Repository;

@DaggerGenerated
public final class MyPageViewModel_Factory implements Factory<MyPageViewModel> {
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<V1Repository> repositoryProvider;

  public MyPageViewModel_Factory(Provider<IUserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<V1Repository> repositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyPageViewModel get() {
    // Calls each provider once per get, in constructor-argument order, so each call builds a
    // separate view model.
    return newInstance(userManagerProvider.get(), preferencesManagerProvider.get(), repositoryProvider.get());
  }

  public static MyPageViewModel_Factory create(Provider<IUserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<V1Repository> repositoryProvider) {
    return new MyPageViewModel_Factory(userManagerProvider, preferencesManagerProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static MyPageViewModel newInstance(IUserManager userManager,
      PreferencesManager preferencesManager, V1Repository repository) {
    return new MyPageViewModel(userManager, preferencesManager, repository);
  }
}
