/*
 * Builds MyPageUseCase instances for Dagger. The graph supplies one Provider per constructor
 * argument, get() pulls a value from each and hands them to newInstance, which calls the
 * constructor. The factory keeps no instance of its own, so whether callers share one use case
 * depends on how the graph scopes the binding.
 */
package kr.solvavik.abouthere.mypage.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.mypage.domain.repository.MyPageRepository;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class MyPageUseCase_Factory implements Factory<MyPageUseCase> {
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<MyPageRepository> repositoryProvider;

  public MyPageUseCase_Factory(Provider<IUserManager> userManagerProvider,
      Provider<MyPageRepository> repositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyPageUseCase get() {
    // Arguments are read in constructor order, user manager before repository, and each call
    // builds a new MyPageUseCase.
    return newInstance(userManagerProvider.get(), repositoryProvider.get());
  }

  public static MyPageUseCase_Factory create(Provider<IUserManager> userManagerProvider,
      Provider<MyPageRepository> repositoryProvider) {
    return new MyPageUseCase_Factory(userManagerProvider, repositoryProvider);
  }

  public static MyPageUseCase newInstance(IUserManager userManager, MyPageRepository repository) {
    return new MyPageUseCase(userManager, repository);
  }
}
