/*
 * Builds MyPageViewModel for Dagger from six dependencies: the my-page, profile-image and logout
 * use cases, a GCLocationManager, the event bus and the user manager. get() resolves each provider
 * on every call and passes the values to newInstance, which calls the constructor, so each call
 * yields a new view model. The map binding in MyPageViewModel_HiltModules makes this class
 * reachable through Hilt's ViewModel factory.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.LogoutUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.mypage.domain.usecase.MyPageUseCase;
import kr.solvavik.abouthere.mypage.domain.usecase.ProfileImageUseCase;

/**
 * The binding is unscoped, so no instance is cached here; the BaseQualifier entry records that one
 * of the dependencies is qualified.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class MyPageViewModel_Factory implements Factory<MyPageViewModel> {
  public final Provider<MyPageUseCase> myPageUseCaseProvider;

  public final Provider<ProfileImageUseCase> profileImageUseCaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<IUserManager> userManagerProvider;

  /**
   * Stores the six providers without calling any of them, so nothing is resolved before get().
   */
  public MyPageViewModel_Factory(Provider<MyPageUseCase> myPageUseCaseProvider,
      Provider<ProfileImageUseCase> profileImageUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GCLocationManager> gcLocationManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IUserManager> userManagerProvider) {
    this.myPageUseCaseProvider = myPageUseCaseProvider;
    this.profileImageUseCaseProvider = profileImageUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.gcLocationManagerProvider = gcLocationManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MyPageViewModel get() {
    // Dependencies are pulled in the constructor's order, and a failure in any provider stops
    // creation before the view model exists.
    return newInstance(myPageUseCaseProvider.get(), profileImageUseCaseProvider.get(), logoutUseCaseProvider.get(), gcLocationManagerProvider.get(), eventBusProvider.get(), userManagerProvider.get());
  }

  public static MyPageViewModel_Factory create(Provider<MyPageUseCase> myPageUseCaseProvider,
      Provider<ProfileImageUseCase> profileImageUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GCLocationManager> gcLocationManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IUserManager> userManagerProvider) {
    return new MyPageViewModel_Factory(myPageUseCaseProvider, profileImageUseCaseProvider, logoutUseCaseProvider, gcLocationManagerProvider, eventBusProvider, userManagerProvider);
  }

  /**
   * Can also be called with ready-made arguments, which skips the providers entirely.
   */
  public static MyPageViewModel newInstance(MyPageUseCase myPageUseCase,
      ProfileImageUseCase profileImageUseCase, LogoutUseCase logoutUseCase,
      GCLocationManager gcLocationManager, EventBus eventBus, IUserManager userManager) {
    return new MyPageViewModel(myPageUseCase, profileImageUseCase, logoutUseCase, gcLocationManager, eventBus, userManager);
  }
}
