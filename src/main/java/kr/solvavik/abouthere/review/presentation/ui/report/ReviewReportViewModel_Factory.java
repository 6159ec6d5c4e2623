/*
 * Builds ReviewReportViewModel instances for Dagger. It keeps one provider per constructor
 * dependency, and each get() pulls a value from every provider and passes them to newInstance.
 * create() wraps the constructor for wiring, and newInstance lets callers build a view model
 * directly from ready values.
 */
package kr.solvavik.abouthere.review.presentation.ui.report;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewReportViewModel_Factory implements Factory<ReviewReportViewModel> {
  // Each provider is stored for the factory's lifetime and read only inside get().
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<ReviewReportUseCase> reviewReportUseCaseProvider;

  public final Provider<EventBus> eventBusProvider;

  public ReviewReportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<ReviewReportUseCase> reviewReportUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.reviewReportUseCaseProvider = reviewReportUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ReviewReportViewModel get() {
    // Providers are asked again on every call, so whether two view models share a dependency rests
    // on each provider's own scoping. The argument order must match the ReviewReportViewModel
    // constructor.
    return newInstance(savedStateHandleProvider.get(), firebaseActionProvider.get(), reviewReportUseCaseProvider.get(), eventBusProvider.get());
  }

  public static ReviewReportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<ReviewReportUseCase> reviewReportUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    // Arguments come in constructor order. Every provider has a distinct type, so a swapped pair
    // fails to compile rather than wiring the wrong dependency.
    return new ReviewReportViewModel_Factory(savedStateHandleProvider, firebaseActionProvider, reviewReportUseCaseProvider, eventBusProvider);
  }

  public static ReviewReportViewModel newInstance(SavedStateHandle savedStateHandle,
      FirebaseAction firebaseAction, ReviewReportUseCase reviewReportUseCase,
      EventBus eventBus) {
    return new ReviewReportViewModel(savedStateHandle, firebaseAction, reviewReportUseCase, eventBus);
  }
}
