/*
 * Builds NearbyOptionViewModel from six providers. The constructor only stores them. get resolves
 * each provider at call time and passes the values to newInstance, which calls the ViewModel
 * constructor. create is the static way to build this factory, and newInstance builds a ViewModel
 * directly from dependencies that are already resolved.
 */
package kr.solvavik.abouthere.ui.nearby;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.domain.CalendarUseCase;
import kr.solvavik.abouthere.domain.FilterUseCase;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class NearbyOptionViewModel_Factory implements Factory<NearbyOptionViewModel> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<FilterUseCase> filterUseCaseProvider;

  public final Provider<CalendarUseCase> calendarUseCaseProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  /**
   * This factory must run where a SavedStateHandle is bound. The companion BindsModule is
   * installed in ViewModelComponent, where Hilt supplies the handle of the ViewModel being
   * created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public NearbyOptionViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FilterUseCase> filterUseCaseProvider,
      Provider<CalendarUseCase> calendarUseCaseProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.calendarUseCaseProvider = calendarUseCaseProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NearbyOptionViewModel get() {
    // Every call resolves all six providers again and returns a new ViewModel. Caching across
    // calls is left to whatever owns the factory.
    return newInstance(preferencesManagerProvider.get(), filterUseCaseProvider.get(), calendarUseCaseProvider.get(), scheduleManagerProvider.get(), savedStateHandleProvider.get(), analyticsManagerProvider.get());
  }

  public static NearbyOptionViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FilterUseCase> filterUseCaseProvider,
      Provider<CalendarUseCase> calendarUseCaseProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NearbyOptionViewModel_Factory(preferencesManagerProvider, filterUseCaseProvider, calendarUseCaseProvider, scheduleManagerProvider, savedStateHandleProvider, analyticsManagerProvider);
  }

  public static NearbyOptionViewModel newInstance(PreferencesManager preferencesManager,
      FilterUseCase filterUseCase, CalendarUseCase calendarUseCase,
      ScheduleManager scheduleManager, SavedStateHandle savedStateHandle,
      AnalyticsManager analyticsManager) {
    // The arguments follow the NearbyOptionViewModel constructor's parameter order. Changing that
    // constructor means updating this call, newInstance, get, create and the fields together.
    return new NearbyOptionViewModel(preferencesManager, filterUseCase, calendarUseCase, scheduleManager, savedStateHandle, analyticsManager);
  }
}
