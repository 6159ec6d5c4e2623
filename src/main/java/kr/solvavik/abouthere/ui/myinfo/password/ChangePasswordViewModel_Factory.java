/*
 * Builds a ChangePasswordViewModel from three providers. get reads a toast manager, a users
 * repository and a logout use case and passes them to newInstance, which calls the constructor. As
 * a result, every get call yields a new ViewModel.
 */
package kr.solvavik.abouthere.ui.myinfo.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.domain.LogoutUseCase;
import kr.solvavik.abouthere.base.manager.ToastManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public ChangePasswordViewModel_Factory(Provider<ToastManager> toastManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.toastManagerProvider = toastManagerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The providers are read in the same order as the constructor's parameters.
    return newInstance(toastManagerProvider.get(), usersRepositoryProvider.get(), logoutUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ToastManager> toastManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(toastManagerProvider, usersRepositoryProvider, logoutUseCaseProvider);
  }

  /**
   * Constructs the ViewModel directly from the given values, for callers that already hold them.
   */
  public static ChangePasswordViewModel newInstance(ToastManager toastManager,
      UsersRepository usersRepository, LogoutUseCase logoutUseCase) {
    return new ChangePasswordViewModel(toastManager, usersRepository, logoutUseCase);
  }
}
