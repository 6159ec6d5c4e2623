/*
 * Creates ReviewListViewModel instances for Hilt's ViewModel map from seven providers. It takes a
 * saved-state handle, the event bus, three review use cases, the user manager and a Firebase
 * analytics action. The create method wraps the providers, and get resolves all seven and hands
 * them to newInstance. newInstance makes the only constructor call.
 */
package kr.solvavik.abouthere.review.presentation.ui.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase;
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase;
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase;

/**
 * The qualifier list records that one of the dependencies is requested with BaseQualifier.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ReviewListViewModel_Factory implements Factory<ReviewListViewModel> {
  /**
   * The SavedStateHandle binding comes from the ViewModel component, where the BindsModule in
   * ReviewListViewModel_HiltModules is installed, so each ViewModel gets the handle of its own
   * owner.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ReviewListUseCase> reviewListUseCaseProvider;

  public final Provider<ReviewMyUseCase> reviewMyUseCaseProvider;

  public final Provider<ReviewReportUseCase> reviewReportUseCaseProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public ReviewListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ReviewListUseCase> reviewListUseCaseProvider,
      Provider<ReviewMyUseCase> reviewMyUseCaseProvider,
      Provider<ReviewReportUseCase> reviewReportUseCaseProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventBusProvider = eventBusProvider;
    this.reviewListUseCaseProvider = reviewListUseCaseProvider;
    this.reviewMyUseCaseProvider = reviewMyUseCaseProvider;
    this.reviewReportUseCaseProvider = reviewReportUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  /**
   * Every call resolves all seven providers and constructs a new ViewModel, so keeping one
   * instance per owner is the job of the ViewModelProvider that asks for it.
   */
  @Override
  public ReviewListViewModel get() {
    return newInstance(savedStateHandleProvider.get(), eventBusProvider.get(), reviewListUseCaseProvider.get(), reviewMyUseCaseProvider.get(), reviewReportUseCaseProvider.get(), userManagerProvider.get(), firebaseActionProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get.
   */
  public static ReviewListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventBus> eventBusProvider,
      Provider<ReviewListUseCase> reviewListUseCaseProvider,
      Provider<ReviewMyUseCase> reviewMyUseCaseProvider,
      Provider<ReviewReportUseCase> reviewReportUseCaseProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new ReviewListViewModel_Factory(savedStateHandleProvider, eventBusProvider, reviewListUseCaseProvider, reviewMyUseCaseProvider, reviewReportUseCaseProvider, userManagerProvider, firebaseActionProvider);
  }

  /**
   * Can be called directly with chosen dependencies, bypassing all providers.
   */
  public static ReviewListViewModel newInstance(SavedStateHandle savedStateHandle, EventBus eventBus,
      ReviewListUseCase reviewListUseCase, ReviewMyUseCase reviewMyUseCase,
      ReviewReportUseCase reviewReportUseCase, IUserManager userManager,
      FirebaseAction firebaseAction) {
    return new ReviewListViewModel(savedStateHandle, eventBus, reviewListUseCase, reviewMyUseCase, reviewReportUseCase, userManager, firebaseAction);
  }
}
