/*
 * Builds SignUpInputInfoViewModel instances for injection. get takes a Context, a UsersRepository
 * and a LoginUseCase from the three stored Providers and passes them to newInstance, which calls
 * the ViewModel constructor. The QualifierMetadata marks the Context as the one qualified with
 * ApplicationContext.
 */
package kr.solvavik.abouthere.ui.login.signup;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.domain.LoginUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class SignUpInputInfoViewModel_Factory implements Factory<SignUpInputInfoViewModel> {
  /**
   * Providers are stored instead of values, so the dependencies are resolved only when get runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<LoginUseCase> loginUseCaseProvider;

  public SignUpInputInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public SignUpInputInfoViewModel get() {
    // All three Providers are resolved on every call, and newInstance always calls new, so each
    // call returns a separate ViewModel.
    return newInstance(contextProvider.get(), usersRepositoryProvider.get(), loginUseCaseProvider.get());
  }

  public static SignUpInputInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new SignUpInputInfoViewModel_Factory(contextProvider, usersRepositoryProvider, loginUseCaseProvider);
  }

  /**
   * Builds the ViewModel without Providers; the arguments go straight to the constructor in the
   * same order.
   */
  public static SignUpInputInfoViewModel newInstance(Context context,
      UsersRepository usersRepository, LoginUseCase loginUseCase) {
    return new SignUpInputInfoViewModel(context, usersRepository, loginUseCase);
  }
}
