/*
 * Builds SetNickNameViewModel instances from four providers: a context, a users repository, a
 * login use case and a user manager. get() resolves all four on each call and passes them to
 * newInstance in constructor order, so every call yields a new ViewModel. The metadata records the
 * ApplicationContext and BaseQualifier qualifiers used by these dependencies.
 */
package kr.solvavik.abouthere.ui.login.signup;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.domain.LoginUseCase;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class SetNickNameViewModel_Factory implements Factory<SetNickNameViewModel> {
  // Context is the only Context-typed dependency, and the metadata lists ApplicationContext, so
  // this supplies the application context rather than an activity's.
  public final Provider<Context> contextProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<IUserManager> userManagerProvider;

  public SetNickNameViewModel_Factory(Provider<Context> contextProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<IUserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SetNickNameViewModel get() {
    // Providers are called left to right; a failure in one prevents the later ones from being
    // resolved.
    return newInstance(contextProvider.get(), usersRepositoryProvider.get(), loginUseCaseProvider.get(), userManagerProvider.get());
  }

  public static SetNickNameViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<IUserManager> userManagerProvider) {
    return new SetNickNameViewModel_Factory(contextProvider, usersRepositoryProvider, loginUseCaseProvider, userManagerProvider);
  }

  // Arguments must stay in the order of the SetNickNameViewModel constructor; the static form lets
  // callers pass values that are already resolved.
  public static SetNickNameViewModel newInstance(Context context,
      UsersRepository usersRepository, LoginUseCase loginUseCase, IUserManager userManager) {
    return new SetNickNameViewModel(context, usersRepository, loginUseCase, userManager);
  }
}
