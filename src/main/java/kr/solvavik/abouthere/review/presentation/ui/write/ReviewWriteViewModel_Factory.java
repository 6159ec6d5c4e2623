/*
 * Builds ReviewWriteViewModel instances for Dagger. The factory holds eight providers, one per
 * constructor parameter. On every get() it pulls one value from each provider and hands them to
 * newInstance in constructor order. create() is the static wiring entry. newInstance also lets
 * callers construct the view model from values they already hold, without providers.
 */
package kr.solvavik.abouthere.review.presentation.ui.write;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.abouthere.review.domain.usecase.ReviewWriteUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewWriteViewModel_Factory implements Factory<ReviewWriteViewModel> {
  // The providers are fixed at construction and read only inside get(). The SavedStateHandle
  // provider supplies the handle belonging to the view model being created.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<ReviewWriteUseCase> reviewWriteUseCaseProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public ReviewWriteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IUserManager> userManagerProvider, Provider<FirebaseAction> firebaseActionProvider,
      Provider<ReviewWriteUseCase> reviewWriteUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.reviewWriteUseCaseProvider = reviewWriteUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public ReviewWriteViewModel get() {
    // Calls every provider on each get(), so a new view model gets freshly requested dependencies.
    // Whether those are shared with other instances depends on each provider's scope. The argument
    // order here must track the ReviewWriteViewModel constructor exactly.
    return newInstance(savedStateHandleProvider.get(), userManagerProvider.get(), firebaseActionProvider.get(), reviewWriteUseCaseProvider.get(), eventBusProvider.get(), permissionManagerProvider.get(), preferencesManagerProvider.get(), toastManagerProvider.get());
  }

  // Same provider order as the constructor. All eight provider types differ, so a transposed pair
  // is a compile error rather than a silent mis-wiring.
  public static ReviewWriteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<ReviewWriteUseCase> reviewWriteUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new ReviewWriteViewModel_Factory(savedStateHandleProvider, userManagerProvider, firebaseActionProvider, reviewWriteUseCaseProvider, eventBusProvider, permissionManagerProvider, preferencesManagerProvider, toastManagerProvider);
  }

  // Performs no lookup or validation, and simply forwards the eight values to the constructor in
  // the same order.
  public static ReviewWriteViewModel newInstance(SavedStateHandle savedStateHandle,
      IUserManager userManager, FirebaseAction firebaseAction,
      ReviewWriteUseCase reviewWriteUseCase, EventBus eventBus,
      PermissionManager permissionManager, PreferencesManager preferencesManager,
      ToastManager toastManager) {
    return new ReviewWriteViewModel(savedStateHandle, userManager, firebaseAction, reviewWriteUseCase, eventBus, permissionManager, preferencesManager, toastManager);
  }
}
