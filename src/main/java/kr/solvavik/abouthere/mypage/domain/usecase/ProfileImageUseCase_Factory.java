/*
 * Turns a MyPageRepository provider into ProfileImageUseCase instances for Dagger: get() asks the
 * provider for a repository and passes it to newInstance, which calls the constructor.
 */
package kr.solvavik.abouthere.mypage.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.mypage.domain.repository.MyPageRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileImageUseCase_Factory implements Factory<ProfileImageUseCase> {
  public final Provider<MyPageRepository> myPageRepositoryProvider;

  public ProfileImageUseCase_Factory(Provider<MyPageRepository> myPageRepositoryProvider) {
    this.myPageRepositoryProvider = myPageRepositoryProvider;
  }

  @Override
  public ProfileImageUseCase get() {
    // Nothing is cached here, so every call builds a new use case; the repository it receives is
    // whatever the provider returns, shared or not.
    return newInstance(myPageRepositoryProvider.get());
  }

  public static ProfileImageUseCase_Factory create(
      Provider<MyPageRepository> myPageRepositoryProvider) {
    return new ProfileImageUseCase_Factory(myPageRepositoryProvider);
  }

  public static ProfileImageUseCase newInstance(MyPageRepository myPageRepository) {
    return new ProfileImageUseCase(myPageRepository);
  }
}
