/*
 * Builds SpaceCalendarViewModel instances for Dagger from five providers: the saved-state handle,
 * preferences manager, calendar use case, space filter handler and analytics action. create() only
 * stores the providers, so no dependency is resolved when the factory is built. get() reads every
 * provider on each call and passes the values, in constructor order, to newInstance().
 * newInstance() calls the constructor directly.
 */
package kr.solvavik.abouthere.space.presentation.calendar;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.space.domain.usecase.SpaceCalendarUseCase;
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler;

@DaggerGenerated
public final class SpaceCalendarViewModel_Factory implements Factory<SpaceCalendarViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<SpaceCalendarUseCase> spaceCalendarUseCaseProvider;

  public final Provider<SpaceFilterHandler> spaceFilterHandlerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public SpaceCalendarViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SpaceCalendarUseCase> spaceCalendarUseCaseProvider,
      Provider<SpaceFilterHandler> spaceFilterHandlerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.spaceCalendarUseCaseProvider = spaceCalendarUseCaseProvider;
    this.spaceFilterHandlerProvider = spaceFilterHandlerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public SpaceCalendarViewModel get() {
    // Each call asks every provider again, so whether two view models share a dependency depends
    // on that provider's own scope, not on this factory.
    return newInstance(savedStateHandleProvider.get(), preferencesManagerProvider.get(), spaceCalendarUseCaseProvider.get(), spaceFilterHandlerProvider.get(), analyticsActionProvider.get());
  }

  public static SpaceCalendarViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SpaceCalendarUseCase> spaceCalendarUseCaseProvider,
      Provider<SpaceFilterHandler> spaceFilterHandlerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new SpaceCalendarViewModel_Factory(savedStateHandleProvider, preferencesManagerProvider, spaceCalendarUseCaseProvider, spaceFilterHandlerProvider, analyticsActionProvider);
  }

  /**
   * The argument order must match the SpaceCalendarViewModel constructor. Adding a dependency
   * means changing this method, get(), the fields, the constructor and create() together.
   */
  public static SpaceCalendarViewModel newInstance(SavedStateHandle savedStateHandle,
      PreferencesManager preferencesManager, SpaceCalendarUseCase spaceCalendarUseCase,
      SpaceFilterHandler spaceFilterHandler, AnalyticsAction analyticsAction) {
    return new SpaceCalendarViewModel(savedStateHandle, preferencesManager, spaceCalendarUseCase, spaceFilterHandler, analyticsAction);
  }
}
