/*
 * Creates ResetPasswordViewModel instances for Dagger from a UsersRepository and a ToastManager.
 * The constructor keeps the two providers. Each get() resolves both providers and forwards the
 * results to newInstance, so every call returns a fresh view model. Whether the same repository or
 * toast manager is reused depends on those providers' scoping, not on this class.
 */
package kr.solvavik.abouthere.ui.login.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.manager.ToastManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public ResetPasswordViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The repository is resolved before the toast manager, matching the constructor's parameter
    // order.
    return newInstance(usersRepositoryProvider.get(), toastManagerProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new ResetPasswordViewModel_Factory(usersRepositoryProvider, toastManagerProvider);
  }

  // Static constructor path for callers that already have both dependencies.
  public static ResetPasswordViewModel newInstance(UsersRepository usersRepo,
      ToastManager toastManager) {
    return new ResetPasswordViewModel(usersRepo, toastManager);
  }
}
