/*
 * Builds ForeignComposeCalendarViewModel instances for Dagger from six providers, one per
 * constructor argument. The providers are stored as given. Each get() call asks every provider for
 * a value and hands the results to newInstance, which calls the view model constructor directly.
 * create() is the static way to build the factory. newInstance can also be used alone when the
 * arguments are already resolved.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignCalendarUseCase;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata(
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
)
@DaggerGenerated
public final class ForeignComposeCalendarViewModel_Factory implements Factory<ForeignComposeCalendarViewModel> {
  /**
   * Providers are only asked for values inside get(), so each provider's scoping decides whether
   * two view models built here share an instance.
   */
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ForeignCalendarUseCase> foreignCalendarUseCaseProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  public final Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public ForeignComposeCalendarViewModel_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ForeignCalendarUseCase> foreignCalendarUseCaseProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.foreignCalendarUseCaseProvider = foreignCalendarUseCaseProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.foreignScheduleInfoUseCaseProvider = foreignScheduleInfoUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public ForeignComposeCalendarViewModel get() {
    // Providers are resolved in the constructor's parameter order. A provider that throws stops
    // creation before any view model is built.
    return newInstance(preferencesManagerProvider.get(), foreignCalendarUseCaseProvider.get(), scheduleManagerProvider.get(), foreignScheduleInfoUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsActionProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can build the factory through a
   * static method.
   */
  public static ForeignComposeCalendarViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ForeignCalendarUseCase> foreignCalendarUseCaseProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new ForeignComposeCalendarViewModel_Factory(preferencesManagerProvider, foreignCalendarUseCaseProvider, scheduleManagerProvider, foreignScheduleInfoUseCaseProvider, savedStateHandleProvider, analyticsActionProvider);
  }

  /**
   * Skips the providers entirely, so callers must pass all six resolved values in this exact
   * order.
   */
  public static ForeignComposeCalendarViewModel newInstance(
      PreferencesManager preferencesManager, ForeignCalendarUseCase foreignCalendarUseCase,
      ScheduleManager scheduleManager, ForeignScheduleInfoUseCase foreignScheduleInfoUseCase,
      SavedStateHandle savedStateHandle, AnalyticsAction analyticsAction) {
    return new ForeignComposeCalendarViewModel(preferencesManager, foreignCalendarUseCase, scheduleManager, foreignScheduleInfoUseCase, savedStateHandle, analyticsAction);
  }
}
