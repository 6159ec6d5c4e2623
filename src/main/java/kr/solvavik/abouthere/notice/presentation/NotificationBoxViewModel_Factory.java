/*
 * Builds NotificationBoxViewModel instances from four providers: a notification use case, the user
 * manager, the preferences manager and a Firebase action. get resolves one value from each
 * provider and passes them, in constructor order, to newInstance, which calls the view model's
 * constructor. Because ScopeMetadata names no scope, every get call yields a new view model.
 * QualifierMetadata records that one of these dependencies is requested with BaseQualifier, so its
 * binding must carry that qualifier.
 */
package kr.solvavik.abouthere.notice.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.notice.domain.usecase.NotificationUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class NotificationBoxViewModel_Factory implements Factory<NotificationBoxViewModel> {
  public final Provider<NotificationUseCase> notificationUseCaseProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public NotificationBoxViewModel_Factory(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public NotificationBoxViewModel get() {
    // The four providers are read in this order, so any of them that builds a new object does so
    // at this point, on each call.
    return newInstance(notificationUseCaseProvider.get(), userManagerProvider.get(), preferencesManagerProvider.get(), firebaseActionProvider.get());
  }

  /**
   * Static constructor wrapper kept alongside newInstance so callers can build either a
   * provider-backed factory or a single view model directly.
   */
  public static NotificationBoxViewModel_Factory create(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new NotificationBoxViewModel_Factory(notificationUseCaseProvider, userManagerProvider, preferencesManagerProvider, firebaseActionProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a view model without going
   * through any provider.
   */
  public static NotificationBoxViewModel newInstance(NotificationUseCase notificationUseCase,
      IUserManager userManager, PreferencesManager preferencesManager,
      FirebaseAction firebaseAction) {
    return new NotificationBoxViewModel(notificationUseCase, userManager, preferencesManager, firebaseAction);
  }
}
