/*
 * Builds ReviewMyViewModel from four providers. get() takes one value from each provider and
 * passes them to newInstance, which calls the constructor with the event bus, the use case, the
 * legacy use case and the analytics action, in that order. create() and the constructor only store
 * the providers, so no dependency is resolved until get() runs. Each get() call returns a new view
 * model.
 */
package kr.solvavik.abouthere.review.presentation.ui.my;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyLegacyUseCase;
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase;

/**
 * The scope metadata is empty, so the view model is unscoped and this factory caches nothing
 * between get() calls.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ReviewMyViewModel_Factory implements Factory<ReviewMyViewModel> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<ReviewMyUseCase> reviewMyUseCaseProvider;

  public final Provider<ReviewMyLegacyUseCase> reviewMyLegacyUseCaseProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public ReviewMyViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<ReviewMyUseCase> reviewMyUseCaseProvider,
      Provider<ReviewMyLegacyUseCase> reviewMyLegacyUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.reviewMyUseCaseProvider = reviewMyUseCaseProvider;
    this.reviewMyLegacyUseCaseProvider = reviewMyLegacyUseCaseProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public ReviewMyViewModel get() {
    // The providers are read in constructor order. If any provider throws, no view model is made.
    return newInstance(eventBusProvider.get(), reviewMyUseCaseProvider.get(), reviewMyLegacyUseCaseProvider.get(), firebaseActionProvider.get());
  }

  public static ReviewMyViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<ReviewMyUseCase> reviewMyUseCaseProvider,
      Provider<ReviewMyLegacyUseCase> reviewMyLegacyUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new ReviewMyViewModel_Factory(eventBusProvider, reviewMyUseCaseProvider, reviewMyLegacyUseCaseProvider, firebaseActionProvider);
  }

  /**
   * Builds the view model straight from the four dependencies, with no providers involved.
   */
  public static ReviewMyViewModel newInstance(EventBus eventBus, ReviewMyUseCase reviewMyUseCase,
      ReviewMyLegacyUseCase reviewMyLegacyUseCase, FirebaseAction firebaseAction) {
    return new ReviewMyViewModel(eventBus, reviewMyUseCase, reviewMyLegacyUseCase, firebaseAction);
  }
}
